/*
 * Stand-in for the Facebook login SDK (com.facebook): Facebook sign-in cannot be had here, so
 * the build uses this instead of the SDK. A login signs in one fixed test account (TEST_USER_ID,
 * TEST_USER_NAME, TEST_ACCESS_TOKEN, TEST_AVATAR_URL on the backend stand-in's port) and answers
 * the registered callback on the main thread. A test's own cancelNextLogin call makes the next
 * login answer onCancel instead.
 */
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

public class LoginManager {

    public static final String TEST_USER_ID = "facebook-test-uid";
    public static final String TEST_USER_NAME = "Test User";
    public static final String TEST_ACCESS_TOKEN = "facebook-test-token";
    public static final String TEST_AVATAR_URL = backend.BackendServer.imageUrl(TEST_USER_ID);
    private static final long TOKEN_LIFETIME_MS = 60L * 24 * 60 * 60 * 1000;

    private static final LoginManager INSTANCE = new LoginManager();
    private static boolean cancelNext;
    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** Test hook: the next login answers onCancel. */
    public static synchronized void cancelNextLogin() {
        cancelNext = true;
    }

    private static synchronized boolean takeCancel() {
        boolean cancel = cancelNext;
        cancelNext = false;
        return cancel;
    }

    public synchronized void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        final FacebookCallback<LoginResult> cb;
        synchronized (this) {
            cb = callback;
        }
        final boolean cancel = takeCancel();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (cb == null) return;
                if (cancel) {
                    cb.onCancel();
                    return;
                }
                AccessToken token = new AccessToken(TEST_ACCESS_TOKEN, System.currentTimeMillis() + TOKEN_LIFETIME_MS);
                AccessToken.setCurrentAccessToken(token);
                cb.onSuccess(new LoginResult(token));
            }
        });
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
