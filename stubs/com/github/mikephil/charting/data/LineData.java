package com.github.mikephil.charting.data;

/** Stand-in for MPAndroidChart's LineData (was obfuscated com.github.mikephil.charting.data.i). */
public class LineData extends ChartData<LineDataSet> {
    public LineData(LineDataSet dataSet) {
        super(dataSet);
    }
}
