/*
 * A dialog where the user types a reason for cancelling an offer on an advert, sends it through a
 * presenter, and keeps unsent text as a draft in a persistent cache keyed by the advert id. The
 * constructor binds the views, creates the presenter with this dialog as its screen, and wires the
 * footer buttons, the send button and a text watcher. The presenter then drives the view through
 * the screen methods: error image, enabled inputs and resets. supplyData must run before anything
 * that builds the cache key, because the key reads the presenter's advert. On close, the listener
 * is told of a cancellation the presenter flagged, and the flag is then cleared.
 */
package com.zenrerio.adverts.dialogs.comment;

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
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.customview.FooterButtonToolbar;
import com.zenrerio.adverts.customview.dialog.DialogImageError;
import com.zenrerio.adverts.customview.text.SendEditText;
import com.zenrerio.adverts.dialogs.base.BaseActionableDialog;
import com.zenrerio.adverts.helpers.dialog.DialogPostCommentHelper;
import com.zenrerio.adverts.interfaces.PersistMessage;
import com.zenrerio.adverts.modules.PersistentMessageCache;
import com.zenrerio.adverts.modules.di.component.DialogComponent;
import com.zenrerio.adverts.presenters.dialogs.BaseDialogPresenter;
import com.zenrerio.adverts.presenters.dialogs.CancelOfferDialogPresenter;
import com.zenrerio.adverts.presenters.dialogs.CancelOfferDialogPresenterImp;
import com.zenrerio.adverts.screens.dialogs.CancelOfferDialogScreen;
import com.zenrerio.adverts.utils.StringUtils;

import javax.inject.Inject;

public class CancelOfferDialog extends BaseActionableDialog implements
        FooterButtonToolbar.ButtonListener, SendEditText.ButtonListener, PersistMessage,
        CancelOfferDialogScreen {

    /**
     * Fired from dialogClosed rather than when the presenter succeeds, so the owner hears of the
     * cancellation only once the dialog closes.
     */
    public interface CancelOfferListener {
        void onOfferCancelled();
    }

    @Inject
    PersistentMessageCache mMessageCache;

    @BindView(R.id.dialog_image_error)
    DialogImageError mDialogImageError;

    @BindView(R.id.label_cancel_offer)
    TextView mCancelOfferLabel;

    @BindView(R.id.input_cancel_reason)
    SendEditText mCancelReasonInput;

    /**
     * Created once in the constructor and never replaced; the cache key and the draft logic read
     * the advert and posting helper it holds.
     */
    private CancelOfferDialogPresenter mPresenter;

    private CancelOfferListener mCancelOfferListener;

    /**
     * onTextChanged runs for programmatic setText as well as typing, so restoring a draft or
     * resetInputs also clears a shown error.
     */
    private TextWatcher mErrorResetTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Not needed
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            resetErrorState();
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Not needed
        }
    };

    public CancelOfferDialog(Context context) {
        this(context, null);
    }

    public CancelOfferDialog(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CancelOfferDialog(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Binding fills the @BindView fields, including the base class's through its binder, so it
        // must come before the wiring below that dereferences them.
        ButterKnife.bind(this);
        mPresenter = new CancelOfferDialogPresenterImp(this);

        mFooterToolbar.setButtonListener(this);
        mCancelReasonInput.addTextChangedListener(mErrorResetTextWatcher);
        mCancelReasonInput.setButtonListener(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_cancel_offer;
    }

    @Override
    protected void dialogClosed() {
        // The flag is cleared after notifying, so a later close of the same dialog does not report
        // the cancellation twice; with no listener set, the flag is still cleared.
        if (mPresenter.wasOfferCancelled()) {
            if (mCancelOfferListener != null) {
                mCancelOfferListener.onOfferCancelled();
            }
            mPresenter.setOfferCancelled(false);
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

        // Typed text is kept; only an empty input takes the cached draft.
        if (mCancelReasonInput.getText().isEmpty()) {
            restorePreviousMessageIfAny();
        }
    }

    @Override
    public void onDestroy() {
        // The draft is saved first, while the input and the posting helper are still in place, and
        // only then are the helper and the base class torn down.
        saveMessageToCache();
        mPresenter.getDialogPostCommentHelper().onDestroy();
        super.onDestroy();
    }

    @Override
    protected void inject(@NonNull DialogComponent component) {
        component.inject(this);
    }

    @Override
    public void setDialogImage(@DrawableRes int imageRes) {
        mDialogImageError.setDialogImage(imageRes);
    }

    @Override
    public void showError(boolean showError) {
        // The visible error and the flag are set together; resetErrorState reads only the flag, so
        // setting just one would stop the watcher from clearing the error.
        mDialogImageError.showError(showError);
        mDialogImageError.setInErrorState(showError);
    }

    @Override
    public void setCancelReasonInput(@NonNull String reason) {
        mCancelReasonInput.setText(reason);
        // Puts the cursor after the new text; a 12-character reason leaves the selection at 12.
        mCancelReasonInput.setSelection(mCancelReasonInput.getText().length());
    }

    @Override
    public void setUpErrorState(@StringRes int errorTitle, @StringRes int errorMessage) {
        mDialogImageError.setErrorTitle(errorTitle);
        mDialogImageError.setErrorMessage(errorMessage);
    }

    @Override
    public void enableInputs(boolean enable) {
        mCancelReasonInput.setEnabled(enable);
        mFooterToolbar.enabledButtons(enable);
    }

    @Override
    public void resetInputs() {
        mCancelReasonInput.setText("");
    }

    @Override
    public void resetMessageCache() {
        // Drops only this advert's draft; it needs an advert supplied, since the key reads its id.
        mMessageCache.removeEntry(persistentMessageKey());
    }

    @Override
    public void onSendButtonClicked() {
        // The keyboard send button and the second footer button submit the same current text; the
        // first footer button does nothing.
        mPresenter.attemptCancelOffer(mCancelReasonInput.getText());
    }

    @Override
    public void buttonOneClicked() {
        // Not needed
    }

    @Override
    public void buttonTwoClicked() {
        mPresenter.attemptCancelOffer(mCancelReasonInput.getText());
    }

    @Override
    public void saveMessageToCache() {
        String text = mCancelReasonInput.getText();
        // Nothing is cached while the helper reports a post in progress, so a reason being sent is
        // not stored as a draft.
        if (StringUtils.isNotNull(text) && !mPresenter.getDialogPostCommentHelper()
                .isPostingComment()) {
            mMessageCache.addEntry(persistentMessageKey(), text);
        }
    }

    @Override
    public void restorePreviousMessageIfAny() {
        // Before supplyData there is no advert, so no key can be built; a null entry means no
        // draft, and the input is left untouched.
        if (mPresenter.getAdvert() != null) {
            String message = mMessageCache.getEntry(persistentMessageKey());
            if (message != null) {
                mCancelReasonInput.setText(message);
            }
        }
    }

    @Override
    public String persistentMessageKey() {
        // For an advert whose id is 42 the key is "cancel-offer-42". If getAdvert returns null,
        // this throws NullPointerException.
        return "cancel-offer-" + mPresenter.getAdvert().getId();
    }

    public void supplyData(@NonNull Advert advert, long threadId) {
        // Each call makes a new helper for the activity, advert and thread. The draft restore that
        // follows replaces any typed text, unlike onResume, which restores only into an empty
        // input.
        mPresenter.supplyData(new DialogPostCommentHelper(mActivity, advert, threadId), advert);
        restorePreviousMessageIfAny();
    }

    public void setCancelOfferListener(@Nullable CancelOfferListener listener) {
        mCancelOfferListener = listener;
    }

    private void resetErrorState() {
        // The guard skips view updates when no error is shown; the flag is cleared together with
        // the visible error.
        if (mDialogImageError.isInErrorState()) {
            mDialogImageError.showError(false);
            mDialogImageError.setInErrorState(false);
        }
    }
}
