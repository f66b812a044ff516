/*
 * Writes PlayPersonItem objects into the store. put first stores a pending album target, then
 * sends the id and the album's target ID in one native collect call. It then copies the assigned
 * ID back, attaches the store to the object and applies pending changes to the composers and
 * artists lists. Factory is what PlayPersonItem_ hands out as its cursor factory, and every
 * property ID used here is read from PlayPersonItem_.
 */
package com.milara.classical.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor for "PlayPersonItem".
 */
public final class PlayPersonItemCursor extends Cursor<PlayPersonItem> {
    private static final PlayPersonItem_.PlayPersonItemIdGetter ID_GETTER = PlayPersonItem_.__ID_GETTER;

    /**
     * Holds property ID 3 from PlayPersonItem_.albumId, not an ordinal; collect identifies each
     * value by this ID.
     */
    private final static int __ID_albumId = PlayPersonItem_.albumId.id;

    @Internal
    static final class Factory implements CursorFactory<PlayPersonItem> {
        @Override
        public Cursor<PlayPersonItem> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new PlayPersonItemCursor(tx, cursor, boxStore);
        }
    }

    public PlayPersonItemCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PlayPersonItem_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(PlayPersonItem entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(PlayPersonItem entity) {
        ToOne<PlayAlbumItem> album = entity.album;
        // Storing the album target before the collect call gives it an ID, so getTargetId below
        // writes that ID instead of 0.
        if (album != null && album.internalRequiresPutTarget()) {
            Cursor<PlayAlbumItem> targetCursor = getRelationTargetCursor(PlayAlbumItem.class);
            try {
                album.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        // Only the albumId long slot is filled; every slot whose property ID is 0 carries no
        // value. With entity.id 0 the store picks a new ID, otherwise the object under that ID is
        // replaced.
        long __assignedId = collect313311(cursor, entity.id, 3, 0, null, 0, null, 0, null, 0, null, __ID_albumId, entity.album.getTargetId(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Transfer generated ID.
        entity.id = __assignedId;
        attachEntity(entity);
        // Runs only after the ID is set, because composers and artists point back at this object
        // by that ID.
        checkApplyToManyToDb(entity.composers, Composer.class);
        checkApplyToManyToDb(entity.artists, Artist.class);
        return __assignedId;
    }

    private void attachEntity(PlayPersonItem entity) {
        entity.__boxStore = boxStoreForEntities;
    }
}
