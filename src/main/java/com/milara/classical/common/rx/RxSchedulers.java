package com.milara.classical.common.rx;

import com.milara.classical.bean.HttpResult;
import com.milara.classical.common.network.error.ApiException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

/**
 * Unwraps the backend envelope.
 */
public class RxSchedulers {
    /**
     * Stands in the stream for a null data, which RxJava cannot emit; ApiClient hands the callback
     * null for it.
     */
    public static final Object NULL_DATA = new Object();

    /**
     * A success code gives its data (NULL_DATA when the data is null); any other code fails with
     * ApiException(code, message).
     */
    @SuppressWarnings("unchecked")
    public static <T> ObservableTransformer<HttpResult<T>, T> handleResult() {
        // The code is checked first because data is only read on success. Subscribers must compare
        // against NULL_DATA before using the value as T.
        return upstream -> upstream.flatMap(result -> result.getCode() == HttpResult.SUCCESS_CODE
                ? Observable.just(result.getData() != null ? result.getData() : (T) NULL_DATA)
                : Observable.<T>error(new ApiException(result.getCode(), result.getMessage())));
    }
}
