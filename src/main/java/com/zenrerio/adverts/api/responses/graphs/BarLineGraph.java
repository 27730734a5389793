/*
 * Chart model for bar and line charts that adds a unit string to AdvertsGraph and builds BarEntry
 * values from the shared data set.
 */
package com.zenrerio.adverts.api.responses.graphs;

import com.github.mikephil.charting.data.BarEntry;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class BarLineGraph extends AdvertsGraph {

    @Expose
    private String mGraphUnit;

    public String getGraphUnit() {
        return mGraphUnit;
    }

    /**
     * Comparing from the constant side returns false rather than throwing when the unit is null.
     */
    public boolean isGraphUnitCurrency() {
        return CURRENCY.equalsIgnoreCase(mGraphUnit);
    }

    /**
     * Same key-to-index mapping as getYValues, but producing BarEntry objects and leaving them in
     * entry order, unsorted.
     */
    public ArrayList<BarEntry> getBarYValues() {
        ArrayList<BarEntry> activityValues = new ArrayList<BarEntry>();

        List<DataEntry> dataEntryList = mDataSet.getEntries();
        for (DataEntry dataEntry : dataEntryList) {
            int xAxisIndex = getIndexOfEntry(mDataSet, dataEntry.getKey());
            activityValues.add(new BarEntry(xAxisIndex, dataEntry.getValue()));
        }

        return activityValues;
    }
}
