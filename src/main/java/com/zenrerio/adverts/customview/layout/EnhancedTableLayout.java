/*
 * Builds a label/value table one row at a time: each addRow call appends a TableRow holding a
 * padded label TextView and a value TextView, with a divider view placed before the new row when a
 * divider resource is set. The setters for divider, bold value text and text size only change rows
 * added after they are called, so they should be used before addRow. Row padding is converted from
 * dp to pixels through ScreenUtils, which the constructor injects from the app component.
 */
package com.zenrerio.adverts.customview.layout;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.app.App;
import com.zenrerio.adverts.utils.ScreenUtils;

import javax.inject.Inject;

/**
 * Table of label/value rows with optional dividers
 */
public class EnhancedTableLayout extends TableLayout {

    /**
     * Vertical row padding in dp, converted to pixels in addRow and truncated to int after
     * conversion.
     */
    private static final float BOTTOM_PADDING = 2.5f;
    private static final int TOP_PADDING = 4;

    /**
     * Marks that no divider resource is set, so addRow adds no dividers until setDivider is
     * called.
     */
    private static final int NOT_SET = -1;
    private static final int WEIGHT = 1;

    /**
     * Text size in sp; at 0 or below the TextViews keep their default size.
     */
    private int mTextSize;
    /**
     * Counts rows added so far, which keeps a divider from being placed above the first row.
     */
    private int mNumRows = 0;
    private int mDividerResID = NOT_SET;
    private boolean mBoldValueTextView = true;

    @Inject
    ScreenUtils mScreenUtils;

    public EnhancedTableLayout(Context ctx) {
        this(ctx, null);
    }

    public EnhancedTableLayout(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        // Fills mScreenUtils before any addRow call, which needs it for the row padding.
        App.Companion.getApp().getAppComponent().inject(this);
    }

    public void addRow(String labelText, String valueText) {
        // Incremented before the divider check, so the first row sees 1 and gets no divider, while
        // the second sees 2 and gets one.
        ++mNumRows;

        // Zero width with weight 1 lets the label and value, which share this one params object,
        // divide the row width by weight.
        TableRow.LayoutParams trowLLP = new TableRow.LayoutParams(
                0, TableRow.LayoutParams.WRAP_CONTENT);
        trowLLP.weight = 1.0f;

        TableRow.LayoutParams dividerLP = new TableRow.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);

        if (mDividerResID != NOT_SET && mNumRows != 1) {
            View divider = new View(getContext());
            divider.setLayoutParams(dividerLP);
            divider.setBackgroundResource(mDividerResID);
            divider.setLayerType(LAYER_TYPE_SOFTWARE, null);
            addView(divider);
        }

        LayoutParams trowLP = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        TableRow trow = new TableRow(getContext());
        trow.setLayoutParams(trowLP);
        // Pads the label before it is set on its TextView.
        labelText = ensureLabelMinLen(labelText);

        trow.setPadding(0, (int) mScreenUtils.dip2pixel(TOP_PADDING), 0, (int) mScreenUtils.dip2pixel(BOTTOM_PADDING));

        TextView labelTV = new TextView(getContext());
        labelTV.setText(labelText);
        labelTV.setLayoutParams(trowLLP);
        labelTV.setTextColor(getResources().getColor(R.color.tertiary_text_color));
        trow.addView(labelTV);

        TextView valueTV = new TextView(getContext());
        valueTV.setLayoutParams(trowLLP);
        valueTV.setGravity(Gravity.LEFT);
        if (mBoldValueTextView) {
            valueTV.setTypeface(null, Typeface.BOLD);
        }
        valueTV.setSingleLine(false);
        valueTV.setTextColor(getResources().getColor(R.color.secondary_text_color));
        valueTV.setText(valueText);
        trow.addView(valueTV);

        if (mTextSize > 0) {
            labelTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
            valueTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
        }

        addView(trow);
    }

    /**
     * Appends spaces to labels shorter than 20 characters: "Price" (5) gains 15 spaces, while a
     * 20-character or longer label is returned unchanged.
     */
    private String ensureLabelMinLen(String labelText) {
        int INIT_QUIZ_LABEL_LEN = 20;

        int labelLength = labelText.length();
        if (labelLength < INIT_QUIZ_LABEL_LEN) {
            StringBuilder ensureLabelSB = new StringBuilder(labelText);
            // Pad the label with spaces up to the minimum length
            while (ensureLabelSB.length() < INIT_QUIZ_LABEL_LEN) {
                ensureLabelSB.append(" ");
            }

            labelText = ensureLabelSB.toString();
        }
        return labelText;
    }

    public void setDivider(int resID) {
        mDividerResID = resID;
    }

    public void setValueTextViewBold(boolean useBold) {
        mBoldValueTextView = useBold;
    }

    public void setTextSize(int textSize) {
        mTextSize = textSize;
    }
}
