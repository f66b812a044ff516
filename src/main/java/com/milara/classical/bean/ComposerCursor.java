/*
 * Writes Composer objects into ObjectBox. put first stores a new compPerson target through a
 * PlayPersonItem cursor. It then sends the three strings and the relation's target id in one
 * native collect call, writes the assigned id back and attaches the store. Composer_ exposes the
 * Factory, through which the library builds this cursor for a transaction.
 */
package com.milara.classical.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor for "Composer".
 */
public final class ComposerCursor extends Cursor<Composer> {
    private static final Composer_.ComposerIdGetter ID_GETTER = Composer_.__ID_GETTER;

    /**
     * Property ids from Composer_, namely 2, 3 and 4 for the strings and 5 for compPersonId, read
     * from there so both stay in step.
     */
    private final static int __ID_personID = Composer_.personID.id;

    private final static int __ID_fullName = Composer_.fullName.id;

    private final static int __ID_personType = Composer_.personType.id;

    private final static int __ID_compPersonId = Composer_.compPersonId.id;

    @Internal
    static final class Factory implements CursorFactory<Composer> {
        @Override
        public Cursor<Composer> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ComposerCursor(tx, cursor, boxStore);
        }
    }

    public ComposerCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Composer_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Composer entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(Composer entity) {
        ToOne<PlayPersonItem> compPerson = entity.compPerson;
        // The PlayPersonItem is saved first so that getTargetId below has its stored id to write;
        // the finally block closes its cursor even when that put throws.
        if (compPerson != null && compPerson.internalRequiresPutTarget()) {
            Cursor<PlayPersonItem> targetCursor = getRelationTargetCursor(PlayPersonItem.class);
            try {
                compPerson.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        String personID = entity.personID;
        // Property id 0 for a null string makes the native call skip that property rather than
        // write a value.
        int __id1 = personID != null ? __ID_personID : 0;
        String fullName = entity.fullName;
        int __id2 = fullName != null ? __ID_fullName : 0;
        String personType = entity.personType;
        int __id3 = personType != null ? __ID_personType : 0;

        // With entity.id 0 the store assigns a fresh id, and with a nonzero id it writes to that
        // row. The 3 counts the string slots, and the trailing zero pairs fill slots this entity
        // does not use.
        long __assignedId = collect313311(cursor, entity.id, 3, __id1, personID, __id2, fullName, __id3, personType, 0, null, __ID_compPersonId, entity.compPerson.getTargetId(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Transfer generated ID.
        entity.id = __assignedId;
        // Done after the id transfer, so the entity carries both its stored id and its store.
        attachEntity(entity);
        return __assignedId;
    }

    private void attachEntity(Composer entity) {
        entity.__boxStore = boxStoreForEntities;
    }
}
