/*
 * A horizontal list row with a title, an optional right-hand text and a check icon, which
 * implements Checkable. The constructor injects ScreenUtils and reads the itemTitle, itemRightText
 * and itemRightTextColor attributes. It then inflates checkable_listitem into this view, binds the
 * three child views, applies padding and passes the attribute values through the public setters.
 * Checked state lives in mIsChecked and is shown by swapping the tick drawable. Each setChecked or
 * toggle call made while enabled is sent to every registered listener in registration order.
 */
package com.zenrerio.adverts.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.app.App;
import com.zenrerio.adverts.utils.ScreenUtils;
import com.zenrerio.adverts.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CheckableListItem extends LinearLayout implements Checkable {

    /**
     * Padding in dp, converted to pixels by ScreenUtils and truncated to int in initView. If
     * dip2pixel gave 23.25 for BOTTOM_PADDING, the bottom padding would be 23px.
     */
    private static final float TOP_PADDING = 14.5f;
    private static final float LEFT_PADDING = 14.5f;
    private static final float BOTTOM_PADDING = 15.5f;
    private static final float RIGHT_PADDING = 12;

    @BindView(R.id.title)
    TextView mTitleText;
    @BindView(R.id.detail)
    TextView mRightText;
    @BindView(R.id.check)
    ImageView mCheckIcon;
    @Inject
    ScreenUtils mScreenUtils;
    private boolean mIsChecked = false;
    /**
     * Listeners in registration order. Duplicates are kept and each copy is called, and null
     * entries are skipped at dispatch.
     */
    private List<OnCheckedChangeListener> mCheckChangeListeners;

    public CheckableListItem(Context context) {
        this(context, null);
    }

    public CheckableListItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckableListItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Injection must come before initView, because initView reads mScreenUtils to set the
        // padding.
        App.Companion.getApp().getAppComponent().inject(this);
        this.mCheckChangeListeners = new ArrayList<>();
        initView(context, attrs);
    }

    /**
     * The attributes are read and the TypedArray recycled before inflating. The title, right text
     * and colour are applied last because they write to views that exist only after the bind.
     */
    protected void initView(Context context, AttributeSet attrs) {
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.CheckableListItem,
                0, 0);
        // When an attribute is absent, getString gives null and the colour falls back to
        // text_very_light_grey.
        String title = styledAttributes.getString(R.styleable.CheckableListItem_itemTitle);
        String rightText = styledAttributes.getString(R.styleable.CheckableListItem_itemRightText);
        int rightTextColor = styledAttributes.getColor(R.styleable.CheckableListItem_itemRightTextColor, getResources().getColor(R.color.text_very_light_grey));
        styledAttributes.recycle();

        setBackgroundResource(R.drawable.checkable_item_statelist);
        setOrientation(HORIZONTAL);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true the layout's children are added to this view. The bind on the
        // next line then fills mTitleText, mRightText and mCheckIcon from it.
        View layout = layoutInflater.inflate(R.layout.checkable_listitem, this, true);
        ButterKnife.bind(this, layout);
        this.setPadding((int) mScreenUtils.dip2pixel(LEFT_PADDING), (int) mScreenUtils.dip2pixel(TOP_PADDING), (int) mScreenUtils.dip2pixel(RIGHT_PADDING), (int) mScreenUtils.dip2pixel(BOTTOM_PADDING));
        this.setTitle(title);
        this.setRightText(rightText);
        this.mRightText.setTextColor(rightTextColor);
    }

    /**
     * Only the title mirrors the enabled state; the right text and the check icon keep their own.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mTitleText.setEnabled(enabled);
    }

    @Override
    public boolean isInEditMode() {
        return true;
    }

    @Override
    public boolean isChecked() {
        return mIsChecked;
    }

    /**
     * A disabled item ignores the call entirely: no state change, no icon swap and no callbacks.
     * When enabled, listeners are told on every call even if the value did not change, so
     * setChecked(true) twice notifies twice.
     */
    @Override
    public void setChecked(boolean checked) {
        if (isEnabled()) {
            this.mIsChecked = checked;
            if (this.mIsChecked) {
                this.mCheckIcon.setImageResource(R.drawable.tick_green);
            } else {
                this.mCheckIcon.setImageResource(R.drawable.tick_light_grey);
            }

            for (OnCheckedChangeListener mCheckChangeListener : mCheckChangeListeners) {
                if (mCheckChangeListener != null) {
                    mCheckChangeListener.onCheckedChanged(this, this.mIsChecked);
                }
            }
        }
    }

    @Override
    public void toggle() {
        setChecked(!this.mIsChecked);
    }

    public void addOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mCheckChangeListeners.add(listener);
    }

    /**
     * ArrayList.remove drops only the first matching entry, so a listener added twice still gets
     * called after one removal.
     */
    public void removeOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mCheckChangeListeners.remove(listener);
    }

    public void showCheck(boolean show) {
        if (show) {
            this.mCheckIcon.setVisibility(VISIBLE);
        } else {
            this.mCheckIcon.setVisibility(GONE);
        }
    }

    /**
     * With a null typeface, the style, such as Typeface.BOLD, is applied to the default typeface.
     */
    public void setLabelStyle(int style) {
        mTitleText.setTypeface(null, style);
    }

    /**
     * When StringUtils.isNotNull rejects the title, the previous text is kept, not cleared.
     */
    public void setTitle(String title) {
        if (StringUtils.isNotNull(title)) {
            this.mTitleText.setText(title);
        }
    }

    /**
     * A rejected value hides the right text view; its earlier text stays set but unseen.
     */
    public void setRightText(@Nullable String rightText) {
        if (StringUtils.isNotNull(rightText)) {
            this.mRightText.setText(rightText);
            this.mRightText.setVisibility(VISIBLE);
        } else {
            this.mRightText.setVisibility(GONE);
        }
    }

    public void setTypeFace(Typeface typeFace) {
        this.mTitleText.setTypeface(typeFace);
    }

    /**
     * Takes a colour resource id and resolves it, whereas initView applies an already resolved
     * colour from the attributes.
     */
    public void setRightTextColor(@ColorRes int colorRes) {
        this.mRightText.setTextColor(getResources().getColor(colorRes));
    }

    public void setCheckResource(int resId) {
        this.mCheckIcon.setImageResource(resId);
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(View buttonView, boolean isChecked);
    }
}
