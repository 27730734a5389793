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
import com.github.mikephil.charting.c.c_2;
import com.github.mikephil.charting.c.h;
import com.github.mikephil.charting.c.i;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.a_2;
import com.github.mikephil.charting.data.b_2;

import java.util.ArrayList;

/**
 * Card with a label, an optional icon and a bar chart that does not respond to touch.
 */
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
        inflater.inflate(R.layout.bar_chart_inner, this, true);
        mLabel = (TextView) findViewById(R.id.barGraphLabel);
        mIcon = (ImageView) findViewById(R.id.barGraphIcon);
        mBarChart = (BarChart) findViewById(R.id.barChart);
        // The chart is display only.
        mBarChart.setTouchEnabled(false);
        mBarChart.getLegend().s();
        c_2 description = new c_2();
        description.a("");
        mBarChart.setDescription(description);
    }

    /**
     * Reuses one chart; each call replaces its data, colours, value formatter and axis settings.
     */
    public void setData(BarLineGraph graph, ColorUtil colorUtil) {
        mLabel.setText(graph.getGraphTitle());
        checkForIcon(graph.getGraphId());

        b_2 chartDataSet = new b_2(graph.getBarYValues(), graph.getGraphTitle());
        ArrayList<Integer> colors = graph.getColours(colorUtil);

        // Values are formatted as currency only when the graph's unit is currency.
        chartDataSet.a(new AdvertsValueFormatter(graph.isGraphUnitCurrency()));

        // An empty colour list leaves the data set with the library's default colours.
        if (!colors.isEmpty()) {
            chartDataSet.a(colors);
        }

        a_2 chartData = new a_2(chartDataSet);
        mBarChart.setData(chartData);
        mBarChart.setFitBars(true);

        h xAxis = mBarChart.getXAxis();
        xAxis.b(h.a_2.b);
        xAxis.a(0.0F);
        xAxis.v();
        xAxis.d();

        i leftAxis = mBarChart.getAxisLeft();
        i rightAxis = mBarChart.getAxisRight();

        leftAxis.d();
        rightAxis.d();

        // Redraws after the data and axis changes above.
        mBarChart.invalidate();
    }

    /**
     * Separate from setData, so call it after data is set.
     */
    public void animateChart() {
        mBarChart.t();
    }
}
