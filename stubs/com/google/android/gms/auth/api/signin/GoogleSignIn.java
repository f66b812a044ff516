/*
 * Stand-in for GoogleSignIn of play-services-auth: Google sign-in cannot be had here. (The real
 * GoogleSignInOptions and GoogleSignInAccount come from play-services-base.) The sign-in screen's
 * answer signs in one fixed test account (TEST_ID, TEST_DISPLAY_NAME, TEST_ID_TOKEN, TEST_EMAIL,
 * TEST_PHOTO_URL on the backend stand-in's port), without any network. A null answer, or a test's
 * own cancelNextSignIn call, gives a cancel (ApiException with status 12501) instead.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;

public final class GoogleSignIn {

    public static final String TEST_ID = "google-test-uid";
    public static final String TEST_DISPLAY_NAME = "Test User";
    public static final String TEST_ID_TOKEN = "google-test-id-token";
    public static final String TEST_EMAIL = "test.user@example.invalid";
    public static final String TEST_PHOTO_URL = backend.BackendServer.imageUrl(TEST_ID);
    /** GoogleSignInStatusCodes.SIGN_IN_CANCELLED */
    private static final int SIGN_IN_CANCELLED = 12501;

    private static GoogleSignInAccount signedIn;
    private static boolean cancelNext;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    public static synchronized GoogleSignInAccount getLastSignedInAccount(Context context) {
        return signedIn;
    }

    /** Reads the answer of the intent of GoogleSignInClient.getSignInIntent. */
    public static synchronized Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || cancelNext) {
            cancelNext = false;
            return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED)));
        }
        // GoogleSignInAccount's own (package-private) constructor: version, id, id token, email,
        // display name, photo, server auth code, expiry (s), obfuscated id, scopes, given/family name.
        signedIn = new GoogleSignInAccount(3, TEST_ID, TEST_ID_TOKEN, TEST_EMAIL, TEST_DISPLAY_NAME,
                Uri.parse(TEST_PHOTO_URL), null, System.currentTimeMillis() / 1000 + 3600, TEST_ID,
                new ArrayList<Scope>(), "Test", "User");
        return Tasks.forResult(signedIn);
    }

    /** Test hook: the next sign-in answers a cancel. */
    public static synchronized void cancelNextSignIn() {
        cancelNext = true;
    }

    static synchronized void signOut() {
        signedIn = null;
    }
}
