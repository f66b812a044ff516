/*
 * Describes the PlayAlbumItem entity to ObjectBox: its store name and entity id, one Property per
 * stored field, the id getter and the cursor factory. All of these are held in static fields that
 * the EntityInfo methods return. PlayAlbumItemCursor reads its property ids from these Property
 * objects. The works RelationInfo ties the album's ToMany list to PlayWorkItem's albumId to-one
 * property, so the list holds the works that point back at this album.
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
 * 专辑
 */
public final class PlayAlbumItem_ implements EntityInfo<PlayAlbumItem> {
    /**
     * Same text as the entity name in MyObjectBox.getModel; the two must match.
     */
    public static final String __DB_NAME = "PlayAlbumItem";

    /**
     * Must equal the entity id given to PlayAlbumItem in MyObjectBox.getModel, which is 2.
     */
    public static final int __ENTITY_ID = 2;

    public static final String __ENTITY_NAME = "PlayAlbumItem";

    public static final Class<PlayAlbumItem> __ENTITY_CLASS = PlayAlbumItem.class;

    /**
     * A single shared instance. PlayAlbumItemCursor.Factory is package-private, so outside code
     * reaches it only through this field or getCursorFactory.
     */
    public static final io.objectbox.internal.CursorFactory<PlayAlbumItem> __CURSOR_FACTORY = new PlayAlbumItemCursor.Factory();

    @Internal
    static final PlayAlbumItemIdGetter __ID_GETTER = new PlayAlbumItemIdGetter();

    /**
     * Declared above the Property fields because each of them passes __INSTANCE to its
     * constructor. Static fields initialize in text order, so declaring this lower would hand them
     * null.
     */
    public final static PlayAlbumItem_ __INSTANCE = new PlayAlbumItem_();

    /**
     * id
     */
    public final static Property<PlayAlbumItem> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * 专辑id
     */
    public final static Property<PlayAlbumItem> albumID = new Property<>(__INSTANCE, 1, 2, String.class, "albumID");

    /**
     * 专辑名
     */
    public final static Property<PlayAlbumItem> albumName = new Property<>(__INSTANCE, 2, 3, String.class, "albumName");

    /**
     * 专辑说明
     */
    public final static Property<PlayAlbumItem> albumDesc = new Property<>(__INSTANCE, 3, 4, String.class, "albumDesc");

    /**
     * 专辑封面
     */
    public final static Property<PlayAlbumItem> albumCover = new Property<>(__INSTANCE, 4, 5, String.class, "albumCover");

    /**
     * 专辑封面小图
     */
    public final static Property<PlayAlbumItem> albumCoverSmall = new Property<>(__INSTANCE, 5, 9, String.class, "albumCoverSmall");

    /**
     * 唱片公司id
     */
    public final static Property<PlayAlbumItem> labelID = new Property<>(__INSTANCE, 6, 6, String.class, "labelID");

    /**
     * 收藏状态
     */
    public final static Property<PlayAlbumItem> collectStatus = new Property<>(__INSTANCE, 7, 7, String.class, "collectStatus");

    /**
     * Each Property's second constructor argument is its index in this array (albumCoverSmall is
     * 5), and the third is its schema id (9). Indexes run 0 to 7 without gaps, while schema ids
     * skip 8.
     */
    public final static Property<PlayAlbumItem>[] __ALL_PROPERTIES = new Property[]{
            id,
            albumID,
            albumName,
            albumDesc,
            albumCover,
            albumCoverSmall,
            labelID,
            collectStatus
    };

    public final static Property<PlayAlbumItem> __ID_PROPERTY = id;

    @Override
    public Property<PlayAlbumItem>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<PlayAlbumItem> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<PlayAlbumItem> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public io.objectbox.internal.IdGetter<PlayAlbumItem> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public io.objectbox.internal.CursorFactory<PlayAlbumItem> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Internal
    static final class PlayAlbumItemIdGetter implements io.objectbox.internal.IdGetter<PlayAlbumItem> {
        /**
         * Reads the id field directly, so a fresh object reports 0 until a put writes its assigned
         * id.
         */
        @Override
        public long getId(PlayAlbumItem object) {
            return object.id;
        }
    }

    /**
     * PlayWorkItem
     */
    public final static RelationInfo<PlayAlbumItem, PlayWorkItem> works = new RelationInfo<>(__INSTANCE, PlayWorkItem_.__INSTANCE,
            new ToManyGetter<PlayAlbumItem>() {
                @Override
                public List<PlayWorkItem> getToMany(PlayAlbumItem entity) {
                    // Returns the list object the album itself holds, the same ToMany its field
                    // initializer builds with PlayAlbumItem_.works.
                    return entity.works;
                }
            }, PlayWorkItem_.albumId,
            new ToOneGetter<PlayWorkItem>() {
                @Override
                public ToOne<PlayAlbumItem> getToOne(PlayWorkItem entity) {
                    // The reverse side: paired with PlayWorkItem_.albumId, this makes works hold
                    // the items whose albumId equals this album's id.
                    return entity.album;
                }
            });
}
