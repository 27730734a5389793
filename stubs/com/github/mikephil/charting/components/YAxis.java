package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's YAxis (was obfuscated com.github.mikephil.charting.c.i). */
public class YAxis extends AxisBase {
}
