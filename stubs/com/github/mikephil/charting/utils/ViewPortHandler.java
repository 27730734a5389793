package com.github.mikephil.charting.utils;

/** Stand-in for MPAndroidChart's ViewPortHandler (library not served): the stand-in charts draw nothing, so it holds nothing. */
public class ViewPortHandler {
}
