package com.milara.classical.bean;

import io.objectbox.annotation.a.c_2;
import io.objectbox.d_2;
import io.objectbox.i;
import io.objectbox.internal.g;
import io.objectbox.internal.h;
import io.objectbox.relation.ToOne;
import io.objectbox.relation.b_2;

import java.util.List;

/**
 * ObjectBox generated properties. Can be used for QueryBuilder and for referencing DB names.
 */
public final class PlayTrackItem_ implements d_2<PlayTrackItem> {
    public final static String __DB_NAME = "PlayTrackItem";

    /**
     * Must match the value returned by getEntityId.
     */
    public final static int __ENTITY_ID = 3;

    public final static String __ENTITY_NAME = "PlayTrackItem";

    public final static Class<PlayTrackItem> __ENTITY_CLASS = PlayTrackItem.class;

    public final static io.objectbox.internal.b_2<PlayTrackItem> __CURSOR_FACTORY = new PlayTrackItemCursor.Factory();
    
    /**
     * Internal utility to get direct access to the ID property.
     */
    @c_2
    static final PlayTrackItemIdGetter __ID_GETTER = new PlayTrackItemIdGetter();
    
    public final static PlayTrackItem_ __INSTANCE = new PlayTrackItem_();

    /**
     * Arguments are ordinal, property id, type, name, id flag and database name.
     */
    public final static i<PlayTrackItem> id =
        new i<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static i<PlayTrackItem> trackID =
        new i<>(__INSTANCE, 1, 2, String.class, "trackID");

    public final static i<PlayTrackItem> trackTitle =
        new i<>(__INSTANCE, 2, 3, String.class, "trackTitle");

    public final static i<PlayTrackItem> duration =
        new i<>(__INSTANCE, 3, 4, long.class, "duration");

    /**
     * workId has no field on the entity; it holds the target id of the work ToOne.
     */
    public final static i<PlayTrackItem> workId =
        new i<>(__INSTANCE, 4, 5, long.class, "workId", true);

    /**
     * Order matches each property's ordinal.
     */
    @SuppressWarnings("unchecked")
    public final static i<PlayTrackItem>[] __ALL_PROPERTIES = new i[]{
        id,
        trackID,
        trackTitle,
        duration,
        workId
    };

    public final static i<PlayTrackItem> __ID_PROPERTY = id;
    

    /**
     * Work relation stored through workId.
     */
    public final static b_2<PlayTrackItem, PlayWorkItem> work = new b_2<>(__INSTANCE,
        PlayWorkItem_.__INSTANCE, workId, new h<PlayTrackItem>() {
            @Override
            public ToOne<PlayWorkItem> getToOne(PlayTrackItem entity) {
                return entity.work;
            }
        });

    /**
     * Backlink: each TrackPerson keeps trackId, read through its track relation.
     */
    public final static b_2<PlayTrackItem, TrackPerson> persons = new b_2<>(__INSTANCE,
        TrackPerson_.__INSTANCE,
        new g<PlayTrackItem>() {
            @Override
            public List<TrackPerson> getToMany(PlayTrackItem entity) {
                return entity.persons;
            }
        }, TrackPerson_.trackId, new h<TrackPerson>() {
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
    public i<PlayTrackItem>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public i<PlayTrackItem> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.c_2<PlayTrackItem> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public io.objectbox.internal.b_2<PlayTrackItem> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // Kept equal to __ENTITY_ID.
        return 3;
    }

    @Override
    public String getDbName() {
        return "PlayTrackItem";
    }

    @c_2
    static final class PlayTrackItemIdGetter implements io.objectbox.internal.c_2<PlayTrackItem> {
        @Override
        public long getId(PlayTrackItem object) {
            return object.id;
        }
    }
    
}
