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
import com.github.mikephil.charting.c.c_2;
import com.github.mikephil.charting.c.h;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.i;
import com.github.mikephil.charting.data.j;

/**
 * Card with a label, an optional icon and a line chart that does not respond to touch.
 */
public class LineGraph extends BaseGraph {

    private LineChart mLineChart;
    /**
     * Read once in init and used as the only colour of the line data set.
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
        mLineChart.getLegend().s();
        mAccentColor = getResources().getColor(R.color.primary_color);

        c_2 description = new c_2();
        description.a("");
        mLineChart.setDescription(description);
    }

    /**
     * Uses getYValues, not the bar values that BarGraph uses.
     */
    public void setData(BarLineGraph graph) {
        mLabel.setText(graph.getGraphTitle());
        checkForIcon(graph.getGraphId());

        j chartDataSet = new j(graph.getYValues(), graph.getGraphTitle());
        chartDataSet.O();
        chartDataSet.c();
        // The same accent colour goes to three data set setters.
        chartDataSet.c(mAccentColor);
        chartDataSet.g(mAccentColor);
        chartDataSet.a(mAccentColor);
        chartDataSet.I();
        // Values are formatted as currency only when the graph's unit is currency.
        chartDataSet.a(new AdvertsValueFormatter(graph.isGraphUnitCurrency()));

        i chartData = new i(chartDataSet);
        mLineChart.setData(chartData);

        h xAxis = mLineChart.getXAxis();
        xAxis.b(h.a_2.b);
        xAxis.a(0.0F);
        xAxis.v();
        xAxis.d();

        // Fully qualified because the imported i here is the chart data class.
        com.github.mikephil.charting.c.i leftAxis = mLineChart.getAxisLeft();
        com.github.mikephil.charting.c.i rightAxis = mLineChart.getAxisRight();

        leftAxis.d();
        rightAxis.d();

        mLineChart.invalidate();
    }

    /**
     * Separate from setData, so call it after data is set.
     */
    public void animateChart() {
        mLineChart.s();
    }
}
