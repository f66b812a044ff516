package com.milara.classical.common.network;

/**
 * Result of one ApiClient.request, delivered on the main thread: the unwrapped data (which may be
 * null) or a text to show.
 */
public interface Callback<T> {
    /**
     * data is null when the envelope's data was null, so check before use.
     */
    void onSuccess(T data);

    void onError(String msg);
}
