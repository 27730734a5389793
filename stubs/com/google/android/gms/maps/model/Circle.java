package com.google.android.gms.maps.model;

/** Stand-in for Google Maps' Circle: centre and radius in metres. */
public final class Circle {
    private LatLng mCenter;
    private double mRadius;

    public Circle(CircleOptions options) {
        mCenter = options.center;
        mRadius = options.radius;
    }

    public LatLng getCenter() {
        return mCenter;
    }

    public void setCenter(LatLng center) {
        mCenter = center;
    }

    public double getRadius() {
        return mRadius;
    }

    /**
     * The value is only stored here, while the library also redraws the circle.
     */
    public void setRadius(double radius) {
        mRadius = radius;
    }
}
