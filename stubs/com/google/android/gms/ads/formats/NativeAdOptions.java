package com.google.android.gms.ads.formats;

/** Stand-in for Google Mobile Ads' NativeAdOptions: default options, nothing to set. */
public final class NativeAdOptions {
    private NativeAdOptions() {
    }

    public static final class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
