/*
 * Stand-in for the Facebook login SDK (com.facebook): Facebook sign-in cannot be had here, so
 * the build uses this instead of the SDK. The "me" request answers the fixed test account of LoginManager (id, name,
 * picture) for a valid token, on the main thread, without any network.
 */
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.login.LoginManager;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    /** The stand-in answers id, name and picture whatever fields are asked for. */
    public void setParameters(Bundle parameters) {
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (accessToken == null || accessToken.isExpired()
                        || !LoginManager.TEST_ACCESS_TOKEN.equals(accessToken.getToken())) {
                    callback.onCompleted(null, new GraphResponse());
                    return;
                }
                JSONObject me;
                try {
                    me = new JSONObject()
                            .put("id", LoginManager.TEST_USER_ID)
                            .put("name", LoginManager.TEST_USER_NAME)
                            .put("picture", new JSONObject().put("data",
                                    new JSONObject().put("url", LoginManager.TEST_AVATAR_URL)));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                callback.onCompleted(me, new GraphResponse());
            }
        });
    }
}
