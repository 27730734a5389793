/*
 * A selectable list row with a title, optional right-hand text and a tick icon, plus three visual
 * states. The shorter constructors chain to the three-argument one. That constructor injects
 * ScreenUtils, reads rowTitle and rowRightText from XML attributes, inflates and binds the layout,
 * applies those texts and sets dp-based padding. Callers then drive the row through two methods.
 * setChecked swaps the icon and records the flag that isChecked returns. setState restyles
 * colours, background and clickability.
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
import com.zenrerio.adverts.utils.StringUtils;

import javax.inject.Inject;

public class AdPlacementCheckableRow extends RelativeLayout {

    @BindView(com.zenrerio.adverts.cars.R.id.text_title)
    TextView mTitle;
    @BindView(R.id.text_right)
    TextView mRightText;
    @BindView(R.id.image_check)
    ImageView mCheck;

    @Inject
    ScreenUtils mScreenUtils;

    public static final int ROW_STATE_ENABLED = 0;
    public static final int ROW_STATE_DISABLED = 1;
    public static final int ROW_STATE_CURRENT = 2;

    private boolean mChecked;

    public AdPlacementCheckableRow(Context context) {
        this(context, null);
    }

    public AdPlacementCheckableRow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdPlacementCheckableRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Injection has to come first, because the setPadding call at the end of this constructor
        // dereferences mScreenUtils.
        App.Companion.getApp().getAppComponent().inject(this);
        // Either string is null when its attribute is absent or attrs is null, as it is with the
        // one-argument constructor. recycle returns the TypedArray to the pool, so it must not be
        // read afterwards.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AdPlacementCheckableRow, 0, 0);
        String title = array.getString(R.styleable.AdPlacementCheckableRow_rowTitle);
        String rightText = array.getString(R.styleable.AdPlacementCheckableRow_rowRightText);
        array.recycle();

        setBackgroundResource(R.drawable.checkable_item_statelist);

        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, inflate returns this row, so ButterKnife searches the newly
        // attached children for the three ids.
        ButterKnife.bind(this, inflater.inflate(R.layout.adplacement_checkable_listitem, this, true));

        setText(title);
        // A null right text hides that view here, so rows declared without rowRightText start with
        // it gone.
        setRightText(rightText);

        // The padding is 15 dp left and right and 16 dp top and bottom. Each value is converted
        // through ScreenUtils.dip2pixel and truncated to whole pixels.
        setPadding((int) mScreenUtils.dip2pixel(15), (int) mScreenUtils.dip2pixel(16), (int) mScreenUtils.dip2pixel(15), (int) mScreenUtils.dip2pixel(16));
    }

    public void setChecked(boolean checked) {
        if (checked) {
            mCheck.setImageResource(R.drawable.icon_completed);
        } else {
            mCheck.setImageResource(R.drawable.icon_incompleted);
        }

        // mChecked is written only here. isChecked therefore reflects the last call and is false
        // before any call.
        mChecked = checked;
    }

    public void setText(String title) {
        // The title changes only when StringUtils.isNotNull accepts the value; otherwise the text
        // already in the view stays.
        if (StringUtils.isNotNull(title)) {
            mTitle.setText(title);
        }
    }

    public void setRightText(String text) {
        // Setting non-null text does not make a hidden view visible again. Within this class only
        // setState(ROW_STATE_ENABLED) does that.
        if (text != null) {
            mRightText.setText(text);
        } else {
            mRightText.setVisibility(GONE);
        }
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setState(int state) {
        // Any value other than the three constants changes nothing but still triggers invalidate.
        // The disabled and current cases leave the right text's colour and visibility as they
        // were.
        switch (state) {
            case ROW_STATE_ENABLED: {
                setBackgroundResource(R.drawable.checkable_item_statelist);
                int errorColor = getResources().getColor(R.color.adplacement_checkable_text_enabled);
                int enabledColor = getResources().getColor(R.color.adplacement_primary_text_enabled);
                mTitle.setTextColor(enabledColor);
                mRightText.setTextColor(errorColor);
                mRightText.setVisibility(VISIBLE);
                setClickable(true);
            }
            break;

            case ROW_STATE_DISABLED: {
                setBackgroundResource(R.color.adplacement_checkable_disabled);
                int disabledColor = getResources().getColor(R.color.adplacement_checkable_text_disabled);
                mTitle.setTextColor(disabledColor);
                setClickable(false);
            }
            break;

            case ROW_STATE_CURRENT: {
                setBackgroundResource(R.drawable.checkable_item_statelist);
                int currentColor = getResources().getColor(R.color.adplacement_checkable_text_current);
                mTitle.setTextColor(currentColor);
                setClickable(true);
            }
            break;
        }
        invalidate();
    }
}
