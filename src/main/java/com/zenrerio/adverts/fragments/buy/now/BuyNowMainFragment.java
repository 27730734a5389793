/*
 * Shows the buy-now checkout for one advert: the item image and title, quantity, shipping or
 * collection cost, total and the chosen payment method. Every order is handed to the host activity
 * through BuyNowListener. Options and an optional shipping address arrive as arguments from
 * getInstance. A missing address means collection, and the matching shipping region fixes a
 * per-item delivery cost. Quantity, delivery price and total live in fields and are redrawn
 * whenever the quantity changes. Pay now builds a request map; card payments above a price limit
 * by an unverified user first go through SMS verification, which onEvent resumes when an
 * AccountVerifiedEvent arrives. Android Pay runs as a masked wallet then full wallet exchange,
 * with results handled in onActivityResult.
 */
package com.zenrerio.adverts.fragments.buy.now;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.buyNow.BuyNowOptions;
import com.zenrerio.adverts.api.responses.buyNow.ShippingAddress;
import com.zenrerio.adverts.api.responses.buyNow.ShippingRegion;
import com.zenrerio.adverts.api.responses.user.CreditCard;
import com.zenrerio.adverts.customview.TextPriceCell;
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress;
import com.zenrerio.adverts.customview.payment.PaymentOptions;
import com.zenrerio.adverts.event.bus.accounts.AccountVerifiedEvent;
import com.zenrerio.adverts.exceptions.ActivityListenerCastException;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment;
import com.zenrerio.adverts.helpers.AndroidPayApiClient;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.screens.base.ContentLoadingScreen;
import com.zenrerio.adverts.utils.AndroidPayUtils;
import com.zenrerio.adverts.utils.CardUtils;
import com.zenrerio.adverts.utils.ImageManipUtils;
import com.zenrerio.adverts.utils.defs.codes.RequestCode;
import com.zenrerio.adverts.utils.extensions.StringExtensionsKt;
import com.zenrerio.adverts.verification.VerifySmsActivity;
import com.google.android.gms.wallet.FullWallet;
import com.google.android.gms.wallet.MaskedWallet;
import com.google.android.gms.wallet.WalletConstants;
import com.google.android.gms.wallet.fragment.WalletFragmentInitParams;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.functions.Action1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the PaymentOptions listener and as a loading screen. The host activity must implement
 * BuyNowListener or onAttach throws.
 */
public class BuyNowMainFragment extends AdvertsBaseFragment implements PaymentOptions.PaymentOptionsListener, ContentLoadingScreen {

    /**
     * Totals strictly above this amount trigger SMS verification for "stripe" payments by
     * unverified users; a total of exactly 100.00 does not.
     */
    private static final double SMS_VERIFICATION_PRICE_THRESHOLD = 100.00;

    @BindView(R.id.image_item) ImageView mItemImage;
    @BindView(R.id.text_item_description) TextView mItemDescriptionText;
    @BindView(R.id.cell_quantity) TextPriceCell mQuantityCell;
    @BindView(R.id.cell_shipping) TextPriceCell mShippingCell;
    @BindView(R.id.cell_total) TextPriceCell mTotalCell;
    @BindView(R.id.button_pay_now) Button mPayNowButton;
    @BindView(com.zenrerio.adverts.cars.R.id.loading_screen) ScreenLoadingProgress mLoadingScreen;

    @Inject Picasso mPicasso;
    @Inject AndroidPayUtils mAndroidPayUtils;
    @Inject ImageManipUtils mImageManipUtils;
    @Inject SharedPrefsHelper mSharedPrefsHelper;
    @Inject ProfileManager mProfileManager;
    @Inject EventBus mEventBus;
    @Inject CardUtils mCardUtils;

    private AndroidPayApiClient mAndroidPayApiClient;

    /**
     * Starts at 1 in onCreate and afterwards changes only through setQuantity.
     */
    private int mQuantity;

    private PaymentOptions mPaymentOptionsView;
    private BuyNowOptions mBuyNowOptions;
    /**
     * Null means the item is collected rather than shipped. This drives the shipping cell, the
     * overlay text and the shipping params of every request.
     */
    private ShippingAddress mShippingAddress;
    private BuyNowListener mListener;

    /**
     * Cost of the matched shipping region for one item. It stays 0 when there is no address or no
     * region matches, so delivery stays 0 at any quantity.
     */
    private double mDeliveryCostPerItem;
    /**
     * Per-item cost times quantity, kept in step by onCreateView and setQuantity. For example,
     * 4.00 per item at quantity 3 gives 12.00.
     */
    private double mDeliveryPrice;

    /**
     * onCreate reads the "BuyNowOptions" argument unconditionally, so the fragment is meant to be
     * built through this method. The address key is written only when an address exists, which is
     * how onCreate tells shipping from collection.
     */
    public static BuyNowMainFragment getInstance(@NonNull final BuyNowOptions options, @Nullable final ShippingAddress shippingAddress) {
        BuyNowMainFragment buyNowMainFragment = new BuyNowMainFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("BuyNowOptions", options);
        if (shippingAddress != null) {
            bundle.putParcelable("SELECTED_SHIPPING_ADDRESS", shippingAddress);
        }
        buyNowMainFragment.setArguments(bundle);
        return buyNowMainFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAndroidPayApiClient = new AndroidPayApiClient(getContext());

        Bundle arguments = getArguments();

        mBuyNowOptions = arguments.getParcelable("BuyNowOptions");

        // An absent key leaves mShippingAddress null, which the rest of the class treats as
        // collection.
        if (arguments.containsKey("SELECTED_SHIPPING_ADDRESS")) {
            mShippingAddress = arguments.getParcelable("SELECTED_SHIPPING_ADDRESS");
        }

        mQuantity = 1;
        mDeliveryPrice = 0;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setToolbarTitle(R.string.title_payment);

        // Every user action is forwarded to the host, so a host that does not implement
        // BuyNowListener is rejected at attach time with a descriptive exception.
        if (!(context instanceof BuyNowListener)) {
            throw new ActivityListenerCastException(context.getClass().getSimpleName(), getClass().getSimpleName(),
                    BuyNowListener.class.getSimpleName());
        }

        mListener = (BuyNowListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_buy_now_main, container, false);
        setUnbinder(ButterKnife.bind(this, view));

        // The loading overlay is raised at once; hiding it goes through showLoading(false).
        mLoadingScreen.showLoading(true);

        List<ShippingRegion> shippingOptions = mBuyNowOptions.getShippingOptions();
        // Takes the cost of the first region whose id matches the address's region id, ignoring
        // case. For example, a region cost of 4.00 at quantity 1 gives a delivery price of 4.00.
        if (mShippingAddress != null) {
            for (ShippingRegion region : shippingOptions) {
                if (region.getId().equalsIgnoreCase(mShippingAddress.getRegionId())) {
                    mDeliveryPrice = region.getCost() * mQuantity;
                    mDeliveryCostPerItem = region.getCost();
                    break;
                }
            }
        }

        mQuantityCell.setTitleText("Quantity " + mQuantity);

        // Order matters here. setPriceText writes the shipping price, then
        // setCollectionShippingText overwrites it with 0.00 and the collection label when there is
        // no address.
        setPriceText();
        setCollectionShippingText();

        mItemDescriptionText.setText(mBuyNowOptions.getAdTitle());

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Built here rather than in onCreateView, because by now getView() returns the inflated
        // layout and the bound views exist.
        mPaymentOptionsView = new PaymentOptions(this, this, this,
                this, component, getView());

        mPaymentOptionsView.setAddCardListener(this);
        mPaymentOptionsView.setUpPaymentOptions(mBuyNowOptions.getPaymentOptions());

        // On recreation, the payment type saved by onSaveInstanceState is reselected. Only a first
        // creation selects the default option and records the page view, so a rotation does not
        // count a second view.
        if (savedInstanceState != null) {
            String paymentType = savedInstanceState.getString("PaymentType");
            mPaymentOptionsView.setCurrentRow(paymentType);
        } else {
            mPaymentOptionsView.setCurrentRow(mBuyNowOptions.getDefaultPaymentOption());

            String page = getString(R.string.page_view_buy_now_payment_screen);
            xitiManager.tagPage(xitiManager.getXitiTagBuilder(page)
                    .levelTwoSite(LevelTwoSite.BUY_NOW_ORDER)
                    .pageType(PageType.BUY_NOW_ORDER));
            analyticsManager.trackScreen(page);
        }

        mPicasso.load(StringExtensionsKt.safeUrl(mBuyNowOptions.getPriImageUrl()))
                .placeholder(R.drawable.icon_empty_buy_now_main)
                .error(R.drawable.icon_empty_buy_now_main)
                .into(mItemImage);

        // EventBus.register throws for a subscriber that is already registered, so this check
        // keeps a repeated onActivityCreated from throwing.
        if (!mEventBus.isRegistered(this)) {
            mEventBus.register(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The observable emits a Boolean, which the raw Action1 casts. The Android Pay button
        // appears only when Android Pay is available and "stripe" is among the ad's payment
        // options. It is set up with the quantity and delivery price current at onStart.
        mAndroidPayApiClient.connectToAndroidPay().subscribe(new Action1() {
            @Override
            public void call(Object o) {
                Boolean available = (Boolean) o;
                if (available) {
                    if (mBuyNowOptions.getPaymentOptions().contains("stripe")) {
                        mPaymentOptionsView.showAndroidPayButton(getActivity().getSupportFragmentManager(),
                                mBuyNowOptions.getEscapedMerchantName(),
                                mBuyNowOptions.getAdTitle(),
                                mQuantity,
                                mBuyNowOptions.getPrice(),
                                mDeliveryPrice);
                    }
                }
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the connect call made in onStart.
        mAndroidPayApiClient.disconnectToAndroidPay();
    }

    @Override
    public void onDestroyView() {
        // Matches the registration in onActivityCreated, so events stop arriving once the views
        // are gone.
        mEventBus.unregister(this);
        super.onDestroyView();
    }

    //    Android Pay flow request on pay now

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 means no error code; it is used when there is no data intent or the intent lacks the
        // extra.
        int errorCode = -1;
        if (data != null) {
            errorCode = data.getIntExtra(WalletConstants.EXTRA_ERROR_CODE, -1);
        }

        switch (requestCode) {
            case RequestCode.MASKED_WALLET_REQUEST: // ANDROID PAY
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        // Builds the wallet fragment params from the current quantity and delivery
                        // price, then lets the host show the Android Pay screen with the matching
                        // total.
                        if (data != null) {
                            MaskedWallet maskedWallet = data.getParcelableExtra(WalletConstants.EXTRA_MASKED_WALLET);
                            WalletFragmentInitParams initParams = mAndroidPayUtils.createWalletFragmentInitParams(maskedWallet,
                                    mBuyNowOptions.getEscapedMerchantName(),
                                    mBuyNowOptions.getAdTitle(),
                                    mQuantity,
                                    mBuyNowOptions.getPrice(),
                                    mDeliveryPrice);

                            mListener.showAndroidPayScreen(initParams, getTotalPrice());
                        }
                        break;
                    case Activity.RESULT_CANCELED:
                        break;
                    default:
                        mAndroidPayUtils.handleError(this, errorCode);
                        break;
                }
                break;

            // result of the full wallet request
            case RequestCode.FULL_WALLET_REQUEST: // ANDROID PAY
                // Only the error and cancel paths dismiss the progress shown by makeFullWalletRequest. On
                // success it stays up while the listener submits the payment.
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        if (data != null) {
                            FullWallet fullWallet = data.getParcelableExtra(WalletConstants.EXTRA_FULL_WALLET);
                            // The full wallet's payment token becomes the payment_data param,
                            // added to the basic quantity and shipping params.
                            String encryptedJsonData = fullWallet.getPaymentMethodToken().getToken();

                            Map<String, Object> params = generateBasicBuyNowParams();
                            params.put("payment_method", "android_pay");
                            params.put("payment_data", mAndroidPayUtils.getPaymentData(encryptedJsonData));

                            mListener.onRequestPayNow("android_pay", mBuyNowOptions.getAdId(), params, mBuyNowOptions.getAdTitle(), getTotalPrice());
                        }
                        break;
                    case Activity.RESULT_CANCELED:
                        // Transaction canceled
                        dismissProgress();
                        break;
                    default:
                        dismissProgress();
                        mAndroidPayUtils.handleError(this, errorCode);
                        break;
                }
                break;
            default:
                // Request codes other than the two wallet requests are left to the base class.
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onActivityCreated to reselect the same payment row after recreation.
        outState.putString("PaymentType", mPaymentOptionsView.getSelectedPaymentType());
    }

    @Override
    public void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    public void showLoading(boolean showLoading) {
        mLoadingScreen.showLoading(showLoading);
    }

    @Override
    public void onRequestAddCard() {
        mListener.onRequestAddCard();
    }

    @Override
    public void onOptionSelected() {
        // do nothing
    }

    @OnClick(R.id.button_pay_now)
    public void processPayment() {
        // Does nothing when no payment option is selected.
        if (mPaymentOptionsView.isPaymentOptionSelected()) {
            String paymentType = mPaymentOptionsView.getSelectedPaymentType();

            // For example, a price of 60.00 at quantity 2 with collection totals 120.00, above the
            // threshold. An unverified user paying by "stripe" is then sent to SMS verification
            // instead of paying.
            if ("stripe".equalsIgnoreCase(paymentType) &&
                    (getTotalPrice() > SMS_VERIFICATION_PRICE_THRESHOLD)
                    && !mProfileManager.getPrivateProfile().isSmsVerified()) {
                startSmsVerificationFlow();
            } else {
                Map<String, Object> params = generateBasicBuyNowParams();
                // "paypal" requests carry the access token instead of a payment_method entry.
                // Every other type, such as "stripe", sends its own name as payment_method.
                if (!"paypal".equalsIgnoreCase(paymentType)) {
                    params.put("payment_method", paymentType);
                } else {
                    params.put("access_token", mSharedPrefsHelper.getAccessToken());
                }
                mListener.onRequestPayNow(paymentType, mBuyNowOptions.getAdId(), params, mBuyNowOptions.getAdTitle(), getTotalPrice());
            }
        }
    }

    @OnClick(R.id.cell_quantity)
    public void showQuantityPicker() {
        // The ad's stock bounds the picker; setQuantity is the entry point for the value the user
        // chooses.
        int stock = mBuyNowOptions.getStock();
        mListener.showQuantityPicker(stock);
    }

    @OnClick(R.id.cell_shipping)
    public void showCollectionShippingOverlay() {
        String buttonText;
        String addressText;

        // The overlay follows the same address-or-collection rule as the shipping cell and the
        // request params.
        if (mShippingAddress != null) {
            buttonText = "Shipping to:";
            addressText = mShippingAddress.getFullAddressDetails();
        } else {
            buttonText = "Collection from:";
            addressText = mBuyNowOptions.getMerchantAddress();
        }

        mListener.showCollectionShippingOverlay(buttonText, addressText);
    }

    private void startSmsVerificationFlow() {
        // The payment is not retried here; it resumes in onEvent when an AccountVerifiedEvent is
        // posted.
        startActivity(VerifySmsActivity.Companion.getInstance(getContext(), 2L));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AccountVerifiedEvent accountVerifiedEvent) {
        // The event is delivered on the main thread. The attachment check keeps a detached
        // fragment from reaching its listener or views. processPayment then re-runs every check,
        // including the SMS one.
        if (isAttached()) {
            processPayment();
        }
    }

    /**
     * Sets card details after adding payment card has been completed
     */
    public void setCardDetails(int cardType, String lastFour) {
        // Selecting the "stripe" row makes the newly added card the method that processPayment
        // will use.
        mPaymentOptionsView.setNewCreditCard(new CreditCard(lastFour, mCardUtils.convertCardTypeIntToString(cardType)));
        mPaymentOptionsView.setCurrentRow("stripe");
        mPaymentOptionsView.showPrePopulatedCardRow(mCardUtils.getCardTypeImage(cardType), lastFour);
    }

    /**
     * For use when a new quantity has been selected on quantity picker
     */
    public void setQuantity(int newQuantity) {
        // Choosing the same quantity changes nothing. Otherwise delivery is recomputed from the
        // per-item cost: at 4.00 per item, going from 1 to 3 items raises it from 4.00 to 12.00.
        // All three price cells are then redrawn.
        if (newQuantity != mQuantity) {
            mQuantity = newQuantity;
            mQuantityCell.setTitleText("Quantity " + mQuantity);
            mDeliveryPrice = mDeliveryCostPerItem * mQuantity;
            setPriceText();
        }
    }

    public void clearStripeDetails() {
        mPaymentOptionsView.showCardPaymentRow();
        mPaymentOptionsView.showChangeCard(false);
    }

    /**
     * For use after a masked wallet has returned from the previous
     * activity and a subsequent Full Wallet Request should be made
     */
    public void makeFullWalletRequest(@NonNull MaskedWallet maskedWallet) {
        // Progress is not cancelable. It is dismissed on a full wallet error or cancel in onActivityResult.
        showProgress(getString(R.string.loading_paying_for_items), false);
        // The request is built from the merchant, title, quantity, price and delivery price read
        // at this moment, the same inputs used for the masked wallet step.
        mAndroidPayApiClient.requestFullWallet(
                mAndroidPayUtils.createFullWalletRequest(maskedWallet,
                        mBuyNowOptions.getEscapedMerchantName(),
                        mBuyNowOptions.getAdTitle(),
                        mQuantity,
                        mBuyNowOptions.getPrice(),
                        mDeliveryPrice));
    }

    private double getTotalPrice() {
        // Item price times quantity plus delivery, for example 12.50 × 3 + 12.00 = 49.50.
        return (mBuyNowOptions.getPrice() * mQuantity) + mDeliveryPrice;
    }

    private void setPriceText() {
        // The total cell's colours and label are reset to the secondary text colour on every
        // redraw.
        int color = ContextCompat.getColor(getActivity(), R.color.secondary_text_color);
        mTotalCell.setTitleTextColor(color);
        mTotalCell.setPriceTextColor(color);
        mTotalCell.setTitleText(getActivity().getString(R.string.label_total));

        // Each price is shown after a euro sign with two decimals. String.format uses the default
        // locale, so the decimal separator can differ by device.
        mQuantityCell.setPriceText(String.format("\u20AC%.2f", (mBuyNowOptions.getPrice()) * mQuantity));

        mShippingCell.setPriceText(String.format("\u20AC%.2f", mDeliveryPrice));
        mTotalCell.setPriceText(String.format("\u20AC%.2f", getTotalPrice()));
    }

    private void setCollectionShippingText() {
        // Collection forces a 0.00 shipping price. With an address only the label changes, and the
        // price written by setPriceText stays.
        if (mShippingAddress == null) {
            mShippingCell.setTitleText(getActivity().getString(R.string.label_collection));
            mShippingCell.setPriceText("\u20AC0.00");
        } else {
            mShippingCell.setTitleText(getActivity().getString(R.string.label_shipping));
        }
    }

    private Map<String, Object> generateBasicBuyNowParams() {
        // A new map is returned on each call, so callers can add payment keys to it. For example,
        // quantity 2 with an address gives quantity 2, shipping set to the region id and
        // delivery_id set to the address id. With no address it gives quantity 2 and shipping
        // "collection".
        Map<String, Object> params = new HashMap<>();
        params.put("quantity", mQuantity);
        if (mShippingAddress != null) {
            params.put("shipping", mShippingAddress.getRegionId());
            params.put("delivery_id", mShippingAddress.getId());
        } else {
            params.put("shipping", "collection");
        }

        return params;
    }

    /**
     * Implemented by the host activity. The fragment forwards payment requests, card addition, the
     * quantity picker, the shipping overlay and the Android Pay screen to it.
     */
    public interface BuyNowListener {
        void onRequestPayNow(String paymentMethod, long itemId, Map<String, Object> params, String title, double price);
        void onRequestAddCard();
        void showQuantityPicker(int maxBuyAmount);
        void showCollectionShippingOverlay(String buttonText, String addressText);
        void showAndroidPayScreen(@NonNull WalletFragmentInitParams walletFragmentInitParams,
                                  final double totalPrice);
    }
}
