/*
 * Contract for the place-offer dialog presenter: supplyData hands over the advert and posting
 * helper, which attemptPostOffer then uses.
 */
package com.zenrerio.adverts.presenters.dialogs;

import android.support.annotation.NonNull;

import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.helpers.dialog.DialogPostCommentHelper;

public interface PlaceOfferDialogPresenter extends BaseDialogPresenter {

    void supplyData(@NonNull DialogPostCommentHelper dialogPostCommentHelper, @NonNull Advert advert);

    void attemptPostOffer(@NonNull String offerInput, @NonNull String message);

    DialogPostCommentHelper getDialogPostCommentHelper();

    Advert getAdvert();

    /**
     * Reports the flag the presenter sets once an offer succeeds.
     */
    boolean wasOfferPlaced();

    void setOfferPlaced(boolean offerPosted);
}
