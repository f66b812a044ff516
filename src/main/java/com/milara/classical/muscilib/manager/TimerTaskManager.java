package com.milara.classical.muscilib.manager;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a progress task about once a second on the main thread while scheduled.
 */
public class TimerTaskManager {
    private static final long PROGRESS_UPDATE_INTERVAL = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable updateProgressTask;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // The next tick is posted first, so a task that stops the updates is not undone.
            handler.postDelayed(this, PROGRESS_UPDATE_INTERVAL);
            if (updateProgressTask != null) {
                updateProgressTask.run();
            }
        }
    };

    /**
     * The task may be swapped while ticking, and the next tick runs the new one. A null task skips
     * the run but keeps ticking.
     */
    public void setUpdateProgressTask(Runnable task) {
        updateProgressTask = task;
    }

    /**
     * Runs the task now and then every second, until stopSeekBarUpdate.
     */
    public void scheduleSeekBarUpdate() {
        // Removing any pending tick first keeps repeated calls from stacking, so only one tick
        // chain ever runs.
        stopSeekBarUpdate();
        handler.post(tick);
    }

    public void stopSeekBarUpdate() {
        handler.removeCallbacks(tick);
    }

    public void onRemoveUpdateProgressTask() {
        stopSeekBarUpdate();
        updateProgressTask = null;
    }
}
