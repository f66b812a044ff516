/*
 * Writes PlayWorkItem objects. put stores a pending album target, then sends workID, workDesc,
 * workName and the album's target ID in one collect call. It copies the assigned ID back into the
 * object, attaches the store and writes pending changes to the tracks backlink. The property IDs
 * come from PlayWorkItem_, whose factory creates this cursor.
 */
package com.milara.classical.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor for "PlayWorkItem".
 */
public final class PlayWorkItemCursor extends Cursor<PlayWorkItem> {
    private static final PlayWorkItem_.PlayWorkItemIdGetter ID_GETTER = PlayWorkItem_.__ID_GETTER;

    private final static int __ID_workID = PlayWorkItem_.workID.id;

    private final static int __ID_workDesc = PlayWorkItem_.workDesc.id;

    private final static int __ID_workName = PlayWorkItem_.workName.id;

    private final static int __ID_albumId = PlayWorkItem_.albumId.id;

    @Internal
    static final class Factory implements CursorFactory<PlayWorkItem> {
        @Override
        public Cursor<PlayWorkItem> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new PlayWorkItemCursor(tx, cursor, boxStore);
        }
    }

    public PlayWorkItemCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PlayWorkItem_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(PlayWorkItem entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(PlayWorkItem entity) {
        ToOne<PlayAlbumItem> album = entity.album;
        // The album is stored before the collect call so that getTargetId below returns its new ID
        // rather than 0.
        if (album != null && album.internalRequiresPutTarget()) {
            Cursor<PlayAlbumItem> targetCursor = getRelationTargetCursor(PlayAlbumItem.class);
            try {
                album.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        String workID = entity.workID;
        // A null string is sent with property ID 0, which makes collect ignore that slot, so no
        // value is stored for it.
        int __id1 = workID != null ? __ID_workID : 0;
        String workDesc = entity.workDesc;
        int __id2 = workDesc != null ? __ID_workDesc : 0;
        String workName = entity.workName;
        int __id3 = workName != null ? __ID_workName : 0;

        // All three string slots are used here and the byte-array slot stays empty. albumId takes
        // the first long slot, with its value read from the album ToOne because PlayWorkItem has
        // no albumId field. Every other slot has ID 0.
        long __assignedId = collect313311(cursor, entity.id, 3, __id1, workID, __id2, workDesc, __id3, workName, 0, null, __ID_albumId, entity.album.getTargetId(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Transfer generated ID.
        entity.id = __assignedId;
        attachEntity(entity);
        // Must follow the ID assignment, because each PlayTrackItem in tracks stores this work's
        // id in its workId.
        checkApplyToManyToDb(entity.tracks, PlayTrackItem.class);
        return __assignedId;
    }

    private void attachEntity(PlayWorkItem entity) {
        entity.__boxStore = boxStoreForEntities;
    }
}
