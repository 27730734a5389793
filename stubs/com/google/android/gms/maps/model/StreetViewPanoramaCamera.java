package com.google.android.gms.maps.model;

/** Stand-in for Google Maps' StreetViewPanoramaCamera and its Builder. */
public final class StreetViewPanoramaCamera {
    public final float zoom;
    public final float tilt;
    public final float bearing;

    /**
     * Unchecked here, whereas the library rejects tilt beyond ±90 degrees and wraps bearing into
     * 0–360.
     */
    public StreetViewPanoramaCamera(float zoom, float tilt, float bearing) {
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    public static final class Builder {
        private float mZoom;
        private float mTilt;
        private float mBearing;

        public Builder orientation(StreetViewPanoramaOrientation orientation) {
            mTilt = orientation.tilt;
            mBearing = orientation.bearing;
            return this;
        }

        public StreetViewPanoramaCamera build() {
            return new StreetViewPanoramaCamera(mZoom, mTilt, mBearing);
        }
    }
}
