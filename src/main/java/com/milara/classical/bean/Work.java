/*
 * Read-only view of a work parsed from JSON: its id, name, description and its Track list, which
 * is null when the answer leaves it out.
 */
package com.milara.classical.bean;

import java.util.List;

/**
 * A work of an album and its tracks.
 */
public class Work {
    private String workID;
    private String workName;
    private String workDesc;
    private List<Track> tracks;

    public String getWorkID() {
        return workID;
    }

    public String getWorkName() {
        return workName;
    }

    public String getWorkDesc() {
        return workDesc;
    }

    public List<Track> getTracks() {
        return tracks;
    }
}
