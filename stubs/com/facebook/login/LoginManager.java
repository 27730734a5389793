package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.GraphResponse;

import java.util.Collection;

/**
 * Stand-in for the Facebook SDK's LoginManager. Facebook cannot be reached from this machine: every
 * login attempt reports onCancel to the registered callback, on the main thread, once the attempt
 * has started (as the real SDK reports the result of its closed dialog).
 */
public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    private FacebookCallback<LoginResult> mCallback;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        mCallback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        cancel();
    }

    public void logInWithPublishPermissions(Activity activity, Collection<String> permissions) {
        cancel();
    }

    public void resolveError(Activity activity, GraphResponse response) {
        cancel();
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    /**
     * As with the real login dialog, the cancel comes a moment after the login started (the time
     * the user takes to close it), so the callers have subscribed to their attempt by then.
     */
    private void cancel() {
        final FacebookCallback<LoginResult> callback = mCallback;
        if (callback != null) {
            final Handler main = new Handler(Looper.getMainLooper());
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onCancel();
                        }
                    });
                }
            }, "stand-in Facebook login dialog").start();
        }
    }
}
