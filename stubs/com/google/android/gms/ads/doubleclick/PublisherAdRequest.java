package com.google.android.gms.ads.doubleclick;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for Google Mobile Ads' PublisherAdRequest (DFP) and its Builder. It only holds the
 * targeting and test devices set on it; it is never sent anywhere.
 */
public final class PublisherAdRequest {
    private final Bundle mCustomTargeting;
    private final Set<String> mTestDevices;

    private PublisherAdRequest(Builder builder) {
        mCustomTargeting = new Bundle(builder.mCustomTargeting);
        mTestDevices = Collections.unmodifiableSet(new HashSet<>(builder.mTestDevices));
    }

    public Bundle getCustomTargeting() {
        return mCustomTargeting;
    }

    public Set<String> getTestDevices() {
        return mTestDevices;
    }

    public static final class Builder {
        private final Bundle mCustomTargeting = new Bundle();
        private final Set<String> mTestDevices = new HashSet<>();

        public Builder addCustomTargeting(String key, String value) {
            mCustomTargeting.putString(key, value);
            return this;
        }

        public Builder addCustomTargeting(String key, List<String> values) {
            mCustomTargeting.putStringArrayList(key, values == null ? null : new ArrayList<>(values));
            return this;
        }

        public Builder addTestDevice(String deviceId) {
            mTestDevices.add(deviceId);
            return this;
        }

        public PublisherAdRequest build() {
            return new PublisherAdRequest(this);
        }
    }
}
