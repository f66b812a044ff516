/*
 * Resolves a track id to one stream URL for code that has no presenter view. The list answer
 * becomes one of two callback outcomes: the first URL, or an error message. Unlike the presenters,
 * the request is not composed with any bindToLife transformer.
 */
package com.milara.classical.presenter;

import com.milara.classical.common.network.ApiClient;
import com.milara.classical.common.network.ApiService;
import com.milara.classical.common.network.Callback;

import java.util.List;

/**
 * Fetches the play URL of a track without a view; the first URL of the answer is used.
 */
public class PlayUrlLoader {

    /**
     * Callers receive either the chosen URL or a message text, never the raw list.
     */
    public interface PlayUrlCallback {
        void onSuccess(String songUrl);

        void onError(String err);
    }

    public static void loadPlayUrl(String songId, PlayUrlCallback callback) {
        ApiClient.request(ApiClient.createService(ApiService.class).getAlbumPlayList(songId), new Callback<List<String>>() {
            @Override
            public void onSuccess(List<String> data) {
                // A null list and an empty list both become the "no play url" error, so onSuccess
                // is reached only when a first element exists.
                if (data != null && !data.isEmpty()) {
                    callback.onSuccess(data.get(0));
                } else {
                    callback.onError("no play url");
                }
            }

            @Override
            public void onError(String msg) {
                // Network and server messages are forwarded unchanged.
                callback.onError(msg);
            }
        });
    }
}
