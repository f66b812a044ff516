/*
 * Stand-in for the Facebook login SDK (com.facebook): Facebook sign-in cannot be had here, so
 * the build uses this instead of the SDK. The outcome of a Facebook operation such as a login.
 */
package com.facebook;

public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
