/*
 * Describes the TrackPerson entity to ObjectBox, with entity id 7: four properties backed by
 * fields plus trackId, and the track relation to PlayTrackItem built on trackId. TrackPersonCursor
 * reads the property ids from here and writes track's target id under trackId; the store reaches
 * that cursor through __CURSOR_FACTORY. The literals returned by getEntityName, getEntityId and
 * getDbName repeat the static constants.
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
public final class TrackPerson_ implements EntityInfo<TrackPerson> {
    public final static String __DB_NAME = "TrackPerson";

    public final static int __ENTITY_ID = 7;

    public final static String __ENTITY_NAME = "TrackPerson";

    public final static Class<TrackPerson> __ENTITY_CLASS = TrackPerson.class;

    public final static io.objectbox.internal.CursorFactory<TrackPerson> __CURSOR_FACTORY = new TrackPersonCursor.Factory();

    /**
     * Internal utility to get direct access to the ID property.
     */
    @Internal
    static final TrackPersonIdGetter __ID_GETTER = new TrackPersonIdGetter();

    /**
     * Stays above the Property and RelationInfo constants that take it; static fields initialize
     * in text order, so moving it lower would hand them null.
     */
    public final static TrackPerson_ __INSTANCE = new TrackPerson_();

    public final static Property<TrackPerson> id =
        new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Ordinals 0 to 4 follow __ALL_PROPERTIES; the second number is the property id used by the
     * store and the cursor.
     */
    public final static Property<TrackPerson> personID =
        new Property<>(__INSTANCE, 1, 2, String.class, "personID");

    public final static Property<TrackPerson> fullName =
        new Property<>(__INSTANCE, 2, 3, String.class, "fullName");

    public final static Property<TrackPerson> personType =
        new Property<>(__INSTANCE, 3, 4, String.class, "personType");

    /**
     * trackId has no field on the entity; it holds the target id of the track ToOne.
     */
    public final static Property<TrackPerson> trackId =
        new Property<>(__INSTANCE, 4, 5, long.class, "trackId", true);

    /**
     * trackId is listed last, as ordinal 4, although TrackPerson has no field for it.
     */
    @SuppressWarnings("unchecked")
    public final static Property<TrackPerson>[] __ALL_PROPERTIES = new Property[]{
        id,
        personID,
        fullName,
        personType,
        trackId
    };

    public final static Property<TrackPerson> __ID_PROPERTY = id;

    /**
     * PlayTrackItem relation stored through trackId.
     */
    public final static RelationInfo<TrackPerson, PlayTrackItem> track = new RelationInfo<>(__INSTANCE,
        PlayTrackItem_.__INSTANCE, trackId, new ToOneGetter<TrackPerson>() {
            // Lets the relation code reach the ToOne held by a given TrackPerson; it returns the
            // field itself.
            @Override
            public ToOne<PlayTrackItem> getToOne(TrackPerson entity) {
                return entity.track;
            }
        });

    @Override
    public Class<TrackPerson> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "TrackPerson";
    }

    @Override
    public Property<TrackPerson>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<TrackPerson> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.IdGetter<TrackPerson> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public io.objectbox.internal.CursorFactory<TrackPerson> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return 7;
    }

    @Override
    public String getDbName() {
        return "TrackPerson";
    }

    /**
     * Reads the id field directly; TrackPersonCursor.getId uses it.
     */
    @Internal
    static final class TrackPersonIdGetter implements io.objectbox.internal.IdGetter<TrackPerson> {
        @Override
        public long getId(TrackPerson object) {
            return object.id;
        }
    }

}
