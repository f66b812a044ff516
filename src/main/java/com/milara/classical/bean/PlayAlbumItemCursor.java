/*
 * Writes PlayAlbumItem objects into the store through native collect calls, using one cursor per
 * transaction created by the nested Factory. put sends the seven String fields in two batches and
 * writes the id the store returns back into the object. It then attaches the store to the object
 * and saves pending changes in its works list.
 */
package com.milara.classical.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class PlayAlbumItemCursor extends Cursor<PlayAlbumItem> {
    private static final PlayAlbumItem_.PlayAlbumItemIdGetter ID_GETTER = PlayAlbumItem_.__ID_GETTER;

    /**
     * Property ids are read once from PlayAlbumItem_, so they follow the schema ids there; for
     * example, albumCoverSmall resolves to 9.
     */
    private final static int __ID_albumID = PlayAlbumItem_.albumID.id;
    private final static int __ID_albumName = PlayAlbumItem_.albumName.id;
    private final static int __ID_albumDesc = PlayAlbumItem_.albumDesc.id;
    private final static int __ID_albumCover = PlayAlbumItem_.albumCover.id;
    private final static int __ID_albumCoverSmall = PlayAlbumItem_.albumCoverSmall.id;
    private final static int __ID_labelID = PlayAlbumItem_.labelID.id;
    private final static int __ID_collectStatus = PlayAlbumItem_.collectStatus.id;


    public PlayAlbumItemCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PlayAlbumItem_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(PlayAlbumItem entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(PlayAlbumItem entity) {
        String albumID = entity.albumID;
        // A null field is paired with property id 0 instead of its real id, so no value is sent
        // for it.
        int __id2 = albumID != null ? __ID_albumID : 0;
        String albumName = entity.albumName;
        int __id3 = albumName != null ? __ID_albumName : 0;
        String albumDesc = entity.albumDesc;
        int __id4 = albumDesc != null ? __ID_albumDesc : 0;
        String albumCover = entity.albumCover;
        int __id5 = albumCover != null ? __ID_albumCover : 0;

        // collect400000 has room for four strings, so the seven are split into four and then
        // three. This opening call passes 0L as key and flag 1, and its return value is ignored.
        collect400000(cursor, 0L, 1, __id2, albumID, __id3, albumName, __id4, albumDesc, __id5, albumCover);

        String albumCoverSmall = entity.albumCoverSmall;
        int __id6 = albumCoverSmall != null ? __ID_albumCoverSmall : 0;
        String labelID = entity.labelID;
        int __id7 = labelID != null ? __ID_labelID : 0;
        String collectStatus = entity.collectStatus;
        int __id8 = collectStatus != null ? __ID_collectStatus : 0;

        // The closing call carries the last three strings and entity.id; every unused byte-array,
        // long, int, float and double slot is passed with id 0.
        long __assignedId = collect313311(cursor, entity.id, 2, __id6, albumCoverSmall, __id7, labelID, __id8, collectStatus, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Writing the returned id back means an object put with id 0 now holds its assigned id.
        entity.id = __assignedId;
        attachEntity(entity);
        // This runs only after the id is set and the store is attached, because each linked
        // PlayWorkItem must record this album's id in its albumId.
        checkApplyToManyToDb(entity.works, PlayWorkItem.class);
        return __assignedId;
    }

    /**
     * Gives the object the cursor's store, so the works list that the object owns can reach it.
     */
    private void attachEntity(PlayAlbumItem entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    /**
     * 工厂
     */
    @Internal
    static final class Factory implements CursorFactory<PlayAlbumItem> {
        /**
         * Reached through PlayAlbumItem_.__CURSOR_FACTORY; each call wraps one native cursor
         * handle in a new cursor bound to the given transaction.
         */
        @Override
        public Cursor<PlayAlbumItem> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new PlayAlbumItemCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
