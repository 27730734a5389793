package com.github.mikephil.charting.data;

/** Stand-in for MPAndroidChart's PieData. */
public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet dataSet) {
        super(dataSet);
    }
}
