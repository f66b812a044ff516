package com.milara.classical.muscilib.manager;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.text.TextUtils;

import com.milara.classical.bean.PlayingSongInfo;
import com.milara.classical.common.network.ApiClient;
import com.milara.classical.common.network.ApiService;
import com.milara.classical.common.network.Callback;
import com.milara.classical.db.PlayHistoryDb;
import com.milara.classical.db.PlayingSongDb;
import com.milara.classical.muscilib.aidl.listener.OnPlayerEventListener;
import com.milara.classical.muscilib.aidl.model.SongInfo;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The player: a play queue and one MediaPlayer in the app process, used from the main thread.
 * Before a track plays its stream URL is fetched from the backend (getAlbumPlayList, first URL).
 * It records what it plays: the album in PlayHistoryDb when a track starts, the track and its
 * position in PlayingSongDb on switch, pause, stop and every second while playing.
 */
public class MusicManager implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnInfoListener,
        MediaPlayer.OnSeekCompleteListener {

    /**
     * Picks a random other track for next and previous, and goes on without end.
     */
    public static final int PLAY_MODE_RANDOM = 2;
    /**
     * Plays the queue in order and stops after its last track.
     */
    public static final int PLAY_MODE_LOOP = 3;

    /**
     * Nothing loaded: at start and after reset().
     */
    private static final int STATE_IDLE = 0;
    /** The URL is being fetched or the player is preparing. */
    private static final int STATE_LOADING = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSED = 3;
    /**
     * The track played to its end. It stays here when there is no next track.
     */
    private static final int STATE_COMPLETED = 4;
    private static final int STATE_ERROR = 5;

    /**
     * Volatile so the double-checked get() never hands out a half-built instance.
     */
    private static volatile MusicManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write so a listener can add or remove listeners while an event is being delivered.
     */
    private final List<OnPlayerEventListener> listeners = new CopyOnWriteArrayList<>();
    private final Queue<Event> pendingEvents = new ArrayDeque<>();
    /**
     * True while dispatch() drains pendingEvents. A nested call then only queues its event.
     */
    private boolean dispatching;
    private final List<SongInfo> playList = new ArrayList<>();
    private final Random random = new Random();
    private final TimerTaskManager progressSaver = new TimerTaskManager();
    private Context context;
    private MediaPlayer mediaPlayer;
    private int state = STATE_IDLE;
    /**
     * -1 when the queue is empty or no track has been picked.
     */
    private int currIndex = -1;
    private SongInfo preMusic;
    private int playMode = PLAY_MODE_LOOP;
    private int bufferPercent;
    /** Where a seek goes until the player reports it done (its position lags until then); -1 when none. */
    private int seekPosition = -1;
    /** Counts track loads, so an answer for a track that is no longer current is dropped. */
    private int loadId;
    /** The current track was restored from the last session and has not started yet. */
    private boolean restoring;

    private interface Event {
        void send(OnPlayerEventListener listener);
    }

    private MusicManager() {
        progressSaver.setUpdateProgressTask(this::saveProgress);
    }

    public static MusicManager get() {
        if (instance == null) {
            synchronized (MusicManager.class) {
                if (instance == null) {
                    instance = new MusicManager();
                }
            }
        }
        return instance;
    }

    /**
     * Given by MusicLibrary; lets the player hold a wake lock while it plays.
     */
    void setContext(Context context) {
        this.context = context;
    }

    public static boolean isPlaying() {
        return get().state == STATE_PLAYING;
    }

    /**
     * True while playback is held: paused, played to the end or failed; false while a track loads.
     */
    public static boolean isPaused() {
        int state = get().state;
        return state == STATE_PAUSED || state == STATE_COMPLETED || state == STATE_ERROR;
    }

    public void addPlayerEventListener(OnPlayerEventListener listener) {
        // Null and repeated listeners are ignored, so each listener gets each event once.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removePlayerEventListener(OnPlayerEventListener listener) {
        listeners.remove(listener);
    }

    /**
     * Replaces the queue and plays it from index.
     */
    public void playMusic(List<SongInfo> list, int index) {
        playMusic(list, index, false);
    }

    /**
     * As playMusic(list, index); with isRestore the queue is the last session's, restored at
     * start-up: the saved track and position are kept until the track starts, and its start is not
     * added to the history again.
     */
    public void playMusic(List<SongInfo> list, int index, boolean isRestore) {
        SongInfo previous = getCurrPlayingMusic();
        // Must run before the queue is cleared, since afterwards there is no current track to
        // save.
        saveProgress();
        if (previous != null) {
            preMusic = previous;
        }
        playList.clear();
        currIndex = -1;
        if (list != null) {
            playList.addAll(list);
        }
        // An index out of range loads the queue without switching to any track.
        if (index >= 0 && index < playList.size()) {
            switchTo(index, isRestore);
        }
    }

    /**
     * Stops playback and empties the queue.
     */
    public void reset() {
        // Saved first, because saving needs the playing or paused state that is dropped below.
        saveProgress();
        progressSaver.stopSeekBarUpdate();
        // Bumping loadId drops any URL answer still pending for the old track.
        loadId++;
        boolean wasActive = state != STATE_IDLE;
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
        state = STATE_IDLE;
        if (getCurrPlayingMusic() != null) {
            preMusic = getCurrPlayingMusic();
        }
        playList.clear();
        currIndex = -1;
        restoring = false;
        // No stop event when nothing was loaded.
        if (wasActive) {
            dispatch(OnPlayerEventListener::onPlayerStop);
        }
    }

    public void pauseMusic() {
        if (state != STATE_PLAYING) {
            return;
        }
        mediaPlayer.pause();
        state = STATE_PAUSED;
        progressSaver.stopSeekBarUpdate();
        saveProgress();
        dispatch(OnPlayerEventListener::onPlayerPause);
    }

    /**
     * Resumes a paused track, plays a finished one again from the start, and loads a failed one
     * again.
     */
    public void resumeMusic() {
        // start() after completion plays the track again from its beginning.
        if (state == STATE_PAUSED || state == STATE_COMPLETED) {
            startPlayer();
        } else if (state == STATE_ERROR) {
            // Reloads the same track, fetching its URL again unless the song carries one.
            switchTo(currIndex, false);
        }
    }

    public void playNext() {
        if (hasNext()) {
            switchTo(playMode == PLAY_MODE_RANDOM ? randomIndex() : currIndex + 1, false);
        }
    }

    public void playPre() {
        if (hasPre()) {
            switchTo(playMode == PLAY_MODE_RANDOM ? randomIndex() : currIndex - 1, false);
        }
    }

    public boolean hasNext() {
        if (playMode == PLAY_MODE_RANDOM) {
            return playList.size() > 1;
        }
        return currIndex + 1 < playList.size();
    }

    public boolean hasPre() {
        if (playMode == PLAY_MODE_RANDOM) {
            return playList.size() > 1;
        }
        return currIndex > 0;
    }

    public void playMusicByIndex(int index) {
        if (index >= 0 && index < playList.size()) {
            switchTo(index, false);
        }
    }

    public int getPlayMode() {
        return playMode;
    }

    /**
     * Any value other than PLAY_MODE_RANDOM plays in order.
     */
    public void setPlayMode(int playMode) {
        this.playMode = playMode;
    }

    public void seekTo(int ms) {
        if (isPrepared()) {
            // Kept so the reported progress does not jump back until onSeekComplete. Ignored while
            // loading.
            seekPosition = ms;
            mediaPlayer.seekTo(ms);
        }
    }

    /**
     * Position of the current track in ms; 0 while it loads.
     */
    public long getProgress() {
        return isPrepared() ? position() : 0;
    }

    public long getBufferedPosition() {
        // Cast to long before multiplying so the product cannot overflow int. Example: 240000 ms
        // at 50% gives 120000.
        return isPrepared() ? (long) mediaPlayer.getDuration() * bufferPercent / 100 : 0;
    }

    /**
     * Duration of the current track in ms: the player's once prepared, else the song's own.
     */
    public int getDuration() {
        if (isPrepared()) {
            return mediaPlayer.getDuration();
        }
        SongInfo song = getCurrPlayingMusic();
        return song != null ? (int) song.getDuration() : 0;
    }

    public SongInfo getCurrPlayingMusic() {
        return currIndex >= 0 && currIndex < playList.size() ? playList.get(currIndex) : null;
    }

    public int getCurrPlayingIndex() {
        return currIndex;
    }

    /**
     * The track played before the current one; null before a second track.
     */
    public SongInfo getPreMusic() {
        return preMusic;
    }

    public List<SongInfo> getPlayList() {
        // The queue itself, not a copy. Changing it moves tracks under currIndex.
        return playList;
    }

    private int position() {
        return seekPosition >= 0 ? seekPosition : mediaPlayer.getCurrentPosition();
    }

    private boolean isPrepared() {
        return state == STATE_PLAYING || state == STATE_PAUSED || state == STATE_COMPLETED;
    }

    private int randomIndex() {
        // Draws among the size - 1 other tracks and skips the current one. With size 5 and current
        // 2, draws 0..3 map to 0, 1, 3, 4. Needs size > 1, which hasNext and hasPre ensure;
        // nextInt(0) throws.
        int index = random.nextInt(playList.size() - 1);
        return index >= currIndex ? index + 1 : index;
    }

    private void switchTo(int index, boolean isRestore) {
        progressSaver.stopSeekBarUpdate();
        // preMusic changes only when the track does, so reloading the same track keeps it.
        if (getCurrPlayingMusic() != null && index != currIndex) {
            preMusic = getCurrPlayingMusic();
        }
        currIndex = index;
        restoring = isRestore;
        final SongInfo song = playList.get(index);
        // The token the URL callback compares with loadId.
        final int id = ++loadId;
        ensurePlayer();
        // setDataSource is only allowed on an idle player, so the old track is dropped first.
        mediaPlayer.reset();
        seekPosition = -1;
        bufferPercent = 0;
        state = STATE_LOADING;
        if (!isRestore) {
            // A new track starts at 0. A restored one keeps its saved position.
            saveProgress(song, 0);
        }
        dispatch(listener -> listener.onMusicSwitch(song));
        dispatch(listener -> listener.onAsyncLoading(false));
        // A URL the caller has set is played as it is; otherwise the backend gives it.
        if (!TextUtils.isEmpty(song.getSongUrl())) {
            prepare(song.getSongUrl());
            return;
        }
        ApiClient.request(ApiClient.createService(ApiService.class).getAlbumPlayList(song.getSongId()),
                new Callback<List<String>>() {
                    @Override
                    public void onSuccess(List<String> urls) {
                        // A newer switch or a reset happened meanwhile.
                        if (id != loadId) {
                            return;
                        }
                        if (urls == null || urls.isEmpty() || TextUtils.isEmpty(urls.get(0))) {
                            fail("No stream URL for track " + song.getSongId());
                        } else {
                            prepare(urls.get(0));
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        if (id == loadId) {
                            fail(msg);
                        }
                    }
                });
    }

    private void ensurePlayer() {
        if (mediaPlayer != null) {
            return;
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        if (context != null) {
            // Without a context no wake lock is held, so the CPU may sleep during playback.
            mediaPlayer.setWakeMode(context, PowerManager.PARTIAL_WAKE_LOCK);
        }
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setOnInfoListener(this);
        mediaPlayer.setOnSeekCompleteListener(this);
    }

    private void prepare(String url) {
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // A bad URL or player state throws here, and it is reported as a track error.
            fail("Cannot play " + url + ": " + e.getMessage());
        }
    }

    private void fail(String msg) {
        progressSaver.stopSeekBarUpdate();
        // mediaPlayer is non-null here: fail is only reached after switchTo has called
        // ensurePlayer.
        mediaPlayer.reset();
        state = STATE_ERROR;
        dispatch(listener -> listener.onError(msg));
    }

    private void startPlayer() {
        mediaPlayer.start();
        state = STATE_PLAYING;
        progressSaver.scheduleSeekBarUpdate();
        dispatch(OnPlayerEventListener::onPlayerStart);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Ignores a late prepare from an earlier load or from after a reset.
        if (mp != mediaPlayer || state != STATE_LOADING) {
            return;
        }
        if (!restoring) {
            // A restored track was already added to the history in its own session.
            PlayHistoryDb.addSong(getCurrPlayingMusic());
        }
        restoring = false;
        dispatch(listener -> listener.onAsyncLoading(true));
        startPlayer();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (mp != mediaPlayer || state != STATE_PLAYING) {
            return;
        }
        state = STATE_COMPLETED;
        progressSaver.stopSeekBarUpdate();
        final SongInfo finished = getCurrPlayingMusic();
        // Saved at 0 so the finished track restarts from the beginning.
        saveProgress(finished, 0);
        dispatch(listener -> listener.onPlayCompletion(finished));
        // At the end of the queue in loop mode playback stays finished on the last track.
        playNext();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (mp == mediaPlayer && state != STATE_IDLE && state != STATE_ERROR) {
            fail("MediaPlayer error " + what + ", " + extra);
        }
        // true marks the error as handled, so MediaPlayer does not also call onCompletion.
        return true;
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        seekPosition = -1;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        bufferPercent = percent;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            dispatch(listener -> listener.onAsyncLoading(false));
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            dispatch(listener -> listener.onAsyncLoading(true));
        }
        return false;
    }

    /**
     * Saves the current track's position while it is playing or paused.
     */
    private void saveProgress() {
        SongInfo song = getCurrPlayingMusic();
        // Only these states have a valid position. Loading or failed tracks keep their last saved
        // one.
        if (song != null && (state == STATE_PLAYING || state == STATE_PAUSED)) {
            saveProgress(song, position());
        }
    }

    private static void saveProgress(SongInfo song, int progress) {
        PlayingSongInfo info = new PlayingSongInfo();
        info.trackId = song.getSongId();
        info.progress = progress;
        PlayingSongDb.saveProgress(info);
    }

    /**
     * Delivers an event to every listener on the main thread. An event raised by a listener waits
     * until all listeners have had the current one, so each sees the events in the same order.
     */
    private void dispatch(Event event) {
        // Player and network callbacks may come off the main thread, so events are posted there.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(() -> dispatch(event));
            return;
        }
        pendingEvents.add(event);
        if (dispatching) {
            return;
        }
        dispatching = true;
        try {
            Event next;
            while ((next = pendingEvents.poll()) != null) {
                for (OnPlayerEventListener listener : listeners) {
                    next.send(listener);
                }
            }
        } finally {
            dispatching = false;
            // If a listener throws, the queued events are dropped and the flag is reset, so the
            // next dispatch still runs.
            pendingEvents.clear();
        }
    }
}
