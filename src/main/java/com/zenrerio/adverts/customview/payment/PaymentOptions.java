/*
 * Drives a payment-method chooser laid over an inflated view, without being a View itself. The
 * constructor injects dependencies, binds the views and hides every row and tick.
 * setUpPaymentOptions then shows rows for the offered methods; for "stripe" it either uses a card
 * set through setNewCreditCard or fetches one through AccountApi, retrying once after a failure.
 * The card, or null when there is none, is published through a BehaviorSubject that getCreditCard
 * exposes. Row clicks record the choice through setCurrentRow and notify the
 * PaymentOptionsListener, and isPaymentOptionSelected checks that choice before payment.
 */
package com.zenrerio.adverts.customview.payment;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.trello.rxlifecycle.android.FragmentEvent;
import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.user.CreditCard;
import com.zenrerio.adverts.api.rx.AdvertsFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.rest.AccountApi;
import com.zenrerio.adverts.modules.di.component.BaseFragmentComponent;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.screens.base.ContentLoadingScreen;
import com.zenrerio.adverts.screens.base.DialogScreen;
import com.zenrerio.adverts.screens.base.FragmentScreen;
import com.zenrerio.adverts.screens.base.ToastScreen;
import com.zenrerio.adverts.utils.AndroidPayUtils;
import com.zenrerio.adverts.utils.CardUtils;
import com.zenrerio.adverts.utils.StringUtils;
import com.google.android.gms.wallet.fragment.SupportWalletFragment;

import rx.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

public class PaymentOptions {

    /**
     * Injected fields are filled by fragmentComponent.inject at the start of the constructor and
     * are null before that.
     */
    @Inject
    Resources mResources;
    @Inject
    CompositeSubscriptionFactory mSubscriptions;
    @Inject
    EventBus mEventBus;
    /**
     * Used by the card-fetch failure action to turn error response bodies into AdvertsBaseError.
     */
    @Inject
    @Named("new")
    Converter<ResponseBody, AdvertsBaseError> mNewErrorConverter;
    @Inject
    AndroidPayUtils mAndroidPayUtils;
    @Inject
    AnalyticsManager mAnalyticsManager;
    @Inject
    CardUtils mCardUtils;
    @Inject
    ProfileManager mProfileManager;
    @Inject
    AccountApi mAccountApi;

    /**
     * Bound by ButterKnife.bind in the constructor; the passed view must contain every one of
     * these ids.
     */
    @BindView(R.id.holder_payment_options)
    ViewGroup mPaymentViewHolder;
    @BindView(R.id.button_android_pay_placeholder)
    ViewGroup mAndroidPayButton;
    @BindView(R.id.row_pre_populated_card)
    RelativeLayout mPrePopulatedCardRow;
    @BindView(R.id.row_select_card_payment)
    RelativeLayout mCardPaymentRow;
    @BindView(R.id.row_paypal_payment)
    RelativeLayout mPaypalPaymentRow;
    @BindView(R.id.row_cash_payment)
    RelativeLayout mCashPaymentRow;
    @BindView(R.id.text_change_card)
    TextView mChangeCard;
    @BindView(R.id.image_card_type)
    ImageView mCardTypeImage;
    @BindView(R.id.text_card_number)
    TextView mCardNumber;
    @BindView(R.id.image_tick_one)
    ImageView mPrePopulateCardTick;
    @BindView(R.id.image_tick_two)
    ImageView mPaypalTick;
    @BindView(R.id.image_tick_three)
    ImageView mCashTick;

    private PaymentOptionsListener mListener;
    private AdvertsFailureAction<Throwable, AdvertsBaseError> mGetCardDetailsFailureAction;
    private AdvertsSuccessAction<CreditCard> mGetCardDetailsSuccessAction;
    /**
     * A BehaviorSubject replays its latest value, so a caller that subscribes to getCreditCard
     * after the card, or null, was pushed still receives it.
     */
    private rx.subjects.BehaviorSubject<CreditCard> mGetCreditCardSubject;
    private SupportWalletFragment mAndroidPayFragment;
    private ToastScreen mToastScreen;
    private DialogScreen mDialogScreen;
    private ContentLoadingScreen mContentLoadingScreen;
    private CreditCard mCreditCard;
    private FragmentScreen mFragmentScreen;

    /**
     * Counts failed card fetches of both failure kinds; nothing resets it, so once it reaches 2
     * later fetches get no retry.
     */
    private int mTimesAttemptedCardFetch;
    /**
     * Selected payment method: "stripe", "cash" or "paypal"; empty or null when none is selected
     */
    private String mPaymentType;

    public PaymentOptions(FragmentScreen fragmentScreen, ToastScreen toastScreen, DialogScreen dialogScreen,
            @Nullable ContentLoadingScreen contentLoadingScreen, BaseFragmentComponent fragmentComponent, View view) {
        // Injection must come first: setUpSuccessActions reads mEventBus and the failure action
        // reads mNewErrorConverter when they are built.
        fragmentComponent.inject(this);
        ButterKnife.bind(this, view);
        mFragmentScreen = fragmentScreen;
        mToastScreen = toastScreen;
        mDialogScreen = dialogScreen;
        mContentLoadingScreen = contentLoadingScreen;
        // Created before the actions are set up, since both success and failure paths push into
        // it.
        mGetCreditCardSubject = rx.subjects.BehaviorSubject.create();
        setUpSuccessActions();
        // Must follow the mFragmentScreen assignment, because it reads the fragment's context
        // straight away.
        setUpFailureActions();
        // Every row starts hidden; only setUpPaymentOptions reveals the methods that are offered.
        hidePayPalPaymentRow();
        hideCardPaymentRow();
        hideCashPaymentRow();
        // Empty means nothing is selected, so isPaymentOptionSelected rejects payment until a row
        // is clicked.
        mPaymentType = "";
        mPrePopulateCardTick.setVisibility(View.GONE);
        mPaypalTick.setVisibility(View.GONE);
        mCashTick.setVisibility(View.GONE);


    }

    public void setAddCardListener(PaymentOptionsListener listener) {
        mListener = listener;
    }

    /**
     * Matching is exact and case-sensitive. Example: ["cash", "stripe"] with no card set shows the
     * cash row and the change-card link and starts a card fetch. Rows are only shown here, never
     * hidden, so a later call with fewer methods leaves earlier rows visible.
     */
    public void setUpPaymentOptions(@NonNull List<String> paymentMethods) {
        if (paymentMethods.contains("paypal")) {
            showPayPalPaymentRow();
        }
        if (paymentMethods.contains("cash")) {
            showCashPaymentRow();
        }
        if (paymentMethods.contains("stripe")) {
            showChangeCard(true);
            // A known card with a number is shown and published at once, skipping the network
            // request.
            if (mCreditCard != null && StringUtils.isNotNull(mCreditCard.getCardNumber())) {
                showPrePopulatedCardRow(mCardUtils.getCardTypeImage(mCreditCard.getType()), mCreditCard.getCardNumber());
                mGetCreditCardSubject.onNext(mCreditCard);
                if (mContentLoadingScreen != null) {
                    mContentLoadingScreen.showLoading(false);
                }
            } else {
                getCardDetails();
            }
        } else {
            // Without "stripe", null is published so subscribers waiting for a card are not left
            // hanging.
            mGetCreditCardSubject.onNext(null);
            if (mContentLoadingScreen != null) {
                mContentLoadingScreen.showLoading(false);
            }
        }
    }

    public void showAndroidPayButton(FragmentManager fragmentManager, String currencyCode, double totalPrice) {
        // commitNow applies the replacement synchronously, so the placeholder holds this fragment
        // before it is initialized and made visible.
        mAndroidPayFragment = mAndroidPayUtils.createNewWalletFragment(1);
        fragmentManager.beginTransaction().replace(R.id.button_android_pay_placeholder, mAndroidPayFragment).commitNow();
        mAndroidPayFragment.initialize(mAndroidPayUtils.createWalletFragmentInitParams(null, currencyCode, totalPrice));
        mAndroidPayButton.setVisibility(View.VISIBLE);
        mAnalyticsManager.trackEvent(R.string.event_android_pay, R.string.action_display, R.string.label_android_pay_button, 0L);
    }

    /**
     * Same flow as the overload above, with product category, environment and shipping cost passed
     * to the init params.
     */
    public void showAndroidPayButton(FragmentManager fragmentManager, String productCategory, String currencyCode, int environment,
            double totalPrice, double shippingCost) {
        mAndroidPayFragment = mAndroidPayUtils.createNewWalletFragment(1);
        fragmentManager.beginTransaction().replace(R.id.button_android_pay_placeholder, mAndroidPayFragment).commitNow();
        mAndroidPayFragment.initialize(mAndroidPayUtils.createWalletFragmentInitParams(null, productCategory, currencyCode, environment,
                totalPrice, shippingCost));
        mAndroidPayButton.setVisibility(View.VISIBLE);
        mAnalyticsManager.trackEvent(R.string.event_android_pay, R.string.action_display, R.string.label_android_pay_button, 0L);
    }

    /**
     * Does nothing until a showAndroidPayButton overload has created the wallet fragment.
     */
    public void updateAndroidPayButton(String currencyCode, double totalPrice) {
        if (mAndroidPayFragment != null) {
            mAndroidPayFragment.updateMaskedWalletRequest(mAndroidPayUtils.createMaskedWalletRequest(currencyCode, totalPrice));
        }
    }

    /**
     * The saved-card row and the add-card row are exclusive: showing one hides the other, as
     * showCardPaymentRow does in reverse.
     */
    public void showPrePopulatedCardRow(Drawable cardImage, String cardNumber) {
        mCardTypeImage.setImageDrawable(cardImage);
        mCardNumber.setText(cardNumber);
        mPrePopulatedCardRow.setVisibility(View.VISIBLE);
        mCardPaymentRow.setVisibility(View.GONE);

    }

    public void showCardPaymentRow() {
        mPrePopulatedCardRow.setVisibility(View.GONE);
        mCardPaymentRow.setVisibility(View.VISIBLE);

    }

    public void showPayPalPaymentRow() {
        mPaypalPaymentRow.setVisibility(View.VISIBLE);
    }

    public void showCashPaymentRow() {
        mCashPaymentRow.setVisibility(View.VISIBLE);
    }

    /**
     * Also hides the change-card link, which setUpPaymentOptions shows again when "stripe" is
     * offered.
     */
    public void hideCardPaymentRow() {
        mChangeCard.setVisibility(View.GONE);
        mPrePopulatedCardRow.setVisibility(View.GONE);
        mCardPaymentRow.setVisibility(View.GONE);
    }

    public void showChangeCard(boolean show) {
        mChangeCard.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void hidePayPalPaymentRow() {
        mPaypalPaymentRow.setVisibility(View.GONE);
    }

    public void hideCashPaymentRow() {
        mCashPaymentRow.setVisibility(View.GONE);
    }

    /**
     * Only stored: it changes neither the rows nor the subject, and takes effect at the next
     * setUpPaymentOptions or isPaymentOptionSelected call.
     */
    public void setNewCreditCard(@NonNull CreditCard creditCard) {
        mCreditCard = creditCard;
    }

    public void setVisible(boolean visible) {
        if (visible) {
            mPaymentViewHolder.setVisibility(View.VISIBLE);
        } else {
            mPaymentViewHolder.setVisibility(View.GONE);
        }
    }

    public String getSelectedPaymentType() {
        return mPaymentType;
    }

    public Observable<CreditCard> getCreditCard() {
        return mGetCreditCardSubject;
    }

    /**
     * Matching ignores case and stores a lowercase constant, so "CASH" stores "cash". Exactly ""
     * stores null, while any unrecognised value, including null or "card", stores ""; both hide
     * every tick.
     */
    public void setCurrentRow(String paymentType) {
        if ("".equals(paymentType)) {
            mPaymentType = null;
            mPrePopulateCardTick.setVisibility(View.GONE);
            mPaypalTick.setVisibility(View.GONE);
            mCashTick.setVisibility(View.GONE);

        } else if ("stripe".equalsIgnoreCase(paymentType)) {
            mPaymentType = "stripe";
            mPrePopulateCardTick.setVisibility(View.VISIBLE);
            mPaypalTick.setVisibility(View.GONE);
            mCashTick.setVisibility(View.GONE);
        } else if ("cash".equalsIgnoreCase(paymentType)) {
            mPaymentType = "cash";
            mPrePopulateCardTick.setVisibility(View.GONE);
            mPaypalTick.setVisibility(View.GONE);
            mCashTick.setVisibility(View.VISIBLE);

        } else if ("paypal".equalsIgnoreCase(paymentType)) {
            mPaymentType = "paypal";
            mPrePopulateCardTick.setVisibility(View.GONE);
            mPaypalTick.setVisibility(View.VISIBLE);
            mCashTick.setVisibility(View.GONE);
        } else {
            mPaymentType = "";
            mPrePopulateCardTick.setVisibility(View.GONE);
            mPaypalTick.setVisibility(View.GONE);
            mCashTick.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the no-payment dialog as a side effect whenever it returns false. Example: type
     * "stripe" with no card yet set or fetched gives the dialog and false, while "cash" gives true
     * with no card.
     */
    public boolean isPaymentOptionSelected() {
        boolean isSelected;

        if (StringUtils.isEmpty(mPaymentType) ||
                ("stripe".equalsIgnoreCase(mPaymentType) && mCreditCard == null)) {
            mDialogScreen.showDialog(mResources.getString(R.string.title_no_payment_method_selected),
                    mResources.getString(R.string.error_no_payment_method_selected));
            isSelected = false;
        } else {
            isSelected = true;
        }

        return isSelected;
    }

    /**
     * Reached from both the change-card text and the add-card row; clicks are ignored while no
     * listener is set.
     */
    @OnClick({R.id.text_change_card, R.id.row_select_card_payment})
    public void requestAddCard() {
        if (mListener != null) {
            mListener.onRequestAddCard();
        }
    }

    @OnClick(R.id.row_pre_populated_card)
    public void setPrePopulatedCardRow() {
        // Re-clicking the selected row skips setCurrentRow but still notifies the listener.
        if (!"stripe".equalsIgnoreCase(mPaymentType)) {
            setCurrentRow("stripe");
        }

        if (mListener != null) {
            mListener.onOptionSelected();
        }
    }

    @OnClick(R.id.row_paypal_payment)
    public void setPayPayCardRow() {
        if (!"paypal".equalsIgnoreCase(mPaymentType)) {
            setCurrentRow("paypal");
        }

        if (mListener != null) {
            mListener.onOptionSelected();
        }
    }

    @OnClick(R.id.row_cash_payment)
    public void setCashPaymentRow() {
        if (!"cash".equalsIgnoreCase(mPaymentType)) {
            setCurrentRow("cash");
        }

        if (mListener != null) {
            mListener.onOptionSelected();
        }
    }

    /**
     * Only Stripe customers fetch a saved card. Others get null pushed, the add-card row shown and
     * the change-card link hidden. The fragment returned by getAsFragment must be a
     * an RxFragment or the cast throws. The request is bound until the FragmentEvent.DESTROY event and
     * added to mSubscriptions.
     */
    private void getCardDetails() {
        // Stripe customers have their card fetched on the io scheduler; bindUntilEvent ends the
        // request when the fragment is destroyed, and holding it in mSubscriptions lets the shared
        // subscription group manage it.
        if (mProfileManager.getPrivateProfile().isStripeCustomer()) {
            mSubscriptions.add(mAccountApi.getCard()
                    .compose(((com.trello.rxlifecycle.components.support.RxFragment) mFragmentScreen.getAsFragment()).bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .subscribe(mGetCardDetailsSuccessAction, mGetCardDetailsFailureAction));

        } else {
            mGetCreditCardSubject.onNext(null);
            if (mContentLoadingScreen != null) {
                mContentLoadingScreen.showLoading(false);
            }
            // Non-customers have no saved card, so the add-card row replaces the change-card link.
            showCardPaymentRow();
            showChangeCard(false);
        }
    }

    private void setUpSuccessActions() {
        mGetCardDetailsSuccessAction = new AdvertsSuccessAction<CreditCard>(mEventBus) {
            @Override
            protected void onValidData(CreditCard creditCard) {
                // The card is stored before it is published so isPaymentOptionSelected accepts
                // "stripe" from then on.
                mCreditCard = creditCard;
                mGetCreditCardSubject.onNext(creditCard);
                if (mContentLoadingScreen != null) {
                    mContentLoadingScreen.showLoading(false);
                }
                showPrePopulatedCardRow(mCardUtils.getCardTypeImage(mCreditCard.getType()), mCreditCard.getCardNumber());
            }

            @Override
            protected void onInvalidData() {

            }
        };
    }

    private void setUpFailureActions() {
        // The fragment's context is read once here, at construction, and kept by the action.
        mGetCardDetailsFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(mNewErrorConverter, mFragmentScreen.getAsFragment().getContext()) {

            @Override
            protected void onNetworkError() {
                // Retries once: the first failure moves the count from 0 to 1, and 1 < 2 triggers
                // another fetch; the second failure makes it 2, so null is published, loading
                // stops and the add-card row is shown.
                mTimesAttemptedCardFetch++;
                if (mTimesAttemptedCardFetch < 2) {
                    getCardDetails();
                } else {
                    mGetCreditCardSubject.onNext(null);
                    if (mContentLoadingScreen != null) {
                        mContentLoadingScreen.showLoading(false);
                    }
                    showCardPaymentRow();
                }
            }

            @Override
            protected void onErrorMessage(@Nullable String errorMessage) {
                mTimesAttemptedCardFetch++;
                if (mTimesAttemptedCardFetch < 2) {
                    getCardDetails();
                } else {
                    if (errorMessage != null) {
                        mToastScreen.showToast(errorMessage);
                    } else {
                        mToastScreen.showToast(mResources.getString(R.string.error_loading_card_details));
                    }
                    mGetCreditCardSubject.onNext(null);
                    if (mContentLoadingScreen != null) {
                        mContentLoadingScreen.showLoading(false);
                    }
                    showCardPaymentRow();

                }
            }

        };
    }

    /**
     * onRequestAddCard fires for both add-card triggers; onOptionSelected fires after any option
     * row is clicked, even one already selected.
     */
    public interface PaymentOptionsListener {
        void onRequestAddCard();

        void onOptionSelected();
    }
}
