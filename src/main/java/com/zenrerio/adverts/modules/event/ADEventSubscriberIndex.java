package com.zenrerio.adverts.modules.event;

import org.greenrobot.eventbus.ThreadMode;

/**
 * EventBus subscriber index for the ad screens: details, placement, drafts and payment. Lists each
 * subscriber's @Subscribe methods so that registering does not need to scan the class.
 */
public class ADEventSubscriberIndex extends NamedSubscriberInfoIndex {

    public ADEventSubscriberIndex() {
        putIndex("com.zenrerio.adverts.activities.ad.AdDetailsActivity",
                new Entry("onEvent", "com.zenrerio.adverts.event.bus.ad.RefreshAdEvent", ThreadMode.MAIN),
                new Entry("onEvent", "com.zenrerio.adverts.event.bus.accounts.AccountVerifiedEvent", ThreadMode.MAIN),
                new Entry("onEvent", "com.zenrerio.adverts.event.bus.ad.AdActionEvent", ThreadMode.MAIN));
        putIndex("com.zenrerio.adverts.activities.ad.AdvertsRelistAdActivity",
                new Entry("onEvent", "com.zenrerio.adverts.event.bus.ad.AdActionEvent", ThreadMode.MAIN));
        putIndex("com.zenrerio.adverts.activities.ad.placement.AdPlacementAdType",
                new Entry("onEvent", "com.zenrerio.adverts.event.bus.ad.AdActionEvent", ThreadMode.MAIN));
        putIndex("com.zenrerio.adverts.activities.ad.placement.AdPlacementCameraActivity",
                new Entry("onEvent", "com.zenrerio.adverts.event.bus.ad.AdActionEvent", ThreadMode.MAIN),
                new Entry("rotateView", "com.zenrerio.adverts.event.bus.ImageRotateEvent", ThreadMode.MAIN));
        putIndex("com.zenrerio.adverts.activities.ad.placement.AdPlacementPayments",
                new Entry("onEvent", "com.zenrerio.adverts.event.bus.ad.AdActionEvent", ThreadMode.MAIN));
        putIndex("com.zenrerio.adverts.activities.ad.placement.AdPlacementPhotoBrowser",
                new Entry("onEvent", "com.zenrerio.adverts.event.bus.ad.AdActionEvent", ThreadMode.MAIN),
                new Entry("imageRotated", "com.zenrerio.adverts.event.bus.ImageRotateEvent", ThreadMode.MAIN));
        putIndex("com.zenrerio.adverts.activities.ad.placement.AdPlacementScreen",
                new Entry("onEvent", "com.zenrerio.adverts.event.bus.ad.AdActionEvent", ThreadMode.MAIN));
        putIndex("com.zenrerio.adverts.activities.ad.placement.AdTypePaymentActivity",
                new Entry("onEvent", "com.zenrerio.adverts.event.bus.ad.AdActionEvent", ThreadMode.MAIN),
                new Entry("onNumberVerified", "com.zenrerio.adverts.event.bus.accounts.AccountVerifiedEvent", ThreadMode.MAIN));
        putIndex("com.zenrerio.adverts.ads.detail.dealer.AdDetailDealerFragment",
                new Entry("onEvent", "com.zenrerio.adverts.event.bus.ad.AdActionEvent", ThreadMode.MAIN),
                new Entry("handleWatchAdEvent", "com.zenrerio.adverts.event.bus.ad.AdWatchEvent", ThreadMode.MAIN));
        putIndex("com.zenrerio.adverts.ads.detail.motor.AdDetailMotorFragment",
                new Entry("onEvent", "com.zenrerio.adverts.event.bus.ad.AdActionEvent", ThreadMode.MAIN),
                new Entry("handleWatchAdEvent", "com.zenrerio.adverts.event.bus.ad.AdWatchEvent", ThreadMode.MAIN));
        putIndex("com.zenrerio.adverts.ads.detail.service.AdDetailServiceFragment",
                new Entry("onEvent", "com.zenrerio.adverts.event.bus.ad.AdActionEvent", ThreadMode.MAIN),
                new Entry("handleWatchAdEvent", "com.zenrerio.adverts.event.bus.ad.AdWatchEvent", ThreadMode.MAIN));
        putIndex("com.zenrerio.adverts.ads.draft.DraftAdsFragment",
                new Entry("onEvent", "com.zenrerio.adverts.event.bus.ad.AdActionEvent", ThreadMode.MAIN));
        putIndex("com.zenrerio.adverts.ads.place.PhotoSelectActivity",
                new Entry("onEvent", "com.zenrerio.adverts.event.bus.ad.AdActionEvent", ThreadMode.MAIN));
        putIndex("com.zenrerio.adverts.fragments.ad.AdDetailFragment",
                new Entry("onEvent", "com.zenrerio.adverts.event.bus.ad.AdWatchEvent", ThreadMode.MAIN),
                new Entry("onEvent", "com.zenrerio.adverts.event.bus.ad.AdActionEvent", ThreadMode.MAIN));
        putIndex("com.zenrerio.adverts.fragments.ad.PrivateAdsFragment",
                new Entry("onEvent", "com.zenrerio.adverts.event.bus.ad.AdActionEvent", ThreadMode.MAIN));
        putIndex("com.zenrerio.adverts.fragments.ad.placement.AdPlacementBaseMainFragment",
                new Entry("rotateView", "com.zenrerio.adverts.event.bus.ImageRotateEvent", ThreadMode.MAIN),
                new Entry("onEventMainThread", "com.zenrerio.adverts.event.bus.ad.EvaluateAdPlacementFormEvent", ThreadMode.MAIN));
    }
}
