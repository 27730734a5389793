/*
 * Gson-exposed model of one chart: its id, title, type and a DataSet of keyed values, plus
 * conversions of those values into MPAndroidChart x-axis labels, Entry and PieEntry lists and
 * colour ints. Every conversion reads mDataSet.getEntries() directly, so the data set and its list
 * must be present before any of them is called. X positions come from getIndexOfEntry, which maps
 * a key to the index of the first entry whose key matches it ignoring case. getColours writes any
 * colour it generates back into the entry, so later calls and other readers of the entries see the
 * same colour.
 */
package com.zenrerio.adverts.api.responses.graphs;

import android.graphics.Color;

import com.zenrerio.adverts.models.AdvertsColor;
import com.zenrerio.adverts.utils.ColorUtil;
import com.zenrerio.adverts.utils.StringUtils;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.EntryXComparator;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdvertsGraph {

    public static final String BAR_CHART = "bar_chart";
    public static final String PIE_CHART = "pie_chart";
    public static final String LINE_CHART = "line_chart";

    /**
     * Result of getIndexOfEntry when no entry key matches the key asked for.
     */
    protected static final int NOT_FOUND = -1;
    protected static final String CURRENCY = "currency";

    @Expose
    protected DataSet mDataSet;
    @Expose
    protected String mGraphId;
    @Expose
    protected String mGraphTitle;
    @Expose
    protected String mGraphType;

    public String getGraphId() {
        return mGraphId;
    }

    public String getGraphTitle() {
        return mGraphTitle;
    }

    public String getGraphType() {
        return mGraphType;
    }

    public DataSet getDataSet() {
        return mDataSet;
    }

    /**
     * Labels keep first-appearance order and drop repeats by exact, case-sensitive equality; keys
     * A, B, A give [A, B].
     */
    public ArrayList<String> getXAxis() {
        ArrayList<String> xAxis = new ArrayList<String>();

        List<DataEntry> dataEntries = mDataSet.getEntries();
        for (DataEntry dataEntry : dataEntries) {
            if (!xAxis.contains(dataEntry.getKey())) {
                xAxis.add(dataEntry.getKey());
            }
        }

        return xAxis;
    }

    /**
     * Each label is the upper-cased key, a space, the value truncated by intValue() and a percent
     * sign, taken from the first entry with that key; key "web" with value 25.7 gives "WEB 25%".
     */
    public ArrayList<String> getUpperXAxisWithPercentage() {
        ArrayList<String> xAxis = new ArrayList<String>();
        ArrayList<String> keys = new ArrayList<String>();

        List<DataEntry> dataEntries = mDataSet.getEntries();
        for (DataEntry dataEntry : dataEntries) {
            if (!keys.contains(dataEntry.getKey())) {
                keys.add(dataEntry.getKey());
                xAxis.add(dataEntry.getKey().toUpperCase() + " " + dataEntry.getValue().intValue() + "%");
            }
        }

        return xAxis;
    }

    /**
     * Each value is paired with the index of the first entry that has the same key. The list is
     * then sorted with EntryXComparator.
     */
    public ArrayList<Entry> getYValues() {
        // Keys A, B, A with values 1, 2, 3 give (0,1), (1,2), (0,3), which sort to (0,1), (0,3),
        // (1,2); Collections.sort is stable, so entries with equal x keep their list order.
        ArrayList<Entry> yValues = new ArrayList<Entry>();

        List<DataEntry> dataEntryList = mDataSet.getEntries();
        for (DataEntry dataEntry : dataEntryList) {
            int xAxisIndex = getIndexOfEntry(mDataSet, dataEntry.getKey());
            yValues.add(new Entry(xAxisIndex, dataEntry.getValue()));
        }
        Collections.sort(yValues, new EntryXComparator());
        return yValues;
    }

    /**
     * The index goes into PieEntry's data slot, not its label, and the list keeps entry order
     * without sorting.
     */
    public ArrayList<PieEntry> getPieValuesY() {
        ArrayList<PieEntry> activityValues = new ArrayList<PieEntry>();

        List<DataEntry> dataEntryList = mDataSet.getEntries();
        for (DataEntry dataEntry : dataEntryList) {
            int xAxisIndex = getIndexOfEntry(mDataSet, dataEntry.getKey());
            activityValues.add(new PieEntry(dataEntry.getValue(), xAxisIndex));
        }

        return activityValues;
    }

    /**
     * Linear scan per call, so the builders that call it once per entry do quadratic work in the
     * entry count.
     */
    public static int getIndexOfEntry(DataSet dataSet, String key) {
        int index = NOT_FOUND;

        List<DataEntry> dataEntryList = dataSet.getEntries();
        for (DataEntry dataEntry : dataEntryList) {
            if (dataEntry.getKey().equalsIgnoreCase(key)) {
                // indexOf finds this same element again, giving the position of the first matching
                // entry.
                index = dataSet.getEntries().indexOf(dataEntry);
                break;
            }
        }

        return index;
    }

    /**
     * Yields one colour per entry, in entry order: the entry's own colour string when it is
     * present and Color.parseColor accepts it, otherwise a random colour from colorUtil.
     */
    public ArrayList<Integer> getColours(ColorUtil colorUtil) {

        ArrayList<Integer> colours = new ArrayList<>();
        for (DataEntry dataEntry : mDataSet.getEntries()) {
            if (StringUtils.isNotNull(dataEntry.getColour())) {
                Integer colourInt = null;

                try {
                    colourInt = Color.parseColor(dataEntry.getColour());
                } catch (IllegalArgumentException e) {
                    //do nothing
                }

                if (colourInt != null) {
                    colours.add(colourInt);
                } else {
                    AdvertsColor color = colorUtil.generateRandomColor();
                    // Storing the generated colour back into the entry keeps it stable across
                    // later calls.
                    dataEntry.setColour(color.toColorString());
                    colours.add(color.toColorInt());
                }

            } else {
                AdvertsColor color = colorUtil.generateRandomColor();
                dataEntry.setColour(color.toColorString());
                colours.add(color.toColorInt());
            }
        }

        return colours;
    }

}
