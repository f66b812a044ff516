/*
 * Mirrors the player's state in the service's foreground status. As a MusicManager listener, it
 * posts an ongoing notification with the current track's name and album when playback starts or
 * resumes. It drops that notification on pause, completion, stop or error. It listens only between
 * onCreate and onDestroy.
 */
package com.milara.classical.muscilib.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.milara.classical.R;
import com.milara.classical.muscilib.aidl.listener.OnPlayerEventListener;
import com.milara.classical.muscilib.aidl.model.SongInfo;
import com.milara.classical.muscilib.manager.MusicManager;

/**
 * Keeps the app in the foreground, with a notification of the track, while MusicManager plays.
 * The playing itself is MusicManager's, in the app process.
 */
public class MusicService extends Service implements OnPlayerEventListener {
    private static final int NOTIFICATION_ID = 1;
    private static final String CHANNEL_ID = "playback";

    @Override
    public void onCreate() {
        super.onCreate();
        // Notification channels exist from Android O on; older versions post the notification
        // without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Playback",
                    NotificationManager.IMPORTANCE_LOW));
        }
        MusicManager.get().addPlayerEventListener(this);
        // Playback may have started before the service was created, so this shows the notification
        // at once.
        if (MusicManager.isPlaying()) {
            onPlayerStart();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system does not restart the service after killing it.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }

    @Override
    public void onDestroy() {
        MusicManager.get().removePlayerEventListener(this);
        // Passing true also removes the notification.
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public void onPlayerStart() {
        // The start event carries no track, so the track is read from the manager; a null song
        // leaves the title and text empty.
        SongInfo song = MusicManager.get().getCurrPlayingMusic();
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.play_playing)
                .setContentTitle(song != null ? song.getSongName() : null)
                .setContentText(song != null ? song.getAlbumName() : null)
                .setOngoing(true)
                .build();
        // The same id is used on each start or resume, so the one notification is replaced rather
        // than a second one added.
        startForeground(NOTIFICATION_ID, notification);
    }

    @Override
    public void onPlayerPause() {
        // Leaves the foreground and removes the notification, but the service itself keeps
        // running.
        stopForeground(true);
    }

    @Override
    public void onPlayCompletion(SongInfo finished) {
        // MusicManager may move on to the next track right after this; that track's start shows
        // the notification again.
        stopForeground(true);
    }

    @Override
    public void onPlayerStop() {
        stopForeground(true);
    }

    @Override
    public void onError(String errorMsg) {
        stopForeground(true);
    }

    /**
     * Switch and loading events change nothing here; only onPlayerStart refreshes the
     * notification.
     */
    @Override
    public void onMusicSwitch(SongInfo music) {
    }

    @Override
    public void onAsyncLoading(boolean isFinishLoading) {
    }
}
