/*
 * Presenter contract for the sold-ad dialog: supplyData takes the advert and the closed ad, and
 * the two getters return them afterwards.
 */
package com.zenrerio.adverts.presenters.dialogs;

import android.support.annotation.NonNull;

import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.api.responses.ads.BasicAdvert;

public interface SoldAdSuccessDialogPresenter extends BaseDialogPresenter {

    void supplyData(@NonNull Advert advert, @NonNull BasicAdvert closedAd);

    Advert getAdvert();

    BasicAdvert getClosedAd();
}
