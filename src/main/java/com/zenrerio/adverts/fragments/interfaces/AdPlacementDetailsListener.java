package com.zenrerio.adverts.fragments.interfaces;

import com.zenrerio.adverts.api.responses.categories.Category;

/**
 * Implemented by the ad placement activity. The form fragments report here which part of the
 * advert form changed, and ask for the sub-category and area pickers.
 */
public interface AdPlacementDetailsListener {

    void showSubCategory(Category category, String categoryPath);

    void showAreas(int areaId, String areaName);

    void onPhotosChanged();

    void onCategoryChanged();

    void onDetailsChanged();

    void onPaymentShippingChanged();

    void onLocationChanged();
}
