package com.zenrerio.adverts.presenters.ad.detail;

import android.support.annotation.NonNull;

import com.zenrerio.adverts.api.responses.ads.Advert;

/**
 * Base class for Ad detail related presenters.
 */
public abstract class BaseAdDetailPresenter {

    /**
     * Null until setAdvert or a subclass assigns it, so getAdvert may return null.
     */
    protected Advert mAdvert;

    /**
     * Set the advert object to retrieve all the data for binding to the cell.
     *
     * @param advert The advert to draw the cell data from.
     */
    public void setAdvert(@NonNull final Advert advert) {
        mAdvert = advert;
    }

    /**
     * @return The current advert object.
     */
    public Advert getAdvert() {
        return mAdvert;
    }
}
