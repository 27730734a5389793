/*
 * A footer holding two buttons: button one shows an image and text, button two is a plain button,
 * and each may sit inside an optional holder. The constructor inflates its layout into itself and
 * binds the views with ButterKnife. It then stacks the buttons vertically in portrait, or
 * otherwise lays them out horizontally with a bordered background. Callers show and style each
 * button through setUpButtonOne or setUpButtonTwo and register a ButtonClickListener. Clicks reach
 * the bound click methods and are forwarded to that listener when one is set.
 */
package com.zenrerio.adverts.customview.buttons;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.DrawableRes;
import android.support.annotation.IntDef;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrerio.adverts.R;

public class FooterStandardButtons extends LinearLayout {

    @BindView(R.id.button_one) ViewGroup mButtonOne;
    @BindView(R.id.image_button_one) ImageView mButtonOneImage;
    @BindView(R.id.text_button_one) TextView mButtonOneText;
    /**
     * Nullable because the holder is bound optionally, so layouts may omit it.
     */
    @Nullable @BindView(R.id.holder_button_one) ViewGroup mButtonOneHolder;

    @BindView(R.id.button_two) Button mButtonTwo;
    @Nullable @BindView(R.id.holder_button_two) ViewGroup mButtonTwoHolder;

    /**
     * While null, clicks on either button do nothing.
     */
    @Nullable private ButtonClickListener mButtonClickListener;

    public FooterStandardButtons(Context context) {
        this(context, null);
    }

    public FooterStandardButtons(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FooterStandardButtons(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // With attachToRoot true, the layout's children are added under this view and inflate
        // returns this view itself, so binding against it finds those children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.footer_standard_buttons, this, true);
        ButterKnife.bind(this, view);

        // Orientation is read only here at construction and never re-read by this class.
        Configuration configuration = context.getResources().getConfiguration();
        int orientation = configuration.orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT){
            setOrientation (LinearLayout.VERTICAL);
        } else {
            // Padding is captured before setBackgroundResource, because setting a drawable
            // background can replace the view's padding with the drawable's own.
            final int paddingLeft = getPaddingLeft();
            final int paddingTop = getPaddingTop();
            final int paddingRight = getPaddingRight();

            setOrientation(LinearLayout.HORIZONTAL);
            setBackgroundResource(R.drawable.footer_standard_buttons_bordered_background);
            // Bottom padding mirrors the top padding
            setPadding(paddingLeft, paddingTop, paddingRight, paddingTop);
        }
    }

    @OnClick(R.id.button_one) public void onButtonOneClicked() {
        if (mButtonClickListener != null) {
            mButtonClickListener.onButtonOneClicked();
        }
    }

    @OnClick(R.id.button_two) public void onButtonTwoClicked() {
        if (mButtonClickListener != null) {
            mButtonClickListener.onButtonTwoClicked();
        }
    }


    public void setButtonClickListener(@Nullable ButtonClickListener buttonClickListener) {
        mButtonClickListener = buttonClickListener;
    }

    /**
     * An imageResId of -1 hides the image and leaves only text. For example, setUpButtonOne(-1,
     * textId, Style.CTA) shows a text-only button with CTA styling. The holder, if present, is
     * made visible too. A style other than STANDARD or CTA leaves the previous background, color
     * and typeface unchanged.
     */
    public void setUpButtonOne(@DrawableRes int imageResId, @StringRes int textResId, @Style int style) {
        if (mButtonOneHolder != null) {
            mButtonOneHolder.setVisibility(View.VISIBLE);
        }
        mButtonOne.setVisibility(View.VISIBLE);
        if (imageResId != -1) {
            mButtonOneImage.setVisibility(View.VISIBLE);
            mButtonOneImage.setImageResource(imageResId);
        } else {
            mButtonOneImage.setVisibility(View.GONE);
        }

        mButtonOneText.setText(textResId);
        switch (style) {
            case Style.STANDARD:
                mButtonOne.setBackgroundResource(R.drawable.statelist_button_standard);
                mButtonOneText.setTextColor(ContextCompat.getColor(getContext(), R.color.button_standard));
                // Typeface.create with NORMAL removes bold set by an earlier CTA call, so the same
                // button can be switched back to standard.
                mButtonOneText.setTypeface(Typeface.create(mButtonOneText.getTypeface(), Typeface.NORMAL));
                break;
            case Style.CTA:
                mButtonOne.setBackgroundResource(R.drawable.statelist_button_cta);
                mButtonOneText.setTextColor(Color.WHITE);
                // Keeps the current font family and adds bold.
                mButtonOneText.setTypeface(mButtonOneText.getTypeface(), Typeface.BOLD);
                break;
        }
    }

    /**
     * Works like setUpButtonOne without the image: the text goes straight onto the button, and the
     * holder is shown if present.
     */
    public void setUpButtonTwo(@StringRes int textResId, @Style int style) {
        if(mButtonTwoHolder != null) {
            mButtonTwoHolder.setVisibility(View.VISIBLE);
        }
        mButtonTwo.setVisibility(View.VISIBLE);
        mButtonTwo.setText(textResId);
        switch (style) {
            case Style.STANDARD:
                mButtonTwo.setBackgroundResource(R.drawable.statelist_button_standard);
                mButtonTwo.setTextColor(ContextCompat.getColor(getContext(), R.color.button_standard));
                mButtonTwo.setTypeface(Typeface.create(mButtonTwo.getTypeface(), Typeface.NORMAL));
                break;
            case Style.CTA:
                mButtonTwo.setBackgroundResource(R.drawable.statelist_button_cta);
                mButtonTwo.setTextColor(Color.WHITE);
                mButtonTwo.setTypeface(mButtonOneText.getTypeface(), Typeface.BOLD);
                break;
        }
    }

    @IntDef({Style.STANDARD, Style.CTA})
    public @interface Style {
        int STANDARD = 0;
        int CTA = 1;

    }

    /**
     * Receives the clicks of the two buttons once registered through setButtonClickListener.
     */
    public interface ButtonClickListener {
        void onButtonOneClicked();
        void onButtonTwoClicked();
    }
}
