/*
 * Drives the app's playback screens with taps and clock advances under Robolectric, and checks
 * each step against the MusicManager singleton, the PlayAlbumDb and PlayingSongDb tables, drawable
 * ids, toasts and dialog tags. launch starts MainActivity and gives each track of the named albums
 * 120 000 ms of audio. openDetailAndTap pushes an album's detail and returns once the player
 * screen is on top and playing, which is where every test's playback begins. The view, tap and
 * image helpers look in the top fragment's view, so they follow whichever screen the last step
 * opened. Time is moved by TestHost.advance and StartApp.settle, with the choreographer paused in
 * setUp. restart ends every activity and resets MusicManager before the launcher opens again, so
 * what the next start shows has to come from what the app stored or fetched.
 */
package com.milara.classical.ui;

import static com.milara.classical.StartApp.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.milara.classical.R;
import com.milara.classical.StartApp;
import com.milara.classical.TestHost;
import com.milara.classical.common.network.ApiClient;
import com.milara.classical.common.network.ApiService;
import com.milara.classical.common.utils.FragmentNavigator;
import com.milara.classical.common.utils.SocialAuthUtils;
import com.milara.classical.common.utils.TimeUtils;
import com.milara.classical.db.PlayAlbumDb;
import com.milara.classical.db.PlayingSongDb;
import com.milara.classical.muscilib.aidl.model.SongInfo;
import com.milara.classical.muscilib.manager.MusicManager;
import com.milara.classical.ui.activity.MainActivity;
import com.milara.classical.ui.fragment.AlbumDetailFragment;
import com.milara.classical.ui.fragment.CollectionFragment;
import com.milara.classical.ui.fragment.PlayRecordFragment;
import com.milara.classical.ui.fragment.PlayerFragment;
import com.milara.classical.ui.fragment.SearchFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * The playback jobs run as a user runs them, against the backend stand-in: play an album, the
 * player screen, collect, the mini-player with the restore at the next start, and the 30-second
 * preview for non-members.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaybackJobsTest {

    @Before
    public void setUp() {
        // Frames only when the clock moves: otherwise each frame of the running animations (the
        // mini-player's disc) moves Robolectric's clock, and playback with it, ahead of real time.
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void tearDown() {
        // Runs after each test, failed or not, to end the activities StartApp opened.
        StartApp.finishAll();
    }

    /** Starts the app; the albums' tracks last two minutes. */
    private static MainActivity launch(String... albums) {
        MainActivity main = (MainActivity) StartApp.launch();
        // The audio is registered after the launch. The 120 000 ms length matters to the preview
        // test: a tap at the middle of the seek bar is expected to land near 60 000 ms, and its 31
        // s advances stay inside one track.
        StartApp.registerCatalogueAudio(120_000, albums);
        return main;
    }

    /** The app started again, as after the process ended (the player's state goes with it). */
    private static MainActivity restart() {
        StartApp.finishAll();
        // The reset comes after the activities have finished, so the player's in-memory queue and
        // position are gone before the launcher runs. Any track or position the next start shows
        // must then come from what the app saved.
        MusicManager.get().reset();
        return (MainActivity) StartApp.openLauncher(1500);
    }

    private static View view(MainActivity main, int id) {
        // Searches the view of the fragment on top, so ids that several screens share
        // (R.id.ll_play, R.id.recyclerView) resolve on the screen that is current.
        return top(main).getView().findViewById(id);
    }

    private static void tap(MainActivity main, int id) {
        StartApp.tap(view(main, id));
    }

    private static String playing() {
        // The id of MusicManager's current track, in the form album-work-track, for example
        // A01-W2-T1.
        return MusicManager.get().getCurrPlayingMusic().getSongId();
    }

    private static List<String> ids(List<SongInfo> songs) {
        List<String> ids = new ArrayList<>();
        for (SongInfo song : songs) {
            ids.add(song.getSongId());
        }
        return ids;
    }

    private static int image(MainActivity main, int id) {
        // Compares the R.drawable id that Robolectric recorded for the ImageView's drawable, so an
        // icon swap such as play_collection to collected is checked without looking at pixels.
        return shadowOf(((ImageView) view(main, id)).getDrawable()).getCreatedFromResId();
    }

    private static void await(BooleanSupplier condition) {
        // waitFor gives a boolean, and the assert turns a condition that never held into a failure
        // at the caller's step.
        assertTrue(TestHost.waitFor(condition));
    }

    /** Opens the album's detail and taps play-all (position -1) or a work; the player opens. */
    private static void openDetailAndTap(MainActivity main, String albumId, int position) {
        FragmentNavigator.start(main, AlbumDetailFragment.newInstance(albumId));
        StartApp.settle(500);
        // No tap is made before the play-all control is shown on the detail screen.
        await(() -> view(main, R.id.ll_play).isShown());
        // A negative position means play-all. Any other value indexes the detail list from 0; the
        // first test taps 1, the second work, whose three tracks then lead the queue.
        if (position < 0) {
            tap(main, R.id.ll_play);
        } else {
            ((RecyclerView) view(main, R.id.recyclerView)).findViewHolderForAdapterPosition(position).itemView.performClick();
        }
        StartApp.settle(500);
        // Waits for both the player screen and the playing state, so callers can assert the queue
        // and the current track right away.
        await(() -> top(main) instanceof PlayerFragment && MusicManager.isPlaying());
    }

    /** A user's tap on the player's seek bar, halfway along. */
    private static void tapSeekBarMiddle(MainActivity main) {
        View bar = view(main, R.id.seekBar);
        long now = SystemClock.uptimeMillis();
        // A down event and an up event 50 ms later, both at the bar's centre, go through the bar's
        // own touch handling. On a 120 000 ms track the middle maps to about 60 000 ms.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, bar.getWidth() / 2f, bar.getHeight() / 2f, 0));
    }

    private static boolean rechargeShown(MainActivity main) {
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("recharge");
        // Shown only when the tagged fragment exists, has created its Dialog, and that Dialog is
        // showing. A dismissed fragment that is still attached reads false.
        return dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing();
    }

    @Test
    public void playsAnAlbumFromAWorkOfItsDetailAndFromTheHistory() {
        MainActivity main = launch("A01");
        // The second work first, then the works before it; the queue is saved and played.
        openDetailAndTap(main, "A01", 1);
        // A01 has two works, W1 with two tracks and W2 with three. Tapping W2 queues its tracks
        // first and then W1's, five ids in all.
        List<String> queue = List.of("A01-W2-T1", "A01-W2-T2", "A01-W2-T3", "A01-W1-T1", "A01-W1-T2");
        assertEquals(queue, ids(MusicManager.get().getPlayList()));
        assertEquals(queue, ids(PlayAlbumDb.getAllSongs()));
        assertEquals("A01-W2-T1", PlayingSongDb.getCurrent().trackId);
        List<String> texts = StartApp.texts(main);
        assertTrue(texts.toString(), texts.contains("I. Largo") && texts.contains("Symphony No. 3 in E flat major"));

        // The history lists the album; its play-all plays it again in its own order.
        FragmentNavigator.start(main, PlayRecordFragment.newInstance());
        StartApp.settle(500);
        assertTrue(StartApp.texts(main).contains("Album 01: Symphony recordings"));
        tap(main, R.id.ll_play);
        StartApp.settle(500);
        await(() -> top(main) instanceof PlayerFragment);
        // Play-all from the history starts at W1-T1, not at the W2-T1 of the first play, and the
        // saved queue is rebuilt in work order.
        assertEquals("A01-W1-T1", playing());
        assertEquals(List.of("A01-W1-T1", "A01-W1-T2", "A01-W2-T1", "A01-W2-T2", "A01-W2-T3"), ids(PlayAlbumDb.getAllSongs()));
        assertTrue(MusicManager.isPlaying());
    }

    @Test
    public void thePlayerControlsPlaybackAndSaysNoMoreAtEitherEnd() {
        MainActivity main = launch("A01");
        openDetailAndTap(main, "A01", 1);
        tap(main, R.id.btn_play_pause);
        assertTrue(MusicManager.isPaused());
        tap(main, R.id.btn_play_pause);
        assertTrue(MusicManager.isPlaying());

        // On the queue's first track, previous only shows the "no more" toast and leaves W2-T1
        // current.
        tap(main, R.id.btn_pre);
        assertEquals("no more", ShadowToast.getTextOfLatestToast());
        assertEquals("A01-W2-T1", playing());
        // The play list shows the work's three tracks; a tap plays the third.
        tap(main, R.id.iv_play_list);
        Dialog list = ShadowDialog.getLatestDialog();
        // The play list is the latest dialog, and its RecyclerView is the first child of the
        // content view. It holds 3 items, the current work's tracks, not the five-entry queue.
        RecyclerView tracks = (RecyclerView) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(3, tracks.getAdapter().getItemCount());
        StartApp.tap(tracks.findViewHolderForAdapterPosition(2).itemView);
        assertFalse(list.isShowing());
        assertEquals("A01-W2-T3", playing());
        // From W2-T3 the first next plays W1-T1 and the second plays W1-T2, the last entry of the
        // queue.
        tap(main, R.id.btn_next);
        tap(main, R.id.btn_next);
        assertEquals("A01-W1-T2", playing());
        // Cleared so that the following assert can only see a toast from the next tap.
        ShadowToast.reset();
        tap(main, R.id.btn_next);
        assertEquals("no more", ShadowToast.getTextOfLatestToast());
        assertEquals("A01-W1-T2", playing());
        assertTrue(MusicManager.isPlaying());

        // The play mode toggles between random and loop.
        tap(main, R.id.iv_random);
        // Each tap toggles the mode, and the icon follows it: random shows play_random, loop shows
        // play_order.
        assertEquals(MusicManager.PLAY_MODE_RANDOM, MusicManager.get().getPlayMode());
        assertEquals(R.drawable.play_random, image(main, R.id.iv_random));
        tap(main, R.id.iv_random);
        assertEquals(MusicManager.PLAY_MODE_LOOP, MusicManager.get().getPlayMode());
        assertEquals(R.drawable.play_order, image(main, R.id.iv_random));

        // Recommended albums open their detail; search opens; back leaves the player.
        RecyclerView recommended = (RecyclerView) view(main, R.id.recyclerView);
        // The player's recommended list also uses R.id.recyclerView. The test waits until its six
        // items are laid out; the first one opens A02.
        await(() -> recommended.getAdapter() != null && recommended.getChildCount() == 6);
        recommended.getChildAt(0).performClick();
        StartApp.settle(500);
        assertTrue(StartApp.texts(main).contains("Album 02: Concerto recordings"));
        StartApp.back(main);
        tap(main, R.id.iv_search);
        assertTrue(top(main) instanceof SearchFragment);
        StartApp.back(main);
        // The player was pushed over the album detail, so its back button returns there.
        tap(main, R.id.iv_back);
        assertTrue(top(main) instanceof AlbumDetailFragment);
    }

    @Test
    public void collectsThePlayingAlbumAndPlaysTheCollection() {
        MainActivity main = launch("A02");
        openDetailAndTap(main, "A02", -1);
        // Not collected yet, so the icon is play_collection.
        assertEquals(R.drawable.play_collection, image(main, R.id.iv_collection));
        tap(main, R.id.iv_collection);
        // The icon changes only after the backend has answered, hence the wait.
        await(() -> image(main, R.id.iv_collection) == R.drawable.collected);
        assertEquals("Success", ShadowToast.getTextOfLatestToast());

        // The collection lists it and plays it; the new player reads the state from the backend.
        FragmentNavigator.start(main, CollectionFragment.newInstance());
        StartApp.settle(500);
        assertTrue(StartApp.texts(main).contains("Album 02: Concerto recordings"));
        tap(main, R.id.ll_play);
        StartApp.settle(500);
        await(() -> top(main) instanceof PlayerFragment);
        assertEquals("A02-W1-T1", playing());
        // All six tracks of A02's works are saved as the queue.
        assertEquals(6, PlayAlbumDb.getAllSongs().size());
        // The icon of this newly opened player must show collected again, read for A02 rather than
        // kept from the earlier player.
        await(() -> image(main, R.id.iv_collection) == R.drawable.collected);

        // Uncollecting from the player also removes A02 from the collection list.
        tap(main, R.id.iv_collection);
        await(() -> image(main, R.id.iv_collection) == R.drawable.play_collection);
        FragmentNavigator.start(main, CollectionFragment.newInstance());
        StartApp.settle(500);
        assertFalse(StartApp.texts(main).contains("Album 02: Concerto recordings"));

        // Playing on from one album into the next, the player shows the next one's own status.
        StartApp.registerCatalogueAudio(120_000, "A01", "A03");
        ApiService api = ApiClient.createService(ApiService.class);
        // The collections are made through the API with the signed-in token, bypassing the UI; A02
        // is no longer in the collection.
        api.setAlbumCollection(SocialAuthUtils.getAccessToken(), "A01", 1).blockingFirst();
        api.setAlbumCollection(SocialAuthUtils.getAccessToken(), "A03", 1).blockingFirst();
        FragmentNavigator.start(main, CollectionFragment.newInstance());
        StartApp.settle(500);
        tap(main, R.id.ll_play);
        StartApp.settle(500);
        await(() -> top(main) instanceof PlayerFragment && image(main, R.id.iv_collection) == R.drawable.collected);
        // The first album played is uncollected, so its icon differs from A01's. After five nexts
        // playback has moved on into A01, and the icon must turn back to collected. This shows the
        // player reads each album's own status.
        tap(main, R.id.iv_collection);
        await(() -> image(main, R.id.iv_collection) == R.drawable.play_collection);
        for (int i = 0; i < 5; i++) {
            tap(main, R.id.btn_next);
        }
        assertEquals("A01", MusicManager.get().getCurrPlayingMusic().getAlbumId());
        await(() -> image(main, R.id.iv_collection) == R.drawable.collected);
    }

    @Test
    public void theMiniPlayerFollowsPlaybackAndTheNextStartRestoresItsTrackWhereItPaused() {
        MainActivity main = launch("A04");
        openDetailAndTap(main, "A04", -1);
        tap(main, R.id.iv_back);
        View bar = main.findViewById(R.id.playing_float);
        TextView progress = main.findViewById(R.id.tv_progress);
        // The bar comes back once the player's exit animation has ended.
        for (int i = 0; i < 20 && !bar.isShown(); i++) {
            // Polls up to 20 × 100 ms, that is 2 s of clock, for the bar to show.
            TestHost.advance(100);
        }
        assertTrue(bar.isShown());
        TestHost.advance(3000);
        long now = MusicManager.get().getProgress();
        String shown = progress.getText().toString();
        // The label may lag the player by up to a second. With progress at 3 400 ms, for example,
        // either the format of 3 400 ms or of 2 400 ms passes.
        assertTrue(shown, now > 3000 && (shown.equals(TimeUtils.formatDuration(now)) || shown.equals(TimeUtils.formatDuration(now - 1000))));

        bar.performClick();
        StartApp.settle(500);
        assertTrue(top(main) instanceof PlayerFragment);
        // Opening the player from the bar hides the bar.
        assertFalse(bar.isShown());
        TestHost.advance(5000);
        tap(main, R.id.btn_play_pause);
        // The position is read right after the pause, so it is the value the restart must restore.
        long paused = MusicManager.get().getProgress();
        String track = playing();

        // main now refers to the new activity. progress still holds the first activity's TextView,
        // which is checked at the end.
        main = restart();
        // After the restart the saved track comes back paused, not playing.
        await(MusicManager::isPaused);
        assertEquals(track, playing());
        assertEquals(paused, MusicManager.get().getProgress());
        assertTrue(main.findViewById(R.id.playing_float).isShown());
        assertEquals(TimeUtils.formatDuration(paused), ((TextView) main.findViewById(R.id.tv_progress)).getText().toString());
        // The player opened from the bar plays on from there.
        main.findViewById(R.id.playing_float).performClick();
        StartApp.settle(500);
        tap(main, R.id.btn_play_pause);
        assertTrue(MusicManager.isPlaying());
        // The player opened from the bar resumes from the restored position rather than from 0.
        assertTrue(MusicManager.get().getProgress() >= paused);
        // The screen closed by the restart no longer follows the player.
        TestHost.advance(3000);
        // Three more seconds of playback leave the old activity's label at the paused time.
        assertEquals(TimeUtils.formatDuration(paused), progress.getText().toString());
    }

    @Test
    public void thePreviewStopsANonMemberAt30SecondsAndNotAMember() {
        MainActivity main = launch("A03");
        openDetailAndTap(main, "A03", -1);
        assertFalse(SocialAuthUtils.isVip());
        // A non-member cannot seek; the preview stops at 30 s, also with the app in the background.
        tapSeekBarMiddle(main);
        // A seek would have landed near 60 000 ms, so a value under 10 000 shows the tap was
        // refused and playback went on from near the start.
        assertTrue(MusicManager.get().getProgress() < 10_000);
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // Pausing and stopping by hand puts the activity in the background without finishing it.
        instrumentation.callActivityOnPause(main);
        instrumentation.callActivityOnStop(main);
        // 31 s of clock passes the 30 s preview limit while the activity is stopped.
        TestHost.advance(31_000);
        assertTrue(MusicManager.isPaused());
        instrumentation.callActivityOnRestart(main);
        instrumentation.callActivityOnStart(main);
        instrumentation.callActivityOnResume(main);
        // In the foreground the recharge dialog opens with the stop.
        tap(main, R.id.btn_next);
        await(MusicManager::isPlaying);
        // Advances to 29 s into the new track, whatever progress it already had. For example, at
        // 400 ms it advances 28 600 ms, one second short of the limit.
        TestHost.advance(29_000 - MusicManager.get().getProgress());
        assertTrue(MusicManager.isPlaying());
        assertFalse(rechargeShown(main));
        // Two more seconds cross 30 s. The settle that follows lets the recharge dialog appear.
        TestHost.advance(2000);
        StartApp.settle(300);
        assertTrue(MusicManager.isPaused());
        assertTrue(rechargeShown(main));
        ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("recharge")).dismiss();
        StartApp.settle(300);
        // Play past 30 s opens the dialog again instead of playing.
        view(main, R.id.btn_play_pause).performClick();
        // Still paused right after the click, since the play button is refused past the limit.
        assertTrue(MusicManager.isPaused());
        StartApp.settle(300);
        assertTrue(rechargeShown(main));

        // The backend makes the user a member; the next start's sign-in reads it.
        BackendServer.grantMembership(SocialAuthUtils.getAccessToken(), System.currentTimeMillis() - 1000,
                System.currentTimeMillis() + 86_400_000L);
        // The membership runs from a second before now for 86 400 000 ms, one day, so it covers
        // the time of this start's sign-in.
        main = restart();
        await(MusicManager::isPaused);
        assertTrue(SocialAuthUtils.isVip());
        openDetailAndTap(main, "A03", -1);
        tapSeekBarMiddle(main);
        long progress = MusicManager.get().getProgress();
        // A member's tap lands within 5 000 ms of the middle of a 120 000 ms track.
        assertTrue(String.valueOf(progress), progress > 55_000 && progress < 65_000);
        // 31 s on from about 60 s is well past the point where a non-member's preview stops, yet
        // playback goes on and no recharge dialog opens.
        TestHost.advance(31_000);
        StartApp.settle(300);
        assertTrue(MusicManager.isPlaying());
        assertFalse(rechargeShown(main));
    }
}
