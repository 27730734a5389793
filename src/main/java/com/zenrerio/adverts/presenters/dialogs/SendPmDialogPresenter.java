/*
 * Presenter contract for a private-message dialog. One of the three supply methods picks the mode
 * and fills the screen, and attemptSendPm then handles each press of the send button. The getters
 * and the sent flag let the owner read the result back after the dialog closes.
 */
package com.zenrerio.adverts.presenters.dialogs;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zenrerio.adverts.api.responses.pms.Conversation;
import com.zenrerio.adverts.api.responses.pms.Message;
import com.zenrerio.adverts.helpers.dialog.DialogManager;
import com.zenrerio.adverts.presenters.base.LifecyclePresenter;

public interface SendPmDialogPresenter extends LifecyclePresenter, BaseDialogPresenter {

    @DialogManager.DialogType
    int getDialogType();

    Conversation getConversation();

    Message getMessage();

    long getUserId();

    long getAdId();

    boolean isSending();

    /**
     * Becomes true after a successful send. setMessageSent lets the owner reset or restore it.
     */
    boolean wasMessageSent();

    void setMessageSent(boolean messageSent);

    void supplySendPmData(long userId, long adId, @NonNull String subject, @NonNull String username);

    void supplyAskToSendPmData(long userId, long adId, @NonNull String subject, @NonNull String username);

    void supplyReplyData(@NonNull Conversation conversation, @Nullable String message);

    void attemptSendPm(@NonNull String message);
}
