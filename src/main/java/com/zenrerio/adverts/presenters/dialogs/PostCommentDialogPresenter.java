/*
 * Contract for the comment dialog presenter. supplyData must provide the helper, the advert,
 * optional pre-filled text and a numeric comment type before attemptPostComment sends text.
 * wasCommentPosted reports the flag set after a successful post.
 */
package com.zenrerio.adverts.presenters.dialogs;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.helpers.dialog.DialogPostCommentHelper;

public interface PostCommentDialogPresenter extends BaseDialogPresenter {

    void supplyData(@NonNull DialogPostCommentHelper dialogPostCommentHelper, @NonNull Advert advert,
            @Nullable String prePopulatedText, int commentType);

    void attemptPostComment(@NonNull String comment);

    DialogPostCommentHelper getDialogPostCommentHelper();

    Advert getAdvert();

    int getCommentType();

    boolean wasCommentPosted();

    void setCommentPosted(boolean commentPosted);
}
