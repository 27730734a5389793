/*
 * Shows a titled bar chart for one BarLineGraph that does not respond to touch. The constructors
 * inflate the bar layout and find the label, icon and chart. setData then fills in the title, the
 * icon through BaseGraph.checkForIcon, the bars, the colours and the axes. animateChart replays
 * the bars growing upward.
 */
package com.zenrerio.adverts.customview.graphs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.graphs.BarLineGraph;
import com.zenrerio.adverts.utils.AdvertsValueFormatter;
import com.zenrerio.adverts.utils.ColorUtil;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;

import java.util.ArrayList;

public class BarGraph extends BaseGraph {

    private BarChart mBarChart;

    public BarGraph(Context context) {
        super(context);
        init();
    }

    public BarGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(getResources().getColor(R.color.primary_cell_background_color));
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching the inflated layout to this view makes its children part of this layout, so
        // findViewById below can find them.
        inflater.inflate(R.layout.bar_chart_inner, this, true);
        mLabel = (TextView) findViewById(R.id.barGraphLabel);
        mIcon = (ImageView) findViewById(R.id.barGraphIcon);
        mBarChart = (BarChart) findViewById(R.id.barChart);
        mBarChart.setTouchEnabled(false);
        mBarChart.getLegend().setEnabled(false);
        Description description = new Description();
        // An empty description text keeps the chart from drawing its default description label.
        description.setText("");
        mBarChart.setDescription(description);
    }

    public void setData(BarLineGraph graph, ColorUtil colorUtil) {
        mLabel.setText(graph.getGraphTitle());
        checkForIcon(graph.getGraphId());

        BarDataSet chartDataSet = new BarDataSet(graph.getBarYValues(), graph.getGraphTitle());
        ArrayList<Integer> colors = graph.getColours(colorUtil);

        // Value labels over each bar are formatted as currency or as plain numbers, depending on
        // the graph's unit flag.
        chartDataSet.setValueFormatter(new AdvertsValueFormatter(graph.isGraphUnitCurrency()));

        // An empty colour list leaves the data set on the chart library's default colours.
        if (!colors.isEmpty()) {
            chartDataSet.setColors(colors);
        }

        BarData chartData = new BarData(chartDataSet);
        mBarChart.setData(chartData);
        // Fitting bars widens the x range by half a bar on each side, so the first and last bars
        // are not clipped.
        mBarChart.setFitBars(true);

        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 0 sets no minimum step between x axis labels.
        xAxis.setGranularity(0.0F);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);

        YAxis leftAxis = mBarChart.getAxisLeft();
        YAxis rightAxis = mBarChart.getAxisRight();

        leftAxis.setDrawGridLines(false);
        rightAxis.setDrawGridLines(false);

        // Redraws the chart with the new data and axis settings.
        mBarChart.invalidate();
    }

    public void animateChart() {
        // The bars grow from the baseline over 1000 ms.
        mBarChart.animateY(1000);
    }
}
