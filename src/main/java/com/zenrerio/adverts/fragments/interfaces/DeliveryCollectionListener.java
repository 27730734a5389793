package com.zenrerio.adverts.fragments.interfaces;

import com.zenrerio.adverts.api.responses.buyNow.ShippingAddress;
import com.zenrerio.adverts.api.responses.buyNow.ShippingRegion;

import java.util.List;

/**
 * Implemented by the host of ShippingAddressFragment: the buyer's choice between delivery to an
 * address and collection.
 */
public interface DeliveryCollectionListener {

    void onAddAddressClicked(List<ShippingRegion> shippingRegions);

    void onDeliveryOptionSelected(ShippingAddress shippingAddress);

    void onCollectionSelected();
}
