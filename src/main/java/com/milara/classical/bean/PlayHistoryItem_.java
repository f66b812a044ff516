package com.milara.classical.bean;

import io.objectbox.annotation.a.c_2;
import io.objectbox.d_2;
import io.objectbox.i;
import io.objectbox.internal.b_2;

/**
 * 播放记录
 */
public final class PlayHistoryItem_ implements d_2<PlayHistoryItem> {
    /**
     * Descriptor for PlayHistoryItem. Names and ids must match getModel().
     */
    public static final String __DB_NAME = "PlayHistoryItem";

    /**
     * Matches entity id 1 in getModel().
     */
    public static final int __ENTITY_ID = 1;

    public static final String __ENTITY_NAME = "PlayHistoryItem";

    public static final Class<PlayHistoryItem> __ENTITY_CLASS = PlayHistoryItem.class;

    public static final b_2<PlayHistoryItem> __CURSOR_FACTORY = new PlayHistoryItemCursor.Factory();

    @c_2
    static final PlayHistoryItemIdGetter __ID_GETTER = new PlayHistoryItemIdGetter();

    public final static PlayHistoryItem_ __INSTANCE = new PlayHistoryItem_();

    /**
     * id
     */
    public final static i<PlayHistoryItem> id = new i<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * 专辑id
     */
    public final static i<PlayHistoryItem> albumID = new i<>(__INSTANCE, 1, 2, String.class, "albumID");

    /**
     * 专辑名
     */
    public final static i<PlayHistoryItem> albumName = new i<>(__INSTANCE, 2, 3, String.class, "albumName");

    /**
     * 专辑说明
     */
    public final static i<PlayHistoryItem> albumDesc = new i<>(__INSTANCE, 3, 4, String.class, "albumDesc");

    /**
     * 专辑封面
     */
    public final static i<PlayHistoryItem> albumCover = new i<>(__INSTANCE, 4, 5, String.class, "albumCover");

    /**
     * 唱片公司id
     */
    public final static i<PlayHistoryItem> labelID = new i<>(__INSTANCE, 5, 6, String.class, "labelID");

    /**
     * The order must follow the position arguments 0 to 5 given above.
     */
    public final static i<PlayHistoryItem>[] __ALL_PROPERTIES = new i[]{
            id,
            albumID,
            albumName,
            albumDesc,
            albumCover,
            labelID
    };

    public final static i<PlayHistoryItem> __ID_PROPERTY = id;

    @Override
    public i<PlayHistoryItem>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public i<PlayHistoryItem> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<PlayHistoryItem> getEntityClass() {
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
    public io.objectbox.internal.c_2<PlayHistoryItem> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public b_2<PlayHistoryItem> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @c_2
    static final class PlayHistoryItemIdGetter implements io.objectbox.internal.c_2<PlayHistoryItem> {
        @Override
        public long getId(PlayHistoryItem object) {
            return object.id;
        }
    }

}
