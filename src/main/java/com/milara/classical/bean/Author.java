package com.milara.classical.bean;

/**
 * A composer or an artist of an album or a track.
 */
public class Author {
    private String personID;
    private String fullName;
    private String personType;

    public String getPersonID() {
        return personID;
    }

    public String getFullName() {
        return fullName;
    }

    public String getPersonType() {
        return personType;
    }
}
