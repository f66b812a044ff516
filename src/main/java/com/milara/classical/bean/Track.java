/*
 * Read-only view of a track parsed from JSON: its id, title, timing text and the credited persons
 * as Author objects, with getters only.
 */
package com.milara.classical.bean;

import java.util.List;

/**
 * A track of a work; timing is "h:mm:ss".
 */
public class Track {
    private String trackID;
    private String trackTitle;
    private String timing;
    private List<Author> persons;

    public String getTrackID() {
        return trackID;
    }

    public String getTrackTitle() {
        return trackTitle;
    }

    public String getTiming() {
        return timing;
    }

    public List<Author> getPersons() {
        return persons;
    }
}
