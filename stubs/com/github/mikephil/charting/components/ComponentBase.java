package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's ComponentBase: a component that can be enabled or not. */
public abstract class ComponentBase {
    private boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
