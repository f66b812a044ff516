/*
 * Writes TrackPerson objects to the ObjectBox store. put first stores a pending PlayTrackItem
 * target of the track relation. It then writes the three strings and the relation's target id in a
 * single native call, writes the assigned id back and attaches the store to the object. The nested
 * Factory lets the store build this cursor per transaction.
 */
package com.milara.classical.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor for "TrackPerson".
 */
public final class TrackPersonCursor extends Cursor<TrackPerson> {
    private static final TrackPerson_.TrackPersonIdGetter ID_GETTER = TrackPerson_.__ID_GETTER;

    private final static int __ID_personID = TrackPerson_.personID.id;

    private final static int __ID_fullName = TrackPerson_.fullName.id;

    private final static int __ID_personType = TrackPerson_.personType.id;

    private final static int __ID_trackId = TrackPerson_.trackId.id;

    @Internal
    static final class Factory implements CursorFactory<TrackPerson> {
        @Override
        public Cursor<TrackPerson> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new TrackPersonCursor(tx, cursor, boxStore);
        }
    }

    public TrackPersonCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, TrackPerson_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(TrackPerson entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(TrackPerson entity) {
        ToOne<PlayTrackItem> track = entity.track;
        // A target object that still needs storing is put first through a PlayTrackItem cursor, so
        // its id exists before it is saved as trackId.
        if (track != null && track.internalRequiresPutTarget()) {
            Cursor<PlayTrackItem> targetCursor = getRelationTargetCursor(PlayTrackItem.class);
            try {
                track.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        String personID = entity.personID;
        int __id1 = personID != null ? __ID_personID : 0;
        String fullName = entity.fullName;
        int __id2 = fullName != null ? __ID_fullName : 0;
        String personType = entity.personType;
        int __id3 = personType != null ? __ID_personType : 0;

        // Flag 3 opens and completes the write in this one call; null strings pass property id 0
        // and are left unset.
        long __assignedId = collect313311(cursor, entity.id, 3, __id1, personID, __id2, fullName, __id3, personType, 0, null, __ID_trackId, entity.track.getTargetId(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Transfer generated ID.
        entity.id = __assignedId;
        attachEntity(entity);
        return __assignedId;
    }

    /**
     * Gives the object the store so its track relation can be resolved later.
     */
    private void attachEntity(TrackPerson entity) {
        entity.__boxStore = boxStoreForEntities;
    }
}
