/*
 * A horizontal, checkable row that shows one collection address and a selection icon. Both
 * constructors run init, which sets the statelist background, the padding and the touch listener,
 * then inflates the row layout into itself and binds the text and icon fields. Every other method
 * relies on that binding. Checked state lives in mChecked and is shown only by the icon's
 * visibility, so setChecked is the one place that keeps the two in step.
 */
package com.zenrerio.adverts.customview.buyNow;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.R;

public class CollectionAddressRow extends LinearLayout implements View.OnTouchListener, Checkable {
    @BindView(R.id.collection_address)
    TextView mCollectionAddress;

    @BindView(R.id.collection_address_selected)
    ImageView mCollectionAddressSelected;

    private boolean mChecked;

    public CollectionAddressRow(Context context) {
        super(context);
        init();
    }

    public CollectionAddressRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mChecked = false;
        setOrientation(LinearLayout.HORIZONTAL);
        setBackgroundResource(R.drawable.checkable_item_statelist_ad);
        setOnTouchListener(this);
        setViewPadding();

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with attachToRoot true makes this row the layout's parent, and bind then fills
        // mCollectionAddress and mCollectionAddressSelected, so both are set once a constructor
        // returns.
        ButterKnife.bind(this, inflater.inflate(R.layout.collection_address_row, this, true));
    }

    private void setViewPadding() {
        Resources resources = getResources();
        // getDimension returns pixels as a float and the cast truncates, so for example 12.75
        // becomes 12.
        int paddingTop = (int) resources.getDimension(R.dimen.collection_address_row_top_padding);
        int paddingLeft = (int) resources.getDimension(R.dimen.collection_address_row_left_padding);
        int paddingRight = (int) resources.getDimension(R.dimen.collection_address_row_right_padding);
        int paddingBottom = (int) resources.getDimension(R.dimen.collection_address_row_bottom_padding);
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    @Override
    public void setChecked(boolean b) {
        mChecked = b;
        // INVISIBLE rather than GONE keeps the icon's space, so the row's layout does not shift
        // when it is checked or unchecked.
        mCollectionAddressSelected.setVisibility(mChecked ? VISIBLE : INVISIBLE);
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    public void setCollectionAddress(String address) {
        this.mCollectionAddress.setText(address);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Runs LinearLayout's own touch handling so the pressed state of the statelist background
        // still updates; returning false leaves the event unconsumed so normal dispatch continues
        // afterwards.
        super.onTouchEvent(motionEvent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setHotspot exists from API 21, hence the version check; it moves the background's
            // hotspot, such as a ripple's origin, to the touch point. The background is non-null
            // here because init set one.
            view.getBackground().setHotspot(motionEvent.getX(), motionEvent.getY());
        }
        return false;
    }
}
