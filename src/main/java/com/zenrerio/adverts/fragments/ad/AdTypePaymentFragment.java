/*
 * Lets the user pay for an ad, either as a priority upgrade (flow 1) or as a relist (flow 2), and
 * turns the chosen payment method into a JSON request that it hands to a presenter. getInstance
 * packs the inputs into arguments. onActivityCreated unpacks them, chooses the presenter and wires
 * the throttled continue button. Card and phone payments start at once. PayPal and Android Pay
 * first run external activities, whose results come back through onActivityResult. There the same
 * JSON shape is built (amount, priority_type, payment_method, payment_data), and the method is
 * recorded on the shared cached place-advert form for event logging. The host activity must
 * implement the screen callback, and the presenter drives the view through the display methods.
 */
package com.zenrerio.adverts.fragments.ad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.ad.placement.AdPlacementSuccessActivity;
import com.zenrerio.adverts.activities.web.WebViewActivity;
import com.zenrerio.adverts.api.ad.placement.PlaceAdvertForm;
import com.zenrerio.adverts.callbacks.AdPlacementPaymentOptionsListener;
import com.zenrerio.adverts.callbacks.AdTypePaymentScreenCallback;
import com.zenrerio.adverts.customview.TermsClickableSpan;
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress;
import com.zenrerio.adverts.customview.payment.AdPlacementPaymentOptions;
import com.zenrerio.adverts.event.bus.Event;
import com.zenrerio.adverts.exceptions.ActivityListenerCastException;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment;
import com.zenrerio.adverts.helpers.AndroidPayApiClient;
import com.zenrerio.adverts.helpers.ButtonHelper;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.amplitude.AmplitudeManager;
import com.zenrerio.adverts.modules.amplitude.AmplitudeUtils;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.presenters.ad.AdTypePaymentPresenter;
import com.zenrerio.adverts.presenters.ad.AdTypePaymentPresenterImp;
import com.zenrerio.adverts.presenters.ad.RelistAdTypePaymentPresenterImp;
import com.zenrerio.adverts.screens.ad.AdTypePaymentScreen;
import com.zenrerio.adverts.utils.AndroidPayUtils;
import com.zenrerio.adverts.utils.PayPalUtils;
import com.zenrerio.adverts.utils.defs.codes.RequestCode;
import com.google.android.gms.wallet.FullWallet;
import com.google.android.gms.wallet.MaskedWallet;
import com.google.android.gms.wallet.fragment.WalletFragmentInitParams;
import com.paypal.android.sdk.payments.PayPalConfiguration;
import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PayPalService;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.paypal.android.sdk.payments.PaymentConfirmation;

import dagger.Lazy;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment to contain {@link AdPlacementPaymentOptions} view, used for both the
 * priority ad payment flow and the relist ad payment flow.
 */
public class AdTypePaymentFragment extends AdvertsBaseFragment implements
        AdPlacementPaymentOptionsListener, TermsClickableSpan.TermsClickableSpanCallback,
        AdTypePaymentScreen {

    /**
     * Lazy, so the event bus is resolved only on the first get() in sendEvent.
     */
    @Inject
    Lazy<EventBus> mEventBus;
    @Inject
    AdvertsCache mAdvertsCache;
    @Inject
    ButtonHelper mButtonHelper;
    @Inject
    AndroidPayUtils mAndroidPayUtils;
    @Inject
    AmplitudeUtils mAmplitudeUtils;
    @Inject
    AmplitudeManager mAmplitudeManager;
    /**
     * These view fields are filled when onCreateView binds the layout and are nulled by the
     * unbinder, so they are valid only while the view exists.
     */
    @BindView(R.id.priorityTitleText)
    TextView mTitleText;
    @BindView(R.id.button_done)
    Button mContinueButton;
    @BindView(R.id.payment_options)
    AdPlacementPaymentOptions mPaymentOptions;
    @BindView(R.id.bottom_message)
    TextView mTermsText;
    @BindView(com.zenrerio.adverts.cars.R.id.loading_screen)
    ScreenLoadingProgress mLoadingScreen;
    /**
     * Created once in onActivityCreated. When it already exists, a rebuilt view restores presenter
     * state instead of supplying the arguments again.
     */
    private AdTypePaymentPresenter mPresenter;
    /**
     * 1 selects the priority flow and 2 the relist flow. Any other value finishes the host
     * activity. It also picks the PayPal item label.
     */
    private int mFlowType;
    /**
     * Set in onAttach, and never null after it returns, because attach throws otherwise.
     */
    private AdTypePaymentScreenCallback mCallback;
    /**
     * Created in onCreate, connected in onStart and disconnected in onStop, so each connection is
     * paired with the visible lifetime.
     */
    private AndroidPayApiClient mAndroidPayApiClient;

    /**
     * The keys written here must match the ones read back in onActivityCreated. Card number and
     * type may be null, for example when no card is stored yet.
     */
    public static AdTypePaymentFragment getInstance(@NonNull ArrayList<String> upFrontPaymentMethods,
                                                    @Nullable String creditCardNumber,
                                                    @Nullable String creditCardType,
                                                    @NonNull String adTypeLabel,
                                                    long adId,
                                                    double paymentCost,
                                                    int flowType) {
        Bundle args = new Bundle();
        args.putStringArrayList("UpfrontPaymentMethods", upFrontPaymentMethods);
        args.putString("CreditCardNumber", creditCardNumber);
        args.putString("CreditCardType", creditCardType);
        args.putString("AdTypeLabel", adTypeLabel);
        args.putLong("AdId", adId);
        args.putDouble("PaymentCost", paymentCost);
        args.putInt("PaymentFlow", flowType);

        AdTypePaymentFragment fragment = new AdTypePaymentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Attaching to a host that lacks the callback interface throws at once, instead of failing
        // later at the first mCallback use.
        if (activity instanceof AdTypePaymentScreenCallback) {
            mCallback = (AdTypePaymentScreenCallback) activity;
        } else {
            throw new ActivityListenerCastException(
                    activity.getClass().getName(),
                    this.getClass().getName(),
                    AdTypePaymentScreenCallback.class.getName());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The PayPal service is started with the default configuration here so it is running
        // before handlePayPalPayment launches the payment activity.
        PayPalConfiguration defaultConfiguration = PayPalUtils.defaultConfiguration();
        Intent intent = new Intent(getBaseActivity(), PayPalService.class);
        intent.putExtra(PayPalService.EXTRA_PAYPAL_CONFIGURATION, defaultConfiguration);
        getBaseActivity().startService(intent);

        mAndroidPayApiClient = new AndroidPayApiClient(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View fragment = inflater.inflate(R.layout.fragment_ad_type_payment, container, false);
        // The unbinder is handed to the base fragment, which then owns clearing the bound views.
        setUnbinder(ButterKnife.bind(this, fragment));

        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle args = getArguments();

        // The flow type must be read before the presenter choice below, and before any PayPal
        // checkout uses it for the item label.
        mFlowType = args.getInt("PaymentFlow");

        String pageName = getString(R.string.page_view_ad_placement_payment);
        // Tags this screen as an ad-placement payments page.
        xitiManager.tagPage(xitiManager
                .getXitiTagBuilder(pageName)
                .levelTwoSite(LevelTwoSite.AD_PLACEMENT)
                .pageType(PageType.PAYMENTS));

        // Each continue tap dispatches on the selected method string. A string with no matching
        // case does nothing. The empty string is the no-selection case and shows a toast.
        mButtonHelper.throttleClicks(mContinueButton).subscribe(any -> {
                        switch (mPaymentOptions.getPaymentMethod()) {
                            // The card payment uses the token already stored on the cached form.
                            // onDestroy clears that token.
                            case "stripe": {
                                try {
                                    JSONObject paymentJson = new JSONObject();
                                    paymentJson.put("amount", mPresenter.getCost());
                                    paymentJson.put("priority_type", mPresenter.getSelectedAdType());
                                    paymentJson.put("payment_method", "stripe");
                                    paymentJson.put("payment_data", mAdvertsCache.getPlaceAdvertForm().getStripeToken());
                                    mPresenter.payWithCard(paymentJson);
                                } catch (JSONException e) {

                                }
                            }
                            break;
                            case "paypal": {
                                handlePayPalPayment();
                            }
                            break;
                            // Before paying by phone, the method is recorded on the shared form so
                            // the logged event carries it.
                            case "phone": {
                                //track event
                                PlaceAdvertForm form = mAdvertsCache.getPlaceAdvertForm();
                                form.setUpSellPaymentMethod("phone");
                                form.setPaymentType("phone");
                                mAmplitudeManager.logEvent("selected_payment_method",
                                        mAmplitudeUtils.generatePlaceAdCategoryProperties(form, "phone"));

                                try {
                                    JSONObject phoneJson = new JSONObject();
                                    phoneJson.put("amount", mPresenter.getCost());
                                    phoneJson.put("priority_type", mPresenter.getSelectedAdType());
                                    phoneJson.put("payment_method", "phone");
                                    // Putting null removes the key in org.json, so the phone
                                    // request carries no payment_data entry at all.
                                    phoneJson.put("payment_data", null);
                                    mPresenter.payWithPhone(phoneJson);
                                } catch (JSONException e) {

                                }
                            }
                            break;
                            case "": {
                                showToast(getString(R.string.error_no_payment_method_selected));
                            }
                            break;
                        }
                    }, throwable -> {
                });

        // Example: flow 2 on first creation sets the relist title, builds the relist presenter and
        // supplies the six arguments. On a later view rebuild the presenter exists, so only
        // restoreState runs.
        if (mPresenter == null) {
            if (1 == mFlowType) {
                setToolbarTitle(R.string.title_priority_ad);
                mPresenter = new AdTypePaymentPresenterImp(this);
            } else if (2 == mFlowType) {
                setToolbarTitle(R.string.title_relist_ad);
                mPresenter = new RelistAdTypePaymentPresenterImp(this);
            } else {
                // The early return stops the code below from running with a null presenter while
                // the activity finishes.
                getActivity().finish();
                return;
            }

            mPresenter.supplyData(args.getStringArrayList("UpfrontPaymentMethods"),
                    args.getString("CreditCardNumber"),
                    args.getString("CreditCardType"),
                    args.getString("AdTypeLabel"),
                    args.getLong("AdId"),
                    args.getDouble("PaymentCost"));
        } else {
            mPresenter.restoreState();
        }

        // The listener and default method are set only after a presenter exists, because the
        // default comes from it.
        mPaymentOptions.setListener(this);
        mPaymentOptions.setDefaultPaymentMethod(mPresenter.getDefaultPaymentMethod());
    }

    @Override
    public void onStart() {
        super.onStart();

        mAndroidPayApiClient.setTimber(timber);
        // The Android Pay button appears only when the client connects and the presenter supports
        // "card". The loading screen is hidden in both cases.
        mAndroidPayApiClient.connectToAndroidPay()
                .subscribe(isConnected -> {
                    if (isConnected && mPresenter.isPaymentMethodSupported("card")) {
                        mPaymentOptions.showAndroidPayButton(getActivity().getSupportFragmentManager(),
                                mPresenter.getItemDescription(), mPresenter.getCost());
                    }
                    mLoadingScreen.showLoading(false);
                });
    }

    @Override
    public void onStop() {
        super.onStop();
        mAndroidPayApiClient.disconnectToAndroidPay();
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        // Clears the card token so a later payment screen cannot reuse the token left on the
        // shared cached form.
        mAdvertsCache.getPlaceAdvertForm().setStripeToken(null);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 means no wallet error code was supplied, either because there is no result data or
        // because the extra is missing.
        int errorCode = -1;
        if (data != null) {
            errorCode = data.getIntExtra("com.google.android.gms.wallet.EXTRA_ERROR_CODE", -1);
        }

        switch (requestCode) {
            // A masked wallet leads to the Android Pay confirmation screen, built from the item
            // description and cost. Cancel does nothing, and any other result goes to the error
            // handler with errorCode.
            case RequestCode.MASKED_WALLET_REQUEST:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        if (data != null) {
                            MaskedWallet maskedWallet = data.getParcelableExtra("com.google.android.gms.wallet.EXTRA_MASKED_WALLET");
                            WalletFragmentInitParams initParams = mAndroidPayUtils.createWalletFragmentInitParams(maskedWallet, mPresenter.getItemDescription(), mPresenter.getCost());
                            mCallback.showAndroidPayScreen(initParams, mPresenter.getCost());
                        }
                        break;

                    case Activity.RESULT_CANCELED:
                        break;

                    default:
                        mAndroidPayUtils.handleError(this, errorCode);
                        break;
                }
                break;

            // The new card is passed to the presenter, and then "stripe" is selected so the next
            // continue tap pays with it.
            case RequestCode.ADD_STRIPE_CARD:
                if (resultCode == Activity.RESULT_OK) {
                    mPresenter.supplyNewCreditCard(
                            data.getStringExtra("CreditCardNumber"),
                            data.getStringExtra("CreditCardType"));
                    mPaymentOptions.setPaymentMethod("stripe");
                }
                break;

            // Success reads the payment token and sends it through the same request shape as the
            // other methods. Cancel and error dismiss the progress that makeFullWalletRequest
            // showed, so that dialog does not stay up after an unpaid result.
            case RequestCode.FULL_WALLET_REQUEST:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        if (data != null) {
                            FullWallet fullWallet = data.getParcelableExtra("com.google.android.gms.wallet.EXTRA_FULL_WALLET");
                            String token = fullWallet.getPaymentMethodToken().getToken();

                            //track event
                            PlaceAdvertForm form = mAdvertsCache.getPlaceAdvertForm();
                            form.setPaymentType("android_pay");
                            form.setUpSellPaymentMethod("android_pay");
                            form.setUpSellPaymentData(mAndroidPayUtils.getPaymentData(token));
                            mAmplitudeManager.logEvent("selected_payment_method",
                                    mAmplitudeUtils.generatePlaceAdCategoryProperties(form, "android_pay"));

                            //Run payment intent
                            try {
                                JSONObject json = new JSONObject();
                                json.put("amount", mPresenter.getCost());
                                json.put("priority_type", mPresenter.getSelectedAdType());
                                json.put("payment_method", "android_pay");
                                json.put("payment_data", mAndroidPayUtils.getPaymentData(token));
                                mPresenter.payWithAndroidPay(json);
                            } catch (JSONException e) {

                            }
                        }
                        break;

                    case Activity.RESULT_CANCELED:
                        dismissProgress();
                        break;

                    default:
                        dismissProgress();
                        mAndroidPayUtils.handleError(this, errorCode);
                        break;
                }
                break;

            // The confirmation is stored with the host before the presenter pays.
            // showSuccessScreen later clears it by passing null.
            case RequestCode.PAYPAL:
                if (resultCode == Activity.RESULT_OK) {
                    PaymentConfirmation confirm = data.getParcelableExtra(PaymentActivity.EXTRA_RESULT_CONFIRMATION);

                    //track event
                    PlaceAdvertForm form = mAdvertsCache.getPlaceAdvertForm();
                    form.setPaymentType("paypal");
                    form.setUpSellPaymentMethod("paypal");
                    form.setUpSellPaymentData(confirm.toJSONObject());
                    mAmplitudeManager.logEvent("selected_payment_method",
                            mAmplitudeUtils.generatePlaceAdCategoryProperties(form, "paypal"));

                    //Run payment intent
                    try {
                        JSONObject paymentJson = new JSONObject();
                        paymentJson.put("amount", mPresenter.getCost());
                        paymentJson.put("priority_type", mPresenter.getSelectedAdType());
                        paymentJson.put("payment_method", "paypal");
                        paymentJson.put("payment_data", confirm.toJSONObject());
                        mCallback.setPayPalPayment(confirm);
                        mPresenter.payWithPayPal(paymentJson);
                    } catch (JSONException e) {

                    }
                }
                break;

            case 5:
                if (resultCode == Activity.RESULT_OK) {
                    // On an OK result, phone becomes the presenter's default payment method.
                    mPresenter.setDefaultPaymentMethod("phone");
                }
                break;

            default:
                // Request codes not handled here go to the base fragment.
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    public void displayTitle(String title) {
        mTitleText.setText(title);
    }

    @Override
    public void displayCreditCardNumber(String number) {
        mPaymentOptions.setCardNumber(number);
    }

    @Override
    public void displayCreditCardType(String type) {
        mPaymentOptions.setCardType(type);
    }

    @Override
    public void displayPhoneNumber(@NonNull String phoneNumber) {
        mPaymentOptions.setPhoneNumber(phoneNumber);
    }

    @Override
    public void displayTermsLink(String message, String linkText) {
        // The link span is applied only when linkText occurs in message. Otherwise the text view
        // is left unchanged. Example: for "Read the terms" with linkText "terms", indexOf returns
        // 9, so characters 9 to 14 become clickable.
        SpannableString ss = new SpannableString(message);
        int termsLinkClickable = message.indexOf(linkText);
        if (termsLinkClickable != -1) {
            TermsClickableSpan linkSpan = new TermsClickableSpan(this);
            ss.setSpan(linkSpan, termsLinkClickable, termsLinkClickable + linkText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            mTermsText.setText(ss);
            // Without a link movement method, taps on the span would not reach onTermsLinkClicked.
            mTermsText.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    public void hidePaymentMethod(String paymentMethod) {
        mPaymentOptions.hidePaymentMethod(paymentMethod);
    }

    @Override
    public void showSuccessScreen() {
        // Clearing the stored PayPal confirmation here means a later payment starts without a
        // stale one.
        mCallback.setPayPalPayment(null);
        Intent intent = AdPlacementSuccessActivity.getInstance(getContext(), mPresenter.getAdId());
        // REORDER_TO_FRONT brings an existing success activity forward instead of stacking a new
        // copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(getBaseActivity(), AdPlacementSuccessActivity.class);
        startActivity(intent);
    }

    @Override
    public void sendEvent(Event event) {
        mEventBus.get().post(event);
    }

    @Override
    public void onTermsLinkClicked() {
        //Show terms page
        Intent i = new Intent();
        i.setClass(getBaseActivity(), WebViewActivity.class);
        i.putExtra("Url", "http://touch.marketplace.example/terms?headless=1");
        startActivity(i);
    }

    @Override
    public void changeCard() {
        mCallback.showAddCardScreen();
    }

    @Override
    public void changePhoneNumber() {
        mCallback.showChangeNumberScreen();
    }

    /**
     * Called with the masked wallet the user confirmed. The progress shown here stays up until the
     * FULL_WALLET_REQUEST result arrives, and only cancel or error dismiss it there.
     */
    public void makeFullWalletRequest(@NonNull MaskedWallet maskedWallet) {
        showProgress(getString(R.string.loading_paying_for_ad), false);

        mAndroidPayApiClient.requestFullWallet(mAndroidPayUtils.createFullWalletRequest(maskedWallet, mPresenter.getItemDescription(), mPresenter.getCost()));
    }

    private void handlePayPalPayment() {
        //Checkout using PayPal
        String priority = "";
        // Example: in flow 2 with a cost of 12.5 the label is "Relist ad €12.5". In other flows a
        // selected type "premium" gives "premium ad".
        if (mFlowType == 2) {
            priority = "Relist ad €" + mPresenter.getCost();
        } else {
            priority = mPresenter.getSelectedAdType() + " ad";
        }

        //Checkout using PP
        BigDecimal amount = new BigDecimal(mPresenter.getCost());
        // Charged in EUR with the authorize intent, so PayPal authorizes the amount rather than
        // capturing it. The request code must match the PayPal case in onActivityResult.
        PayPalPayment payment = new PayPalPayment(amount, "EUR",
                priority, PayPalPayment.PAYMENT_INTENT_AUTHORIZE);

        Intent intent = new Intent(getActivity(), PaymentActivity.class);
        intent.putExtra(PaymentActivity.EXTRA_PAYMENT, payment);
        // The PAYPAL request code routes the result to the PayPal case in onActivityResult.
        startActivityForResult(intent, RequestCode.PAYPAL);
    }
}
