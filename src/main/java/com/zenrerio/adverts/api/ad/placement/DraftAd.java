/*
 * Holds the fields of an ad being drafted. Each field is set through its own setter and read back
 * through a getter. The category id is stored only to answer the two pet checks, which compare it
 * against fixed ids.
 */
package com.zenrerio.adverts.api.ad.placement;

import android.support.annotation.Nullable;

import com.zenrerio.adverts.ads.place.ImageHolder;

public class DraftAd {
    private String mTitle;
    private ImageHolder mMainImage;
    private String mPrice;
    private long mId;
    private boolean mFree;
    /**
     * Stays 0 until setCategory runs, so both pet checks return false on a fresh draft.
     */
    private long mCategory;

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    @Nullable
    public ImageHolder getMainImage() {
        return mMainImage;
    }

    public void setMainImage(@Nullable ImageHolder mainImage) {
        this.mMainImage = mainImage;
    }

    public String getPrice() {
        return mPrice;
    }

    public void setPrice(String price) {
        this.mPrice = price;
    }

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        this.mId = id;
    }

    public boolean isFree() {
        return mFree;
    }

    public void setFree(boolean free) {
        this.mFree = free;
    }

    /**
     * True only when the category is exactly 634; any other id, including the unset 0, gives
     * false.
     */
    public boolean isPetLost() {
        return mCategory == 634L;
    }

    public boolean isPetFound() {
        return mCategory == 635L;
    }

    public void setCategory(long category) {
        this.mCategory = category;
    }
}
