/*
 * Describes the PlayPersonItem entity to ObjectBox: its names, entity ID 6, the id and albumId
 * properties, the cursor factory, the ID getter and three relations. Static fields run in
 * declaration order, so __INSTANCE must be created before the Property and RelationInfo fields
 * that take it. The cursor reads its property IDs and ID getter from here. album is kept in the
 * albumId property of this entity, while composers and artists are backlinks kept on Composer and
 * Artist through their compPersonId and artPersonId properties.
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
public final class PlayPersonItem_ implements EntityInfo<PlayPersonItem> {
    public final static String __DB_NAME = "PlayPersonItem";

    /**
     * Has to agree with getEntityId, which returns the literal 6.
     */
    public final static int __ENTITY_ID = 6;

    public final static String __ENTITY_NAME = "PlayPersonItem";

    public final static Class<PlayPersonItem> __ENTITY_CLASS = PlayPersonItem.class;

    public final static io.objectbox.internal.CursorFactory<PlayPersonItem> __CURSOR_FACTORY = new PlayPersonItemCursor.Factory();
    
    /**
     * Internal utility to get direct access to the ID property.
     */
    @Internal
    static final PlayPersonItemIdGetter __ID_GETTER = new PlayPersonItemIdGetter();
    
    public final static PlayPersonItem_ __INSTANCE = new PlayPersonItem_();

    /**
     * Arguments are ordinal 0 in __ALL_PROPERTIES, property ID 1, the type, the name, true for the
     * ID property and the stored name.
     */
    public final static Property<PlayPersonItem> id =
        new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Ordinal 1 but property ID 3. The ordinal is the position in __ALL_PROPERTIES, while the ID
     * is what the cursor passes to collect, and ID 2 is not used by this entity.
     */
    public final static Property<PlayPersonItem> albumId =
        new Property<>(__INSTANCE, 1, 3, long.class, "albumId", true);

    /**
     * Array order must match the ordinal given to each Property.
     */
    @SuppressWarnings("unchecked")
    public final static Property<PlayPersonItem>[] __ALL_PROPERTIES = new Property[]{
        id,
        albumId
    };

    public final static Property<PlayPersonItem> __ID_PROPERTY = id;
    

    /**
     * To-one relation whose target ID is kept in albumId; the getter lets library code reach an
     * object's ToOne without reflection.
     */
    public final static RelationInfo<PlayPersonItem, PlayAlbumItem> album = new RelationInfo<>(__INSTANCE,
        PlayAlbumItem_.__INSTANCE, albumId, new ToOneGetter<PlayPersonItem>() {
            @Override
            public ToOne<PlayAlbumItem> getToOne(PlayPersonItem entity) {
                return entity.album;
            }
        });
    /**
     * Backlink, so nothing is stored on PlayPersonItem. A Composer is in the list when its
     * compPersonId equals this object's id, and the second getter reaches Composer.compPerson to
     * set or clear that link.
     */
    public final static RelationInfo<PlayPersonItem, Composer> composers = new RelationInfo<>(__INSTANCE,
        Composer_.__INSTANCE,
        new ToManyGetter<PlayPersonItem>() {
            @Override
            public List<Composer> getToMany(PlayPersonItem entity) {
                return entity.composers;
            }
        }, Composer_.compPersonId, new ToOneGetter<Composer>() {
            @Override
            public ToOne<PlayPersonItem> getToOne(Composer entity) {
                return entity.compPerson;
            }
        });
    /**
     * Same backlink pattern for Artist, through artPersonId and artPerson.
     */
    public final static RelationInfo<PlayPersonItem, Artist> artists = new RelationInfo<>(__INSTANCE,
        Artist_.__INSTANCE,
        new ToManyGetter<PlayPersonItem>() {
            @Override
            public List<Artist> getToMany(PlayPersonItem entity) {
                return entity.artists;
            }
        }, Artist_.artPersonId, new ToOneGetter<Artist>() {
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
    public Property<PlayPersonItem>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<PlayPersonItem> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.IdGetter<PlayPersonItem> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public io.objectbox.internal.CursorFactory<PlayPersonItem> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns the literal rather than __ENTITY_ID; the two must stay equal.
     */
    @Override
    public int getEntityId() {
        return 6;
    }

    @Override
    public String getDbName() {
        return "PlayPersonItem";
    }

    /**
     * Reads the id field directly; 0 means the object has not been stored yet.
     */
    @Internal
    static final class PlayPersonItemIdGetter implements io.objectbox.internal.IdGetter<PlayPersonItem> {
        @Override
        public long getId(PlayPersonItem object) {
            return object.id;
        }
    }
    
}
