/*
 * Feeds retryWhen one delayed signal per failure, so the source is resubscribed after each wait.
 * The error it finally passes on ends the retries.
 */
package com.milara.classical.common.network.error;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * For retryWhen: resubscribes up to maxRetries times, retryDelayMillis after each failure, then
 * passes the last error on.
 */
public class RetryWithDelay implements Function<Observable<? extends Throwable>, ObservableSource<?>> {
    private final int maxRetries;
    private final int retryDelayMillis;
    private int retryCount;

    public RetryWithDelay(int maxRetries, int retryDelayMillis) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
    }

    @Override
    public ObservableSource<?> apply(Observable<? extends Throwable> attempts) {
        return attempts.flatMap(throwable -> {
            // Failures are counted across all resubscriptions this instance handles. With
            // maxRetries 3, failures one to three get a timer and the fourth passes its throwable
            // on; with 0 there is no retry.
            if (++retryCount <= maxRetries) {
                return Observable.timer(retryDelayMillis, TimeUnit.MILLISECONDS);
            }
            return Observable.error(throwable);
        });
    }
}
