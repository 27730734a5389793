package com.zenrerio.adverts.fragments.interfaces;

/**
 * Buttons of ChooseDeliveryCollectionAdapter, handled by ShippingAddressFragment.
 */
public interface ShippingAddressAdapterListener {

    void onAddAddressClicked();

    void onContinueButtonClicked();
}
