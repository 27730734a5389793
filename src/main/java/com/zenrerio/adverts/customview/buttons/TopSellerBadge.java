/*
 * A text view that renders a fixed top-seller label as a badge. The constructor sets the
 * background, centered gravity, horizontal padding, text, color, a 9sp size and bold type. Because
 * these setters run after the superclass constructor, they replace any XML values for the same
 * properties.
 */
package com.zenrerio.adverts.customview.buttons;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.zenrerio.adverts.R;

public class TopSellerBadge extends TextView {

    private static final int DEFAULT_TEXT_SIZE = 9;

    public TopSellerBadge(Context context) {
        this(context, null);
    }

    public TopSellerBadge(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopSellerBadge(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The dimension is converted to whole pixels and used only on the left and right, and
        // vertical padding is forced to 0.
        int padding = getResources().getDimensionPixelOffset(R.dimen.top_seller_badge_padding);

        setBackgroundResource(R.drawable.top_seller_background);
        setGravity(Gravity.CENTER);
        setPadding(padding, 0, padding, 0);
        setText(R.string.button_top_seller);
        setTextColor(ContextCompat.getColor(context, R.color.top_seller_badge));
        setTextSize(TypedValue.COMPLEX_UNIT_SP, DEFAULT_TEXT_SIZE);
        setTypeface(getTypeface(), Typeface.BOLD);
    }
}
