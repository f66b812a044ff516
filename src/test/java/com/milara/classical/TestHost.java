package com.milara.classical;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.milara.classical.bean.PlayingSongInfo;
import com.milara.classical.db.PlayAlbumDb;
import com.milara.classical.db.PlayHistoryDb;
import com.milara.classical.muscilib.manager.MusicManager;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * The host's part in tests: the backend stand-in on this machine with the app pointed at it, media
 * for the stand-in's audio URLs, and running the main looper until work from other threads lands.
 */
public final class TestHost {
    private TestHost() {
    }

    /**
     * Starts the backend stand-in (once), forgets its state and points the app's base URL at it;
     * stops the player and empties the stored playback, as on a fresh install. The ObjectBox
     * stand-in keeps its rows for the whole run, and the player saves its position as it stops,
     * so the stores are emptied after the stop.
     */
    public static void startBackend() {
        // Port 0 lets the system pick a free port. The server is started only once, so later calls
        // keep that port.
        BackendServer.start(0);
        BackendServer.reset();
        // This is set on every call because the base URL is known only after start.
        System.setProperty("api.base_url", BackendServer.baseUrl());
        MusicManager.get().reset();
        MusicManager.get().setPlayMode(MusicManager.PLAY_MODE_LOOP);
        PlayAlbumDb.clearAll();
        PlayHistoryDb.clearHistory();
        MyApp.getBoxStore().boxFor(PlayingSongInfo.class).removeAll();
    }

    /** Registers the stand-in's audio for these tracks with Robolectric's MediaPlayer. */
    public static void registerAudio(int durationMs, String... trackIds) {
        for (String id : trackIds) {
            // The URL must match exactly what the app asks for, or the MediaPlayer shadow has no
            // media for it. The second MediaInfo argument is the preparation delay, here none.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(BackendServer.baseUrl() + "/audio/" + id + ".wav"),
                    new ShadowMediaPlayer.MediaInfo(durationMs, 0));
        }
    }

    /** Runs the main looper's clock forward by ms, running what falls due. */
    public static void advance(long ms) {
        // No real time passes, so results from other threads may not have landed yet; waitFor
        // allows for that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the main looper until the condition holds; false after ten seconds. */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // idle() runs only what is already due. The 10 ms sleep gives other threads time to
            // post their results.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                // An interrupt counts as the condition not being met.
                return false;
            }
        }
        return false;
    }
}
