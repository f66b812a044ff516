/*
 * Stand-in for ObjectBox 2.x, whose native library Maven Central serves for x86-64 Linux only,
 * so the real store cannot open on Arm. Collects equal conditions on stored property values.
 */
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;

import java.util.Map;
import java.util.function.BiPredicate;

public class QueryBuilder<T> {
    private final Box<T> box;
    private BiPredicate<Long, Map<Integer, Object>> filter = (id, row) -> true;

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    /**
     * Compares ignoring case, as ObjectBox 2.x does by default.
     */
    public QueryBuilder<T> equal(Property<T> property, String value) {
        filter = filter.and((id, row) -> value != null && value.equalsIgnoreCase((String) row.get(property.id)));
        return this;
    }

    public QueryBuilder<T> equal(Property<T> property, long value) {
        filter = filter.and((id, row) -> {
            Object stored = property.isId ? id : row.get(property.id);
            return stored != null && ((Number) stored).longValue() == value;
        });
        return this;
    }

    public Query<T> build() {
        return new Query<>(box, filter);
    }
}
