/*
 * Keeps loaded advert responses in memory, keyed by advert id, and holds one PlaceAdvertForm built
 * from the Gson instance given at construction.
 */
package com.zenrerio.adverts.modules;

import android.support.v4.util.LongSparseArray;

import com.zenrerio.adverts.api.ad.placement.PlaceAdvertForm;
import com.zenrerio.adverts.api.responses.ads.AdResponse;
import com.google.gson.Gson;

public class AdvertsCache {

    private PlaceAdvertForm mPlaceAdvertForm;
    private LongSparseArray<AdResponse> mAdvertsCache;

    public AdvertsCache(Gson gson) {
        mPlaceAdvertForm = new PlaceAdvertForm(gson);
        mAdvertsCache = new LongSparseArray<>();
    }

    public void cacheAd(AdResponse advertResponse) {
        // The key is read through getResponse().getAdvert().getId(). A later response with the
        // same id replaces the earlier one.
        mAdvertsCache.put(advertResponse.getResponse().getAdvert().getId(), advertResponse);
    }

    public void clearAdCache() {
        mAdvertsCache.clear();
    }

    public PlaceAdvertForm getPlaceAdvertForm() {
        return mPlaceAdvertForm;
    }

    public AdResponse getAdFromCache(long adId) {
        // Returns null when no response is stored under adId.
        return mAdvertsCache.get(adId);
    }
}
