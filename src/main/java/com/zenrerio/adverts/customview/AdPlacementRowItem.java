/*
 * A horizontal row with a title and optional right-hand text that can switch into an error look.
 * The constructor reads rowTitle and rowRightText from XML attributes, inflates the row layout,
 * finds both TextViews by id and applies the texts. setErrorState swaps the background and the
 * text colour of both views together. getRightText hands the right TextView to callers for direct
 * changes.
 */
package com.zenrerio.adverts.customview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.utils.StringUtils;

public class AdPlacementRowItem extends LinearLayout {

    private boolean mErrorState;

    private TextView mTitle;
    private TextView mRightText;

    public AdPlacementRowItem(Context context) {
        this(context, null);
    }

    public AdPlacementRowItem(Context context, AttributeSet attrs) {
        // Unlike the checkable rows, this class has no three-argument constructor and no injected
        // fields.
        super(context, attrs);

        // read attrs
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AdPlacementRowItem, 0, 0);
        String title = array.getString(R.styleable.AdPlacementRowItem_rowTitle);
        String rightText = array.getString(R.styleable.AdPlacementRowItem_rowRightText);
        array.recycle();

        // style the main view
        setOrientation(HORIZONTAL);
        setBackgroundResource(R.drawable.background_white);

        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, inflate returns this row, so findViewById searches its new
        // children. A missing id leaves the field null, and a later setter then fails.
        final View view = inflater.inflate(R.layout.adplacement_row_item, this, true);
        mTitle = (TextView) view.findViewById(R.id.title);
        mRightText = (TextView) view.findViewById(R.id.rightText);

        setText(title);
        setRightText(rightText);
    }

    /**
     * The int is passed as the typeface style, for example Typeface.BOLD or Typeface.NORMAL.
     * Because the typeface argument is null, TextView falls back to the default typeface in that
     * style.
     */
    public void setLabelStyle(int bold) {
        mTitle.setTypeface(null, bold);
    }

    public void setText(String title) {
        if (StringUtils.isNotNull(title)) {
            mTitle.setText(title);
        }
    }

    public void setErrorState(boolean errorState) {
        // mErrorState starts false, so a first setErrorState(false) does nothing, and repeated
        // calls with the same value do no work.
        if (mErrorState != errorState) {
            mErrorState = errorState;

            Resources resources = getResources();
            int textColor;
            if (errorState) {
                textColor = resources.getColor(R.color.error_red_text);
                setBackgroundResource(R.drawable.error_background_red);
            } else {
                textColor = resources.getColor(R.color.adplacement_item_label_color);
                setBackgroundResource(R.drawable.background_white);
            }

            // the text is cleared and set again around the colour change
            String currentText = mTitle.getText().toString();
            mTitle.setText("");
            mTitle.setTextColor(textColor);
            mTitle.setText(currentText);

            currentText = mRightText.getText().toString();
            mRightText.setText("");
            mRightText.setTextColor(textColor);
            mRightText.setText(currentText);

        }
    }

    public void setRightText(String text) {
        // Visibility is restored whenever accepted text arrives, so the view can be hidden and
        // shown again. A value rejected by StringUtils.isNotNull hides it.
        if (StringUtils.isNotNull(text)) {
            mRightText.setText(text);
            mRightText.setVisibility(VISIBLE);
        } else {
            mRightText.setVisibility(GONE);
        }
    }

    /**
     * Returns the live view, so text or colour changes made through it are not tracked by
     * setErrorState.
     */
    public TextView getRightText() {
        return mRightText;
    }
}
