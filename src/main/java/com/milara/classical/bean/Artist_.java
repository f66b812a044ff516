/*
 * Describes the Artist entity to ObjectBox: its entity id, five properties, id getter, cursor
 * factory and the artPerson to-one relation. ArtistCursor reads its property ids from here, and
 * queries use these Property objects. Changing an id here therefore changes what the cursor
 * writes.
 */
package com.milara.classical.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

/**
 * ObjectBox generated properties. Can be used for QueryBuilder and for referencing DB names.
 */
public final class Artist_ implements EntityInfo<Artist> {
    public final static String __DB_NAME = "Artist";

    /**
     * Same value that getEntityId returns as a literal, so the two must change together.
     */
    public final static int __ENTITY_ID = 8;

    public final static String __ENTITY_NAME = "Artist";

    public final static Class<Artist> __ENTITY_CLASS = Artist.class;

    public final static io.objectbox.internal.CursorFactory<Artist> __CURSOR_FACTORY = new ArtistCursor.Factory();

    /**
     * Internal utility to get direct access to the ID property.
     */
    @Internal
    static final ArtistIdGetter __ID_GETTER = new ArtistIdGetter();

    /**
     * Declared before the Property fields because each of them passes __INSTANCE; static fields
     * initialise in order, so moving it below them would hand them null.
     */
    public final static Artist_ __INSTANCE = new Artist_();

    /**
     * Arguments are entity, ordinal, property id, type and name. Here ordinal 0 and id 1 are used,
     * and true marks the id property, with "id" as its database name. Across the class, ordinals 0
     * to 4 pair with ids 1 to 5.
     */
    public final static Property<Artist> id =
        new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<Artist> personID =
        new Property<>(__INSTANCE, 1, 2, String.class, "personID");

    public final static Property<Artist> fullName =
        new Property<>(__INSTANCE, 2, 3, String.class, "fullName");

    public final static Property<Artist> personType =
        new Property<>(__INSTANCE, 3, 4, String.class, "personType");

    /**
     * artPersonId has no field on the entity; it holds the target id of the artPerson ToOne.
     */
    public final static Property<Artist> artPersonId =
        new Property<>(__INSTANCE, 4, 5, long.class, "artPersonId", true);

    /**
     * Listed in ordinal order, which is the order getAllProperties returns.
     */
    @SuppressWarnings("unchecked")
    public final static Property<Artist>[] __ALL_PROPERTIES = new Property[]{
        id,
        personID,
        fullName,
        personType,
        artPersonId
    };

    public final static Property<Artist> __ID_PROPERTY = id;

    /**
     * PlayPersonItem relation stored through artPersonId.
     */
    public final static RelationInfo<Artist, PlayPersonItem> artPerson = new RelationInfo<>(__INSTANCE,
        PlayPersonItem_.__INSTANCE, artPersonId, new ToOneGetter<Artist>() {
            @Override
            public ToOne<PlayPersonItem> getToOne(Artist entity) {
                return entity.artPerson;
            }
        });

    @Override
    public Class<Artist> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "Artist";
    }

    @Override
    public Property<Artist>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Artist> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.IdGetter<Artist> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public io.objectbox.internal.CursorFactory<Artist> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return 8;
    }

    @Override
    public String getDbName() {
        return "Artist";
    }

    @Internal
    static final class ArtistIdGetter implements io.objectbox.internal.IdGetter<Artist> {
        @Override
        public long getId(Artist object) {
            return object.id;
        }
    }

}
