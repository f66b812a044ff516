/*
 * Stand-in for the Facebook login SDK (com.facebook): Facebook sign-in cannot be had here, so
 * the build uses this instead of the SDK. The activity forwards its results to it; the stand-in's login answers
 * without an activity result (see LoginManager), so none of them is taken.
 */
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new CallbackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    return false;
                }
            };
        }
    }
}
