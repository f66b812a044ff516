package com.milara.classical;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.milara.classical.muscilib.manager.MusicManager;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * The host's part in tests: the backend stand-in on this machine with the app pointed at it, media
 * for the stand-in's audio URLs, and running the main looper until work from other threads lands.
 */
public final class TestHost {
    private TestHost() {
    }

    /** Starts the backend stand-in (once), forgets its state and points the app's base URL at it. */
    public static void startBackend() {
        BackendServer.start(0);
        BackendServer.reset();
        System.setProperty("api.base_url", BackendServer.baseUrl());
        MusicManager.get().reset();
    }

    /** Registers the stand-in's audio for these tracks with Robolectric's MediaPlayer. */
    public static void registerAudio(int durationMs, String... trackIds) {
        for (String id : trackIds) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(BackendServer.baseUrl() + "/audio/" + id + ".wav"),
                    new ShadowMediaPlayer.MediaInfo(durationMs, 0));
        }
    }

    /** Runs the main looper until the condition holds; false after ten seconds. */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }
}
