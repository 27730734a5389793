/*
 * A horizontal row with a fixed background that inflates its inner layout into itself and keeps a
 * handle on the title TextView, whose text callers set through setTitle.
 */
package com.zenrerio.adverts.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrerio.adverts.R;

public class PriceGuideCategoryView extends LinearLayout {

    private TextView mTitle;

    public PriceGuideCategoryView(Context context) {
        super(context);
        init();
    }

    public PriceGuideCategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setBackgroundResource(R.drawable.price_guide_category_bg);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.price_guide_category_inner, this, true);
        // The lookup runs only after inflation has attached the inner layout, so the title view
        // exists. Both constructors call init, and setTitle relies on that.
        mTitle = (TextView) findViewById(R.id.makeModelName);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }
}
