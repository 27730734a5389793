/*
 * Declares the members-injection entry points for the list adapters, one view holder and the
 * navigation drawer adapter used inside fragments, plus an accessor for a view-holder-level
 * component. Each inject call fills the injected fields of an already constructed object from this
 * fragment-scoped graph, so callers keep the component and pass their adapter to the matching
 * overload.
 */
package com.zenrerio.adverts.modules.di.component;

import com.zenrerio.adverts.adapters.CategoryFacetsAdapter;
import com.zenrerio.adverts.adapters.PaymentAndShippingAdapter;
import com.zenrerio.adverts.adapters.RecentlyViewedAdsAdapter;
import com.zenrerio.adverts.adapters.recycler.ad.AdDetailGalleryViewHolder;
import com.zenrerio.adverts.adapters.recycler.ad.AdDetailsAdapter;
import com.zenrerio.adverts.adapters.recycler.category.CategoryAdapter;
import com.zenrerio.adverts.adapters.recycler.feedback.FeedbackAdapter;
import com.zenrerio.adverts.adapters.recycler.profile.PrivateAdsRecyclerAdapter;
import com.zenrerio.adverts.adapters.recycler.search.SearchResultsAdapter;
import com.zenrerio.adverts.ads.place.PhotoSelectionAdapter;
import com.zenrerio.adverts.ads.place.PhotosSelectedAdapter;
import com.zenrerio.adverts.modules.di.scope.FragmentScope;
import com.zenrerio.adverts.navdrawer.NavDrawerAdapter;

@FragmentScope
public interface BaseFragmentAdapterComponent {

    /**
     * Hands out the component for view holders, although AdDetailGalleryViewHolder below is still
     * injected directly by this component.
     */
    FragmentViewHolderComponent fragmentViewHolderComponent();

    void inject(CategoryFacetsAdapter categoryFacetsAdapter);

    void inject(PaymentAndShippingAdapter paymentAndShippingAdapter);

    void inject(RecentlyViewedAdsAdapter recentlyViewedAdsAdapter);

    void inject(AdDetailGalleryViewHolder adDetailGalleryViewHolder);

    void inject(AdDetailsAdapter adDetailsAdapter);

    void inject(CategoryAdapter categoryAdapter);

    void inject(FeedbackAdapter feedbackAdapter);

    void inject(PrivateAdsRecyclerAdapter privateAdsRecyclerAdapter);

    void inject(SearchResultsAdapter searchResultsAdapter);

    void inject(PhotoSelectionAdapter photoSelectionAdapter);

    void inject(PhotosSelectedAdapter photosSelectedAdapter);

    void inject(NavDrawerAdapter navDrawerAdapter);
}
