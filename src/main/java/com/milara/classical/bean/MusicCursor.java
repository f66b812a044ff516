/*
 * Writes Music objects into the ObjectBox store. The static constants hold the property ids read
 * from Music_. put sends the fields to the native cursor in four calls: three that each carry four
 * strings, and a final one that carries duration and the id and ends the write. getId reads the id
 * through Music_'s getter, and the nested Factory lets the store build this cursor for a
 * transaction.
 */
package com.milara.classical.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for "Music".
 */
public final class MusicCursor extends Cursor<Music> {
    private static final Music_.MusicIdGetter ID_GETTER = Music_.__ID_GETTER;

    private final static int __ID_trackId = Music_.trackId.id;

    private final static int __ID_trackName = Music_.trackName.id;

    private final static int __ID_cover = Music_.cover.id;

    private final static int __ID_coverSmall = Music_.coverSmall.id;

    private final static int __ID_duration = Music_.duration.id;

    private final static int __ID_albumId = Music_.albumId.id;

    private final static int __ID_albumName = Music_.albumName.id;

    private final static int __ID_albumDesc = Music_.albumDesc.id;

    private final static int __ID_albumLable = Music_.albumLable.id;

    private final static int __ID_collectStatus = Music_.collectStatus.id;

    private final static int __ID_workId = Music_.workId.id;

    private final static int __ID_workName = Music_.workName.id;

    private final static int __ID_workDesc = Music_.workDesc.id;

    /**
     * Handed to the store through Music_.__CURSOR_FACTORY, so it can open a cursor of this type
     * inside each transaction.
     */
    @Internal
    static final class Factory implements CursorFactory<Music> {
        @Override
        public Cursor<Music> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MusicCursor(tx, cursor, boxStore);
        }
    }

    public MusicCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Music_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Music entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box. The twelve strings take three calls of four; the last call
     * carries duration and the id.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(Music entity) {
        // A null string gets property id 0 instead of its real id, which leaves that slot out, so
        // the stored property stays unset rather than holding an empty value.
        String trackId = entity.trackId;
        int __id1 = trackId != null ? __ID_trackId : 0;
        String trackName = entity.trackName;
        int __id2 = trackName != null ? __ID_trackName : 0;
        String cover = entity.cover;
        int __id3 = cover != null ? __ID_cover : 0;
        String coverSmall = entity.coverSmall;
        int __id4 = coverSmall != null ? __ID_coverSmall : 0;
        // Flag 1 opens the multi-call write; the two later string calls pass 0 to continue it.
        collect400000(cursor, 0L, 1, __id1, trackId, __id2, trackName, __id3, cover, __id4, coverSmall);

        String albumId = entity.albumId;
        int __id5 = albumId != null ? __ID_albumId : 0;
        String albumName = entity.albumName;
        int __id6 = albumName != null ? __ID_albumName : 0;
        String albumDesc = entity.albumDesc;
        int __id7 = albumDesc != null ? __ID_albumDesc : 0;
        String albumLable = entity.albumLable;
        int __id8 = albumLable != null ? __ID_albumLable : 0;
        collect400000(cursor, 0L, 0, __id5, albumId, __id6, albumName, __id7, albumDesc, __id8, albumLable);

        String collectStatus = entity.collectStatus;
        int __id9 = collectStatus != null ? __ID_collectStatus : 0;
        String workId = entity.workId;
        int __id10 = workId != null ? __ID_workId : 0;
        String workName = entity.workName;
        int __id11 = workName != null ? __ID_workName : 0;
        String workDesc = entity.workDesc;
        int __id12 = workDesc != null ? __ID_workDesc : 0;
        collect400000(cursor, 0L, 0, __id9, collectStatus, __id10, workId, __id11, workName, __id12, workDesc);

        // Flag 2 completes the write. Only the duration slot is used here; every other slot has
        // property id 0. An entity.id of 0 asks the store for a new id, and any other value
        // overwrites that object.
        long __assignedId = collect313311(cursor, entity.id, 2, 0, null, 0, null, 0, null, 0, null, __ID_duration, entity.duration, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Transfer generated ID.
        entity.id = __assignedId;
        return __assignedId;
    }
}
