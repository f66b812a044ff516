package com.milara.classical.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.milara.classical.R;
import com.milara.classical.StartApp;

import org.robolectric.shadows.ShadowActivity;

import backend.BackendServer;

/** A user's sign-in steps on the app's sign-in screens, shared by the UI tests. */
final class SignIn {
    static final String PHONE = "13800138000";

    private SignIn() {
    }

    /**
     * On the phone sign-in screen: the phone number, get code, the code the stand-in sent, then
     * log in; the activity on top once the screen has settled for quietMs.
     */
    static Activity byPhone(Activity login, long quietMs) {
        ((EditText) login.findViewById(R.id.et_phone)).setText(PHONE);
        // The code field can be read only after this tap, which makes the server record a code for
        // PHONE.
        StartApp.tap(login.findViewById(R.id.tv_get_code));
        ((EditText) login.findViewById(R.id.et_code)).setText(BackendServer.lastSmsCode(PHONE));
        login.findViewById(R.id.tv_login).performClick();
        return StartApp.settle(quietMs);
    }

    /** Taps Google on the sign-in screen, then answers the sign-in screen the stand-in asks for. */
    static void answerGoogle(Activity login, int resultCode, Intent data) {
        login.findViewById(R.id.google).performClick();
        // The next activity started for a result must be the Google sign-in intent, or the
        // assertion below fails.
        ShadowActivity.IntentForResult signIn = shadowOf(login).getNextStartedActivityForResult();
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", signIn.intent.getAction());
        // Hands the given result and data back to the sign-in screen, as if that intent had
        // returned them.
        shadowOf(login).receiveResult(signIn.intent, resultCode, data);
        StartApp.settle(500);
    }
}
