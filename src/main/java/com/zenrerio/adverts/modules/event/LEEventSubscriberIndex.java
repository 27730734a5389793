package com.zenrerio.adverts.modules.event;

import org.greenrobot.eventbus.ThreadMode;

/**
 * EventBus subscriber index for the account screens: profiles, verification and followed users.
 * Lists each subscriber's @Subscribe methods so that registering does not need to scan the class.
 */
public class LEEventSubscriberIndex extends NamedSubscriberInfoIndex {

    public LEEventSubscriberIndex() {
        putIndex("com.zenrerio.adverts.activities.profile.DealerPublicProfileScreenImp",
                new Entry("handleFollowUserEvent", "com.zenrerio.adverts.event.bus.profile.FollowUserEvent", ThreadMode.MAIN));
        putIndex("com.zenrerio.adverts.activities.verification.AdvertsEmailVerificationActivity",
                new Entry("onEvent", "com.zenrerio.adverts.event.bus.navigation.CloseVerificationEvent", ThreadMode.MAIN));
        putIndex("com.zenrerio.adverts.fragments.profile.PrivateProfileFragment",
                new Entry("onEventMainThread", "com.zenrerio.adverts.event.bus.ad.AdActionEvent", ThreadMode.MAIN),
                new Entry("onEventMainThread", "com.zenrerio.adverts.event.bus.buy.BuyCreditEvent", ThreadMode.MAIN),
                new Entry("onEventMainThread", "com.zenrerio.adverts.event.bus.ad.AdWatchEvent", ThreadMode.MAIN),
                new Entry("onEventMainThread", "com.zenrerio.adverts.event.bus.profile.FollowUserEvent", ThreadMode.MAIN),
                new Entry("onEventMainThread", "com.zenrerio.adverts.event.bus.conversation.PostCommentEvent", ThreadMode.MAIN),
                new Entry("onEventMainThread", "com.zenrerio.adverts.event.bus.BatchDeleteEvent", ThreadMode.MAIN));
        putIndex("com.zenrerio.adverts.fragments.profile.PublicProfileFragment",
                new Entry("onEvent", "com.zenrerio.adverts.event.bus.profile.FollowUserEvent", ThreadMode.MAIN));
        putIndex("com.zenrerio.adverts.fragments.profile.ServiceDashboardFragment",
                new Entry("onEventMainThread", "com.zenrerio.adverts.event.bus.ad.AdActionEvent", ThreadMode.MAIN),
                new Entry("onEventMainThread", "com.zenrerio.adverts.event.bus.buy.BuyCreditEvent", ThreadMode.MAIN),
                new Entry("onEventMainThread", "com.zenrerio.adverts.event.bus.BatchDeleteEvent", ThreadMode.MAIN));
        putIndex("com.zenrerio.adverts.fragments.profile.ServicePublicProfileFragment",
                new Entry("onEvent", "com.zenrerio.adverts.event.bus.profile.FollowUserEvent", ThreadMode.MAIN));
        putIndex("com.zenrerio.adverts.fragments.watchlist.FollowedUsersFragment",
                new Entry("onEvent", "com.zenrerio.adverts.event.bus.profile.FollowUserEvent", ThreadMode.MAIN));
        putIndex("com.zenrerio.adverts.fragments.watchlist.WatchlistFragment",
                new Entry("onEvent", "com.zenrerio.adverts.event.bus.ad.AdWatchEvent", ThreadMode.MAIN));
    }
}
