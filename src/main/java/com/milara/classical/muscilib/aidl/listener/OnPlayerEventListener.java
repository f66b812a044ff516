package com.milara.classical.muscilib.aidl.listener;

import com.milara.classical.muscilib.aidl.model.SongInfo;

/**
 * Player events as MusicManager reports them, always on the main thread. For each track the order
 * is onMusicSwitch, onAsyncLoading(false), onAsyncLoading(true), onPlayerStart; then pause, resume
 * (onPlayerStart again), completion, stop or error as they happen.
 */
public interface OnPlayerEventListener {

    /**
     * The queue moved to another track, which is not playing yet.
     */
    void onMusicSwitch(SongInfo music);

    /**
     * Playback started or resumed.
     */
    void onPlayerStart();

    /**
     * Sent only when a playing track is paused. Its position has already been saved to
     * PlayingSongDb. Stop, completion and errors do not send it.
     */
    void onPlayerPause();

    /**
     * A track played to its end; the player then moves on as the play mode says.
     */
    void onPlayCompletion(SongInfo finished);

    /**
     * Playback was stopped by MusicManager.reset().
     */
    void onPlayerStop();

    /**
     * The stream URL could not be had or the track could not be played.
     */
    void onError(String errorMsg);

    /**
     * false when buffering starts, true when it has finished.
     */
    void onAsyncLoading(boolean isFinishLoading);
}
