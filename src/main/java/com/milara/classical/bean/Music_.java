/*
 * Describes the Music entity to ObjectBox: its names, entity id, properties, id getter and cursor
 * factory. MusicCursor reads the property ids from the Property constants here when it writes, and
 * the store reaches that cursor through __CURSOR_FACTORY. The literals in getEntityName,
 * getEntityId and getDbName repeat __ENTITY_NAME, __ENTITY_ID and __DB_NAME, so a change to one
 * must be made to both.
 */
package com.milara.classical.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;

/**
 * ObjectBox generated properties. Can be used for QueryBuilder and for referencing DB names.
 */
public final class Music_ implements EntityInfo<Music> {
    /**
     * Name of the entity's table in the store, also returned by getDbName.
     */
    public final static String __DB_NAME = "Music";

    public final static int __ENTITY_ID = 12;

    public final static String __ENTITY_NAME = "Music";

    public final static Class<Music> __ENTITY_CLASS = Music.class;

    public final static io.objectbox.internal.CursorFactory<Music> __CURSOR_FACTORY = new MusicCursor.Factory();

    /**
     * Internal utility to get direct access to the ID property.
     */
    @Internal
    static final MusicIdGetter __ID_GETTER = new MusicIdGetter();

    /**
     * Must stay above the Property constants: static fields initialize in text order, so any
     * Property declared earlier would receive a null entity info.
     */
    public final static Music_ __INSTANCE = new Music_();

    /**
     * Arguments are ordinal, property id, type, name, id flag and database name. Property ids
     * follow getModel(), not field order (coverSmall is 15).
     */
    public final static Property<Music> id =
        new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Ordinals run 0 to 13 in the order of __ALL_PROPERTIES, while the second number is the
     * property id the store and MusicCursor use.
     */
    public final static Property<Music> trackId =
        new Property<>(__INSTANCE, 1, 2, String.class, "trackId");

    public final static Property<Music> trackName =
        new Property<>(__INSTANCE, 2, 3, String.class, "trackName");

    public final static Property<Music> cover =
        new Property<>(__INSTANCE, 3, 4, String.class, "cover");

    public final static Property<Music> coverSmall =
        new Property<>(__INSTANCE, 4, 15, String.class, "coverSmall");

    /**
     * duration is the only long property besides id; MusicCursor sends it in its last write call.
     */
    public final static Property<Music> duration =
        new Property<>(__INSTANCE, 5, 5, long.class, "duration");

    public final static Property<Music> albumId =
        new Property<>(__INSTANCE, 6, 6, String.class, "albumId");

    public final static Property<Music> albumName =
        new Property<>(__INSTANCE, 7, 7, String.class, "albumName");

    public final static Property<Music> albumDesc =
        new Property<>(__INSTANCE, 8, 8, String.class, "albumDesc");

    public final static Property<Music> albumLable =
        new Property<>(__INSTANCE, 9, 9, String.class, "albumLable");

    public final static Property<Music> collectStatus =
        new Property<>(__INSTANCE, 10, 10, String.class, "collectStatus");

    public final static Property<Music> workId =
        new Property<>(__INSTANCE, 11, 11, String.class, "workId");

    public final static Property<Music> workName =
        new Property<>(__INSTANCE, 12, 12, String.class, "workName");

    public final static Property<Music> workDesc =
        new Property<>(__INSTANCE, 13, 13, String.class, "workDesc");

    /**
     * Lists every property by ordinal; getAllProperties hands out this same array rather than a
     * copy.
     */
    @SuppressWarnings("unchecked")
    public final static Property<Music>[] __ALL_PROPERTIES = new Property[]{
        id,
        trackId,
        trackName,
        cover,
        coverSmall,
        duration,
        albumId,
        albumName,
        albumDesc,
        albumLable,
        collectStatus,
        workId,
        workName,
        workDesc
    };

    /**
     * The same object as id, returned by getIdProperty.
     */
    public final static Property<Music> __ID_PROPERTY = id;

    @Override
    public Class<Music> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "Music";
    }

    @Override
    public Property<Music>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Music> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.IdGetter<Music> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public io.objectbox.internal.CursorFactory<Music> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return 12;
    }

    @Override
    public String getDbName() {
        return "Music";
    }

    /**
     * Reads the public id field directly; MusicCursor.getId goes through this getter.
     */
    @Internal
    static final class MusicIdGetter implements io.objectbox.internal.IdGetter<Music> {
        @Override
        public long getId(Music object) {
            return object.id;
        }
    }

}
