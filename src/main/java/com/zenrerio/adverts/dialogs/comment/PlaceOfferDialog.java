/*
 * A dialog in which the user enters an offer amount and an optional conditional comment for an
 * advert, then submits both through the presenter. The constructor binds the views, hooks the
 * inputs and footer to this object, and creates the presenter with this dialog as its screen;
 * supplyData then hands the presenter the advert and a DialogPostCommentHelper. The footer, the
 * amount input's send button and the comment section all submit through attemptPostOffer, and the
 * presenter calls back into the screen methods to show errors, lock inputs or clear them. Drafts
 * live in PersistentMessageCache under keys built from the advert id, saved in onDestroy and
 * restored from supplyData and onResume.
 */
package com.zenrerio.adverts.dialogs.comment;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.customview.FooterButtonToolbar;
import com.zenrerio.adverts.customview.dialog.DialogAdditionalComment;
import com.zenrerio.adverts.customview.dialog.DialogImageError;
import com.zenrerio.adverts.customview.text.SendEditText;
import com.zenrerio.adverts.dialogs.base.BaseActionableDialog;
import com.zenrerio.adverts.helpers.dialog.DialogPostCommentHelper;
import com.zenrerio.adverts.interfaces.PersistMessage;
import com.zenrerio.adverts.modules.PersistentMessageCache;
import com.zenrerio.adverts.modules.di.component.DialogComponent;
import com.zenrerio.adverts.presenters.dialogs.BaseDialogPresenter;
import com.zenrerio.adverts.presenters.dialogs.PlaceOfferDialogPresenter;
import com.zenrerio.adverts.presenters.dialogs.PlaceOfferDialogPresenterImp;
import com.zenrerio.adverts.screens.dialogs.PlaceOfferDialogScreen;
import com.zenrerio.adverts.utils.StringUtils;

import javax.inject.Inject;

public class PlaceOfferDialog extends BaseActionableDialog implements FooterButtonToolbar.ButtonListener,
        DialogAdditionalComment.StateChangeListener, SendEditText.ButtonListener,
        PersistMessage, PlaceOfferDialogScreen {

    @BindView(R.id.dialog_image_error)
    DialogImageError mDialogImageError;

    @BindView(R.id.text_asking_price)
    TextView mAskingPriceText;

    @BindView(R.id.text_euro_symbol)
    TextView mEuroSymbolText;

    @BindView(R.id.input_offer_amount)
    SendEditText mOfferAmountInput;

    @BindView(R.id.text_non_negotiable)
    TextView mNonNegotiableText;

    @BindView(R.id.dialog_additional_comment)
    DialogAdditionalComment mDialogAdditionalComment;

    @Inject
    PersistentMessageCache mMessageCache;

    /**
     * Shared by the amount input and the comment input so that any edit to either clears a
     * displayed error; only onTextChanged acts.
     */
    private TextWatcher mErrorResetTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Nothing to do
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            resetErrorState();
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Nothing to do
        }
    };;

    /**
     * Created in the constructor, so it is set before any other method runs; its advert comes from
     * supplyData.
     */
    private PlaceOfferDialogPresenter mPresenter;

    private PlaceOfferListener mPlaceOfferListener;

    public PlaceOfferDialog(Context context) {
        this(context, null);
    }

    public PlaceOfferDialog(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlaceOfferDialog(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Binding must come first, since every following line dereferences the bound views.
        ButterKnife.bind(this);

        mDialogAdditionalComment.displayCommentLabel(R.string.label_conditional_offer);
        mDialogAdditionalComment.setStateChangeListener(this);
        // Numeric input class, matching the whole-number value that displayNonNegotiableLayout
        // writes into this same field.
        mOfferAmountInput.changeInputType(InputType.TYPE_CLASS_NUMBER);
        mOfferAmountInput.addTextChangedListener(mErrorResetTextWatcher);
        mOfferAmountInput.setButtonListener(this);
        mOfferAmountInput.setButtonText(context.getString(R.string.button_submit));
        mDialogAdditionalComment.addTextChangedListener(mErrorResetTextWatcher);
        mFooterToolbar.setButtonListener(this);

        mPresenter = new PlaceOfferDialogPresenterImp(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_place_offer;
    }

    @Override
    protected void dialogClosed() {
        // The placed flag is reported to the listener once and then cleared, so a later close
        // without a new offer does not fire onOfferPlaced again; the error state is reset on every
        // close.
        if (mPresenter.wasOfferPlaced()) {
            if (mPlaceOfferListener != null) {
                mPlaceOfferListener.onOfferPlaced();
            }
            mPresenter.setOfferPlaced(false);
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
        // Typed text is kept; only empty inputs take the cached drafts.
        if (mOfferAmountInput.getText().isEmpty() && mDialogAdditionalComment.getCommentInput().isEmpty()) {
            restorePreviousMessageIfAny();
        }
    }

    @Override
    public void onDestroy() {
        // Drafts are saved before the helper is torn down, because saveMessageToCache asks that
        // helper whether a post is in progress.
        saveMessageToCache();
        mPresenter.getDialogPostCommentHelper().onDestroy();
        super.onDestroy();
    }

    @Override
    protected void inject(@NonNull DialogComponent dialogComponent) {
        dialogComponent.inject(this);
    }

    // Place Offer view implementation
    @Override
    public void setDialogImage(@DrawableRes int drawable) {
        mDialogImageError.setDialogImage(drawable);
    }

    @Override
    public void displayAskingPriceText(@Nullable String text) {
        mAskingPriceText.setText(text);
    }

    @Override
    public void displayNonNegotiableLayout() {
        // Locks the amount to the advert price truncated by the int cast, so a price of 149.99
        // shows as "149", and disables editing since the price is fixed.
        mOfferAmountInput.setText(String.valueOf((int) mPresenter.getAdvert().getPriceDouble()));
        mOfferAmountInput.setEnabled(false);
        mNonNegotiableText.setVisibility(View.VISIBLE);
        mOfferAmountInput.setBackgroundColor(Color.TRANSPARENT);

        // Update the layout for additional comment input
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mDialogAdditionalComment.getLayoutParams();
        params.addRule(RelativeLayout.BELOW, R.id.text_non_negotiable);
        mDialogAdditionalComment.setLayoutParams(params);
        mEuroSymbolText.setPadding(0, 0, 0, 0);
    }

    @Override
    public void showError(boolean show) {
        mDialogImageError.showError(show);
        mDialogImageError.setInErrorState(show);
    }

    @Override
    public void setUpErrorState(@Nullable String errorTitle, @Nullable String errorMessage) {
        mDialogImageError.setErrorTitle(errorTitle);
        mDialogImageError.setErrorMessage(errorMessage);
    }

    @Override
    public void enableInputs(boolean enable) {
        if (enable) {
            // Re-enabling skips the amount input for non-negotiable adverts, so the price locked
            // by displayNonNegotiableLayout stays uneditable.
            if (!mPresenter.getAdvert().isNonNegotiable()) {
                mOfferAmountInput.setEnabled(true);
            }
            mDialogAdditionalComment.enableInput(true);
        } else {
            mOfferAmountInput.setEnabled(false);
            mDialogAdditionalComment.enableInput(false);
        }

        mFooterToolbar.enabledButtons(enable);
    }

    @Override
    public void resetInputs() {
        mOfferAmountInput.setText("");
        mDialogAdditionalComment.setCommentInputText("");
    }

    @Override
    public void resetMessageCache() {
        // Clears both drafts for this advert; for advert id 42 the keys are place-offer-42 and
        // place-offer-condition42, the same strings used when saving and restoring.
        mMessageCache.removeEntry("place-offer-" + mPresenter.getAdvert().getId());
        mMessageCache.removeEntry("place-offer-condition" + mPresenter.getAdvert().getId());
    }

    // Footer toolbar button implementation
    @Override
    public void buttonOneClicked() {
        // Nothing to do
    }

    @Override
    public void buttonTwoClicked() {
        // The footer's second button, the input's send button and the comment's send action all
        // submit the same two current values.
        mPresenter.attemptPostOffer(mOfferAmountInput.getText(), mDialogAdditionalComment.getCommentInput());
    }

    @Override
    public void onStateChanged(boolean showCommentSection) {
        // Tells the helper whether a comment may be posted, following the comment section's
        // visibility state.
        mPresenter.getDialogPostCommentHelper().setCanPostComment(showCommentSection);
    }

    @Override
    public void onSendButtonClicked() {
        mPresenter.attemptPostOffer(mOfferAmountInput.getText(), mDialogAdditionalComment.getCommentInput());
    }

    @Override
    public void onSendClicked() {
        mPresenter.attemptPostOffer(mOfferAmountInput.getText(), mDialogAdditionalComment.getCommentInput());
    }

    @Override
    public void saveMessageToCache() {
        // Save Price cache to store any price value entered into the input field
        String offerValue = mOfferAmountInput.getText();
        // A draft is only cached when StringUtils.isNotNull accepts it and no post is in progress,
        // so text that is being sent is not stored again as a draft.
        if (StringUtils.isNotNull(offerValue) && !mPresenter.getDialogPostCommentHelper().isPostingComment()) {
            mMessageCache.addEntry("place-offer-" + mPresenter.getAdvert().getId(), offerValue);
        }

        // Save Comment cache to store any comment value entered into the text field
        String commentCondition = mDialogAdditionalComment.getCommentInput();
        if (StringUtils.isNotNull(commentCondition) && !mPresenter.getDialogPostCommentHelper().isPostingComment()) {
            mMessageCache.addEntry("place-offer-condition" + mPresenter.getAdvert().getId(), commentCondition);
        }
    }

    @Override
    public void restorePreviousMessageIfAny() {
        // Unlike the save and reset paths, restoring checks for an advert first, so it does
        // nothing while the presenter holds none.
        if (mPresenter.getAdvert() != null) {
            // Load up the Offer amount from the cache if any
            String offerKey = "place-offer-" + mPresenter.getAdvert().getId();
            String cachedOffer = mMessageCache.getEntry(offerKey);
            // A missing entry leaves the field as it is, so only cached values overwrite the
            // inputs.
            if (cachedOffer != null) {
                mOfferAmountInput.setText(cachedOffer);
            }

            // Load up the Condition text from the cache if any
            String conditionKey = "place-offer-condition" + mPresenter.getAdvert().getId();
            String cachedCondition = mMessageCache.getEntry(conditionKey);
            if (cachedCondition != null) {
                mDialogAdditionalComment.setCommentInputText(cachedCondition);
            }
        }
    }

    @Override
    public String persistentMessageKey() {
        // Only the offer-amount key is reported here; the condition draft uses its own key.
        return "place-offer-" + mPresenter.getAdvert().getId();
    }

    /**
     * Handles all the data that will be needed by the dialog in order to show the correct information to the user
     */
    public void supplyData(@NonNull Advert advert, long uniqueId) {
        // Restoring right after the presenter gets the advert lets a dialog reopened for the same
        // advert show any drafts saved for it.
        mPresenter.supplyData(new DialogPostCommentHelper(mActivity, advert, uniqueId), advert);
        restorePreviousMessageIfAny();
    }

    public void setOfferListener(@Nullable PlaceOfferListener offerListener) {
        this.mPlaceOfferListener = offerListener;
    }

    public interface PlaceOfferListener {
        void onOfferPlaced();
    }

    private void resetErrorState() {
        // Only acts when an error is shown, so the watcher firing on each keystroke does no work
        // while the dialog has no error.
        if (mDialogImageError.isInErrorState()) {
            mDialogImageError.showError(false);
            mDialogImageError.setInErrorState(false);
        }
    }
}
