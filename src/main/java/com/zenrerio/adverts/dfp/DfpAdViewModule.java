/*
 * Operations a view offers for loading a publisher ad request, receiving load callbacks and
 * toggling its visibility.
 */
package com.zenrerio.adverts.dfp;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

public interface DfpAdViewModule {

    void loadAd(PublisherAdRequest adRequest);

    void setAdListener(AdListener adListener);

    void onAdLoaded();

    void onAdFailedToLoad();

    void showAd(boolean show);
}
