/*
 * Shows a titled donut chart for one AdvertsGraph, with a legend built by hand in a FlowLayout.
 * setData passes the pie values and colours to the chart, then rebuilds the legend from the
 * graph's data set entries, one LegendItem per entry. The chart's own legend is disabled, so the
 * FlowLayout is the only key shown.
 */
package com.zenrerio.adverts.customview.graphs;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.graphs.AdvertsGraph;
import com.zenrerio.adverts.api.responses.graphs.DataEntry;
import com.zenrerio.adverts.customview.FlowLayout;
import com.zenrerio.adverts.utils.ColorUtil;
import com.zenrerio.adverts.utils.StringUtils;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import java.util.ArrayList;

public class PieGraph extends BaseGraph {

    private PieChart mPieChart;
    private FlowLayout mLegend;

    public PieGraph(Context context) {
        super(context);
        init();
    }

    public PieGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(getResources().getColor(R.color.primary_cell_background_color));
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.pie_chart_inner, this, true);
        mLabel = (TextView) findViewById(R.id.pieGraphLabel);
        mIcon = (ImageView) findViewById(R.id.pieGraphIcon);
        mPieChart = (PieChart) findViewById(R.id.pieChart);
        mLegend = (FlowLayout) findViewById(R.id.pieChartLegend);
        mPieChart.setDrawHoleEnabled(true);
        // Hole radius is a percentage of the pie radius, so 70 leaves a ring 30 percent thick.
        mPieChart.setHoleRadius(70f);
        mPieChart.setTouchEnabled(false);
        mPieChart.getLegend().setEnabled(false);
        Description description = new Description();
        description.setText("");
        mPieChart.setDescription(description);
    }

    public void setData(AdvertsGraph graph, ColorUtil colorUtil) {
        mLabel.setText(graph.getGraphTitle());
        checkForIcon(graph.getGraphId());

        // The label is empty because the built-in legend that would show it is disabled.
        PieDataSet pieDataSet = new PieDataSet(graph.getPieValuesY(), "");
        PieData pieData = new PieData(pieDataSet);
        ArrayList<Integer> colors = graph.getColours(colorUtil);

        // Slices keep the library's default colours when getColours returns none.
        if (!colors.isEmpty()) {
            pieDataSet.setColors(colors);
        }

        mPieChart.setData(pieData);

        buildLegend(graph, colorUtil);
    }

    private void buildLegend(AdvertsGraph graph, ColorUtil colorUtil) {
        // Clearing first keeps repeated setData calls from stacking up old legend entries.
        mLegend.removeAllViews();

        for (DataEntry entry : graph.getDataSet().getEntries()) {
            // The value is cut to an int, so key "Diesel" with 42.7 gives "Diesel (42%)".
            String label = entry.getKey() + " (" + entry.getValue().intValue() + "%)".toUpperCase();
            LegendItem legendItem = new LegendItem(getContext());
            legendItem.setText(label);
            // A colour string accepted by StringUtils.isNotNull is parsed by Color.parseColor,
            // which throws on an unrecognised format. Otherwise a new random colour is generated
            // for each entry on every call.
            legendItem.setSwatchColor(StringUtils.isNotNull(entry.getColour()) ? Color.parseColor(entry.getColour()) : colorUtil.generateRandomColor().toColorInt());
            mLegend.addView(legendItem);
        }
    }

    public void animateChart() {
        // The slices are revealed along the x direction over 1000 ms.
        mPieChart.animateX(1000);
    }
}
