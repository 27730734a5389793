/*
 * A single-line text label with a coloured square drawn to its left, used as one legend entry;
 * setSwatchColor repaints the square.
 */
package com.zenrerio.adverts.customview.graphs;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class LegendItem extends TextView {

    private ShapeDrawable mSwatch;

    public LegendItem(Context context) {
        super(context);
        init();
    }

    public LegendItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mSwatch = new ShapeDrawable();
        mSwatch.setShape(new RectShape());
        // setCompoundDrawables sizes the drawable by its bounds, so the bounds are set first: here
        // a 20 by 20 pixel square.
        mSwatch.setBounds(new Rect(0, 0, 20, 20));
        setCompoundDrawables(mSwatch, null, null, null);
        // Leaves 10 pixels between the square and the text.
        setCompoundDrawablePadding(10);
        setTextSize(12);
        setLines(1);
        setPadding(0, 0, 20, 0);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setSwatchColor(int color) {
        mSwatch.getPaint().setColor(color);
    }
}
