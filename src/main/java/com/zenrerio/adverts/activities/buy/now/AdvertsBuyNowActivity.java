/*
 * Runs the buy now checkout in a single content container. BuyNowMainFragment drives it through
 * the listener methods. Those methods open overlays (quantity, collection or shipping) or push the
 * card form or the Android Pay screen on the back stack, then hand the results back to the main
 * fragment, which they find by its class-name tag. A card token from the card form is kept in
 * mStripeToken until the purchase request. A successful purchase clears the back stack and swaps
 * in the success fragment.
 */
package com.zenrerio.adverts.activities.buy.now;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.google.android.gms.wallet.MaskedWallet;
import com.google.android.gms.wallet.fragment.WalletFragmentInitParams;
import com.stripe.android.model.Token;
import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.base.AdvertsBaseActivity;
import com.zenrerio.adverts.activities.profile.AdvertsPublicProfileActivity;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.buyNow.BuyNowOptions;
import com.zenrerio.adverts.api.responses.buyNow.ShippingAddress;
import com.zenrerio.adverts.api.rx.AdvertsFailureAction;
import com.zenrerio.adverts.dialogs.overlay.CollectionShippingOverlay;
import com.zenrerio.adverts.dialogs.overlay.QuantityPickerOverlay;
import com.zenrerio.adverts.event.bus.buy.BuyNowEndEvent;
import com.zenrerio.adverts.fragments.buy.now.BuyNowMainFragment;
import com.zenrerio.adverts.fragments.buy.now.BuyNowSuccessFragment;
import com.zenrerio.adverts.fragments.payment.AdvertsStripeFragment;
import com.zenrerio.adverts.fragments.payment.AndroidPayFragment;
import com.zenrerio.adverts.models.PkCardNumber;
import com.zenrerio.adverts.modules.api.rest.BuyApi;
import com.zenrerio.adverts.modules.api.rest.ConversationApi;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Buy now checkout for one ad (extras BuyNowOptions and, for delivery, SELECTED_SHIPPING_ADDRESS):
 * quantity, payment method (card, PayPal, Android Pay) and the purchase request, then the success
 * screen. A finished purchase ends the whole flow (BuyNowEndEvent 1).
 */
public class AdvertsBuyNowActivity extends AdvertsBaseActivity implements BuyNowMainFragment.BuyNowListener,
        BuyNowSuccessFragment.BuyNowSuccessListener, QuantityPickerOverlay.QuantityPickerListener,
        CollectionShippingOverlay.CollectionShippingOverlayListener, AdvertsStripeFragment.StripeFragmentListener,
        AndroidPayFragment.AndroidPayFragmentListener {

    @Inject Converter<ResponseBody, AdvertsBaseError> mNewErrorConverter;
    @Inject ConversationApi mConversationApi;
    @Inject BuyApi mBuyApi;
    @Inject EventBus mEventBus;
    @Inject String mTouchBaseUrl;
    @Inject CompositeSubscriptionFactory mSubscriptions;

    /**
     * Read from the intent in onCreate; the success screen is built from it as well.
     */
    private BuyNowOptions mBuyNowOptions;
    /**
     * Set by onCardAdded and read only when a stripe payment is sent; it stays null until a card
     * is entered.
     */
    private Token mStripeToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpToolbar();
        mBuyNowOptions = getIntent().getParcelableExtra("BuyNowOptions");
        ShippingAddress shippingAddress = getIntent().getParcelableExtra("SELECTED_SHIPPING_ADDRESS");
        // Without options nothing can be shown, so the activity finishes before any fragment is
        // added.
        if (mBuyNowOptions == null) {
            finish();
            return;
        }
        setToolbarTitle(mBuyNowOptions.getAdTitle());
        // On recreation the fragment manager restores the main fragment itself; adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.content, BuyNowMainFragment.getInstance(mBuyNowOptions, shippingAddress),
                    BuyNowMainFragment.class.getName());
            transaction.commit();
        }
    }

    /**
     * Returns null once the main fragment has been replaced (for example by the success screen) or
     * before it was added, so callers check for null.
     */
    private BuyNowMainFragment getMainFragment() {
        return (BuyNowMainFragment) getSupportFragmentManager().findFragmentByTag(BuyNowMainFragment.class.getName());
    }

    /**
     * Sends the purchase. A card payment adds the token of the card entered in this flow. The
     * server decides whether the payment went through; only its success opens the success screen.
     */
    @Override
    public void onRequestPayNow(String paymentMethod, long itemId, Map<String, Object> params, String title, double price) {
        // Another payment method, or a stripe payment with no card entered yet, sends the params
        // unchanged.
        if ("stripe".equalsIgnoreCase(paymentMethod) && mStripeToken != null) {
            params.put("payment_data", mStripeToken.getId());
        }
        showProgress(getString(R.string.loading_verifying), false);
        // bindUntilDestroy drops the result if the activity is destroyed first. The request runs
        // on the io scheduler and the result is observed on the main thread, so the progress and
        // fragment calls below touch the UI from that thread.
        mSubscriptions.add(mBuyApi.buyNow(itemId, params)
                .compose(this.<com.zenrerio.adverts.api.responses.ads.BasicAdvert>bindUntilDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(advert -> {
                    dismissProgress();
                    showSuccess(price, paymentMethod);
                }, new AdvertsFailureAction<Throwable, AdvertsBaseError>(mNewErrorConverter, this) {
                    @Override
                    public void onErrorMessage(String errorMessage) {
                        dismissProgress();
                        showDialog(title, errorMessage);
                    }

                    @Override
                    public void onNetworkError() {
                        dismissProgress();
                        AdvertsBuyNowActivity.this.onNetworkError();
                    }
                }));
    }

    private void showSuccess(double totalPrice, String paymentMethod) {
        // Pops every back stack entry (card form, Android Pay), so back from the success screen
        // leaves the flow instead of returning to payment.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Queued after the pop, so it is applied once the back stack is empty.
        transaction.replace(R.id.content, BuyNowSuccessFragment.getInstance(mBuyNowOptions, totalPrice, paymentMethod),
                BuyNowSuccessFragment.class.getName());
        transaction.commit();
        mEventBus.post(new BuyNowEndEvent(1));
    }

    @Override
    public void onRequestAddCard() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // On the back stack, so back closes the card form. It is added over the main fragment
        // rather than replacing it, so the main fragment stays attached below.
        transaction.addToBackStack(AdvertsStripeFragment.class.getName());
        transaction.add(R.id.content, new AdvertsStripeFragment(), AdvertsStripeFragment.class.getName());
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.commit();
    }

    @Override
    public void onCardAdded(PkCardNumber card, Token token) {
        mStripeToken = token;
        // The main fragment was never removed by the card form, so it can take the card details at
        // once even though the pop itself is asynchronous.
        getSupportFragmentManager().popBackStack(AdvertsStripeFragment.class.getName(),
                FragmentManager.POP_BACK_STACK_INCLUSIVE);
        BuyNowMainFragment fragment = getMainFragment();
        if (fragment != null) {
            fragment.setCardDetails(card.getCardType(), card.getObfuscatedCardNumber());
        }
    }

    @Override
    public void onDetached() {
        // The card form was closed without a card; the main screen keeps its previous choice.
    }

    @Override
    public void showQuantityPicker(int maxBuyAmount) {
        QuantityPickerOverlay.getInstance(maxBuyAmount)
                .show(getSupportFragmentManager(), QuantityPickerOverlay.class.getName());
    }

    @Override
    public void onQuantityPicked(int quantity) {
        BuyNowMainFragment fragment = getMainFragment();
        if (fragment != null) {
            fragment.setQuantity(quantity);
        }
    }

    @Override
    public void showCollectionShippingOverlay(String buttonText, String addressText) {
        CollectionShippingOverlay.getInstance(buttonText, addressText)
                .show(getSupportFragmentManager(), CollectionShippingOverlay.class.getName());
    }

    @Override
    public void onOverlayDismissed() {
    }

    @Override
    public void showAndroidPayScreen(@NonNull WalletFragmentInitParams walletFragmentInitParams, double totalPrice) {
        Fragment androidPayFragment = AndroidPayFragment.getInstance(walletFragmentInitParams, totalPrice);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.addToBackStack(AndroidPayFragment.class.getName());
        // Replaces the main fragment, unlike the card form, so the main fragment is off screen
        // until this entry is popped.
        transaction.replace(R.id.content, androidPayFragment, AndroidPayFragment.class.getName());
        transaction.commit();
    }

    @Override
    public void payWithAndroidPay(@NonNull MaskedWallet maskedWallet) {
        // The pop runs immediately, so the main fragment is back in place before it is asked for
        // the full wallet.
        getSupportFragmentManager().popBackStackImmediate(AndroidPayFragment.class.getName(),
                FragmentManager.POP_BACK_STACK_INCLUSIVE);
        BuyNowMainFragment fragment = getMainFragment();
        if (fragment != null) {
            fragment.makeFullWalletRequest(maskedWallet);
        }
    }

    @Override
    public void hideToolbar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
    }

    /**
     * Opens the shop's profile, ready to message it about this ad.
     */
    @Override
    public void sendMessageToShop(long merchantId, long adId, String adTitle, String merchantName) {
        // merchantName is not passed on; the profile gets the merchant, the ad id and the ad
        // title.
        startActivity(AdvertsPublicProfileActivity.getIntent(this, merchantId, adId, adTitle));
    }

    @Override
    protected void inflateLayout() {
        setContentView(R.layout.activity_fragment);
    }

    @Override
    protected boolean showNotificationIcon() {
        return false;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }
}
