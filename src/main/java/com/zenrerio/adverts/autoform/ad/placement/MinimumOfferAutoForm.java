/*
 * Adds a checkbox-and-price view for a minimum offer to the parent container and keeps it in step
 * with the shared form interface by key. updateValue and restoreTempFormValue load a stored price
 * and tick the box when one exists. validateData compares the entered minimum with the price
 * stored under buynow_price or price, depending on the ad type. commitDataToForm and
 * setTempFormValue write the entered price back, or an empty string when the box is unticked.
 */
package com.zenrerio.adverts.autoform.ad.placement;

import android.view.ViewGroup;

import com.zenrerio.adverts.api.ad.placement.PlaceAdvertForm;
import com.zenrerio.adverts.app.App;
import com.zenrerio.adverts.autoform.ad.placement.options.CurrencyFormOption;
import com.zenrerio.adverts.customview.form.MinimumOfferView;
import com.zenrerio.adverts.utils.AnimationUtils;
import com.zenrerio.adverts.utils.StringUtils;

import javax.inject.Inject;

public class MinimumOfferAutoForm extends BaseAutoForm {

    private MinimumOfferView mMinimumOfferView;
    private CurrencyFormOption mFormOption;
    @Inject
    AnimationUtils mAnimationUtils;

    protected MinimumOfferAutoForm(CurrencyFormOption formOption, ViewGroup parentContainer) {
        super(parentContainer);
        mFormOption = formOption;
        // The view receives mAnimationUtils as it is at this moment, so the field must already be
        // set by the time the constructor reaches this point.
        mMinimumOfferView = new MinimumOfferView(parentContainer.getContext(), mAnimationUtils, mFormOption,
                mIFormInterface);
        parentContainer.addView(mMinimumOfferView);
    }

    @Override
    protected void inject() {
        App.Companion.getApp().getAppComponent().inject(this);
    }

    @Override
    public String getKey() {
        return mFormOption.key();
    }

    @Override
    protected Object getValue() {
        return null;
    }

    @Override
    public void updateValue() {
        // String.valueOf never returns null here, because a missing value becomes the text null
        // before the check.
        String buyNowValue = String.valueOf(mIFormInterface.getValue(mFormOption.key()));
        mMinimumOfferView.setChecked(StringUtils.isNotNull(buyNowValue));
        if (StringUtils.isNotNull(buyNowValue)) {
            mMinimumOfferView.setPrice(buyNowValue);
        }
    }

    @Override
    public int validateData(PlaceAdvertForm placeAdvertForm) {
        String priceMin = mMinimumOfferView.getPrice();
        // 1: valid, 4: minimum offer above the price, -1: invalid input
        int result;
        if (StringUtils.isNotNull(priceMin)) {
            try {
                String priceMax;
                // An ad type of buynow, in any letter case, compares against buynow_price. Every
                // other type, including null, compares against price.
                if ("buynow".equalsIgnoreCase(placeAdvertForm.getAdType()))
                    priceMax = "buynow_price";
                else
                    priceMax = "price";
                Object maxPrice = mIFormInterface.getValue(priceMax);
                // For example, a stored price of 100.0 with a minimum of 120 gives 4, a minimum of
                // 80 gives 1, and no stored price gives 1. An unparseable minimum, or a stored
                // value that is not a Double, gives -1.
                result = maxPrice != null && (Double) maxPrice < Double.parseDouble(priceMin) ? 4 : 1;
            } catch (NumberFormatException | ClassCastException e) {
                result = -1;
            }
        } else {
            // An empty price is valid only when the box is unticked.
            if (mMinimumOfferView.isChecked())
                result = -1;
            else
                result = 1;
        }

        // Any result other than 1 marks the field in error.
        mMinimumOfferView.setEditTextError(result != 1);
        return result;
    }

    @Override
    public void commitDataToForm() {
        // When unticked, an empty string overwrites any earlier price stored under the key.
        if (mMinimumOfferView.isChecked())
            mIFormInterface.setValue(mFormOption.key(), mMinimumOfferView.getPrice());
        else
            mIFormInterface.setValue(mFormOption.key(), "");
    }

    @Override
    public void setTempFormValue() {
        if (mMinimumOfferView.isChecked())
            mIFormInterface.setTempFormValue(mFormOption.key(), mMinimumOfferView.getPrice());
        else
            mIFormInterface.setTempFormValue(mFormOption.key(), "");
    }

    @Override
    public void restoreTempFormValue() {
        // The stored temp value is cast to String, so any other type raises ClassCastException.
        String buyNowValue = (String) mIFormInterface.getTempFormValue(mFormOption.key());
        mMinimumOfferView.setChecked(StringUtils.isNotNull(buyNowValue));
        if (StringUtils.isNotNull(buyNowValue))
            mMinimumOfferView.setPrice(buyNowValue);
    }

    @Override
    public void focus() {
        // Touch-mode focusability is switched on only long enough for requestFocus to take, then
        // switched off again.
        mMinimumOfferView.setFocusableInTouchMode(true);
        mMinimumOfferView.requestFocus();
        mMinimumOfferView.setFocusableInTouchMode(false);
    }

    @Override
    public void clearFocus() {
        mMinimumOfferView.clearFocus();
    }

    @Override
    protected void setErrorMode(boolean isError) {
        mMinimumOfferView.setEditTextError(isError);
    }

    @Override
    public void hideView() {
        mMinimumOfferView.hideView();
    }

    @Override
    public void showView() {
        mMinimumOfferView.showView();
    }

}
