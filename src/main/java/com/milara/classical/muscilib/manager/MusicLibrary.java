package com.milara.classical.muscilib.manager;

import android.content.Context;
import android.content.Intent;

import com.milara.classical.muscilib.service.MusicService;

/**
 * Sets the player up for the app: MusicManager plays in the app process, and MusicService keeps
 * the app in the foreground while it does.
 */
public class MusicLibrary {
    private final Context context;

    private MusicLibrary(Builder builder) {
        context = builder.context;
        // The player needs the context before it plays, so it can hold its wake lock.
        MusicManager.get().setContext(context);
    }

    public void startMusicService() {
        // Started, not bound: the service runs until it stops itself.
        context.startService(new Intent(context, MusicService.class));
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            // The application context, so the player singleton never holds an Activity.
            this.context = context.getApplicationContext();
        }

        public MusicLibrary build() {
            return new MusicLibrary(this);
        }
    }
}
