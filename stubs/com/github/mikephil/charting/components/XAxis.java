package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's XAxis: keeps the axis position (XAxisPosition). */
public class XAxis extends AxisBase {
    public enum XAxisPosition {
        TOP,
        BOTTOM,
        BOTH_SIDED,
        TOP_INSIDE,
        BOTTOM_INSIDE
    }

    private XAxisPosition mPosition = XAxisPosition.TOP;

    /**
     * Only stored: no axis is drawn here, unlike MPAndroidChart, which places the labels by this
     * position.
     */
    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }
}
