package com.zenrerio.adverts.dfp;

import com.zenrerio.adverts.models.DfpTargetInfo;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;

/**
 * A native ad row of the search results: the unit and template it loads from, its targeting, and
 * the ad once loaded (null until then).
 */
public final class DfpNativeAdViewModel {
    private String adUnitId;
    private String templateId;
    private DfpTargetInfo dfpTargetInfo;
    private NativeCustomTemplateAd nativeAd;

    public final String getAdUnitId() {
        return adUnitId;
    }

    public final void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public final String getTemplateId() {
        return templateId;
    }

    public final void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public final DfpTargetInfo getDfpTargetInfo() {
        return dfpTargetInfo;
    }

    public final void setDfpTargetInfo(DfpTargetInfo dfpTargetInfo) {
        this.dfpTargetInfo = dfpTargetInfo;
    }

    public final NativeCustomTemplateAd getNativeAd() {
        return nativeAd;
    }

    public final void setNativeAd(NativeCustomTemplateAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
