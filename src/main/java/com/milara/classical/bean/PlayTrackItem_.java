/*
 * Describes PlayTrackItem to ObjectBox: its names, entity ID 3, five properties, the cursor
 * factory, the ID getter and the work and persons relations. __INSTANCE is created before the
 * Property and RelationInfo fields that take it, since static fields run in declaration order. The
 * cursor reads its property IDs from here. work's target ID lives in the workId property, while
 * persons is found through TrackPerson_.trackId on the other side.
 */
package com.milara.classical.bean;

import io.objectbox.annotation.apihint.Internal;
import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.ToOne;
import io.objectbox.relation.RelationInfo;

import java.util.List;

/**
 * ObjectBox generated properties. Can be used for QueryBuilder and for referencing DB names.
 */
public final class PlayTrackItem_ implements EntityInfo<PlayTrackItem> {
    public final static String __DB_NAME = "PlayTrackItem";

    public final static int __ENTITY_ID = 3;

    public final static String __ENTITY_NAME = "PlayTrackItem";

    public final static Class<PlayTrackItem> __ENTITY_CLASS = PlayTrackItem.class;

    public final static io.objectbox.internal.CursorFactory<PlayTrackItem> __CURSOR_FACTORY = new PlayTrackItemCursor.Factory();
    
    /**
     * Internal utility to get direct access to the ID property.
     */
    @Internal
    static final PlayTrackItemIdGetter __ID_GETTER = new PlayTrackItemIdGetter();
    
    public final static PlayTrackItem_ __INSTANCE = new PlayTrackItem_();

    /**
     * Arguments are ordinal 0, property ID 1, long, the name, true for the ID property and the
     * stored name.
     */
    public final static Property<PlayTrackItem> id =
        new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * For these properties the ordinal and ID differ by one. Ordinal 1 is the position in
     * __ALL_PROPERTIES, and property ID 2 is what the cursor hands to collect.
     */
    public final static Property<PlayTrackItem> trackID =
        new Property<>(__INSTANCE, 1, 2, String.class, "trackID");

    public final static Property<PlayTrackItem> trackTitle =
        new Property<>(__INSTANCE, 2, 3, String.class, "trackTitle");

    public final static Property<PlayTrackItem> duration =
        new Property<>(__INSTANCE, 3, 4, long.class, "duration");

    /**
     * The trailing true marks a property with no matching field. PlayTrackItem declares no workId,
     * so the cursor writes work.getTargetId() under this ID.
     */
    public final static Property<PlayTrackItem> workId =
        new Property<>(__INSTANCE, 4, 5, long.class, "workId", true);

    /**
     * Array order must match each Property's ordinal.
     */
    @SuppressWarnings("unchecked")
    public final static Property<PlayTrackItem>[] __ALL_PROPERTIES = new Property[]{
        id,
        trackID,
        trackTitle,
        duration,
        workId
    };

    public final static Property<PlayTrackItem> __ID_PROPERTY = id;
    

    /**
     * To-one relation stored in workId; the getter reaches an object's ToOne directly.
     */
    public final static RelationInfo<PlayTrackItem, PlayWorkItem> work = new RelationInfo<>(__INSTANCE,
        PlayWorkItem_.__INSTANCE, workId, new ToOneGetter<PlayTrackItem>() {
            @Override
            public ToOne<PlayWorkItem> getToOne(PlayTrackItem entity) {
                return entity.work;
            }
        });

    /**
     * Backlink: a TrackPerson is in persons when its trackId equals this track's id, and the
     * second getter reaches TrackPerson.track to set or clear that link.
     */
    public final static RelationInfo<PlayTrackItem, TrackPerson> persons = new RelationInfo<>(__INSTANCE,
        TrackPerson_.__INSTANCE,
        new ToManyGetter<PlayTrackItem>() {
            @Override
            public List<TrackPerson> getToMany(PlayTrackItem entity) {
                return entity.persons;
            }
        }, TrackPerson_.trackId, new ToOneGetter<TrackPerson>() {
            @Override
            public ToOne<PlayTrackItem> getToOne(TrackPerson entity) {
                return entity.track;
            }
        });

    @Override
    public Class<PlayTrackItem> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "PlayTrackItem";
    }

    @Override
    public Property<PlayTrackItem>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<PlayTrackItem> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.IdGetter<PlayTrackItem> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public io.objectbox.internal.CursorFactory<PlayTrackItem> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns the literal, which must stay equal to __ENTITY_ID.
     */
    @Override
    public int getEntityId() {
        return 3;
    }

    @Override
    public String getDbName() {
        return "PlayTrackItem";
    }

    /**
     * Reads id directly; 0 means the object is not yet stored.
     */
    @Internal
    static final class PlayTrackItemIdGetter implements io.objectbox.internal.IdGetter<PlayTrackItem> {
        @Override
        public long getId(PlayTrackItem object) {
            return object.id;
        }
    }
    
}
