/*
 * Stand-in for ObjectBox 2.x, whose native library Maven Central serves for x86-64 Linux only,
 * so the real store cannot open on Arm. The data lives in memory for the process, shared by every
 * store built (as one database directory would be): per entity class, rows of property id to
 * value, written by the generated cursors and read back into new objects through the fields that
 * the EntityInfo properties name. Ids start at 1 and are never reused.
 */
package io.objectbox;

import io.objectbox.relation.RelationInfo;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class BoxStore {
    static final Object LOCK = new Object();
    /**
     * Building a new store never clears these rows, so data stays for the whole process; only
     * removeAll empties an entity's rows.
     */
    private static final Map<Class<?>, TreeMap<Long, Map<Integer, Object>>> ROWS = new HashMap<>();
    private static final Map<Class<?>, Long> LAST_IDS = new HashMap<>();

    private final Map<Class<?>, EntityInfo<?>> entityInfos = new HashMap<>();
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();

    BoxStore(BoxStoreBuilder builder) {
        for (EntityInfo<?> info : builder.entityInfoList) {
            entityInfos.put(info.getEntityClass(), info);
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Box<T> boxFor(Class<T> entityClass) {
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) {
            box = new Box<>(this, entityInfo(entityClass));
            boxes.put(entityClass, box);
        }
        return box;
    }

    @SuppressWarnings("unchecked")
    <T> EntityInfo<T> entityInfo(Class<T> entityClass) {
        EntityInfo<T> info = (EntityInfo<T>) entityInfos.get(entityClass);
        if (info == null) {
            throw new IllegalArgumentException(entityClass + " is not a known entity");
        }
        return info;
    }

    <T> Cursor<T> createCursor(Class<T> entityClass) {
        return entityInfo(entityClass).getCursorFactory().createCursor(new Transaction(), 0, this);
    }

    static TreeMap<Long, Map<Integer, Object>> rows(Class<?> entityClass) {
        TreeMap<Long, Map<Integer, Object>> rows = ROWS.get(entityClass);
        if (rows == null) {
            rows = new TreeMap<>();
            ROWS.put(entityClass, rows);
        }
        return rows;
    }

    /**
     * Stores a row under its id; id 0 takes the next free id.
     */
    static long write(Class<?> entityClass, long id, Map<Integer, Object> row) {
        Long lastId = LAST_IDS.get(entityClass);
        long last = lastId == null ? 0 : lastId;
        if (id == 0) {
            id = last + 1;
        }
        LAST_IDS.put(entityClass, Math.max(last, id));
        rows(entityClass).put(id, row);
        return id;
    }

    /**
     * Makes a new object from a row: the no-arg constructor, then each property's field, the
     * target ids of its ToOne relations and the __boxStore field that relations resolve through.
     */
    <T> T read(EntityInfo<T> info, long id, Map<Integer, Object> row) {
        try {
            Class<T> entityClass = info.getEntityClass();
            // This needs a no-arg constructor, whereas the real store can also use an
            // all-properties constructor.
            Constructor<T> constructor = entityClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            T entity = constructor.newInstance();
            for (Property<T> property : info.getAllProperties()) {
                if (!property.isVirtual) {
                    Field field = entityClass.getDeclaredField(property.name);
                    field.setAccessible(true);
                    Object value = property.isId ? Long.valueOf(id) : row.get(property.id);
                    if (field.getType() == long.class) {
                        field.setLong(entity, value == null ? 0 : ((Number) value).longValue());
                    } else if (field.getType() == int.class) {
                        field.setInt(entity, value == null ? 0 : ((Number) value).intValue());
                    } else {
                        field.set(entity, value);
                    }
                }
            }
            for (Field field : info.getClass().getFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == RelationInfo.class) {
                    @SuppressWarnings("unchecked")
                    RelationInfo<T, ?> relation = (RelationInfo<T, ?>) field.get(null);
                    if (relation.toOneGetter != null) {
                        Object targetId = row.get(relation.targetIdProperty.id);
                        long value = targetId == null ? 0 : ((Number) targetId).longValue();
                        relation.toOneGetter.getToOne(entity).setTargetId(value);
                    }
                }
            }
            for (Field field : entityClass.getDeclaredFields()) {
                if (field.getName().equals("__boxStore")) {
                    field.setAccessible(true);
                    field.set(entity, this);
                }
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read " + info.getEntityName() + " " + id, e);
        }
    }
}
