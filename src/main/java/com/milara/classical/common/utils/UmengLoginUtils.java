/*
 * Fetches a user's profile from a social platform through the Umeng share API and hands the
 * resulting map to AuthCallback.
 */
package com.milara.classical.common.utils;

import android.app.Activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class UmengLoginUtils {

    public interface AuthCallback {
        void onResult(Map<String, String> userInfo);
    }

    public static void loginWithPlatform(Activity activity,
                                         SHARE_MEDIA platform,
                                         AuthCallback callback) {

        UMShareAPI umShareAPI = UMShareAPI.get(activity);
        umShareAPI.getPlatformInfo(activity, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                if (callback != null) {
                    callback.onResult(data);
                }
            }

            // Error and cancel each show a fixed toast and never call the callback, so the caller
            // gets no result in those cases.
            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                ToastUtils.showToast("登录失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                ToastUtils.showToast("取消了");
            }
        });
    }
}
