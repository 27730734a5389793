/*
 * Shows centered placeholder text whose size the caller sets. Every constructor funnels into the
 * three-argument one, which inflates adunit_placeholder into this layout and binds mText.
 */
package com.zenrerio.adverts.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.R;

public class AdUnitPlaceholderView extends LinearLayout {

    @BindView(R.id.placeholder_textview)
    TextView mText;

    public AdUnitPlaceholderView(Context context) {
        this(context, null);
    }

    public AdUnitPlaceholderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdUnitPlaceholderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.adunit_placeholder, this, true));

        setGravity(Gravity.CENTER);
    }

    /**
     * Replaces the text view's layout params with fresh LinearLayout params, so any margins or
     * weight from the layout are dropped. Width and height may be pixel sizes or
     * MATCH_PARENT/WRAP_CONTENT.
     */
    public void setSize(int width, int height) {
        LayoutParams layoutParams = new LayoutParams(width, height);
        mText.setLayoutParams(layoutParams);
    }
}
