/*
 * Contract for the close-ad dialog presenter. One of two supply methods prepares the dialog: one
 * for a plain close, one for withdraw-or-close with an optional accepted offer.
 * startCloseAdRequest then sends the close as sold or not sold. The dialog can read back whether
 * the ad closed and which advert was returned.
 */
package com.zenrerio.adverts.presenters.dialogs;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zenrerio.adverts.api.responses.ads.AcceptedOffer;
import com.zenrerio.adverts.api.responses.ads.BasicAdvert;
import com.zenrerio.adverts.presenters.base.LifecyclePresenter;

public interface CloseAdDialogPresenter extends LifecyclePresenter, BaseDialogPresenter {

    void supplyCloseAdData(long adId, @Nullable String adTitle, @NonNull String adType,
            @Nullable String buyerAvatar, @Nullable String buyerName);

    void supplyCloseWithdrawAdData(long adId, @Nullable String adTitle, @NonNull String adType,
            @Nullable String buyerName, @Nullable AcceptedOffer acceptedOffer);

    void startCloseAdRequest(boolean markAsSold);

    void setAdClosed(boolean adClosed);

    boolean wasAdClosed();

    BasicAdvert getClosedAd();
}
