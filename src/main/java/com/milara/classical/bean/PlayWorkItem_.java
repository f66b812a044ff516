/*
 * Describes PlayWorkItem to ObjectBox: its names, entity ID 4, five properties, the cursor
 * factory, the ID getter and the album and tracks relations. Because static fields run in
 * declaration order, __INSTANCE is created ahead of every Property and RelationInfo that takes it.
 * album's target ID is held in albumId on this entity, while tracks is a backlink read through
 * PlayTrackItem_.workId.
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
public final class PlayWorkItem_ implements EntityInfo<PlayWorkItem> {
    public final static String __DB_NAME = "PlayWorkItem";

    public final static int __ENTITY_ID = 4;

    public final static String __ENTITY_NAME = "PlayWorkItem";

    public final static Class<PlayWorkItem> __ENTITY_CLASS = PlayWorkItem.class;

    public final static io.objectbox.internal.CursorFactory<PlayWorkItem> __CURSOR_FACTORY = new PlayWorkItemCursor.Factory();
    
    /**
     * Internal utility to get direct access to the ID property.
     */
    @Internal
    static final PlayWorkItemIdGetter __ID_GETTER = new PlayWorkItemIdGetter();
    
    public final static PlayWorkItem_ __INSTANCE = new PlayWorkItem_();

    /**
     * Arguments are ordinal 0, property ID 1, long, the name, true for the ID property and the
     * stored name.
     */
    public final static Property<PlayWorkItem> id =
        new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Ordinal 1 is the slot in __ALL_PROPERTIES; property ID 2 is the value the cursor passes to
     * collect.
     */
    public final static Property<PlayWorkItem> workID =
        new Property<>(__INSTANCE, 1, 2, String.class, "workID");

    public final static Property<PlayWorkItem> workDesc =
        new Property<>(__INSTANCE, 2, 3, String.class, "workDesc");

    public final static Property<PlayWorkItem> workName =
        new Property<>(__INSTANCE, 3, 4, String.class, "workName");

    /**
     * The trailing true marks a property without a matching field; PlayWorkItem has no albumId
     * field, so the cursor fills it from album.getTargetId().
     */
    public final static Property<PlayWorkItem> albumId =
        new Property<>(__INSTANCE, 4, 5, long.class, "albumId", true);

    /**
     * Array order must follow each Property's ordinal.
     */
    @SuppressWarnings("unchecked")
    public final static Property<PlayWorkItem>[] __ALL_PROPERTIES = new Property[]{
        id,
        workID,
        workDesc,
        workName,
        albumId
    };

    public final static Property<PlayWorkItem> __ID_PROPERTY = id;
    

    /**
     * To-one relation whose target ID sits in albumId; the getter returns the object's ToOne
     * without reflection.
     */
    public final static RelationInfo<PlayWorkItem, PlayAlbumItem> album = new RelationInfo<>(__INSTANCE,
        PlayAlbumItem_.__INSTANCE, albumId, new ToOneGetter<PlayWorkItem>() {
            @Override
            public ToOne<PlayAlbumItem> getToOne(PlayWorkItem entity) {
                return entity.album;
            }
        });

    /**
     * Backlink: a PlayTrackItem belongs to tracks when its workId equals this work's id, and the
     * second getter reaches PlayTrackItem.work to set or clear that link.
     */
    public final static RelationInfo<PlayWorkItem, PlayTrackItem> tracks = new RelationInfo<>(__INSTANCE,
        PlayTrackItem_.__INSTANCE,
        new ToManyGetter<PlayWorkItem>() {
            @Override
            public List<PlayTrackItem> getToMany(PlayWorkItem entity) {
                return entity.tracks;
            }
        }, PlayTrackItem_.workId, new ToOneGetter<PlayTrackItem>() {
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
    public Property<PlayWorkItem>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<PlayWorkItem> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.IdGetter<PlayWorkItem> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public io.objectbox.internal.CursorFactory<PlayWorkItem> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns the literal 4, which must match __ENTITY_ID.
     */
    @Override
    public int getEntityId() {
        return 4;
    }

    @Override
    public String getDbName() {
        return "PlayWorkItem";
    }

    /**
     * Reads id directly; 0 means the object has not been stored.
     */
    @Internal
    static final class PlayWorkItemIdGetter implements io.objectbox.internal.IdGetter<PlayWorkItem> {
        @Override
        public long getId(PlayWorkItem object) {
            return object.id;
        }
    }
    
}
