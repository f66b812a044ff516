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
public final class PlayPersonItem_ implements d_2<PlayPersonItem> {
    /**
     * Database name, entity name and the getters below repeat the same literal; change them
     * together.
     */
    public final static String __DB_NAME = "PlayPersonItem";

    /**
     * Must agree with the value returned by getEntityId.
     */
    public final static int __ENTITY_ID = 6;

    public final static String __ENTITY_NAME = "PlayPersonItem";

    public final static Class<PlayPersonItem> __ENTITY_CLASS = PlayPersonItem.class;

    public final static io.objectbox.internal.b_2<PlayPersonItem> __CURSOR_FACTORY = new PlayPersonItemCursor.Factory();
    
    /**
     * Internal utility to get direct access to the ID property.
     */
    @c_2
    static final PlayPersonItemIdGetter __ID_GETTER = new PlayPersonItemIdGetter();
    
    public final static PlayPersonItem_ __INSTANCE = new PlayPersonItem_();

    /**
     * Arguments are ordinal, property id, type, name, id flag and database name; ordinals follow
     * __ALL_PROPERTIES.
     */
    public final static i<PlayPersonItem> id =
        new i<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * albumId has no field on the entity; it is the stored target id of the album ToOne.
     */
    public final static i<PlayPersonItem> albumId =
        new i<>(__INSTANCE, 1, 3, long.class, "albumId", true);

    /**
     * Order here must match the ordinals passed to each property.
     */
    @SuppressWarnings("unchecked")
    public final static i<PlayPersonItem>[] __ALL_PROPERTIES = new i[]{
        id,
        albumId
    };

    public final static i<PlayPersonItem> __ID_PROPERTY = id;
    

    /**
     * Album relation: PlayPersonItem points to one PlayAlbumItem through albumId.
     */
    public final static b_2<PlayPersonItem, PlayAlbumItem> album = new b_2<>(__INSTANCE,
        PlayAlbumItem_.__INSTANCE, albumId, new h<PlayPersonItem>() {
            @Override
            public ToOne<PlayAlbumItem> getToOne(PlayPersonItem entity) {
                return entity.album;
            }
        });
    /**
     * Composers are a backlink: each Composer holds compPersonId pointing back to this item, read
     * through compPerson.
     */
    public final static b_2<PlayPersonItem, Composer> composers = new b_2<>(__INSTANCE,
        Composer_.__INSTANCE,
        new g<PlayPersonItem>() {
            @Override
            public List<Composer> getToMany(PlayPersonItem entity) {
                return entity.composers;
            }
        }, Composer_.compPersonId, new h<Composer>() {
            @Override
            public ToOne<PlayPersonItem> getToOne(Composer entity) {
                return entity.compPerson;
            }
        });
    /**
     * Artists backlink through artPersonId, read through artPerson on each Artist.
     */
    public final static b_2<PlayPersonItem, Artist> artists = new b_2<>(__INSTANCE,
        Artist_.__INSTANCE,
        new g<PlayPersonItem>() {
            @Override
            public List<Artist> getToMany(PlayPersonItem entity) {
                return entity.artists;
            }
        }, Artist_.artPersonId, new h<Artist>() {
            @Override
            public ToOne<PlayPersonItem> getToOne(Artist entity) {
                return entity.artPerson;
            }
        });

    @Override
    public Class<PlayPersonItem> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "PlayPersonItem";
    }

    @Override
    public i<PlayPersonItem>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public i<PlayPersonItem> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.c_2<PlayPersonItem> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public io.objectbox.internal.b_2<PlayPersonItem> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // Kept equal to __ENTITY_ID.
        return 6;
    }

    @Override
    public String getDbName() {
        return "PlayPersonItem";
    }

    @c_2
    static final class PlayPersonItemIdGetter implements io.objectbox.internal.c_2<PlayPersonItem> {
        @Override
        public long getId(PlayPersonItem object) {
            return object.id;
        }
    }
    
}
