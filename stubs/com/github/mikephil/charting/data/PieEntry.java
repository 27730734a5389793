package com.github.mikephil.charting.data;

/** Stand-in for MPAndroidChart's PieEntry: a slice value with attached data. */
public class PieEntry extends Entry {
    private final Object mData;

    public PieEntry(float value, Object data) {
        super(0f, value);
        mData = data;
    }

    public float getValue() {
        return getY();
    }

    public Object getData() {
        return mData;
    }
}
