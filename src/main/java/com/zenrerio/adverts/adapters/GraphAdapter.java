/*
 * Lists graphs, choosing among line, bar and pie chart layouts from each graph's type string.
 * getView inflates the layout for a row's type only when no recycled view exists, binds the graph
 * data, and animates a chart only the first time its position is bound. mAnimated records those
 * positions until notifyDataSetChanged clears it, so a data refresh animates again. The ColorUtil
 * used by bar and pie charts is filled in by injection during construction.
 */
package com.zenrerio.adverts.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.graphs.AdvertsGraph;
import com.zenrerio.adverts.api.responses.graphs.BarLineGraph;
import com.zenrerio.adverts.customview.graphs.BarGraph;
import com.zenrerio.adverts.customview.graphs.LineGraph;
import com.zenrerio.adverts.customview.graphs.PieGraph;
import com.zenrerio.adverts.modules.component.FragmentAdapterComponent;
import com.zenrerio.adverts.utils.ColorUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GraphAdapter extends BaseAdapter {

    private Context mContext;
    private List<AdvertsGraph> mData;
    /**
     * Positions whose chart has already animated; stops the animation replaying each time a row
     * scrolls back into view.
     */
    private List<Integer> mAnimated;

    /**
     * Package-visible so the members injector in this package can assign it.
     */
    @Inject
    ColorUtil mColorUtil;

    /**
     * View type ids run from 0 to VIEW_TYPE_COUNT - 1, as BaseAdapter requires, so each chart
     * layout is recycled only into rows of the same type.
     */
    private static final int LINE_CHART = 0;
    private static final int BAR_CHART = 1;
    private static final int PIE_CHART = 2;
    private static final int VIEW_TYPE_COUNT = 3;

    public GraphAdapter(FragmentAdapterComponent component, Context context, List<AdvertsGraph> data) {
        // Must run first so mColorUtil is set before any row is bound.
        component.inject(this);
        this.mContext = context;
        this.mData = data;
        mAnimated = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        AdvertsGraph advertsGraph = getItem(position);
        // Matching ignores case: "LINE_CHART" maps to 0, "Bar_Chart" to 1, and any other string,
        // including "pie_chart", falls to 2.
        if (advertsGraph.getGraphType().equalsIgnoreCase("line_chart")) {
            return LINE_CHART;
        } else if (advertsGraph.getGraphType().equalsIgnoreCase("bar_chart")) {
            return BAR_CHART;
        } else {
            //Defaulting to pie chart
            return PIE_CHART;
        }
    }

    @Override
    public AdvertsGraph getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        View view = convertView;
        if (view == null) {
            LayoutInflater layoutInflater = (LayoutInflater)
                    mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            switch (viewType) {
                case LINE_CHART:
                    view = layoutInflater.inflate(R.layout.line_graph, null);
                    break;
                case BAR_CHART:
                    view = layoutInflater.inflate(R.layout.bar_graph, null);
                    break;
                case PIE_CHART:
                    view = layoutInflater.inflate(R.layout.pie_graph, null);
                    break;
            }
        }

        // Recycled views come back only for the same view type, so each cast below matches the
        // inflated layout; line and bar rows cast the item to BarLineGraph.
        switch (viewType) {
            case LINE_CHART:
                LineGraph lineGraph = (LineGraph) view;
                if (lineGraph != null) {
                    lineGraph.setData((BarLineGraph) getItem(position));
                    // Example: position 3 binds, animates and is recorded; scrolling it off and
                    // back rebinds the data without animating.
                    if (!mAnimated.contains(position)) {
                        lineGraph.animateChart();
                        mAnimated.add(position);
                    }
                }
                break;
            case BAR_CHART:
                BarGraph barGraph = (BarGraph) view;
                if (barGraph != null) {
                    barGraph.setData((BarLineGraph) getItem(position), mColorUtil);
                    if (!mAnimated.contains(position)) {
                        barGraph.animateChart();
                        mAnimated.add(position);
                    }
                }
                break;
            case PIE_CHART:
                PieGraph pieGraph = (PieGraph) view;
                if (pieGraph != null) {
                    pieGraph.setData(getItem(position), mColorUtil);
                    if (!mAnimated.contains(position)) {
                        pieGraph.animateChart();
                        mAnimated.add(position);
                    }
                }
                break;
        }
        return view;
    }

    @Override
    public void notifyDataSetChanged() {
        mAnimated.clear();
        super.notifyDataSetChanged();
    }
}
