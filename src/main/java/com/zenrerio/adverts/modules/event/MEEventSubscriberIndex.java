package com.zenrerio.adverts.modules.event;

import org.greenrobot.eventbus.ThreadMode;

/**
 * EventBus subscriber index for the remaining screens: buy now, web views, drawer and edit mode.
 * Lists each subscriber's @Subscribe methods so that registering does not need to scan the class.
 */
public class MEEventSubscriberIndex extends NamedSubscriberInfoIndex {

    public MEEventSubscriberIndex() {
        putIndex("com.zenrerio.adverts.activities.buy.now.ShippingAddressActivity",
                new Entry("onEvent", "com.zenrerio.adverts.event.bus.buy.BuyNowEndEvent", ThreadMode.MAIN));
        putIndex("com.zenrerio.adverts.activities.web.WebViewActivity",
                new Entry("onEvent", "com.zenrerio.adverts.event.bus.WebViewEndEvent", ThreadMode.MAIN));
        putIndex("com.zenrerio.adverts.fragments.BaseEditModeFragment",
                new Entry("onEvent", "com.zenrerio.adverts.event.bus.navigation.DrawerStateChangeEvent", ThreadMode.MAIN));
        putIndex("com.zenrerio.adverts.fragments.buy.now.BuyNowMainFragment",
                new Entry("onEvent", "com.zenrerio.adverts.event.bus.accounts.AccountVerifiedEvent", ThreadMode.MAIN));
        putIndex("com.zenrerio.adverts.navdrawer.NavDrawerFragment",
                new Entry("onEvent", "com.zenrerio.adverts.event.bus.navigation.DrawerStateChangeEvent", ThreadMode.MAIN));
    }
}
