/*
 * Checks how ad-request targeting is built from a DfpTargetInfo. The presenter's shared default
 * addCustomTagging puts the set values of the presenter's target info into a PublisherAdRequest
 * builder under fixed keys. The test then inspects the built request's custom-targeting bundle. A
 * minimal presenter is built around the info so that the default tagging code is what gets
 * exercised.
 */
package com.zenrerio.adverts.dfp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.os.Bundle;

import com.zenrerio.adverts.models.DfpTargetInfo;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DfpTaggingTest {

    /** A presenter that only holds targeting info; the tagging itself is DfpAdPresenter's. */
    private static DfpAdPresenter withTargeting(final DfpTargetInfo info) {
        // Every member except getDfpTargetInfo returns null or does nothing, so the outcome
        // depends on the info passed in and on DefaultImpls.
        return new DfpAdPresenter() {
            public timber.log.Timber.Tree getTimber() { return null; }
            public void setTimber(timber.log.Timber.Tree timber) { }
            public com.zenrerio.adverts.modules.SharedPrefsHelper getSharedPrefsHelper() { return null; }
            public void setSharedPrefsHelper(com.zenrerio.adverts.modules.SharedPrefsHelper helper) { }
            public com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory getSubscriptions() { return null; }
            public void setSubscriptions(com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory subscriptions) { }
            public com.zenrerio.adverts.utils.DfpUtils getDfpUtils() { return null; }
            public void setDfpUtils(com.zenrerio.adverts.utils.DfpUtils dfpUtils) { }
            public com.zenrerio.adverts.helpers.AdvertisingIdentifierHelper getAdvertisingIdentifierHelper() { return null; }
            public void setAdvertisingIdentifierHelper(com.zenrerio.adverts.helpers.AdvertisingIdentifierHelper helper) { }
            public DfpTargetInfo getDfpTargetInfo() { return info; }
            public void setDfpTargetInfo(DfpTargetInfo dfpTargetInfo) { }
            public void loadAd() { }
            // Forwards to the shared default implementation, so calling it on this object behaves
            // as it would on a presenter using the default.
            public void addCustomTagging(PublisherAdRequest.Builder builder) { DefaultImpls.addCustomTagging(this, builder); }
            public void addTestDevices(PublisherAdRequest.Builder builder) { }
            public DfpTargetInfo buildAdDetailTargetInfo(com.zenrerio.adverts.api.responses.ads.Advert advert) { return null; }
            public void startLoadAdRequest() { }
        };
    }

    @Test
    public void onlyTheTargetingValuesThatAreSetBecomeKeys() {
        DfpTargetInfo info = new DfpTargetInfo();
        info.setSections(new ArrayList<>(Arrays.asList("3", "12")));
        // Counties is set but empty, and it must produce no key, just like a value that was never
        // set.
        info.setCounties(new ArrayList<>());
        info.setMinPrice("500");

        DfpAdPresenter presenter = withTargeting(info);
        PublisherAdRequest.Builder builder = new PublisherAdRequest.Builder();
        // Called through DefaultImpls directly, the same implementation the presenter's
        // addCustomTagging forwards to.
        DfpAdPresenter.DefaultImpls.addCustomTagging(presenter, builder);
        Bundle targeting = builder.build().getCustomTargeting();

        assertEquals(Arrays.asList("3", "12"), targeting.getStringArrayList(DfpAdPresenter.DefaultImpls.KEY_SECTIONS));
        assertEquals("500", targeting.getString(DfpAdPresenter.DefaultImpls.KEY_MIN_PRICE));
        assertFalse(targeting.containsKey(DfpAdPresenter.DefaultImpls.KEY_COUNTIES));
        assertFalse(targeting.containsKey(DfpAdPresenter.DefaultImpls.KEY_MAX_PRICE));
        // There are only two keys, sections and minimum price. Counties (empty) and maximum price
        // (unset) are left out.
        assertEquals(2, targeting.size());
    }
}
