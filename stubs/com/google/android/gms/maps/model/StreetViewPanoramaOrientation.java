package com.google.android.gms.maps.model;

/** Stand-in for Google Maps' StreetViewPanoramaOrientation and its Builder (tilt, bearing). */
public final class StreetViewPanoramaOrientation {
    public final float tilt;
    public final float bearing;

    /**
     * Unchecked here, whereas the library rejects tilt beyond ±90 degrees and wraps bearing into
     * 0–360.
     */
    public StreetViewPanoramaOrientation(float tilt, float bearing) {
        this.tilt = tilt;
        this.bearing = bearing;
    }

    public static final class Builder {
        private float mTilt;
        private float mBearing;

        public Builder tilt(float value) {
            mTilt = value;
            return this;
        }

        public Builder bearing(float value) {
            mBearing = value;
            return this;
        }

        public StreetViewPanoramaOrientation build() {
            return new StreetViewPanoramaOrientation(mTilt, mBearing);
        }
    }
}
