package com.milara.classical.bean;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.relation.ToOne;

/**
 * Composer of a played album. compPerson points to the PlayPersonItem whose composers list holds it.
 */
@Entity
public class Composer {

    @Id
    public long id;
    public String personID;
    public String fullName;
    public String personType;

    /**
     * Its target id is stored as the compPersonId property.
     */
    public ToOne<PlayPersonItem> compPerson = new ToOne<>(this, Composer_.compPerson);

    /**
     * Set by the cursor after each put, so the compPerson ToOne can load its target from this
     * store.
     */
    transient BoxStore __boxStore;

}
