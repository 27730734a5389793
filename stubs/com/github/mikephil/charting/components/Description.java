package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's Description: the chart's description text. */
public class Description extends ComponentBase {
    private String mText = "";

    public void setText(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }
}
