package com.milara.classical.bean;

import java.util.List;

/**
 * An album with its works and persons, as the album detail, collection and play-list answers
 * give it. The key "ablum" is spelt like the API paths.
 */
public class Album {
    /**
     * Field names match the answer keys, including the spelling "ablum", so renaming a field
     * changes what is read.
     */
    private AlbumBasic ablum;
    private List<Work> works;
    private PersonOfAlbum persons;

    public AlbumBasic getAblum() {
        return ablum;
    }

    public List<Work> getWorks() {
        return works;
    }

    public void setWorks(List<Work> works) {
        this.works = works;
    }

    public PersonOfAlbum getPersons() {
        return persons;
    }
}
