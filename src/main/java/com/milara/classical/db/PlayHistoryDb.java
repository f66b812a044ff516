/*
 * Keeps a play history of albums in ObjectBox, one row per album id, built from the album details
 * of a played SongInfo. addSong replaces any row with the same album id. The other methods read
 * all rows, remove one row or clear the box.
 */
package com.milara.classical.db;

import com.milara.classical.MyApp;
import com.milara.classical.bean.PlayHistoryItem;
import com.milara.classical.bean.PlayHistoryItem_;
import com.milara.classical.common.utils.LogUtils;
import com.milara.classical.muscilib.aidl.model.SongInfo;

import java.util.List;

import io.objectbox.Box;

public class PlayHistoryDb {

    private static Box<PlayHistoryItem> box = MyApp.getBoxStore().boxFor(PlayHistoryItem.class);

    private PlayHistoryDb() {
    }

    /**
     * The history row takes its cover from the song cover and its labelID from the album label.
     */
    public static void addSong(SongInfo songInfo) {
        PlayHistoryItem item = new PlayHistoryItem();
        item.albumID = songInfo.getAlbumId();
        item.albumName = songInfo.getAlbumName();
        item.albumDesc = songInfo.getAlbumDesc();
        item.albumCover = songInfo.getSongCover();
        item.labelID = songInfo.getAlbumLable();
        // Remove-then-put keeps at most one row per album id. findUnique relies on this, since it
        // throws when two rows match.
        PlayHistoryItem historyItem = box.query()
                .equal(PlayHistoryItem_.albumID, item.albumID)
                .build()
                .findUnique();
        // an existing entry for the same album is dropped before the new one is stored
        if (historyItem == null) {
            box.put(item);
        } else {
            box.remove(historyItem);
            box.put(item);
        }
        LogUtils.e("===ObjectBox===", "history db save album id = " + item
                .albumID);
    }

    public static List<PlayHistoryItem> getHistory() {
        if (null != box) {
            // Unfiltered query returning every history row. It returns null only when the box is
            // missing.
            return box.query().build().find();
        }
        return null;
    }

    public static void removeItem(PlayHistoryItem item) {
        if (null != box) {
            box.remove(item);
        }
    }

    public static void clearHistory() {
        if (null != box) {
            box.removeAll();
        }
    }
}
