/*
 * Writes Artist objects into ObjectBox. put first stores a new artPerson target through a
 * PlayPersonItem cursor. It then sends the three strings and the relation's target id in one
 * native collect call, copies the assigned id back onto the entity and attaches the store. Artist_
 * exposes the Factory, through which the library builds this cursor for a transaction.
 */
package com.milara.classical.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor for "Artist".
 */
public final class ArtistCursor extends Cursor<Artist> {
    private static final Artist_.ArtistIdGetter ID_GETTER = Artist_.__ID_GETTER;

    /**
     * Property ids taken from Artist_, namely 2, 3 and 4 for the strings and 5 for artPersonId, so
     * they always match the ids declared there.
     */
    private final static int __ID_personID = Artist_.personID.id;

    private final static int __ID_fullName = Artist_.fullName.id;

    private final static int __ID_personType = Artist_.personType.id;

    private final static int __ID_artPersonId = Artist_.artPersonId.id;

    @Internal
    static final class Factory implements CursorFactory<Artist> {
        @Override
        public Cursor<Artist> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ArtistCursor(tx, cursor, boxStore);
        }
    }

    public ArtistCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Artist_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Artist entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(Artist entity) {
        ToOne<PlayPersonItem> artPerson = entity.artPerson;
        // The target is saved before the Artist row so that getTargetId below returns its stored
        // id; the finally block closes the target cursor even when that put throws.
        if (artPerson != null && artPerson.internalRequiresPutTarget()) {
            Cursor<PlayPersonItem> targetCursor = getRelationTargetCursor(PlayPersonItem.class);
            try {
                artPerson.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        String personID = entity.personID;
        // A null string is sent with property id 0, which leaves that property out of the write
        // instead of storing a value.
        int __id1 = personID != null ? __ID_personID : 0;
        String fullName = entity.fullName;
        int __id2 = fullName != null ? __ID_fullName : 0;
        String personType = entity.personType;
        int __id3 = personType != null ? __ID_personType : 0;

        // An entity.id of 0 makes the store assign a new id, and a nonzero id writes to that row.
        // The count 3 covers the three strings, and the trailing zero id/value pairs fill slots
        // this entity does not use.
        long __assignedId = collect313311(cursor, entity.id, 3, __id1, personID, __id2, fullName, __id3, personType, 0, null, __ID_artPersonId, entity.artPerson.getTargetId(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Transfer generated ID.
        entity.id = __assignedId;
        // Runs after the id is copied back, so the entity holds both its stored id and the store
        // it belongs to.
        attachEntity(entity);
        return __assignedId;
    }

    private void attachEntity(Artist entity) {
        entity.__boxStore = boxStoreForEntities;
    }
}
