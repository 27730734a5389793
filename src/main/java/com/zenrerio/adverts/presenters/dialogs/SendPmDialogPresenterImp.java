/*
 * Drives a private-message dialog that either replies inside an existing conversation or starts a
 * new message to a user about an ad, with an optional ask step shown before the compose form.
 * setUpPresenter must run first, because it injects the dependencies and builds the failure
 * action. One supply method then sets the mode and fills the screen, and each attemptSendPm call
 * either turns the ask step into the compose form or validates the text and sends it. The request
 * runs on the io scheduler through ConversationApi. The success and failure actions clear the
 * sending flag, dismiss progress and re-enable inputs, and the success action also stores the
 * returned Message.
 */
package com.zenrerio.adverts.presenters.dialogs;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.pms.Conversation;
import com.zenrerio.adverts.api.responses.pms.ConversationUser;
import com.zenrerio.adverts.api.responses.pms.Message;
import com.zenrerio.adverts.api.rx.AdvertsFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.dialogs.SendPmDialog;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.rest.ConversationApi;
import com.zenrerio.adverts.modules.di.component.DialogComponent;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.screens.dialogs.SendPmDialogScreen;
import com.zenrerio.adverts.utils.StringUtils;

import rx.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class SendPmDialogPresenterImp implements SendPmDialogPresenter {

    @Inject
    @Named("ACTIVITY")
    Context mContext;

    @Inject
    Resources mResources;

    @Inject
    AnalyticsManager mAnalyticsManager;

    @Inject
    XitiManager mXitiManager;

    @Inject
    @Named("new")
    Converter<ResponseBody, AdvertsBaseError> mNewErrorConverter;

    @Inject
    ConversationApi mConversationApi;

    @Inject
    CompositeSubscriptionFactory mSubscriptions;

    /**
     * The screen passed to the constructor. Every UI change in this presenter goes through it.
     */
    private SendPmDialogScreen mScreen;

    // 1 = reply to a conversation, 2 = send a new message to a user
    @SendPmDialog.PmDialogType
    int mDialogType;

    /**
     * Set only by supplyReplyData, so it stays null in SEND_PM mode and getConversation then
     * returns null.
     */
    private Conversation mConversation;
    private Message mMessage;
    /**
     * Read only by the SEND_PM request, together with mUserId and mAdId.
     */
    private String mSubject;
    private long mUserId;
    private long mAdId;
    /**
     * True from the start of startSendPmRequest until any success or failure callback clears it.
     * isSending exposes it.
     */
    private boolean mIsSendingMessage;
    private boolean mMessageSent;
    /**
     * True only between supplyAskToSendPmData and the first attemptSendPm. It changes both what
     * trackScreen reports and what a press does.
     */
    private boolean mAskToSendPmScreen;

    /**
     * Only stores the screen. No injected field can be used until setUpPresenter has run.
     */
    public SendPmDialogPresenterImp(@NonNull SendPmDialogScreen screen) {
        mScreen = screen;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void setUpPresenter(@NonNull DialogComponent component) {
        // Injection must come first: setUpFailureActions reads mNewErrorConverter and mContext,
        // and the footer text below needs mResources.
        component.inject(this);

        setUpFailureActions();

        // Only the last footer slot gets a label here. supplyAskToSendPmData later calls
        // displayFooterButtons again with its own label.
        mScreen.displayFooterButtons(-1, null, -1, mResources.getString(R.string.button_send_pm));
        mScreen.setDialogImage(R.drawable.icon_send_pm);
    }

    @Override
    public void trackScreen() {
        // The ask screen is checked first because supplyAskToSendPmData also sets the type to
        // SEND_PM, which would otherwise be tracked as the compose page.
        if (mAskToSendPmScreen) {
            String pageTag = mResources.getString(R.string.page_view_ask_send_pm);
            mAnalyticsManager.trackScreen(pageTag);
            mXitiManager.tagPage(mXitiManager.getXitiTagBuilder(pageTag).pageType(PageType.POPUP));
        } else {
            // A dialog type that matches neither case tracks nothing.
            switch (mDialogType) {
                case SendPmDialog.PmDialogType.REPLY_PM:
                    String pageTag = mResources.getString(R.string.page_view_reply_to_private_message);
                    mAnalyticsManager.trackScreen(pageTag);
                    mXitiManager.tagPage(mXitiManager.getXitiTagBuilder(pageTag).pageType(PageType.POPUP));
                    break;
                case SendPmDialog.PmDialogType.SEND_PM:
                    String composePageTag = mResources.getString(R.string.page_view_compose_private_message);
                    mAnalyticsManager.trackScreen(composePageTag);
                    mXitiManager.tagPage(mXitiManager.getXitiTagBuilder(composePageTag).pageType(PageType.POPUP));
                    break;
            }
        }

    }

    @Override
    public void supplySendPmData(long userId, long adId, @NonNull String subject, @NonNull String username) {
        mUserId = userId;
        mAdId = adId;
        mSubject = subject;
        // The stored type makes startSendPmRequest call sendMessage with this user, subject and
        // ad.
        mDialogType = SendPmDialog.PmDialogType.SEND_PM;

        mScreen.displayTitleText(mResources.getString(R.string.title_private_message));
        mScreen.displaySubjectText(subject);
        mScreen.displayMessageLabel(mResources.getString(R.string.label_your_message, username));
    }

    @Override
    public void supplyAskToSendPmData(long userId, long adId, @NonNull String subject, @NonNull String username) {
        // The flag is set before delegating, and the lines below then overwrite the title and
        // footer that supplySendPmData just set. Reversing the order would leave the compose title
        // and footer showing.
        mAskToSendPmScreen = true;
        supplySendPmData(userId, adId, subject, username);

        // Centres the question and hides the subject text, message label and message input.
        // attemptSendPm undoes each of these changes on the first press.
        mScreen.displayTitleText(mResources.getString(R.string.title_send_private_message));
        mScreen.displaySubjectLabelText(String.format(mResources.getString(R.string.text_ask_pm), username));
        mScreen.setSubjectLabelGravity(Gravity.CENTER_HORIZONTAL);
        mScreen.showSubjectText(false);
        mScreen.showMessageLabel(false);
        mScreen.showMessageInput(false);
        mScreen.displayFooterButtons(-1, null, -1, mResources.getString(R.string.button_create_message));
    }

    @Override
    public void supplyReplyData(@NonNull Conversation conversation, @Nullable String fromMessage) {
        // REPLY_PM sends through this conversation's id, so it must stay set until the send
        // finishes.
        mConversation = conversation;
        mDialogType = SendPmDialog.PmDialogType.REPLY_PM;
        // Must be non-null, since its username is read straight away for the label.
        ConversationUser user = conversation.getWithUser();

        mScreen.displayTitleText(mResources.getString(R.string.title_private_message));
        mScreen.displaySubjectText(conversation.getSubject());
        mScreen.displayMessageLabel(mResources.getString(R.string.label_your_message, user.getUsername()));
        // fromMessage may be null and is passed to displayMessage unchanged.
        mScreen.displayMessage(fromMessage);
    }

    @Override
    public void attemptSendPm(@NonNull String message) {
        // The ask screen turns into the compose screen on the first press
        if (mAskToSendPmScreen) {
            // Clearing the flag sends the next press to validation, and from now on trackScreen
            // reports the compose or reply page.
            mAskToSendPmScreen = false;

            mScreen.displayTitleText(mResources.getString(R.string.title_private_message));
            mScreen.displaySubjectLabelText(mResources.getString(R.string.hint_subject));
            mScreen.setSubjectLabelGravity(Gravity.START);
            mScreen.showSubjectText(true);
            mScreen.showMessageLabel(true);
            mScreen.showMessageInput(true);
            mScreen.displayFooterButtons(-1, null, -1, mResources.getString(R.string.button_send_pm));
            // No request is made on this press.
            return;
        }

        // Inputs are disabled before validating so that a second press cannot start a second
        // request. They are turned back on here if the text is invalid, or later by the success
        // and failure callbacks.
        mScreen.enableInputs(false);
        if (validateInput(message)) {
            startSendPmRequest(message);
        } else {
            mScreen.enableInputs(true);
        }
    }

    @Override
    public int getDialogType() {
        return mDialogType;
    }

    @Override
    public Conversation getConversation() {
        return mConversation;
    }

    @Override
    public Message getMessage() {
        return mMessage;
    }

    @Override
    public long getUserId() {
        return mUserId;
    }

    @Override
    public long getAdId() {
        return mAdId;
    }

    @Override
    public boolean isSending() {
        return mIsSendingMessage;
    }

    @Override
    public boolean wasMessageSent() {
        return mMessageSent;
    }

    @Override
    public void setMessageSent(boolean messageSent) {
        mMessageSent = messageSent;
    }

    /**
     * Only emptiness is checked, through StringUtils.isEmpty. For example, "" fails, shows the
     * empty-field error and returns false.
     */
    private boolean validateInput(@NonNull String message) {
        boolean isValid = true;

        if (StringUtils.isEmpty(message)) {
            isValid = false;
            mScreen.setUpErrorState(R.string.error_empty_field, R.string.body_pm_message_empty);
            mScreen.showError(true);
        }

        return isValid;
    }

    /**
     * Progress is shown before the request for either type. REPLY_PM needs supplyReplyData, and
     * SEND_PM needs supplySendPmData.
     */
    private void startSendPmRequest(@NonNull String message) {
        mIsSendingMessage = true;
        mScreen.getLoadingScreen().showProgress(mResources.getString(R.string.loading_sending), false);
        switch (mDialogType) {
            case SendPmDialog.PmDialogType.REPLY_PM:
                // Needs mConversation from supplyReplyData. bindUntilDestroy ties the request to
                // the screen's lifetime, subscribeOn runs the call on the io scheduler, and the
                // subscription is also added to mSubscriptions.
                mSubscriptions.add(mConversationApi.addMessage(mConversation.getId(), message)
                        .compose(mScreen.bindUntilDestroy())
                        .subscribeOn(Schedulers.io())
                        .subscribe(mMessageSentAction, mSendPmFailureAction));
                break;
            case SendPmDialog.PmDialogType.SEND_PM:
                // Uses the user, subject and ad stored by supplySendPmData, with the same binding,
                // scheduler and callbacks as the reply branch.
                mSubscriptions.add(mConversationApi.sendMessage(mUserId, mSubject, message, mAdId)
                        .compose(mScreen.bindUntilDestroy())
                        .subscribeOn(Schedulers.io())
                        .subscribe(mMessageSentAction, mSendPmFailureAction));
                break;
        }
    }


    /**
     * Built when the presenter is constructed, because it needs no injected value at that point.
     * Its callbacks read mResources and mScreen only when they are invoked.
     */
    private AdvertsSuccessAction<Message> mMessageSentAction = new AdvertsSuccessAction<Message>() {
        @Override
        protected void onValidData(Message message) {
            mIsSendingMessage = false;
            // mMessageSent and mMessage stay set so the owner can read them through wasMessageSent
            // and getMessage after dismissDialog.
            mMessageSent = true;
            mMessage = message;
            mScreen.getLoadingScreen().dismissProgress();
            mScreen.getToastScreen().showToast(mResources.getString(R.string.success_message_sent));
            // The message cache and inputs are cleared before the dialog is dismissed.
            mScreen.resetMessageCache();
            mScreen.enableInputs(true);
            mScreen.resetInputs();
            mScreen.dismissDialog();
        }

        @Override
        protected void onInvalidData() {
            mIsSendingMessage = false;
            mScreen.getLoadingScreen().dismissProgress();
            mScreen.enableInputs(true);
            mScreen.getToastScreen().showToast(mResources.getString(R.string.error_message_not_sent));
        }
    };

    /**
     * Stays null until setUpFailureActions runs, so startSendPmRequest depends on setUpPresenter
     * having been called first.
     */
    private AdvertsFailureAction<Throwable, AdvertsBaseError> mSendPmFailureAction;

    private void setUpFailureActions() {
        // Built only after injection, because the AdvertsFailureAction constructor takes the
        // injected converter and context.
        mSendPmFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(mNewErrorConverter, mContext) {
            @Override
            protected void onNetworkError() {
                // Resets the same state as the other paths, then hands the failure to the screen's
                // network error handler.
                mIsSendingMessage = false;
                mScreen.enableInputs(true);
                mScreen.getLoadingScreen().dismissProgress();
                mScreen.getNetworkScreen().onNetworkError();
            }

            @Override
            protected void onErrorMessage(@Nullable String errorMessage) {
                // Enable input screen
                mIsSendingMessage = false;
                mScreen.enableInputs(true);
                mScreen.getLoadingScreen().dismissProgress();

                // Shows the server's message when StringUtils.isNotNull accepts it, and otherwise
                // the generic not-sent toast.
                if (StringUtils.isNotNull(errorMessage)) {
                    mScreen.getToastScreen().showToast(errorMessage);
                } else {
                    mScreen.getToastScreen().showToast(mResources.getString(R.string.error_message_not_sent));
                }
            }
        };

    }

}
