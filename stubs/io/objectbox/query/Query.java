/*
 * Stand-in for ObjectBox 2.x, whose native library Maven Central serves for x86-64 Linux only,
 * so the real store cannot open on Arm. Runs the conditions of its QueryBuilder over the stored rows,
 * in id order.
 */
package io.objectbox.query;

import io.objectbox.Box;

import java.util.List;
import java.util.Map;
import java.util.function.BiPredicate;

public class Query<T> {
    private final Box<T> box;
    private final BiPredicate<Long, Map<Integer, Object>> filter;

    Query(Box<T> box, BiPredicate<Long, Map<Integer, Object>> filter) {
        this.box = box;
        this.filter = filter;
    }

    public List<T> find() {
        return box.internalFind(filter);
    }

    public T findFirst() {
        List<T> result = find();
        return result.isEmpty() ? null : result.get(0);
    }

    /**
     * Returns the only match, or null if none; more than one is an error.
     */
    public T findUnique() {
        List<T> result = find();
        if (result.size() > 1) {
            // ObjectBox throws NonUniqueResultException here instead.
            throw new IllegalStateException("Query does not have a unique result: " + result.size() + " matches");
        }
        return result.isEmpty() ? null : result.get(0);
    }
}
