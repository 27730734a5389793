package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play services' GoogleApiClient and its Builder. The APIs it serves are the local
 * stand-ins, so connect() always succeeds: the callbacks hear onConnected on the main thread.
 */
public class GoogleApiClient {
    private final Context mContext;
    private final List<ConnectionCallbacks> mCallbacks;
    private boolean mConnected;
    private boolean mConnecting;

    private GoogleApiClient(Builder builder) {
        mContext = builder.mContext;
        mCallbacks = builder.mCallbacks;
    }

    public Context getContext() {
        return mContext;
    }

    public void connect() {
        if (mConnected || mConnecting) {
            return;
        }
        mConnecting = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!mConnecting) {
                    return;
                }
                mConnecting = false;
                mConnected = true;
                for (ConnectionCallbacks callbacks : new ArrayList<>(mCallbacks)) {
                    callbacks.onConnected(null);
                }
            }
        });
    }

    public void disconnect() {
        mConnecting = false;
        mConnected = false;
    }

    public boolean isConnected() {
        return mConnected;
    }

    public boolean isConnecting() {
        return mConnecting;
    }

    public interface ConnectionCallbacks {
        void onConnected(android.os.Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static final class Builder {
        private final Context mContext;
        private final List<ConnectionCallbacks> mCallbacks = new ArrayList<>();

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * The api is ignored in this stub; Play services' Builder registers it, and build() there
         * fails if no API was added.
         */
        public Builder addApi(Api<?> api) {
            return this;
        }

        public <O> Builder addApi(Api<O> api, O options) {
            return this;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
            mCallbacks.add(callbacks);
            return this;
        }

        /**
         * The listener is dropped in this stub, so onConnectionFailed is never called.
         */
        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(this);
        }
    }
}
