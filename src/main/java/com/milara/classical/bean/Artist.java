package com.milara.classical.bean;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.relation.ToOne;

/**
 * Artist of a played album. artPerson points to the PlayPersonItem whose artists list holds it.
 */
@Entity
public class Artist {

    /**
     * An id of 0 marks an object not yet stored. ArtistCursor.put writes the assigned id back
     * here.
     */
    @Id
    public long id;
    public String personID;
    public String fullName;
    public String personType;

    /**
     * Its target id is stored as the artPersonId property.
     */
    public ToOne<PlayPersonItem> artPerson = new ToOne<>(this, Artist_.artPerson);

    /**
     * Set by ArtistCursor.put. Being transient keeps it out of the stored properties.
     */
    transient BoxStore __boxStore;

}
