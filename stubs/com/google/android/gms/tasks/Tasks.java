package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Play services' Tasks: tasks that are already complete. Listeners are called on the main
 * thread, after the caller has added them.
 */
public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new DoneTask<>(result, null);
    }

    public static <TResult> Task<TResult> forException(Exception e) {
        // A null exception here gives a successful task with a null result; the library rejects
        // null.
        return new DoneTask<>(null, e);
    }

    private static final class DoneTask<TResult> extends Task<TResult> {
        private final TResult mResult;
        private final Exception mException;
        private final Handler mHandler = new Handler(Looper.getMainLooper());

        DoneTask(TResult result, Exception exception) {
            mResult = result;
            mException = exception;
        }

        @Override
        public boolean isComplete() {
            return true;
        }

        @Override
        public boolean isSuccessful() {
            return mException == null;
        }

        @Override
        public TResult getResult() {
            if (mException != null) {
                // The library throws RuntimeExecutionException, which wraps the failure, rather
                // than IllegalStateException.
                throw new IllegalStateException(mException);
            }
            return mResult;
        }

        @Override
        public Exception getException() {
            return mException;
        }

        @Override
        public Task<TResult> addOnCompleteListener(final OnCompleteListener<TResult> listener) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onComplete(DoneTask.this);
                }
            });
            return this;
        }

        @Override
        public Task<TResult> addOnFailureListener(final OnFailureListener listener) {
            if (mException != null) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFailure(mException);
                    }
                });
            }
            return this;
        }
    }
}
