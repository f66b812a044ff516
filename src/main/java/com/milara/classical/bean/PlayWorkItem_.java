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
public final class PlayWorkItem_ implements d_2<PlayWorkItem> {
    public final static String __DB_NAME = "PlayWorkItem";

    /**
     * Must match the value returned by getEntityId.
     */
    public final static int __ENTITY_ID = 4;

    public final static String __ENTITY_NAME = "PlayWorkItem";

    public final static Class<PlayWorkItem> __ENTITY_CLASS = PlayWorkItem.class;

    public final static io.objectbox.internal.b_2<PlayWorkItem> __CURSOR_FACTORY = new PlayWorkItemCursor.Factory();
    
    /**
     * Internal utility to get direct access to the ID property.
     */
    @c_2
    static final PlayWorkItemIdGetter __ID_GETTER = new PlayWorkItemIdGetter();
    
    public final static PlayWorkItem_ __INSTANCE = new PlayWorkItem_();

    /**
     * Arguments are ordinal, property id, type, name, id flag and database name.
     */
    public final static i<PlayWorkItem> id =
        new i<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static i<PlayWorkItem> workID =
        new i<>(__INSTANCE, 1, 2, String.class, "workID");

    public final static i<PlayWorkItem> workDesc =
        new i<>(__INSTANCE, 2, 3, String.class, "workDesc");

    public final static i<PlayWorkItem> workName =
        new i<>(__INSTANCE, 3, 4, String.class, "workName");

    /**
     * albumId has no field on the entity; it stores the album target id.
     */
    public final static i<PlayWorkItem> albumId =
        new i<>(__INSTANCE, 4, 5, long.class, "albumId", true);

    /**
     * Order matches each property's ordinal.
     */
    @SuppressWarnings("unchecked")
    public final static i<PlayWorkItem>[] __ALL_PROPERTIES = new i[]{
        id,
        workID,
        workDesc,
        workName,
        albumId
    };

    public final static i<PlayWorkItem> __ID_PROPERTY = id;
    

    public final static b_2<PlayWorkItem, PlayAlbumItem> album = new b_2<>(__INSTANCE,
        PlayAlbumItem_.__INSTANCE, albumId, new h<PlayWorkItem>() {
            @Override
            public ToOne<PlayAlbumItem> getToOne(PlayWorkItem entity) {
                return entity.album;
            }
        });

    /**
     * Tracks backlink through PlayTrackItem_.workId, so a track's work and this list describe the
     * same link.
     */
    public final static b_2<PlayWorkItem, PlayTrackItem> tracks = new b_2<>(__INSTANCE,
        PlayTrackItem_.__INSTANCE,
        new g<PlayWorkItem>() {
            @Override
            public List<PlayTrackItem> getToMany(PlayWorkItem entity) {
                return entity.tracks;
            }
        }, PlayTrackItem_.workId, new h<PlayTrackItem>() {
            @Override
            public ToOne<PlayWorkItem> getToOne(PlayTrackItem entity) {
                return entity.work;
            }
        });

    @Override
    public Class<PlayWorkItem> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "PlayWorkItem";
    }

    @Override
    public i<PlayWorkItem>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public i<PlayWorkItem> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.c_2<PlayWorkItem> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public io.objectbox.internal.b_2<PlayWorkItem> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // Kept equal to __ENTITY_ID.
        return 4;
    }

    @Override
    public String getDbName() {
        return "PlayWorkItem";
    }

    @c_2
    static final class PlayWorkItemIdGetter implements io.objectbox.internal.c_2<PlayWorkItem> {
        @Override
        public long getId(PlayWorkItem object) {
            return object.id;
        }
    }
    
}
