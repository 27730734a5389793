package com.zenrerio.adverts.modules.event;

import org.greenrobot.eventbus.ThreadMode;

/**
 * EventBus subscriber index for the search, categories and recently viewed ads. Lists each
 * subscriber's @Subscribe methods so that registering does not need to scan the class.
 */
public class ADDBEventSubscriberIndex extends NamedSubscriberInfoIndex {

    public ADDBEventSubscriberIndex() {
        putIndex("com.zenrerio.adverts.fragments.categories.CategoryFragment",
                new Entry("onRecentlyViewedAdClicked", "com.zenrerio.adverts.event.bus.ad.RecentlyViewedAdClickedEvent", ThreadMode.MAIN));
        putIndex("com.zenrerio.adverts.fragments.categories.SearchCategoryFragment",
                new Entry("handleAdViewedEvent", "com.zenrerio.adverts.event.bus.ad.AdViewAddedEvent", ThreadMode.MAIN),
                new Entry("handleClearViewingHistoryEvent", "com.zenrerio.adverts.event.bus.search.ClearViewingHistoryEvent", ThreadMode.MAIN));
        putIndex("com.zenrerio.adverts.fragments.search.SearchResultsFragment",
                new Entry("onEvent", "com.zenrerio.adverts.event.bus.ad.AdViewAddedEvent", ThreadMode.MAIN),
                new Entry("onEvent", "com.zenrerio.adverts.event.bus.ad.AdWatchEvent", ThreadMode.MAIN));
        putIndex("com.zenrerio.adverts.fragments.search.saved.SavedSearchFragment",
                new Entry("onEvent", "com.zenrerio.adverts.event.bus.search.SaveSearchEvent", ThreadMode.MAIN));
        putIndex("com.zenrerio.adverts.viewholder.category.ViewedAdsViewHolder",
                new Entry("onAdViewed", "com.zenrerio.adverts.event.bus.ad.AdViewAddedEvent", ThreadMode.MAIN));
    }
}
