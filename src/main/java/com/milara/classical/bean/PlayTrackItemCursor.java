/*
 * Writes PlayTrackItem objects. put stores a pending work target first, then passes trackID,
 * trackTitle, duration and the work's target ID to one collect call. It copies back the assigned
 * ID, attaches the store and applies pending changes to the persons backlink. Property IDs come
 * from PlayTrackItem_, whose factory builds this cursor.
 */
package com.milara.classical.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor for "PlayTrackItem".
 */
public final class PlayTrackItemCursor extends Cursor<PlayTrackItem> {
    private static final PlayTrackItem_.PlayTrackItemIdGetter ID_GETTER = PlayTrackItem_.__ID_GETTER;

    private final static int __ID_trackID = PlayTrackItem_.trackID.id;

    private final static int __ID_trackTitle = PlayTrackItem_.trackTitle.id;

    private final static int __ID_duration = PlayTrackItem_.duration.id;

    private final static int __ID_workId = PlayTrackItem_.workId.id;

    @Internal
    static final class Factory implements CursorFactory<PlayTrackItem> {
        @Override
        public Cursor<PlayTrackItem> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new PlayTrackItemCursor(tx, cursor, boxStore);
        }
    }

    public PlayTrackItemCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PlayTrackItem_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(PlayTrackItem entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(PlayTrackItem entity) {
        ToOne<PlayWorkItem> work = entity.work;
        // The work target is stored first so getTargetId below returns its assigned ID instead of
        // 0.
        if (work != null && work.internalRequiresPutTarget()) {
            Cursor<PlayWorkItem> targetCursor = getRelationTargetCursor(PlayWorkItem.class);
            try {
                work.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        String trackID = entity.trackID;
        // A null string gets property ID 0, so collect skips that slot and no value is written for
        // it.
        int __id1 = trackID != null ? __ID_trackID : 0;
        String trackTitle = entity.trackTitle;
        int __id2 = trackTitle != null ? __ID_trackTitle : 0;

        // Slots are grouped by type: trackID and trackTitle go in string slots, duration and
        // workId in the first two long slots, and the rest stay unused with ID 0. PlayTrackItem
        // has no workId field, so its value is taken from the work ToOne.
        long __assignedId = collect313311(cursor, entity.id, 3, __id1, trackID, __id2, trackTitle, 0, null, 0, null, __ID_duration, entity.duration, __ID_workId, entity.work.getTargetId(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Transfer generated ID.
        entity.id = __assignedId;
        attachEntity(entity);
        // Only after the ID is known are pending TrackPerson additions or removals written, each
        // pointing at this track by its id.
        checkApplyToManyToDb(entity.persons, TrackPerson.class);
        return __assignedId;
    }

    private void attachEntity(PlayTrackItem entity) {
        entity.__boxStore = boxStoreForEntities;
    }
}
