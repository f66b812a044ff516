/*
 * Stand-in for ObjectBox 2.x, whose native library Maven Central serves for x86-64 Linux only,
 * so the real store cannot open on Arm. Puts go through the entity's generated cursor, which assigns
 * the id, writes it back and applies the relations; reads make new objects from the stored rows.
 */
package io.objectbox;

import io.objectbox.annotation.apihint.Internal;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.BiPredicate;

public class Box<T> {
    private final BoxStore store;
    private final EntityInfo<T> info;

    Box(BoxStore store, EntityInfo<T> info) {
        this.store = store;
        this.info = info;
    }

    public long put(T entity) {
        synchronized (BoxStore.LOCK) {
            Cursor<T> cursor = store.createCursor(info.getEntityClass());
            try {
                return cursor.put(entity);
            } finally {
                cursor.close();
            }
        }
    }

    public void put(Collection<T> entities) {
        synchronized (BoxStore.LOCK) {
            // A later put that throws leaves the earlier ones stored, whereas the real Box puts a
            // collection in one transaction.
            for (T entity : entities) {
                put(entity);
            }
        }
    }

    public T get(long id) {
        synchronized (BoxStore.LOCK) {
            Map<Integer, Object> row = BoxStore.rows(info.getEntityClass()).get(id);
            return row == null ? null : store.read(info, id, row);
        }
    }

    public List<T> getAll() {
        return internalFind(null);
    }

    public void remove(T entity) {
        synchronized (BoxStore.LOCK) {
            BoxStore.rows(info.getEntityClass()).remove(info.getIdGetter().getId(entity));
        }
    }

    public void removeAll() {
        synchronized (BoxStore.LOCK) {
            BoxStore.rows(info.getEntityClass()).clear();
        }
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }

    /**
     * Reads, in id order, the objects whose row (id, property id to value) passes the filter;
     * null passes all.
     */
    @Internal
    public List<T> internalFind(BiPredicate<Long, Map<Integer, Object>> filter) {
        synchronized (BoxStore.LOCK) {
            List<T> result = new ArrayList<>();
            for (Map.Entry<Long, Map<Integer, Object>> row : BoxStore.rows(info.getEntityClass()).entrySet()) {
                if (filter == null || filter.test(row.getKey(), row.getValue())) {
                    result.add(store.read(info, row.getKey(), row.getValue()));
                }
            }
            return result;
        }
    }
}
