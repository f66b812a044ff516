/*
 * Describes the Composer entity to ObjectBox: entity id 9, five properties, the id getter, the
 * cursor factory and the compPerson to-one relation. ComposerCursor takes its property ids from
 * here, and queries use these Property objects. An id changed here therefore changes what the
 * cursor writes.
 */
package com.milara.classical.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

/**
 * ObjectBox generated properties. Can be used for QueryBuilder and for referencing DB names.
 */
public final class Composer_ implements EntityInfo<Composer> {
    public final static String __DB_NAME = "Composer";

    /**
     * Equal to the literal that getEntityId returns, so both must be edited together.
     */
    public final static int __ENTITY_ID = 9;

    public final static String __ENTITY_NAME = "Composer";

    public final static Class<Composer> __ENTITY_CLASS = Composer.class;

    public final static io.objectbox.internal.CursorFactory<Composer> __CURSOR_FACTORY = new ComposerCursor.Factory();

    /**
     * Internal utility to get direct access to the ID property.
     */
    @Internal
    static final ComposerIdGetter __ID_GETTER = new ComposerIdGetter();

    /**
     * Must come before the Property fields, which all pass __INSTANCE. Static initialisers run top
     * to bottom, so placing it after them would leave them holding null.
     */
    public final static Composer_ __INSTANCE = new Composer_();

    /**
     * Arguments are entity, ordinal, property id, type and name. This one has ordinal 0 and id 1,
     * and true marks it as the id property, with database name "id". Across the class, ordinals 0
     * to 4 pair with ids 1 to 5.
     */
    public final static Property<Composer> id =
        new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<Composer> personID =
        new Property<>(__INSTANCE, 1, 2, String.class, "personID");

    public final static Property<Composer> fullName =
        new Property<>(__INSTANCE, 2, 3, String.class, "fullName");

    public final static Property<Composer> personType =
        new Property<>(__INSTANCE, 3, 4, String.class, "personType");

    /**
     * compPersonId has no field on the entity; it holds the target id of the compPerson ToOne.
     */
    public final static Property<Composer> compPersonId =
        new Property<>(__INSTANCE, 4, 5, long.class, "compPersonId", true);

    /**
     * Kept in ordinal order, the same order getAllProperties hands out.
     */
    @SuppressWarnings("unchecked")
    public final static Property<Composer>[] __ALL_PROPERTIES = new Property[]{
        id,
        personID,
        fullName,
        personType,
        compPersonId
    };

    public final static Property<Composer> __ID_PROPERTY = id;

    /**
     * PlayPersonItem relation stored through compPersonId.
     */
    public final static RelationInfo<Composer, PlayPersonItem> compPerson = new RelationInfo<>(__INSTANCE,
        PlayPersonItem_.__INSTANCE, compPersonId, new ToOneGetter<Composer>() {
            @Override
            public ToOne<PlayPersonItem> getToOne(Composer entity) {
                return entity.compPerson;
            }
        });

    @Override
    public Class<Composer> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "Composer";
    }

    @Override
    public Property<Composer>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Composer> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.IdGetter<Composer> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public io.objectbox.internal.CursorFactory<Composer> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return 9;
    }

    @Override
    public String getDbName() {
        return "Composer";
    }

    @Internal
    static final class ComposerIdGetter implements io.objectbox.internal.IdGetter<Composer> {
        @Override
        public long getId(Composer object) {
            return object.id;
        }
    }

}
