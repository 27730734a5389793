/*
 * A full-width horizontal row showing an optional icon, a main label and a right-side label,
 * configured either from XML attributes or in code. Both constructors call init, which sets the
 * background, orientation and layout params, inflates the inner layout into this view and binds
 * the three fields. The fields can be used only after init has run. setSelected swaps the
 * background between a selected drawable and the default state list.
 */
package com.zenrerio.adverts.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.R;

public class ProfileDetail extends LinearLayout {

    @BindView(R.id.profile_detail_icon) ImageView mIcon;
    @BindView(R.id.profile_detail_text) TextView mText;
    @BindView(R.id.profile_detail_right_text) TextView mRightText;

    public ProfileDetail(Context context) {
        super(context);
        init(context);
        mText.setText("");
        mRightText.setText("");
    }

    public ProfileDetail(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The three attributes are read, and the TypedArray recycled, before init runs. They are
        // applied only after init has bound the views they belong to.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProfileDetail, 0, 0);
        int resId = a.getResourceId(R.styleable.ProfileDetail_detailIcon, -1);
        String text = a.getString(R.styleable.ProfileDetail_detailText);
        String rightText = a.getString(R.styleable.ProfileDetail_detailRightText);
        a.recycle();

        init(context);

        // A missing detailIcon attribute yields the -1 default, so the icon is hidden with GONE
        // and takes no room in the row.
        if (resId != -1) {
            mIcon.setImageResource(resId);
        } else {
            mIcon.setVisibility(View.GONE);
        }
        mText.setText(text);
        mRightText.setText(rightText);
    }

    protected void init(Context context) {
        setBackgroundResource(R.drawable.profile_detail_bg_statelist);
        setOrientation(HORIZONTAL);
        setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.profile_detail_inner, this, true);
        // With attachToRoot set to true, inflate returns this view itself, so binding searches the
        // whole row for the three ids.
        ButterKnife.bind(this, v);
    }

    public void setRightText(CharSequence rightText) {
        mRightText.setText(rightText);
    }

    public void setRightTextSelectable(boolean selectable) {
        mRightText.setTextIsSelectable(selectable);
    }

    public TextView getText() {
        return mText;
    }

    public TextView getRightText() {
        return mRightText;
    }


    /**
     * The explicit drawable replaces the state-list background while the row is selected.
     * Deselecting puts the state list back, so its own states apply again.
     */
    @Override public void setSelected(boolean selected) {
        super.setSelected(selected);

        if (selected) {
            setBackgroundResource(R.drawable.profile_detail_selected);
        } else {
            setBackgroundResource(R.drawable.profile_detail_bg_statelist);
        }
    }
}
