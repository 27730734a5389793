package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's Description (was obfuscated ...charting.c.c_2; a(s) = setText). */
public class Description extends ComponentBase {
    private String mText = "";

    public void setText(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }
}
