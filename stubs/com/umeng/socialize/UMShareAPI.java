/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which Maven Central does not serve, and
 * for the WeChat and QQ apps behind it, which cannot be had here. No network or app is reached:
 * getPlatformInfo signs in one fixed test account per platform (uid "<platform>-test-uid", name
 * TEST_NAME, avatar on the backend stand-in's port), answered on the main thread. A test's own
 * cancelNextAuth call makes the next request answer onCancel instead.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class UMShareAPI {

    public static final String TEST_NAME = "Test User";

    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private static boolean cancelNext;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** Test hook: the next getPlatformInfo call answers onCancel. */
    public static synchronized void cancelNextAuth() {
        cancelNext = true;
    }

    private static synchronized boolean takeCancel() {
        boolean cancel = cancelNext;
        cancelNext = false;
        return cancel;
    }

    /** The test uid of a platform, e.g. "weixin-test-uid". */
    public static String testUid(SHARE_MEDIA platform) {
        return platform.name().toLowerCase(Locale.ROOT) + "-test-uid";
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final boolean cancel = takeCancel();
        listener.onStart(platform);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (cancel) {
                    listener.onCancel(platform, UMAuthListener.ACTION_GET_PROFILE);
                    return;
                }
                String uid = testUid(platform);
                Map<String, String> data = new HashMap<>();
                data.put("uid", uid);
                data.put("openid", uid);
                data.put("accessToken", uid + "-token");
                data.put("name", TEST_NAME);
                data.put("iconurl", backend.BackendServer.imageUrl(uid));
                listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, data);
            }
        });
    }

    public void deleteOauth(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(platform, UMAuthListener.ACTION_DELETE, Collections.<String, String>emptyMap());
            }
        });
    }

    /** The stand-in's sign-in does not go through an activity result, so there is nothing to take. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
