package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's AxisBase: keeps the granularity and the draw-line settings.
 */
public abstract class AxisBase extends ComponentBase {
    private float mGranularity = 1f;
    private boolean mDrawGridLines = true;
    private boolean mDrawAxisLine = true;

    public void setGranularity(float granularity) {
        mGranularity = granularity;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }
}
