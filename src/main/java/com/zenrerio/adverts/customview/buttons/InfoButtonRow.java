/*
 * A tappable row with text on the left and either text or an image on the right. The constructor
 * inflates the row layout into itself, binds the views, sets a state-list background, then applies
 * the XML attributes: the left text and its style, then the right text, or the right image only
 * when no right text is given. displayRightText and displayRightImage switch which right-hand view
 * is visible and re-anchor the left text so it sits to the left of that view.
 */
package com.zenrerio.adverts.customview.buttons;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StyleRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.R;

public class InfoButtonRow extends RelativeLayout {

    @BindView(R.id.text_left) TextView mLeftText;
    @BindView(R.id.text_right) TextView mRightText;
    @BindView(R.id.image_right) ImageView mRightImage;

    public InfoButtonRow(Context context) {
        this(context, null);
    }

    public InfoButtonRow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InfoButtonRow(Context context, AttributeSet attrs, int defStyleAttrs) {
        super(context, attrs, defStyleAttrs);

        View view = LayoutInflater.from(context).inflate(R.layout.info_button_row, this, true);
        ButterKnife.bind(this, view);
        setUpView();

        // Attributes come from the XML and then defStyleAttrs, with no default style resource.
        // Resource ids default to -1, which means the attribute was not set.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.InfoButtonRow, defStyleAttrs, 0);
        if (ta != null){
            String leftText = ta.getString(R.styleable.InfoButtonRow_infoLeftText);
            int leftTextStyle = ta.getResourceId(R.styleable.InfoButtonRow_infoLeftTextStyle, -1);

            String rightText = ta.getString(R.styleable.InfoButtonRow_infoRightText);
            int rightTextStyle = ta.getResourceId(R.styleable.InfoButtonRow_infoRightTextStyle, -1);

            if (leftText != null) {
                displayLeftText(leftText);
            }
            if(leftTextStyle != -1) {
                setLeftTextStyle(leftTextStyle);
            }

            // Right text takes priority: the image attribute is read only when no right text is
            // given.
            if (rightText != null) {
                displayRightText(rightText);
            } else {
                int rightImage = ta.getResourceId(R.styleable.InfoButtonRow_infoRightImage, -1);
                if (rightImage != -1) {
                    displayRightImage(rightImage);
                }
            }
            if (rightTextStyle != -1) {
                setRightTextStyle(rightTextStyle);
            }

            // recycle hands the TypedArray back for reuse, so it must not be read after this.
            ta.recycle();
        }
    }

    public void displayLeftText(String leftText) {
        mLeftText.setText(leftText);
    }

    public void displayRightText(String rightText) {
        mRightText.setText(rightText);

        mRightImage.setVisibility(GONE);
        mRightText.setVisibility(VISIBLE);

        // addRule overwrites any earlier LEFT_OF anchor on the same params, so switching between
        // text and image keeps only the latest anchor. setLayoutParams re-applies the params so
        // the change takes effect.
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) mLeftText.getLayoutParams();
        layoutParams.addRule(LEFT_OF, R.id.text_right);
        mLeftText.setLayoutParams(layoutParams);
    }

    public void displayRightImage(@DrawableRes int rightImageResId) {
        mRightImage.setImageResource(rightImageResId);

        mRightText.setVisibility(GONE);
        mRightImage.setVisibility(VISIBLE);

        RelativeLayout.LayoutParams layoutParams = (LayoutParams) mLeftText.getLayoutParams();
        layoutParams.addRule(LEFT_OF, R.id.image_right);
        mLeftText.setLayoutParams(layoutParams);
    }

    public void setLeftTextSize(float textSize) {
        // The value is read as scaled pixels, so 14 gives 14sp.
        mLeftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    /**
     * Takes a color resource id and resolves it against the current context, not a raw ARGB value.
     */
    public void setLeftTextColor(@ColorRes int textColor) {
        mLeftText.setTextColor(ContextCompat.getColor(getContext(), textColor));
    }

    public void setLeftTextStyle(@StyleRes int textStyle) {
        // Applies the text attributes defined in the style resource through the Context-taking
        // setTextAppearance overload.
        mLeftText.setTextAppearance(getContext(), textStyle);
    }

    public void setRightTextStyle(@StyleRes int textStyle) {
        mRightText.setTextAppearance(getContext(), textStyle);
    }

    private void setUpView() {
        setBackgroundResource(R.drawable.white_button_statelist);
    }
}
