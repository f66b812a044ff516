package com.milara.classical.bean;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.relation.ToOne;

/**
 * Person credited on a played track. track points to the PlayTrackItem whose persons list holds it.
 */
@Entity
public class TrackPerson {

    @Id
    public long id;
    public String personID;
    public String fullName;
    public String personType;

    /**
     * Its target id is stored as the trackId property.
     */
    public ToOne<PlayTrackItem> track = new ToOne<>(this, TrackPerson_.track);

    /**
     * Set by the cursor after each put, so the track ToOne can load its target from this store.
     */
    transient BoxStore __boxStore;

}
