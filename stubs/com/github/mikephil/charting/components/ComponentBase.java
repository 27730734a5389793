package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's ComponentBase (obfuscated Legend.s() = setEnabled(false)). */
public abstract class ComponentBase {
    private boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
