/*
 * Describes the PlayingSongInfo entity to ObjectBox: an id, a trackId string and an int progress,
 * with entity id 13. The store reaches its cursor through __CURSOR_FACTORY and reads ids through
 * __ID_GETTER. The string and number literals in the getters repeat the static constants above
 * them, so both must change together.
 */
package com.milara.classical.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;

/**
 * ObjectBox generated properties. Can be used for QueryBuilder and for referencing DB names.
 */
public final class PlayingSongInfo_ implements EntityInfo<PlayingSongInfo> {
    public final static String __DB_NAME = "PlayingSongInfo";

    public final static int __ENTITY_ID = 13;

    public final static String __ENTITY_NAME = "PlayingSongInfo";

    public final static Class<PlayingSongInfo> __ENTITY_CLASS = PlayingSongInfo.class;

    public final static io.objectbox.internal.CursorFactory<PlayingSongInfo> __CURSOR_FACTORY = new PlayingSongInfoCursor.Factory();

    /**
     * Internal utility to get direct access to the ID property.
     */
    @Internal
    static final PlayingSongInfoIdGetter __ID_GETTER = new PlayingSongInfoIdGetter();

    /**
     * Kept above the Property constants, which take it as their entity info; static fields
     * initialize in text order.
     */
    public final static PlayingSongInfo_ __INSTANCE = new PlayingSongInfo_();

    public final static Property<PlayingSongInfo> id =
        new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<PlayingSongInfo> trackId =
        new Property<>(__INSTANCE, 1, 2, String.class, "trackId");

    /**
     * progress is the one int property; ordinals 0 to 2 match the order in __ALL_PROPERTIES, and
     * the second argument is the id the store uses.
     */
    public final static Property<PlayingSongInfo> progress =
        new Property<>(__INSTANCE, 2, 3, int.class, "progress");

    @SuppressWarnings("unchecked")
    public final static Property<PlayingSongInfo>[] __ALL_PROPERTIES = new Property[]{
        id,
        trackId,
        progress
    };

    /**
     * The same object as id; getIdProperty returns it.
     */
    public final static Property<PlayingSongInfo> __ID_PROPERTY = id;

    @Override
    public Class<PlayingSongInfo> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "PlayingSongInfo";
    }

    @Override
    public Property<PlayingSongInfo>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<PlayingSongInfo> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.IdGetter<PlayingSongInfo> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public io.objectbox.internal.CursorFactory<PlayingSongInfo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return 13;
    }

    @Override
    public String getDbName() {
        return "PlayingSongInfo";
    }

    @Internal
    static final class PlayingSongInfoIdGetter implements io.objectbox.internal.IdGetter<PlayingSongInfo> {
        /**
         * Reads the id field of the object directly.
         */
        @Override
        public long getId(PlayingSongInfo object) {
            return object.id;
        }
    }

}
