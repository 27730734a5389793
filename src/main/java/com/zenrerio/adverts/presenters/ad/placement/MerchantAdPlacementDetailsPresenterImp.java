/*
 * Adds a shipping-or-collection check to the base details presenter for merchant ads. Two
 * listeners record whether shipping and collection are selected. processForm runs the base flow
 * only when at least one of them is chosen or the form has no such options.
 */
package com.zenrerio.adverts.presenters.ad.placement;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.autoform.ad.placement.BuyNowShippingAutoForm;
import com.zenrerio.adverts.autoform.ad.placement.CheckBoxAutoForm;
import com.zenrerio.adverts.modules.di.component.FragmentPresenterComponent;
import com.zenrerio.adverts.screens.ad.placement.AdPlacementDetailsScreen;

public class MerchantAdPlacementDetailsPresenterImp extends AdPlacementDetailsPresenterImp implements BuyNowShippingAutoForm.Listener, CheckBoxAutoForm.Listener {

    private boolean mShippingSelected;
    private boolean mCollectionSelected;
    private boolean mHasShippingCollectionOptions;

    public MerchantAdPlacementDetailsPresenterImp(AdPlacementDetailsScreen screen) {
        super(screen);
    }

    @Override
    public void processForm() {
        // All three flags start false, so the check applies only after
        // setHasShippingCollectionOptions(true), and it blocks until a listener reports a
        // selection.
        if (mHasShippingCollectionOptions && !mShippingSelected && !mCollectionSelected) {
            mScreen.displayDialog(mResources.getString(R.string.error_collection_shipping_not_selected),
                    mResources.getString(R.string.error_select_shipping_or_collection));
        } else {
            super.processForm();
        }
    }

    @Override
    public void inject(FragmentPresenterComponent component) {
        component.inject(this);
    }

    @Override
    public void shippingSelectionChanged(boolean shippingSelected) {
        mShippingSelected = shippingSelected;
    }

    @Override
    public void selectionChanged(String fieldName, boolean selected) {
        // fieldName is ignored: any checkbox change sets the collection flag.
        mCollectionSelected = selected;
    }

    public void setHasShippingCollectionOptions(boolean hasShippingCollectionOptions) {
        mHasShippingCollectionOptions = hasShippingCollectionOptions;
    }
}
