/*
 * A row offering a Facebook share option, made of a title, a Facebook logo and a tick image that
 * reflects an on/off value. State and checked value interact: setChecked consults mState, and
 * setState records the new state before calling setChecked. So switching to enabled turns the
 * option on, and switching to disabled forces it off. The constructor injects ScreenUtils, reads
 * only the title attribute, inflates and binds the layout and sets dp padding.
 */
package com.zenrerio.adverts.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.app.App;
import com.zenrerio.adverts.utils.ScreenUtils;

import javax.inject.Inject;

public class AdPlacementFacebookShare extends RelativeLayout {

    @BindView(R.id.title) TextView mTitle;
    @BindView(R.id.check) ImageView mFacebookLogo;
    @BindView(R.id.yes_no) ImageView mCheckBox;
    @Inject ScreenUtils mScreenUtils;
    public static final int ROW_STATE_ENABLED = 0;
    public static final int ROW_STATE_DISABLED = 1;
    private boolean mChecked;
    private int mState;

    public AdPlacementFacebookShare(Context context) {
        this(context, null);
    }

    public AdPlacementFacebookShare(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdPlacementFacebookShare(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        App.Companion.getApp().getAppComponent().inject(this);

        // Reuses the AdPlacementCheckableRow styleable for the title. No right text is read.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AdPlacementCheckableRow, 0, 0);
        String title = array.getString(R.styleable.AdPlacementCheckableRow_rowTitle);
        array.recycle();

        setBackgroundResource(R.drawable.checkable_item_statelist);

        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ButterKnife.bind(this, inflater.inflate(R.layout.facebook_checkable_listitem, this, true));

        // Without a rowTitle attribute, title is null, which the TextView shows as empty text.
        mTitle.setText(title);

        // Starting values are mChecked true and mState 1, which equals ROW_STATE_DISABLED. Until
        // setChecked or setState runs, isChecked reports true, and this class has not yet chosen a
        // tick image.
        mChecked = true;
        mState = 1;

        // The padding is 15 dp horizontal and 16 dp vertical, the same as AdPlacementCheckableRow.
        setPadding((int) mScreenUtils.dip2pixel(15), (int) mScreenUtils.dip2pixel(16), (int) mScreenUtils.dip2pixel(15), (int) mScreenUtils.dip2pixel(16));
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setChecked(boolean checked) {
        // if the fb share is disabled, it can never be changed from off
        if (mState == ROW_STATE_DISABLED) {
            // For example, after setState(ROW_STATE_DISABLED), a call to setChecked(true) still
            // shows the grey tick and leaves mChecked false.
            mCheckBox.setImageResource(R.drawable.tick_light_grey);
            mChecked = false;
        } else {
            if (checked) {
                mCheckBox.setImageResource(R.drawable.tick_green);
                mChecked = true;
            } else {
                mCheckBox.setImageResource(R.drawable.tick_light_grey);
                mChecked = false;
            }
        }
    }

    public void setState(int state) {
        // Each case assigns mState before calling setChecked, because setChecked reads it to
        // decide whether true is allowed. Values other than the two constants leave everything
        // unchanged except the redraw request.
        switch (state) {
            case ROW_STATE_ENABLED: {
                mState = ROW_STATE_ENABLED;
                setBackgroundResource(R.drawable.checkable_item_statelist);
                int enabledColor = getResources().getColor(R.color.adplacement_checkable_text_enabled);
                mTitle.setTextColor(enabledColor);
                // Enabling always resets the option to on, discarding any earlier unchecked
                // choice.
                setChecked(true);
                setClickable(true);
                mFacebookLogo.setImageResource(R.drawable.icon_fb_root_blue);
            }
            break;

            case ROW_STATE_DISABLED: {
                mState = ROW_STATE_DISABLED;
                setBackgroundResource(R.color.adplacement_checkable_disabled);
                int disabledColor = getResources().getColor(R.color.adplacement_checkable_text_disabled);
                mTitle.setTextColor(disabledColor);
                setChecked(false);
                setClickable(false);
                mFacebookLogo.setImageResource(R.drawable.icon_fb_root_grey);
            }
            break;
        }
        invalidate();
    }

}
