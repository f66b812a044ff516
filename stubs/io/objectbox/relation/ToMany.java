/*
 * Stand-in for ObjectBox 2.x, whose native library Maven Central serves for x86-64 Linux only,
 * so the real store cannot open on Arm. A backlink list: the target objects whose ToOne points at the
 * source. It is read from the store on first use (through the source's __boxStore field, set on
 * put and on read); objects added are put, pointing at the source, when the source is put.
 */
package io.objectbox.relation;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * Only get, size and add work here; remove and set throw UnsupportedOperationException from
 * AbstractList, unlike ObjectBox's ToMany, which supports them.
 */
public class ToMany<TARGET> extends AbstractList<TARGET> {
    private final Object entity;
    private final RelationInfo<Object, TARGET> relationInfo;
    private List<TARGET> entities;
    private final List<TARGET> added = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public ToMany(Object sourceEntity, RelationInfo<?, TARGET> relationInfo) {
        this.entity = sourceEntity;
        this.relationInfo = (RelationInfo<Object, TARGET>) relationInfo;
    }

    private List<TARGET> entities() {
        if (entities == null) {
            entities = new ArrayList<>();
            long sourceId = relationInfo.sourceInfo.getIdGetter().getId(entity);
            BoxStore store = boxStore();
            if (store != null && sourceId != 0) {
                @SuppressWarnings("unchecked")
                Property<TARGET> targetIdProperty = (Property<TARGET>) relationInfo.targetIdProperty;
                entities.addAll(store.boxFor(relationInfo.targetInfo.getEntityClass()).query()
                        .equal(targetIdProperty, sourceId).build().find());
            }
        }
        return entities;
    }

    private BoxStore boxStore() {
        try {
            Field field = entity.getClass().getDeclaredField("__boxStore");
            field.setAccessible(true);
            return (BoxStore) field.get(entity);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(entity.getClass() + " has no __boxStore field", e);
        }
    }

    @Override
    public TARGET get(int index) {
        return entities().get(index);
    }

    @Override
    public int size() {
        return entities().size();
    }

    @Override
    public void add(int index, TARGET object) {
        entities().add(index, object);
        added.add(object);
    }

    /**
     * Points each added object at the source (which has its id by now) and puts it.
     */
    @Internal
    public void internalApplyToDb(Cursor<TARGET> targetCursor) {
        for (TARGET target : added) {
            @SuppressWarnings("unchecked")
            ToOne<Object> toOne = (ToOne<Object>) relationInfo.backlinkToOneGetter.getToOne(target);
            toOne.setTarget(entity);
            targetCursor.put(target);
        }
        added.clear();
    }
}
