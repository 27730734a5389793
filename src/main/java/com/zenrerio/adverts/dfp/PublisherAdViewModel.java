package com.zenrerio.adverts.dfp;

import com.zenrerio.adverts.models.DfpTargetInfo;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

/**
 * A banner row of the search results: its unit, size and targeting, and the ad view created for it
 * on first bind (null until then), which later binds reuse.
 */
public final class PublisherAdViewModel {
    private String adUnitId;
    private AdSize adSize;
    private DfpTargetInfo dfpTargetInfo;
    private PublisherAdView publisherAd;

    public final String getAdUnitId() {
        return adUnitId;
    }

    public final void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public final AdSize getAdSize() {
        return adSize;
    }

    public final void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public final DfpTargetInfo getDfpTargetInfo() {
        return dfpTargetInfo;
    }

    public final void setDfpTargetInfo(DfpTargetInfo dfpTargetInfo) {
        this.dfpTargetInfo = dfpTargetInfo;
    }

    public final PublisherAdView getPublisherAd() {
        return publisherAd;
    }

    public final void setPublisherAd(PublisherAdView publisherAd) {
        this.publisherAd = publisherAd;
    }
}
