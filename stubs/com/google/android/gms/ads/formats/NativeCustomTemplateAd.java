package com.google.android.gms.ads.formats;

/**
 * Stand-in for Google Mobile Ads' NativeCustomTemplateAd and its listeners. The stand-in AdLoader
 * never delivers one.
 */
public interface NativeCustomTemplateAd {
    CharSequence getText(String assetName);

    NativeAd.Image getImage(String assetName);

    void performClick(String assetName);

    void recordImpression();

    void destroy();

    interface OnCustomTemplateAdLoadedListener {
        void onCustomTemplateAdLoaded(NativeCustomTemplateAd ad);
    }

    interface OnCustomClickListener {
        void onCustomClick(NativeCustomTemplateAd ad, String assetName);
    }
}
