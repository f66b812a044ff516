/*
 * Writes PlayHistoryItem objects into the store through two native collect calls and hands the
 * store-assigned id back to the object. This entity has no relations, so put ends once the id is
 * written back, and no store reference is attached to the object.
 */
package com.milara.classical.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class PlayHistoryItemCursor extends Cursor<PlayHistoryItem> {
    private static final PlayHistoryItem_.PlayHistoryItemIdGetter ID_GETTER = PlayHistoryItem_.__ID_GETTER;


    private final static int __ID_albumID = PlayHistoryItem_.albumID.id;
    private final static int __ID_albumName = PlayHistoryItem_.albumName.id;
    private final static int __ID_albumDesc = PlayHistoryItem_.albumDesc.id;
    private final static int __ID_albumCover = PlayHistoryItem_.albumCover.id;
    private final static int __ID_labelID = PlayHistoryItem_.labelID.id;


    public PlayHistoryItemCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PlayHistoryItem_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(PlayHistoryItem entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(PlayHistoryItem entity) {
        String albumID = entity.albumID;
        // A null field is paired with property id 0, so no value is sent for it.
        int __id2 = albumID != null ? __ID_albumID : 0;
        String albumName = entity.albumName;
        int __id3 = albumName != null ? __ID_albumName : 0;
        String albumDesc = entity.albumDesc;
        int __id4 = albumDesc != null ? __ID_albumDesc : 0;
        String albumCover = entity.albumCover;
        int __id5 = albumCover != null ? __ID_albumCover : 0;
        // Five strings exceed the four slots of collect400000, so albumID through albumCover go
        // first with key 0L and flag 1; the return value is ignored.
        collect400000(cursor, 0L, 1,
                __id2, albumID, __id3, albumName, __id4, albumDesc, __id5, albumCover);

        String labelID = entity.labelID;
        int __id6 = labelID != null ? __ID_labelID : 0;

        // labelID fills the first of three string slots; the other two string slots and every
        // numeric slot are sent with id 0.
        long __assignedId = collect313311(cursor, entity.id, 2,
                __id6, labelID, 0, null, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // The returned id replaces entity.id, so an object put with id 0 afterwards carries its
        // assigned id.
        entity.id = __assignedId;
        return __assignedId;
    }


    /**
     * Exposed through PlayHistoryItem_.__CURSOR_FACTORY; each call wraps one native cursor handle
     * for one transaction.
     */
    @Internal
    static final class Factory implements CursorFactory<PlayHistoryItem> {
        @Override
        public Cursor<PlayHistoryItem> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new PlayHistoryItemCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

}
