/*
 * Holds the ObjectBox metadata for PlayHistoryItem: its store name, entity id 1, six Property
 * descriptors, the id getter and the cursor factory. Each is kept in a static field that an
 * EntityInfo method returns. PlayHistoryItemCursor reads its property ids from these descriptors,
 * and MyObjectBox.builder registers __INSTANCE.
 */
package com.milara.classical.bean;

import io.objectbox.annotation.apihint.Internal;
import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;

/**
 * 播放记录
 */
public final class PlayHistoryItem_ implements EntityInfo<PlayHistoryItem> {
    public static final String __DB_NAME = "PlayHistoryItem";

    /**
     * Must equal PlayHistoryItem's entity id in MyObjectBox.getModel, which is 1.
     */
    public static final int __ENTITY_ID = 1;

    public static final String __ENTITY_NAME = "PlayHistoryItem";

    public static final Class<PlayHistoryItem> __ENTITY_CLASS = PlayHistoryItem.class;

    public static final CursorFactory<PlayHistoryItem> __CURSOR_FACTORY = new PlayHistoryItemCursor.Factory();

    @Internal
    static final PlayHistoryItemIdGetter __ID_GETTER = new PlayHistoryItemIdGetter();

    /**
     * Must stay above the Property fields, which pass __INSTANCE to their constructors. Static
     * fields initialize in order, so a lower declaration would give them null.
     */
    public final static PlayHistoryItem_ __INSTANCE = new PlayHistoryItem_();

    /**
     * id
     */
    public final static Property<PlayHistoryItem> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * 专辑id
     */
    public final static Property<PlayHistoryItem> albumID = new Property<>(__INSTANCE, 1, 2, String.class, "albumID");

    /**
     * 专辑名
     */
    public final static Property<PlayHistoryItem> albumName = new Property<>(__INSTANCE, 2, 3, String.class, "albumName");

    /**
     * 专辑说明
     */
    public final static Property<PlayHistoryItem> albumDesc = new Property<>(__INSTANCE, 3, 4, String.class, "albumDesc");

    /**
     * 专辑封面
     */
    public final static Property<PlayHistoryItem> albumCover = new Property<>(__INSTANCE, 4, 5, String.class, "albumCover");

    /**
     * 唱片公司id
     */
    public final static Property<PlayHistoryItem> labelID = new Property<>(__INSTANCE, 5, 6, String.class, "labelID");

    /**
     * For every property here, the schema id is one more than the array index (labelID has index 5
     * and id 6), because the schema numbers these properties 1 to 6 without gaps.
     */
    public final static Property<PlayHistoryItem>[] __ALL_PROPERTIES = new Property[]{
            id,
            albumID,
            albumName,
            albumDesc,
            albumCover,
            labelID
    };

    public final static Property<PlayHistoryItem> __ID_PROPERTY = id;

    @Override
    public Property<PlayHistoryItem>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<PlayHistoryItem> getIdProperty() {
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
    public io.objectbox.internal.IdGetter<PlayHistoryItem> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<PlayHistoryItem> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Internal
    static final class PlayHistoryItemIdGetter implements io.objectbox.internal.IdGetter<PlayHistoryItem> {
        @Override
        public long getId(PlayHistoryItem object) {
            // Returns the raw id field; a fresh object reports 0 until PlayHistoryItemCursor.put
            // writes its assigned id back.
            return object.id;
        }
    }

}
