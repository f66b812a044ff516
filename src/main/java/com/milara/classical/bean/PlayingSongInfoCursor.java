/*
 * Writes PlayingSongInfo objects by sending the trackId string and the progress int in one collect
 * call, then copying the assigned ID back. There are no relations, so nothing is stored before the
 * call or applied after it. No store is attached to the object.
 */
package com.milara.classical.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for "PlayingSongInfo".
 */
public final class PlayingSongInfoCursor extends Cursor<PlayingSongInfo> {
    private static final PlayingSongInfo_.PlayingSongInfoIdGetter ID_GETTER = PlayingSongInfo_.__ID_GETTER;

    private final static int __ID_trackId = PlayingSongInfo_.trackId.id;

    private final static int __ID_progress = PlayingSongInfo_.progress.id;

    @Internal
    static final class Factory implements CursorFactory<PlayingSongInfo> {
        @Override
        public Cursor<PlayingSongInfo> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new PlayingSongInfoCursor(tx, cursor, boxStore);
        }
    }

    public PlayingSongInfoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PlayingSongInfo_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(PlayingSongInfo entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(PlayingSongInfo entity) {
        String trackId = entity.trackId;
        // A null trackId is sent with property ID 0, so collect skips it and no value is written.
        int __id1 = trackId != null ? __ID_trackId : 0;

        // progress is an int but goes in the first long slot, widened to long, so the three int
        // slots stay unused. With entity.id 0 the store assigns a new ID.
        long __assignedId = collect313311(cursor, entity.id, 3, __id1, trackId, 0, null, 0, null, 0, null, __ID_progress, entity.progress, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Transfer generated ID.
        entity.id = __assignedId;
        return __assignedId;
    }

}
