/*
 * Wraps the PreviewAd list. getPreviewAds swaps a missing list for an empty ArrayList stored back
 * in the field, so it never returns null.
 */
package com.zenrerio.adverts.api.responses.account;

import android.support.annotation.NonNull;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class PreviewAdsResponse {

    @Expose
    private List<PreviewAd> mAds;

    @NonNull
    public List<PreviewAd> getPreviewAds() {
        if(mAds == null){
            mAds =  new ArrayList<>(0);
        }
        return mAds;
    }

    public void setPreviewAds(List<PreviewAd> ads){
        this.mAds = ads;
    }

}
