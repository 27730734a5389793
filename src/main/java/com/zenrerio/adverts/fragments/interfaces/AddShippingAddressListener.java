package com.zenrerio.adverts.fragments.interfaces;

import com.zenrerio.adverts.api.responses.buyNow.ShippingAddress;

/**
 * Implemented by the host of AddShippingAddressFragment: told when a new address was saved and
 * when the fragment goes away.
 */
public interface AddShippingAddressListener {

    void onShippingAddressAdded(ShippingAddress shippingAddress);

    void onAddShippingAddressFragmentDetached();
}
