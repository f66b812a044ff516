package com.milara.classical.muscilib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.milara.classical.TestHost;
import com.milara.classical.bean.Album;
import com.milara.classical.bean.PlayHistoryItem;
import com.milara.classical.bean.PlayingSongInfo;
import com.milara.classical.common.network.ApiClient;
import com.milara.classical.common.network.ApiService;
import com.milara.classical.common.network.Callback;
import com.milara.classical.db.PlayHistoryDb;
import com.milara.classical.db.PlayingSongDb;
import com.milara.classical.muscilib.aidl.listener.OnPlayerEventListener;
import com.milara.classical.muscilib.aidl.model.SongInfo;
import com.milara.classical.muscilib.manager.MusicManager;
import com.milara.classical.muscilib.utils.PlayDataProcess;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

/** The player over a queue built as the app builds it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MusicManagerTest {
    /**
     * Length in ms that every registered track reports; advancing the clock by this much finishes
     * a track.
     */
    private static final int TRACK_MS = 10_000;
    private final MusicManager player = MusicManager.get();
    private final List<String> events = new ArrayList<>();
    /**
     * Set by any callback that runs off the main looper and checked in tearDown, because an
     * assertion thrown inside the callback on another thread would not fail the test.
     */
    private boolean offMainThread;
    private List<SongInfo> queue;

    /**
     * Records each player callback as a short string, so a test can compare the exact order of
     * events.
     */
    private final OnPlayerEventListener recorder = new OnPlayerEventListener() {
        @Override public void onMusicSwitch(SongInfo music) { add("switch " + music.getSongId()); }
        @Override public void onAsyncLoading(boolean isFinishLoading) { add("loading " + isFinishLoading); }
        @Override public void onPlayerStart() { add("start"); }
        @Override public void onPlayerPause() { add("pause"); }
        @Override public void onPlayerStop() { add("stop"); }
        @Override public void onPlayCompletion(SongInfo finished) { add("completion " + finished.getSongId()); }
        @Override public void onError(String errorMsg) { add("error"); }
    };

    private void add(String event) {
        // The |= keeps the flag true once any one callback has been off the main thread.
        offMainThread |= Looper.myLooper() != Looper.getMainLooper();
        events.add(event);
    }

    @Before
    public void setUp() {
        TestHost.startBackend();
        // As the history screen does: the albums from the backend, then PlayDataProcess.
        List<List<Album>> albums = new ArrayList<>();
        // The album ids go in one comma-joined string. onError throws so that a failed request
        // fails setup.
        ApiClient.request(ApiClient.createService(ApiService.class).getUserPlayList("A01,A02"), new Callback<List<Album>>() {
            @Override public void onSuccess(List<Album> data) { albums.add(data); }
            @Override public void onError(String msg) { throw new AssertionError(msg); }
        });
        // waitFor returns false on timeout. Asserting it here makes a missing response fail at
        // this line rather than at get(0).
        assertTrue(TestHost.waitFor(() -> !albums.isEmpty()));
        // The queue is in play order: A01's tracks work by work, then A02's. Index 5 is A02's
        // first track.
        queue = PlayDataProcess.processAlbum(albums.get(0));
        for (SongInfo song : queue) {
            // Each track id gets TRACK_MS of audio, so getDuration and the completion timing are
            // known.
            TestHost.registerAudio(TRACK_MS, song.getSongId());
        }
        player.addPlayerEventListener(recorder);
    }

    @After
    public void tearDown() {
        // Removed so that this list does not keep recording events from later tests.
        player.removePlayerEventListener(recorder);
        assertFalse("a callback came off the main thread", offMainThread);
    }

    private void awaitStart() {
        assertTrue(TestHost.waitFor(MusicManager::isPlaying));
    }

    private String playing() {
        return player.getCurrPlayingMusic().getSongId();
    }

    @Test
    public void playsTheQueueInOrderAndRecordsIt() {
        assertEquals(Arrays.asList("A01-W1-T1", "A01-W1-T2", "A01-W2-T1"),
                Arrays.asList(queue.get(0).getSongId(), queue.get(1).getSongId(), queue.get(2).getSongId()));
        assertEquals("A02-W1-T1", queue.get(5).getSongId());

        player.playMusic(queue, 0);
        awaitStart();
        // A fresh start always gives switch, then loading false, then loading true once prepared,
        // then start.
        assertEquals(Arrays.asList("switch A01-W1-T1", "loading false", "loading true", "start"), events);
        assertEquals(TRACK_MS, player.getDuration());

        player.playNext();
        awaitStart();
        assertEquals("A01-W1-T2", playing());
        assertEquals("A01-W1-T1", player.getPreMusic().getSongId());
        player.playPre();
        awaitStart();
        // Back at index 0, where there is no previous track.
        assertEquals(0, player.getCurrPlayingIndex());
        assertFalse(player.hasPre());

        // A finished track moves on to the next one.
        events.clear();
        // Advancing exactly TRACK_MS completes the current track.
        TestHost.advance(TRACK_MS);
        awaitStart();
        assertEquals(Arrays.asList("completion A01-W1-T1", "switch A01-W1-T2", "loading false", "loading true", "start"), events);

        // Index 5 starts album A02. The history then holds one entry per album, in play order,
        // even though A01 was played several times.
        player.playMusicByIndex(5);
        awaitStart();
        List<String> history = new ArrayList<>();
        for (PlayHistoryItem item : PlayHistoryDb.getHistory()) {
            history.add(item.albumID);
        }
        assertEquals(Arrays.asList("A01", "A02"), history);
    }

    @Test
    public void pausesResumesSeeksAndSavesProgress() {
        player.playMusic(queue, 2);
        awaitStart();
        // The progress timer saves the position every second on the main thread.
        TestHost.advance(2500);
        // The player's progress follows the clock exactly, but the saved progress lags to the last
        // whole-second save: 2500 is saved as 2000.
        assertEquals(2500, player.getProgress());
        assertEquals("A01-W2-T1", PlayingSongDb.getCurrent().trackId);
        assertEquals(2000, PlayingSongDb.getCurrent().progress);

        // Seeking moves the progress at once, without the clock advancing.
        player.seekTo(6000);
        assertEquals(6000, player.getProgress());
        events.clear();
        player.pauseMusic();
        assertTrue(MusicManager.isPaused());
        // Pausing saves the position straight away rather than waiting for the timer.
        assertEquals(6000, PlayingSongDb.getCurrent().progress);
        TestHost.advance(3000);
        // While paused, the clock does not move the progress.
        assertEquals(6000, player.getProgress());

        player.resumeMusic();
        assertTrue(MusicManager.isPlaying());
        TestHost.advance(1000);
        // Resuming continues from 6000: 6000 + 1000 = 7000.
        assertEquals(7000, player.getProgress());
        assertEquals(Arrays.asList("pause", "start"), events);

        player.reset();
        assertEquals("stop", events.get(events.size() - 1));
        // reset reports stop and saves the position it stopped at.
        assertEquals(7000, PlayingSongDb.getCurrent().progress);
    }

    @Test
    public void restoresTheLastSessionWhereItStopped() {
        PlayingSongInfo saved = new PlayingSongInfo();
        saved.trackId = "A01-W1-T2";
        saved.progress = 4000;
        // Saved before playMusic so that the restore reads it.
        PlayingSongDb.saveProgress(saved);
        // As MainActivity does on the first start after restoring: seek to the saved position, pause.
        OnPlayerEventListener restorer = new OnPlayerEventListener() {
            @Override public void onPlayerStart() {
                // Removes itself first, so the seek and pause run only on the first start.
                player.removePlayerEventListener(this);
                player.seekTo(saved.progress);
                player.pauseMusic();
            }
            @Override public void onMusicSwitch(SongInfo music) { }
            @Override public void onAsyncLoading(boolean isFinishLoading) { }
            @Override public void onPlayerPause() { }
            @Override public void onPlayerStop() { }
            @Override public void onPlayCompletion(SongInfo finished) { }
            @Override public void onError(String errorMsg) { }
        };
        player.addPlayerEventListener(restorer);
        player.playMusic(queue, 1, true);
        assertTrue(TestHost.waitFor(MusicManager::isPaused));
        // A second on the clock while paused must leave both the player's position and the saved
        // position at 4000.
        TestHost.advance(1000);
        assertEquals(4000, player.getProgress());
        assertEquals(4000, PlayingSongDb.getCurrent().progress);
        assertTrue(PlayHistoryDb.getHistory().isEmpty());
    }

    @Test
    public void loopModeStopsAtTheEndWhileRandomModeMovesOn() {
        int last = queue.size() - 1;
        player.playMusic(queue, last);
        awaitStart();
        events.clear();
        // The extra 1000 ms goes past the end. Only the completion arrives, with no switch to
        // another track.
        TestHost.advance(TRACK_MS + 1000);
        assertEquals(Arrays.asList("completion " + queue.get(last).getSongId()), events);
        assertEquals(last, player.getCurrPlayingIndex());
        assertTrue(MusicManager.isPaused());

        player.setPlayMode(MusicManager.PLAY_MODE_RANDOM);
        player.playMusicByIndex(last);
        awaitStart();
        TestHost.advance(TRACK_MS);
        awaitStart();
        // In random mode the next index is not fixed, so the test only asserts that play left the
        // last track.
        assertNotEquals(last, player.getCurrPlayingIndex());
    }

    @Test
    public void reportsErrorsAndGoesOnAfterThem() {
        // A track the backend has no URL for.
        queue.get(0).setSongId("A01-W9-T9");
        // Media that fails half a second into playback.
        ShadowMediaPlayer.MediaInfo failing = new ShadowMediaPlayer.MediaInfo(TRACK_MS, 0);
        // The error fires 500 ms into playback. The two codes are passed to MediaPlayer's error
        // callback as they are.
        failing.scheduleErrorAtOffset(500, 1, -1004);
        // Tied to the second track's URL, so the second track is the one that fails.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(BackendServer.baseUrl() + "/audio/A01-W1-T2.wav"), failing);

        player.playMusic(queue, 0);
        assertTrue(TestHost.waitFor(() -> events.contains("error")));
        // A track with no URL never gets loading true or start; the player reports an error and
        // stays paused.
        assertEquals(Arrays.asList("switch A01-W9-T9", "loading false", "error"), events);
        assertTrue(MusicManager.isPaused());

        events.clear();
        player.playNext();
        awaitStart();
        // 1000 ms is past the 500 ms error offset, so the error follows start.
        TestHost.advance(1000);
        assertEquals(Arrays.asList("switch A01-W1-T2", "loading false", "loading true", "start", "error"), events);
        assertFalse(MusicManager.isPlaying());

        // An error does not block playNext, which still moves on to the following track.
        player.playNext();
        awaitStart();
        assertEquals("A01-W2-T1", playing());
    }
}
