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
 * 专辑
 */
public final class PlayAlbumItem_ implements d_2<PlayAlbumItem> {
    /**
     * Descriptor for PlayAlbumItem. Names and ids here must match the entity block in
     * MyObjectBox.getModel().
     */
    public static final String __DB_NAME = "PlayAlbumItem";

    /**
     * Matches entity id 2 in getModel().
     */
    public static final int __ENTITY_ID = 2;

    public static final String __ENTITY_NAME = "PlayAlbumItem";

    public static final Class<PlayAlbumItem> __ENTITY_CLASS = PlayAlbumItem.class;

    public static final io.objectbox.internal.b_2<PlayAlbumItem> __CURSOR_FACTORY = new PlayAlbumItemCursor.Factory();

    @c_2
    static final PlayAlbumItemIdGetter __ID_GETTER = new PlayAlbumItemIdGetter();

    public final static PlayAlbumItem_ __INSTANCE = new PlayAlbumItem_();

    /**
     * id
     */
    public final static i<PlayAlbumItem> id = new i<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * 专辑id
     */
    public final static i<PlayAlbumItem> albumID = new i<>(__INSTANCE, 1, 2, String.class, "albumID");

    /**
     * 专辑名
     */
    public final static i<PlayAlbumItem> albumName = new i<>(__INSTANCE, 2, 3, String.class, "albumName");

    /**
     * 专辑说明
     */
    public final static i<PlayAlbumItem> albumDesc = new i<>(__INSTANCE, 3, 4, String.class, "albumDesc");

    /**
     * 专辑封面
     */
    public final static i<PlayAlbumItem> albumCover = new i<>(__INSTANCE, 4, 5, String.class, "albumCover");

    /**
     * 专辑封面小图
     */
    public final static i<PlayAlbumItem> albumCoverSmall = new i<>(__INSTANCE, 5, 9, String.class, "albumCoverSmall");

    /**
     * 唱片公司id
     */
    public final static i<PlayAlbumItem> labelID = new i<>(__INSTANCE, 6, 6, String.class, "labelID");

    /**
     * 收藏状态
     */
    public final static i<PlayAlbumItem> collectStatus = new i<>(__INSTANCE, 7, 7, String.class, "collectStatus");

    /**
     * The order must follow the position arguments 0 to 7 given above.
     */
    public final static i<PlayAlbumItem>[] __ALL_PROPERTIES = new i[]{
            id,
            albumID,
            albumName,
            albumDesc,
            albumCover,
            albumCoverSmall,
            labelID,
            collectStatus
    };

    public final static i<PlayAlbumItem> __ID_PROPERTY = id;

    @Override
    public i<PlayAlbumItem>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public i<PlayAlbumItem> getIdProperty() {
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
    public io.objectbox.internal.c_2<PlayAlbumItem> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public io.objectbox.internal.b_2<PlayAlbumItem> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @c_2
    static final class PlayAlbumItemIdGetter implements io.objectbox.internal.c_2<PlayAlbumItem> {
        @Override
        public long getId(PlayAlbumItem object) {
            return object.id;
        }
    }

    /**
     * PlayWorkItem
     */
    public final static b_2<PlayAlbumItem, PlayWorkItem> works = new b_2<>(__INSTANCE, PlayWorkItem_.__INSTANCE,
            new g<PlayAlbumItem>() {
                @Override
                public List<PlayWorkItem> getToMany(PlayAlbumItem entity) {
                    return entity.works;
                }
            }, PlayWorkItem_.albumId,
            new h<PlayWorkItem>() {
                @Override
                public ToOne<PlayAlbumItem> getToOne(PlayWorkItem entity) {
                    return entity.album;
                }
            });
}
