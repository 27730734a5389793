/*
 * Contract for a dialog that requests an advert's item: supplyData stores the comment helper,
 * advert and type, attemptRequestItem sends the message, and the remaining methods expose that
 * state and a request-made flag.
 */
package com.zenrerio.adverts.presenters.dialogs;

import android.support.annotation.NonNull;

import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.helpers.dialog.DialogPostCommentHelper;

public interface RequestItemDialogPresenter extends BaseDialogPresenter {

    void supplyData(@NonNull DialogPostCommentHelper dialogPostCommentHelper, @NonNull Advert advert, int type);
    void attemptRequestItem(@NonNull String commentMessage);

    boolean wasRequestMade();
    void setRequestMade(boolean requestMade);

    DialogPostCommentHelper getDialogPostCommentHelper();
    Advert getAdvert();
    int getCommentType();

}
