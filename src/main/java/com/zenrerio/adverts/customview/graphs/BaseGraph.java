/*
 * Shared base for the graph views. Subclasses fill mLabel and mIcon from their own layouts, then
 * call checkForIcon with a graph id to pick a matching drawable or hide the icon.
 */
package com.zenrerio.adverts.customview.graphs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrerio.adverts.R;

public abstract class BaseGraph extends LinearLayout {

    protected static final int ANIMATION_LENGTH = 700;

    private static final String FUEL_TYPE = "fuel_type";
    private static final String MILEAGE = "mileage";
    private static final String YEAR = "year";
    private static final String COLOUR = "colour";

    protected TextView mLabel;
    protected ImageView mIcon;

    public BaseGraph(Context context) {
        super(context);
    }

    public BaseGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void checkForIcon(String graphId) {
        // Visibility is reset first because an earlier call may have hidden the icon.
        mIcon.setVisibility(VISIBLE);
        // Matching ignores case, so "Mileage" and "MILEAGE" both pick the road icon.
        if (MILEAGE.equalsIgnoreCase(graphId)) {
            mIcon.setImageResource(R.drawable.graph_icon_road);
        } else if (FUEL_TYPE.equalsIgnoreCase(graphId)) {
            mIcon.setImageResource(R.drawable.graph_icon_fuel);
        } else if (YEAR.equalsIgnoreCase(graphId)) {
            mIcon.setImageResource(R.drawable.graph_icon_per_year);
        } else if (COLOUR.equalsIgnoreCase(graphId)) {
            mIcon.setImageResource(R.drawable.graph_icon_color);
        } else {
            // Any other id, including null, hides the icon and frees its layout space.
            mIcon.setVisibility(GONE);
        }
    }
}
