/*
 * Injects its dependencies from the application component, then gives the gallery view an adapter
 * built from the advert. All of this happens once, inside the constructor.
 */
package com.zenrerio.adverts.presenters.ad.detail;

import com.zenrerio.adverts.adapters.AdDetailGalleryAdapter;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.app.App;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.component.FragmentAdapterComponent;
import com.zenrerio.adverts.views.AdDetailGalleryView;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class AdDetailGalleryPresenter extends BaseAdDetailPresenter {

    @Inject
    AnalyticsManager mAnalyticsManager;
    @Inject
    Picasso mPicasso;

    private AdDetailGalleryView mAdDetailGalleryView;

    public AdDetailGalleryPresenter(FragmentAdapterComponent adapterComponent, AdDetailGalleryView view, Advert advert) {
        // Field injection runs first, so mAnalyticsManager and mPicasso are set before the rest of
        // the constructor.
        App.Companion.getApp().getAppComponent().inject(this);

        mAdDetailGalleryView = view;
        mAdvert = advert;
        // The adapter gets the caller's adapter component and the advert. The view is filled
        // immediately, with no later refresh in this class.
        mAdDetailGalleryView.displayImages(
                new AdDetailGalleryAdapter(adapterComponent, null, mAdvert)
        );
    }

}
