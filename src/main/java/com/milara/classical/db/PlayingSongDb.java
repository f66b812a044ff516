/*
 * Stores the currently playing track and its progress in ObjectBox as a single row. saveProgress
 * creates the row once and then updates it, and getCurrent reads it back.
 */
package com.milara.classical.db;

import com.milara.classical.MyApp;
import com.milara.classical.bean.PlayingSongInfo;

import java.util.List;

import io.objectbox.Box;

public class PlayingSongDb {

    private static Box<PlayingSongInfo> box = MyApp.getBoxStore().boxFor(PlayingSongInfo.class);

    private PlayingSongDb() {
    }

    /**
     * The class-level lock stops two concurrent saves from both seeing an empty box and inserting
     * two rows.
     */
    public static synchronized void saveProgress(PlayingSongInfo item) {
        if (null != box) {
            List<PlayingSongInfo> list = box.query().build().find();
            if (null == list || list.isEmpty()) {
                box.removeAll();
                box.put(item);
            } else {
                // Once a row exists, only trackId and progress are copied from item. Its other
                // fields are not saved.
                PlayingSongInfo itemInDb = list.get(0);
                itemInDb.trackId = item.trackId;
                itemInDb.progress = item.progress;
                box.put(itemInDb);
            }
        }
    }

    public static PlayingSongInfo getCurrent() {
        if (null != box) {
            return box.query().build().findFirst();
        }
        return null;
    }
}
