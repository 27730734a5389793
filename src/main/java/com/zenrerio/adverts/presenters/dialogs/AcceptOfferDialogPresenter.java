/*
 * Contract for the accept-offer dialog presenter. The dialog supplies a comment helper and an
 * advert, forwards the typed comment, and reads back whether the offer was accepted.
 */
package com.zenrerio.adverts.presenters.dialogs;

import android.support.annotation.NonNull;

import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.helpers.dialog.DialogPostCommentHelper;
import com.zenrerio.adverts.presenters.base.LifecyclePresenter;

public interface AcceptOfferDialogPresenter extends LifecyclePresenter, BaseDialogPresenter {

    void supplyData(@NonNull DialogPostCommentHelper dialogPostCommentHelper, @NonNull Advert advert);

    void attemptAcceptOffer(@NonNull String comment);

    DialogPostCommentHelper getDialogPostCommentHelper();

    Advert getAdvert();

    boolean wasOfferAccepted();

    void setOfferAccepted(boolean offerAccepted);
}
