package com.milara.classical.bean;

import java.util.List;

/**
 * The composers and artists of an album.
 */
public class PersonOfAlbum {
    private List<Author> composers;
    private List<Author> artists;

    /**
     * Null, not empty, when the answer omits composers; check before iterating.
     */
    public List<Author> getComposers() {
        return composers;
    }

    public List<Author> getArtists() {
        return artists;
    }
}
