/*
 * Shows a titled line chart for one BarLineGraph that does not respond to touch, drawn in the
 * app's primary colour. The constructors inflate the layout and cache the views and the accent
 * colour. setData then fills in the label, the icon, the line, the fill and the axes. animateChart
 * replays the line being drawn from left to right.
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
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineGraph extends BaseGraph {

    private LineChart mLineChart;
    /**
     * Read once in init and reused for the line, the point circles and the fill.
     */
    private int mAccentColor;

    public LineGraph(Context context) {
        super(context);
        init();
    }

    public LineGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(getResources().getColor(R.color.primary_cell_background_color));
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.line_chart_inner, this, true);
        mLabel = (TextView) findViewById(R.id.lineGraphLabel);
        mIcon = (ImageView) findViewById(R.id.lineGraphIcon);
        mLineChart = (LineChart) findViewById(R.id.lineChart);
        mLineChart.setTouchEnabled(false);
        mLineChart.getLegend().setEnabled(false);
        // Cached here so that each setData call does not look up the resource again.
        mAccentColor = getResources().getColor(R.color.primary_color);

        Description description = new Description();
        description.setText("");
        mLineChart.setDescription(description);
    }

    public void setData(BarLineGraph graph) {
        mLabel.setText(graph.getGraphTitle());
        checkForIcon(graph.getGraphId());

        // Uses getYValues rather than BarGraph's getBarYValues. The title label only appears in
        // the chart legend, which is disabled.
        LineDataSet chartDataSet = new LineDataSet(graph.getYValues(), graph.getGraphTitle());
        // Cubic Bezier mode draws a smoothed curve through the points instead of straight
        // segments.
        chartDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        chartDataSet.setDrawFilled(true);
        chartDataSet.setColor(mAccentColor);
        chartDataSet.setCircleColor(mAccentColor);
        chartDataSet.setFillColor(mAccentColor);
        // Circles mark each data point on top of the smoothed, filled curve.
        chartDataSet.setDrawCircles(true);
        chartDataSet.setValueFormatter(new AdvertsValueFormatter(graph.isGraphUnitCurrency()));

        LineData chartData = new LineData(chartDataSet);
        mLineChart.setData(chartData);

        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 0 sets no minimum step between x axis labels.
        xAxis.setGranularity(0.0F);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);

        YAxis leftAxis = mLineChart.getAxisLeft();
        YAxis rightAxis = mLineChart.getAxisRight();

        leftAxis.setDrawGridLines(false);
        rightAxis.setDrawGridLines(false);

        // Redraws the chart with the new data and axis settings.
        mLineChart.invalidate();
    }

    public void animateChart() {
        // The line is revealed along the x axis over 1000 ms.
        mLineChart.animateX(1000);
    }
}
