/*
 * Stand-in for GoogleSignInClient of play-services-auth: Google sign-in cannot be had here (see
 * GoogleSignIn). The sign-in intent starts no screen that exists here: whoever plays the screen
 * (a test) answers it, and GoogleSignIn.getSignedInAccountFromIntent reads the answer.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {

    GoogleSignInClient() {
    }

    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage("com.google.android.gms");
    }

    public Task<Void> signOut() {
        GoogleSignIn.signOut();
        return Tasks.forResult(null);
    }

    public Task<Void> revokeAccess() {
        GoogleSignIn.signOut();
        return Tasks.forResult(null);
    }
}
