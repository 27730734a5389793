/*
 * Contract for the cancel-offer dialog presenter. Unlike the accept variant, it extends only
 * BaseDialogPresenter, not LifecyclePresenter. It takes a comment helper and an advert, and
 * reports whether the cancel succeeded.
 */
package com.zenrerio.adverts.presenters.dialogs;

import android.support.annotation.NonNull;

import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.helpers.dialog.DialogPostCommentHelper;

public interface CancelOfferDialogPresenter extends BaseDialogPresenter {

    void supplyData(@NonNull DialogPostCommentHelper dialogPostCommentHelper,
            @NonNull Advert advert);

    void attemptCancelOffer(@NonNull String message);

    DialogPostCommentHelper getDialogPostCommentHelper();

    Advert getAdvert();

    boolean wasOfferCancelled();

    void setOfferCancelled(boolean offerCancelled);
}
