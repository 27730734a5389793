/*
 * Retry handler for RxJava retryWhen: each error from the source becomes either a timer that
 * triggers a resubscription after the delay or a final error once the retry limit is reached. The
 * counter lives on the instance and is never reset, so a shared instance counts retries across all
 * the subscriptions that use it.
 */
package com.zenrerio.adverts.api.rx;

import android.support.annotation.Nullable;

import rx.functions.Func1;

import rx.Observable;

import java.util.concurrent.TimeUnit;

/**
 * Retries a failed source after a delay, up to a maximum number of times.
 */
public class RetryWithDelay implements Func1<Observable<? extends Throwable>, Observable<?>> {
    private int mRetryCount;
    private int mMaxRetries;
    private RetryListener mRetryListener;
    /**
     * Delay in milliseconds, as passed to the timer.
     */
    private long mRetryDelay;

    public interface RetryListener {
        void onRetry(int retryCount);
    }

    public RetryWithDelay(@Nullable RetryListener retryListener,
                          int maxRetries, long retryDelay) {
        mRetryListener = retryListener;
        mMaxRetries = maxRetries;
        mRetryDelay = retryDelay;
    }

    public RetryWithDelay(int maxRetries, long retryDelay) {
        this(null, maxRetries, retryDelay);
    }

    public Observable<?> call(final Observable<? extends Throwable> attempts) {
        return attempts.flatMap(new Func1<Throwable, Observable<?>>() {
            public Observable<?> call(final Throwable e) {
                return retryOrFail(RetryWithDelay.this, e);
            }
        });
    }

    private static Observable retryOrFail(RetryWithDelay retryWithDelay, Throwable e) {
        // The post-increment compares the old count. With maxRetries 3, errors one to three retry
        // and report counts 1, 2 and 3, and the fourth error is passed on.
        if (retryWithDelay.mRetryCount++ < retryWithDelay.mMaxRetries) {

            if (retryWithDelay.mRetryListener != null) {
                retryWithDelay.mRetryListener.onRetry(retryWithDelay.mRetryCount);
            }

            // Emitting after the delay triggers the next attempt.
            return Observable.timer(retryWithDelay.mRetryDelay, TimeUnit.MILLISECONDS);
        }

        // Max retries hit. Just pass the error along.
        return Observable.error(e);
    }
}
