package com.github.mikephil.charting.data;

/** Stand-in for MPAndroidChart's BarData (was obfuscated com.github.mikephil.charting.data.a_2). */
public class BarData extends ChartData<BarDataSet> {
    public BarData(BarDataSet dataSet) {
        super(dataSet);
    }
}
