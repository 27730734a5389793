package com.zenrerio.adverts.modules.di.component;

import com.zenrerio.adverts.adapters.recycler.DividerViewViewHolder;
import com.zenrerio.adverts.ads.place.PhotoSelectionViewHolder;
import com.zenrerio.adverts.conversations.ConversationViewHolder;
import com.zenrerio.adverts.dfp.DfpNativeAdTargetingHelper;
import com.zenrerio.adverts.dfp.DfpNativeAdViewHolder;
import com.zenrerio.adverts.dfp.PublisherAdViewHolder;
import com.zenrerio.adverts.messages.MessageViewHolder;
import com.zenrerio.adverts.modules.di.scope.FragmentViewHolderScope;
import com.zenrerio.adverts.navdrawer.NavDrawerAccountViewHolder;
import com.zenrerio.adverts.navdrawer.NavDrawerItemViewHolder;
import com.zenrerio.adverts.presenters.ad.detail.AdDetailSellerAdsPresenter;
import com.zenrerio.adverts.presenters.ad.detail.comment.AdDetailCommentCellPresenter;
import com.zenrerio.adverts.presenters.ad.detail.comment.AdDetailServiceCommentCellPresenter;
import com.zenrerio.adverts.search.SearchResult;
import com.zenrerio.adverts.viewholder.AdDetailButtonHeaderViewHolder;
import com.zenrerio.adverts.viewholder.AdDetailCommentCellViewHolder;
import com.zenrerio.adverts.viewholder.AdDetailDescriptionViewHolder;
import com.zenrerio.adverts.viewholder.AdDetailPlaceSimilarAdViewHolder;
import com.zenrerio.adverts.viewholder.AdDetailPriceViewHolder;
import com.zenrerio.adverts.viewholder.AdDetailSellerAdsViewHolder;
import com.zenrerio.adverts.viewholder.AdDetailShareWatchViewHolder;
import com.zenrerio.adverts.viewholder.category.ViewedAdViewHolder;
import com.zenrerio.adverts.viewholder.category.ViewedAdsViewHolder;

/**
 * Graph for the view holders (and their cell presenters) that the fragment adapters create. It is
 * reached through BaseFragmentAdapterComponent.fragmentViewHolderComponent().
 */
@FragmentViewHolderScope
public interface FragmentViewHolderComponent {

    void inject(AdDetailButtonHeaderViewHolder adDetailButtonHeaderViewHolder);
    void inject(AdDetailCommentCellViewHolder adDetailCommentCellViewHolder);
    void inject(AdDetailDescriptionViewHolder adDetailDescriptionViewHolder);
    void inject(AdDetailPriceViewHolder adDetailPriceViewHolder);
    void inject(AdDetailShareWatchViewHolder adDetailShareWatchViewHolder);
    void inject(AdDetailPlaceSimilarAdViewHolder adDetailPlaceSimilarAdViewHolder);
    void inject(DividerViewViewHolder dividerViewViewHolder);
    void inject(PublisherAdViewHolder publisherAdViewHolder);
    void inject(ViewedAdsViewHolder viewedAdsViewHolder);
    void inject(ViewedAdViewHolder viewedAdViewHolder);
    void inject(SearchResult searchResult);
    void inject(PhotoSelectionViewHolder photoSelectionViewHolder);
    void inject(ConversationViewHolder conversationViewHolder);
    void inject(MessageViewHolder messageViewHolder);
    void inject(AdDetailCommentCellPresenter adDetailCommentCellPresenter);
    void inject(AdDetailServiceCommentCellPresenter adDetailServiceCommentCellPresenter);
    void inject(AdDetailSellerAdsViewHolder adDetailSellerAdsViewHolder);
    void inject(AdDetailSellerAdsPresenter adDetailSellerAdsPresenter);
    void inject(NavDrawerAccountViewHolder navDrawerAccountViewHolder);
    void inject(NavDrawerItemViewHolder navDrawerItemViewHolder);
    void inject(DfpNativeAdViewHolder dfpNativeAdViewHolder);
    void inject(DfpNativeAdTargetingHelper dfpNativeAdTargetingHelper);
}
