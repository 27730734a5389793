/*
 * Shows a dialog for writing a private message, either a new one about an advert or a reply in a
 * conversation, and keeps unsent text as a draft. SendPmDialogPresenterImp holds the state and
 * drives the view back through the SendPmDialogScreen methods, while the footer and send buttons
 * feed the typed text into attemptSendPm. Drafts live in the injected PersistentMessageCache under
 * a key built from the presenter's dialog type and ids. They are saved on destroy and put back on
 * resume or once send or reply data is supplied. When the dialog closes after a successful send,
 * each registered listener is told and the presenter's sent flag is cleared.
 */
package com.zenrerio.adverts.dialogs;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.pms.Conversation;
import com.zenrerio.adverts.api.responses.pms.Message;
import com.zenrerio.adverts.customview.FooterButtonToolbar;
import com.zenrerio.adverts.customview.dialog.DialogImageError;
import com.zenrerio.adverts.customview.text.SendEditText;
import com.zenrerio.adverts.dialogs.base.BaseActionableDialog;
import com.zenrerio.adverts.interfaces.PersistMessage;
import com.zenrerio.adverts.modules.PersistentMessageCache;
import com.zenrerio.adverts.modules.di.component.DialogComponent;
import com.zenrerio.adverts.presenters.dialogs.BaseDialogPresenter;
import com.zenrerio.adverts.presenters.dialogs.SendPmDialogPresenter;
import com.zenrerio.adverts.presenters.dialogs.SendPmDialogPresenterImp;
import com.zenrerio.adverts.screens.dialogs.SendPmDialogScreen;
import com.zenrerio.adverts.utils.StringUtils;

import javax.inject.Inject;

/**
 * Allows a user to send a private message to another user, either about an advert,
 * or by replying to a conversation
 */
public class SendPmDialog extends BaseActionableDialog
        implements
        FooterButtonToolbar.ButtonListener,
        SendEditText.ButtonListener,
        PersistMessage,
        SendPmDialogScreen
{

    // Butterknife Binding

    @BindView(R.id.dialog_image_error)  DialogImageError mDialogImageError;

    @BindView(R.id.label_subject)       TextView mSubjectLabel;

    @BindView(R.id.text_subject)        TextView mSubjectText;

    @BindView(R.id.label_your_message)  TextView mMessageLabel;

    @BindView(R.id.input_your_message)  SendEditText mMessageInput;

    @Inject PersistentMessageCache mMessageCache;

    /**
     * Any edit to the message text clears a shown error; only onTextChanged acts.
     */
    private TextWatcher mErrorResetTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // do nothing
        }

        @Override
        public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            resetErrorState();
        }

        @Override
        public void afterTextChanged(final Editable s) {
            // do nothing
        }
    };

    /**
     * The Presenter managing the state of this dialog.
     */
    private SendPmDialogPresenter mPresenter;

    /**
     * Both listeners are optional and independent; dialogClosed calls each one that is non-null,
     * so both fire if both are set.
     */
    private SendPmListener mSendPmListener;
    private ReplyPmListener mReplyPmListener;

    public SendPmDialog(final Context context) {
        this(context, null);
    }

    public SendPmDialog(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SendPmDialog(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Fills the @BindView fields; it must run before the next lines, which call methods on
        // mMessageInput and would otherwise hit null.
        ButterKnife.bind(this);

        mMessageInput.addTextChangedListener(mErrorResetTextWatcher);
        mMessageInput.setButtonListener(this);
        // mFooterToolbar comes from the base dialog; its second button sends the message and the
        // first does nothing.
        mFooterToolbar.setButtonListener(this);
        // The presenter gets this dialog as its screen, so its calls land in the display and show
        // methods below.
        mPresenter = new SendPmDialogPresenterImp(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_send_pm;
    }

    @Override
    protected void dialogClosed() {
        // Listeners are notified only when the presenter reports a completed send; the flag is
        // then cleared so a later close without a new send stays silent. Error display is reset on
        // every close.
        if (mPresenter.wasMessageSent()) {

            if (mSendPmListener != null) {
                mSendPmListener.onPmSent();
            }

            if (mReplyPmListener != null) {
                mReplyPmListener.onReplySent(mPresenter.getMessage());
            }

            mPresenter.setMessageSent(false);
        }

        resetErrorState();
    }

    @Override
    protected BaseDialogPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A draft saved in an earlier session is put back into the input on resume, unless the
        // input already holds text.
        if (mMessageInput.getText().isEmpty()) {
            restorePreviousMessageIfAny();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Emptying the input on detach means a later onResume finds it empty and restores the
        // cached draft instead.
        resetInputs();
        super.onDetachedFromWindow();
    }

    @Override
    public void onDestroy() {
        // The draft is saved before the presenter is destroyed, because saving asks the presenter
        // whether a send is in progress and builds the cache key from its data.
        saveMessageToCache();
        mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void inject(@NonNull final DialogComponent component) {
        component.inject(this);
    }

    @Override
    public void setDialogImage(@DrawableRes int imageRes) {
        mDialogImageError.setDialogImage(imageRes);
    }

    @Override
    public void displaySubjectLabelText(@Nullable String text) {
        mSubjectLabel.setText(text);
    }

    @Override
    public void displaySubjectText(@Nullable String text) {
        mSubjectText.setText(text);
    }

    @Override
    public void displayMessageLabel(@Nullable String text) {
        mMessageLabel.setText(text);
    }

    @Override
    public void displayMessage(final @Nullable String text) {
        if (StringUtils.isNotNull(text)) {
            mMessageInput.setText(text);
            // Text is replaced and the cursor moved to its end only for text that passes
            // isNotNull.
            mMessageInput.setSelection(mMessageInput.getText().length());
        }
    }

    @Override
    public void showSubjectText(boolean visible) {
        if (visible) {
            mSubjectText.setVisibility(VISIBLE);
        } else {
            mSubjectText.setVisibility(GONE);
        }    }

    @Override
    public void showMessageLabel(boolean visible) {
        if (visible) {
            mMessageLabel.setVisibility(VISIBLE);
        } else {
            mMessageLabel.setVisibility(GONE);
        }
    }

    @Override
    public void showMessageInput(boolean visible) {
        if (visible) {
            mMessageInput.setVisibility(VISIBLE);
        } else {
            mMessageInput.setVisibility(GONE);
        }
    }

    @Override
    public void showError(final boolean show) {
        // Both the visible error and the flag are set, since resetErrorState checks the flag
        // before hiding anything.
        mDialogImageError.showError(show);
        mDialogImageError.setInErrorState(show);
    }

    @Override
    public void setUpErrorState(@StringRes final int errorTitle, @StringRes final int errorMessage) {
        mDialogImageError.setErrorTitle(errorTitle);
        mDialogImageError.setErrorMessage(errorMessage);
    }

    @Override
    public void setSubjectLabelGravity(int gravity) {
        mSubjectLabel.setGravity(gravity);
    }

    @Override
    public void enableInputs(boolean enabled) {
        // Input and footer buttons are toggled together, so a disabled dialog accepts neither
        // typing nor sending.
        mMessageInput.setEnabled(enabled);
        mFooterToolbar.enabledButtons(enabled);
    }

    @Override
    public void resetInputs() {
        mMessageInput.setText("");
    }

    @Override
    public void resetMessageCache() {
        // Drops the draft stored under the key for the current dialog type and ids.
        mMessageCache.removeEntry(persistentMessageKey());
    }

    @Override
    public void onSendButtonClicked() {
        // Both the input's send button and footer button two pass the current text to
        // attemptSendPm.
        mPresenter.attemptSendPm(mMessageInput.getText());
    }

    @Override
    public void buttonOneClicked() {
        //not needed
    }

    @Override
    public void buttonTwoClicked() {
        mPresenter.attemptSendPm(mMessageInput.getText());
    }

    @Override
    public void saveMessageToCache() {
        String message = mMessageInput.getText();
        // Nothing is saved while the presenter is still sending, so text already on its way is not
        // kept as a draft. Text that fails isNotNull is skipped too, leaving any earlier draft in
        // place.
        if (StringUtils.isNotNull(message) && !mPresenter.isSending()) {
            mMessageCache.addEntry(persistentMessageKey(), message);
        }
    }

    @Override
    public void restorePreviousMessageIfAny() {
        String message = mMessageCache.getEntry(persistentMessageKey());
        // A missing entry leaves the input as it is; a found one replaces whatever text is there.
        if (message != null) {
            mMessageInput.setText(message);
        }
    }

    @Override
    public String persistentMessageKey() {
        // For example, a reply in conversation 42 gives "reply-conversation-id-42", and a new
        // message to user 7 about advert 15 gives "newmessage-7-advert-15". Any other dialog type
        // yields null.
        switch (mPresenter.getDialogType()) {
            case PmDialogType.REPLY_PM:
                return "reply-conversation-id-" + mPresenter.getConversation().getId();
            case PmDialogType.SEND_PM:
                return "newmessage-" + mPresenter.getUserId() + "-advert-" + mPresenter.getAdId();
            default:
                return null;
        }
    }

    public void supplySendPmData(final long userId, final long adId, @NonNull String advertSubject, @NonNull String advertImageUrl) {
        mPresenter.supplySendPmData(userId, adId, advertSubject, advertImageUrl);
        // Restoring runs after the presenter has the user and advert ids, since the draft key is
        // built from them.
        restorePreviousMessageIfAny();
    }

    public void supplyAskToSendPmData(final long userId, final long adId, @NonNull String advertSubject, @NonNull String advertImageUrl) {
        // Unlike supplySendPmData, no draft is restored here.
        mPresenter.supplyAskToSendPmData(userId, adId, advertSubject, advertImageUrl);
    }

    public void supplyReplyData(final @NonNull Conversation conversation, final @Nullable String extraReplyMessage) {
        mPresenter.supplyReplyData(conversation, extraReplyMessage);
        // The conversation must be supplied first, since the reply key reads its id.
        restorePreviousMessageIfAny();
    }

    public void setSendPmListener(@Nullable SendPmListener sendPmListener) {
        this.mSendPmListener = sendPmListener;
    }

    public void setReplyPmListener(@Nullable ReplyPmListener replyPmListener) {
        this.mReplyPmListener = replyPmListener;
    }

    private void resetErrorState() {
        // Does nothing unless the error flag is set, so it can run on every keystroke and on every
        // close.
        if (mDialogImageError.isInErrorState()) {
            mDialogImageError.showError(false);
            mDialogImageError.setInErrorState(false);
        }
    }

    /**
     * Integer codes for the two dialog kinds, matched in persistentMessageKey: 1 for a reply, 2
     * for a new message about an advert.
     */
    public @interface PmDialogType {
        int REPLY_PM = 1;
        int SEND_PM = 2;
    }

    /**
     * Allows the implementing object to listen for Private Message Events
     */
    public interface SendPmListener {
        void onPmSent();
    }

    public interface ReplyPmListener {
        /**
         * Receives the presenter's message from dialogClosed after a send.
         */
        void onReplySent(Message message);
    }
}
