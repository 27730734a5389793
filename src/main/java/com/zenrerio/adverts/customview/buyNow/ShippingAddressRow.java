/*
 * A horizontal, checkable row that displays one shipping address, made up of a name, a phone
 * number and three address lines, with an icon marking the selected row. init, run by both
 * constructors, sets the background, the padding and the touch listener, then inflates the row
 * layout into itself and binds the views. setShippingAddress copies a ShippingAddress into the
 * text views, and setChecked keeps mChecked and the icon's visibility together. setEnabled passes
 * the enabled flag down to the five text views.
 */
package com.zenrerio.adverts.customview.buyNow;

import android.content.Context;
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
import com.zenrerio.adverts.api.responses.buyNow.ShippingAddress;

public class ShippingAddressRow extends LinearLayout implements View.OnTouchListener, Checkable {

    @BindView(R.id.shipping_address_name)
    TextView mShippingAddressName;

    @BindView(R.id.shipping_address_phone_number)
    TextView mShippingAddressPhoneNumber;
    
    @BindView(R.id.shipping_address_line_one)
    TextView mShippingAddressLineOne;

    @BindView(R.id.shipping_address_line_two)
    TextView mShippingAddressLineTwo;

    @BindView(R.id.shipping_address_line_three)
    TextView mShippingAddressLineThree;

    @BindView(R.id.shipping_address_selected)
    ImageView mShippingAddressSelectedIcon;

    private boolean mChecked;

    public ShippingAddressRow(Context context) {
        super(context);
        init();
    }

    public ShippingAddressRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mChecked = false;
        setOrientation(LinearLayout.HORIZONTAL);
        setBackgroundResource(R.drawable.checkable_item_statelist_ad);
        setOnTouchListener(this);

        int paddingHorizontal = (int) getResources().getDimension(R.dimen.shipping_address_row_padding_horizontal);
        int paddingVertical = (int) getResources().getDimension(R.dimen.shipping_address_row_padding_vertical);
        // The horizontal value goes to left and right and the vertical one to top and bottom; the
        // cast truncates getDimension's float pixels.
        setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // After this call all six bound fields are set, and setShippingAddress, setChecked and
        // setEnabled depend on them.
        ButterKnife.bind(this, inflater.inflate(R.layout.shipping_address_row, this, true));
    }

    public void setShippingAddress(ShippingAddress shippingAddress) {
        // Each getter's value goes straight to setText with no checks or formatting, one getter
        // per text view.
        mShippingAddressName.setText(shippingAddress.getName());
        mShippingAddressPhoneNumber.setText(shippingAddress.getPhoneNumber());
        mShippingAddressLineOne.setText(shippingAddress.getAddress1());
        mShippingAddressLineTwo.setText(shippingAddress.getAddress2());
        mShippingAddressLineThree.setText(shippingAddress.getAddress3());
    }

    @Override
    public void setChecked(boolean b) {
        mChecked = b;
        mShippingAddressSelectedIcon.setVisibility(mChecked ? VISIBLE : INVISIBLE);
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        // Only the five text views follow the row's enabled state; the selection icon keeps its
        // own state.
        super.setEnabled(isEnabled);
        mShippingAddressName.setEnabled(isEnabled);
        mShippingAddressPhoneNumber.setEnabled(isEnabled);
        mShippingAddressLineOne.setEnabled(isEnabled);
        mShippingAddressLineTwo.setEnabled(isEnabled);
        mShippingAddressLineThree.setEnabled(isEnabled);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Runs LinearLayout's own touch handling so the background's pressed state still updates,
        // and returns false so the event is not consumed here.
        super.onTouchEvent(motionEvent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.getBackground().setHotspot(motionEvent.getX(), motionEvent.getY());
        }
        return false;
    }
}
