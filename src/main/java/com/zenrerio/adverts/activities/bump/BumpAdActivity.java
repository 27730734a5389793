/*
 * Runs the flow that bumps one advert: it reads the advert from the cache by the id in the launch
 * intent, shows a fragment with the advert's bump options, and turns the option the user picks
 * into a JSON request sent through the advert API helper. The route depends on the payment type.
 * Shop adverts and the stripe, credit and android_pay types send the request straight away, while
 * paypal first opens the PayPal payment screen and sends the request from onActivityResult. The
 * Stripe card and Android Pay screens are pushed onto the back stack and popped when they report
 * back here. The last request body is kept so the error bar's retry can send it again. A success
 * either swaps in a success fragment or, for shop adverts, shows a toast and closes the screen.
 */
package com.zenrerio.adverts.activities.bump;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.trello.rxlifecycle.android.ActivityEvent;
import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.base.AdvertsBaseActivity;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.account.PrivateProfile;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.api.responses.ads.BumpInformation;
import com.zenrerio.adverts.api.rx.AdvertsFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.callbacks.bump.BumpAdScreenCallback;
import com.zenrerio.adverts.callbacks.bump.BumpAdSuccessScreenCallback;
import com.zenrerio.adverts.fragments.bump.BumpAdFragment;
import com.zenrerio.adverts.fragments.bump.BumpAdSuccessFragment;
import com.zenrerio.adverts.fragments.payment.AdvertsStripeFragment;
import com.zenrerio.adverts.fragments.payment.AndroidPayFragment;
import com.zenrerio.adverts.models.PkCardNumber;
import com.zenrerio.adverts.modules.amplitude.AmplitudeEventName;
import com.zenrerio.adverts.modules.amplitude.AmplitudeManager;
import com.zenrerio.adverts.modules.amplitude.AmplitudeUtils;
import com.zenrerio.adverts.modules.api.helper.AdvertApiHelper;
import com.zenrerio.adverts.modules.api.rest.PayPalApi;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.utils.PayPalUtils;
import com.zenrerio.adverts.utils.TextUtils;
import com.google.android.gms.wallet.MaskedWallet;
import com.google.android.gms.wallet.fragment.WalletFragmentInitParams;
import com.paypal.android.sdk.payments.PayPalConfiguration;
import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PayPalService;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.paypal.android.sdk.payments.PaymentConfirmation;
import com.stripe.android.model.Token;

import rx.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Converter;
import retrofit2.Response;

/**
 * The child screens (bump options, success, Stripe card entry and Android Pay) report back to this
 * activity through these callback interfaces and do not call each other.
 */
public class BumpAdActivity extends AdvertsBaseActivity implements BumpAdScreenCallback, BumpAdSuccessScreenCallback, AdvertsStripeFragment.StripeFragmentListener, AndroidPayFragment.AndroidPayFragmentListener {

    @Inject
    CompositeSubscriptionFactory mSubscriptions;

    /**
     * This converter is handed to the failure action, which uses it to parse the error bodies of
     * failed bump calls.
     */
    @Inject
    @Named("new")
    Converter<ResponseBody, AdvertsBaseError> mNewErrorConverter;

    @Inject
    AmplitudeManager mAmplitudeManager;

    @Inject
    AmplitudeUtils mAmplitudeUtils;

    @Inject
    AdvertApiHelper mAdvertApiHelper;

    @Inject
    PayPalApi mPayPalApi;

    @BindView(R.id.content)
    ViewGroup mContentHolder;

    /**
     * Read from the "AdId" intent extra; it is -1 when the extra is missing.
     */
    private long mAdId;
    /**
     * Set when a request starts while the activity is not active; onResume then shows the progress
     * dialog again and clears the flag.
     */
    private boolean mQueueBumpAdProgress;
    private boolean mIsShopAd;
    /**
     * The payment type, bump type and cost from the latest bumpAd call. packagePaymentParams reads
     * these fields, so they must be set before any params are built.
     */
    private String mPaymentType;
    private String mBumpType;
    private double mBumpCost;
    /**
     * The last request body built, which the retry action sends again. It is null when building
     * failed, and in that case a retry sends nothing.
     */
    private JSONObject mBumpParams;
    /**
     * Token of the last card added in the Stripe screen. When present it becomes the payment data
     * for a stripe payment.
     */
    private Token mStripeToken;
    private AdvertsFailureAction<Throwable, AdvertsBaseError> mBumpAdFailureAction;
    /**
     * Confirmation of a PayPal authorization whose bump has not succeeded yet. Pressing back while
     * it is set asks the server to void that authorization.
     */
    private PaymentConfirmation mPayPalPayment;

    /**
     * On success this marks the result as OK for the caller and refreshes the profile. It also
     * clears the PayPal confirmation, so a later back press no longer voids a payment that has
     * been used.
     */
    private AdvertsSuccessAction<PrivateProfile> mBumpAdSuccessAction = new AdvertsSuccessAction<PrivateProfile>() {
        @Override
        protected void onValidData(PrivateProfile data) {
            dismissProgress();

            setResult(RESULT_OK);

            mProfileManager.refreshUserProfile();

            mPayPalPayment = null;

            if (!mIsShopAd) {
                // commitAllowingStateLoss lets the swap to the success screen happen even if the
                // response arrives after the activity has saved its state.
                Fragment fragment = BumpAdSuccessFragment.getInstance(mAdId, mPaymentType, mBumpCost);

                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.content, fragment, BumpAdSuccessFragment.class.getName());
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                transaction.commitAllowingStateLoss();
            } else {
                // Shop adverts get no success screen: the toast is built from the cost with a
                // currency sign and the capitalised bump type, and the activity closes.
                showToast("\u20ac" + TextUtils.removeZeroDecimals(String.valueOf(mBumpCost)) + " "
                        + TextUtils.capitalizeFirstLetter(mBumpType, false) + " bump successful");
                finish();
            }
        }

        @Override
        protected void onInvalidData() {

        }
    };

    /**
     * onCreate reads the advert from the adverts cache by this id, so the advert must already be
     * cached before the screen is launched.
     */
    public static Intent getInstance(Context context, long adId) {
        Intent result = new Intent(context, BumpAdActivity.class);
        result.putExtra("AdId", adId);
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        ButterKnife.bind(this);

        setUpToolbar();
        setUpFailureActions();

        // The PayPal service starts here with the default configuration and is stopped in
        // onDestroy.
        PayPalConfiguration payPalConfiguration = PayPalUtils.defaultConfiguration();
        Intent startServiceIntent = new Intent(this, PayPalService.class);
        startServiceIntent.putExtra(PayPalService.EXTRA_PAYPAL_CONFIGURATION, payPalConfiguration);
        startService(startServiceIntent);

        mAdId = getIntent().getLongExtra("AdId", -1);
        // The cached advert decides whether this is a shop advert and which bump options are
        // offered.
        Advert advert = mAdvertsCache.getAdFromCache(mAdId).getAdvert();
        mIsShopAd = advert.isMerchant();
        List<BumpInformation> bumpInformationList = advert.getBumpOptions();

        // These steps run only on a fresh start. After recreation the fragment manager restores
        // the existing fragment, and the initiated-bump event is not logged a second time.
        if (savedInstance == null) {
            Fragment fragment = BumpAdFragment.getInstance((ArrayList<BumpInformation>) bumpInformationList,
                    mProfileManager.getPrivateProfile().getAccountBalance(), mIsShopAd);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.content, fragment, BumpAdFragment.class.getName());
            transaction.commitAllowingStateLoss();

            mAmplitudeManager.logEvent(AmplitudeEventName.INITIATED_BUMP, mAmplitudeUtils.generateAdProperties(advert));
        }

        setContentLoaded();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Shows the progress dialog that was requested while the activity was inactive.
        if (mQueueBumpAdProgress) {
            showProgress(getString(R.string.loading_bumping_ad), false);
            mQueueBumpAdProgress = false;
        }
    }

    @Override
    public void onDestroy() {
        // Stop the PayPalService Manually (stopService), or service continues to run.
        stopService(new Intent(this, PayPalService.class));
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The void call runs asynchronously, and both callbacks clear the confirmation whether the
        // void worked or not. super.onBackPressed still runs at once without waiting for it.
        if (mPayPalPayment != null) {
            mPayPalApi.voidAuthorization(mPayPalPayment.getProofOfPayment().getTransactionId()).enqueue(new retrofit2.Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    mPayPalPayment = null;
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mPayPalPayment = null;
                }
            });
        }

        super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int result, Intent data) {
        super.onActivityResult(requestCode, result, data);

        switch (requestCode) {
            // PayPal payment screen
            case 17:
                // onActivityResult runs before onResume, so the screen is marked active here.
                // startBumpAdRequest below then shows progress directly and does not queue it.
                mActive = true;
                // A cancelled PayPal screen leaves all state unchanged and sends nothing.
                if (result == RESULT_OK) {
                    PaymentConfirmation confirmation = data.getParcelableExtra(PaymentActivity.EXTRA_RESULT_CONFIRMATION);
                    mPayPalPayment = confirmation;
                    // The whole confirmation JSON becomes the payment_data of the request.
                    mBumpParams = packagePaymentParams(confirmation.toJSONObject());

                    startBumpAdRequest(mBumpParams);
                }
                break;

            // Results handled by the Android Pay fragment
            case 29:
                // Results are passed to the fragment found by its class-name tag. If that fragment
                // is not present, the result is dropped.
                Fragment androidPayFragment = getSupportFragmentManager().findFragmentByTag(AndroidPayFragment.class.getName());
                if (androidPayFragment != null) {
                    androidPayFragment.onActivityResult(requestCode, result, data);
                }
                break;

            // Wallet results handled by the bump fragment
            case 28:
            case 30:
                Fragment bumpFragment = getSupportFragmentManager().findFragmentByTag(BumpAdFragment.class.getName());
                if (bumpFragment != null) {
                    bumpFragment.onActivityResult(requestCode, result, data);
                }
                break;
        }
    }

    @Override
    public void onDetached() {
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

    @Override
    public void bottomBarActionClicked(int id) {
        super.bottomBarActionClicked(id);

        switch (id) {
            // Retry after a failed bump
            case 10:
                // 10 is the action id that the failure action passes to onNetworkError and
                // displayError, so this retry sends the last params again, or nothing if they are
                // null.
                startBumpAdRequest(mBumpParams);
                break;
        }
    }

    @Override
    public void addCreditCard() {
        // The Stripe screen is added on top rather than replacing the bump fragment, and its back
        // stack entry is named after its class so onCardAdded can pop it inclusively.
        Fragment stripeFragment = new AdvertsStripeFragment();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.addToBackStack(AdvertsStripeFragment.class.getName());
        transaction.add(R.id.content, stripeFragment, AdvertsStripeFragment.class.getName());
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.commit();
    }

    @Override
    public void showAndroidPayScreen(@NonNull WalletFragmentInitParams initParams, double bumpPrice) {
        Fragment androidPayFragment = AndroidPayFragment.getInstance(initParams, bumpPrice);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.addToBackStack(AndroidPayFragment.class.getName());
        // Using replace with a back stack entry means that popping it brings the bump fragment
        // back.
        transaction.replace(R.id.content, androidPayFragment, AndroidPayFragment.class.getName());
        transaction.commit();
    }

    @Override
    public void bumpAd(String paymentType, @Nullable Object paymentData, String bumpType, double bumpCost) {
        // The payment type is compared ignoring case. A type outside the five handled here stores
        // the fields but sends no request.
        mPaymentType = paymentType;
        mBumpType = bumpType;
        mBumpCost = bumpCost;

        // Shop adverts ignore the payment type and always send the request with no payment data.
        if (mIsShopAd) {
            mBumpParams = packagePaymentParams(null);
            startBumpAdRequest(mBumpParams);
        } else if ("stripe".equalsIgnoreCase(mPaymentType)) {
            // If no card token is held, the stripe request goes out with null payment data.
            if (mStripeToken != null) {
                mBumpParams = packagePaymentParams(mStripeToken.getId());
            } else {
                mBumpParams = packagePaymentParams(null);
            }

            startBumpAdRequest(mBumpParams);
        } else if ("paypal".equalsIgnoreCase(mPaymentType)) {
            // BigDecimal.valueOf uses the double's decimal string, so a cost of 2.5 becomes
            // exactly 2.5. The authorize intent only authorizes the amount; the bump request
            // follows in onActivityResult.
            BigDecimal bumpCostToBigDecimal = BigDecimal.valueOf(mBumpCost);
            PayPalPayment thingToBuy = new PayPalPayment(bumpCostToBigDecimal, "EUR", "Credit \u20ac" + mBumpCost, PayPalPayment.PAYMENT_INTENT_AUTHORIZE);

            Intent intent = new Intent(BumpAdActivity.this, PaymentActivity.class);
            intent.putExtra(PaymentActivity.EXTRA_PAYMENT, thingToBuy);

            startActivityForResult(intent, 17);
        } else if ("credit".equalsIgnoreCase(mPaymentType)) {
            mBumpParams = packagePaymentParams(null);
            startBumpAdRequest(mBumpParams);
        } else if ("android_pay".equalsIgnoreCase(mPaymentType)) {
            mBumpParams = packagePaymentParams(paymentData);
            startBumpAdRequest(mBumpParams);
        }
    }

    @Override
    public void hideToolbar() {
        // With the toolbar gone, the content's top margin is set to 0 so the content moves up into
        // the space, and the other margins are kept.
        mToolbar.setVisibility(View.GONE);
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) mContentHolder.getLayoutParams();
        marginLayoutParams.setMargins(marginLayoutParams.leftMargin, 0, marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin);
        mContentHolder.setLayoutParams(marginLayoutParams);
    }

    @Override
    public void onCardAdded(PkCardNumber pkCardNumber, Token token) {
        mStripeToken = token;
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Pops the Stripe screen and anything above it immediately, so the bump fragment is back
        // in place before it receives the card type and masked number.
        fragmentManager.popBackStackImmediate(AdvertsStripeFragment.class.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        BumpAdFragment fragment = (BumpAdFragment) fragmentManager.findFragmentByTag(BumpAdFragment.class.getName());

        if (fragment != null) {
            fragment.setCardDetails(pkCardNumber.getCardType(), pkCardNumber.getObfuscatedCardNumber());
        }
    }

    @Override
    public void payWithAndroidPay(@NonNull MaskedWallet maskedWallet) {
        AndroidPayFragment fragment = (AndroidPayFragment) getSupportFragmentManager().findFragmentByTag(AndroidPayFragment.class.getName());

        if (fragment != null) {
            // The Android Pay screen is removed synchronously and its back stack entry popped, so
            // the bump fragment is showing again before it makes the full wallet request.
            getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
            getSupportFragmentManager().popBackStackImmediate();
        }

        BumpAdFragment bumpAdFragment = (BumpAdFragment) getSupportFragmentManager().findFragmentByTag(BumpAdFragment.class.getName());

        if (bumpAdFragment != null) {
            bumpAdFragment.makeFullWalletRequest(maskedWallet);
        }
    }

    @Nullable
    private JSONObject packagePaymentParams(@Nullable Object paymentData) {
        JSONObject params;
        try {
            params = new JSONObject();
            params.put("bump_type", mBumpType);
            params.put("amount", mBumpCost);
            params.put("payment_method", mPaymentType);
            params.put("payment_data", paymentData);
        } catch (JSONException e) {
            showToast(getString(R.string.error_bump_ad_failed));
            mTimber.e(e, null);
            return null;
        }

        return params;
    }

    private void startBumpAdRequest(JSONObject params) {
        // Null params are ignored, which covers the case where packagePaymentParams failed.
        if (params != null) {
            showProgress(getString(R.string.loading_bumping_ad), false);

            if (!mActive) {
                // The progress dialog is requested even while inactive, and this flag makes
                // onResume show it again.
                mQueueBumpAdProgress = true;
            }

            hideError();

            // Runs on the io scheduler and is kept only until the activity is destroyed. Both
            // outcomes go to the shared success and failure actions.
            mSubscriptions.add(mAdvertApiHelper.bumpAd(mAdId, params)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribeOn(Schedulers.io())
                    .subscribe(mBumpAdSuccessAction, mBumpAdFailureAction));
        }
    }

    /**
     * Built in onCreate before any request can start. Both error paths dismiss progress and show
     * the error bar with action id 10, which bottomBarActionClicked treats as retry.
     */
    private void setUpFailureActions() {
        mBumpAdFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(mNewErrorConverter, this) {
            @Override
            protected void onNetworkError() {
                dismissProgress();
                BumpAdActivity.this.onNetworkError(10);
            }

            @Override
            protected void onErrorMessage(@Nullable String message) {
                dismissProgress();
                // When the server sends no message, the generic bump failure text is shown.
                String errorMessage = message != null ? message : getString(R.string.error_bump_ad_failed);
                BumpAdActivity.this.displayError(errorMessage, 10);
            }
        };
    }
}
