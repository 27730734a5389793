/*
 * View contract for an ad detail screen that joins the fragment screen base with eight per-section
 * callbacks: header buttons, category link, description, gallery, similar ad placement, price,
 * profile and share/watch. One implementation therefore receives the events of every section.
 */
package com.zenrerio.adverts.screens.ad;

import com.zenrerio.adverts.callbacks.ad.AdDetailButtonHeaderViewCallback;
import com.zenrerio.adverts.callbacks.ad.AdDetailCategoryLinkViewCallback;
import com.zenrerio.adverts.callbacks.ad.AdDetailDescriptionViewCallback;
import com.zenrerio.adverts.callbacks.ad.AdDetailGalleryViewCallback;
import com.zenrerio.adverts.callbacks.ad.AdDetailPlaceSimilarAdCallback;
import com.zenrerio.adverts.callbacks.ad.AdDetailPriceViewCallback;
import com.zenrerio.adverts.callbacks.ad.AdDetailProfileViewCallback;
import com.zenrerio.adverts.callbacks.ad.AdDetailShareWatchCallback;
import com.zenrerio.adverts.customview.toolbar.AdDetailToolbar;
import com.zenrerio.adverts.screens.base.FragmentScreen;

import java.util.List;

public interface AdDetailScreen
        extends FragmentScreen,
            AdDetailButtonHeaderViewCallback,
            AdDetailCategoryLinkViewCallback,
            AdDetailDescriptionViewCallback,
            AdDetailGalleryViewCallback,
            AdDetailPlaceSimilarAdCallback,
            AdDetailPriceViewCallback,
            AdDetailProfileViewCallback,
            AdDetailShareWatchCallback {

    /**
     * Product info arrives as drawable resource ids, not text.
     */
    void displayData(List<Integer> productInfoDrawableIds);

    void closeAdDetailScreen();

    /**
     * Gives callers direct access to the toolbar instead of routing toolbar changes through this
     * interface.
     */
    AdDetailToolbar getToolbar();
}
