/*
 * Runs a credit purchase through Stripe or PayPal and shows the result in fragments inside
 * R.id.content. onCreate starts the PayPal service and, on a fresh start, shows BuyCreditFragment.
 * That fragment calls buyCredit, which either sends a Stripe request at once or opens PayPal's
 * PaymentActivity, whose confirmation returns to onActivityResult. Both paths build a JSON body
 * and send it through startBuyCreditRequest to the success and failure actions built in onCreate.
 * mPrice, mToken, mBuyCreditParams and mPayPalPayment carry state between these callbacks.
 */
package com.zenrerio.adverts.activities.buy.credits;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.base.AdvertsBaseActivity;
import com.zenrerio.adverts.activities.profile.AdvertsPrivateProfileActivity;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.account.PrivateProfile;
import com.zenrerio.adverts.api.rx.AdvertsPaymentFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.event.bus.buy.BuyCreditEvent;
import com.zenrerio.adverts.fragments.buy.credits.BuyCreditFragment;
import com.zenrerio.adverts.fragments.buy.credits.BuyCreditSuccessFragment;
import com.zenrerio.adverts.fragments.payment.AdvertsStripeFragment;
import com.zenrerio.adverts.models.PkCardNumber;
import com.zenrerio.adverts.modules.api.helper.AccountApiHelper;
import com.zenrerio.adverts.modules.api.rest.PayPalApi;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.utils.PayPalUtils;
import com.paypal.android.sdk.payments.PayPalConfiguration;
import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PayPalService;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.paypal.android.sdk.payments.PaymentConfirmation;
import com.stripe.android.model.Token;
import com.trello.rxlifecycle.android.ActivityEvent;

import dagger.Lazy;

import java.math.BigDecimal;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

import rx.schedulers.Schedulers;

public class AdvertsBuyCreditsActivity extends AdvertsBaseActivity implements BuyCreditFragment.BuyCreditFragmentListener,
    BuyCreditSuccessFragment.BuyCreditSuccessFragmentListener, AdvertsStripeFragment.StripeFragmentListener {

    @Inject
    CompositeSubscriptionFactory mSubscriptions;

    @Inject
    AccountApiHelper mAccountApiHelper;

    @Inject
    PayPalApi mPayPalApi;

    @Inject
    Lazy<EventBus> mEventBus;

    @Inject
    @Named("new")
    Converter<ResponseBody, AdvertsBaseError> mNewErrorConverter;

    @BindView(R.id.content)
    ViewGroup mContentHolder;

    /**
     * Set by buyCredit; reset to null in onCreate and after a payment error in clearStripeToken.
     */
    private String mPaymentType;
    private AdvertsSuccessAction<PrivateProfile> mBuyCreditSuccessAction;
    private AdvertsPaymentFailureAction<Throwable, AdvertsBaseError> mBuyCreditFailureAction;
    /**
     * Stripe token from the last card added through AdvertsStripeFragment; its id becomes
     * payment_data of a Stripe request.
     */
    private Token mToken;
    /**
     * Price chosen in buyCredit, reused when the PayPal result arrives and on the success screen.
     */
    private int mPrice;
    /**
     * Last request body, kept so the retry action can resend it unchanged.
     */
    private JSONObject mBuyCreditParams;
    private int mUserCreditBalance;
    /**
     * Confirmation of a PayPal authorization not yet turned into credits; while it is non-null,
     * onBackPressed voids it, and a successful purchase clears it.
     */
    private PaymentConfirmation mPayPalPayment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setUpToolbar();
        // Both actions must exist before startBuyCreditRequest subscribes them, and they are built
        // here before any fragment can call buyCredit.
        setUpSuccessActions();
        setUpFailureActions();
        mPaymentType = null;

        PayPalConfiguration configuration = PayPalUtils.defaultConfiguration();

        Intent intent = new Intent(this, PayPalService.class);

        intent.putExtra(PayPalService.EXTRA_PAYPAL_CONFIGURATION, configuration);
        // The service runs with the default configuration for the activity's lifetime so
        // PaymentActivity can be used; onDestroy stops it.
        startService(intent);

        // Falls back to 0 when the launching intent has no "CreditBalance" extra.
        mUserCreditBalance = getIntent().getIntExtra("CreditBalance", 0);

        // After recreation the FragmentManager restores the existing fragments, so a replace here
        // would discard the restored screen.
        if (savedInstanceState == null) {
            BuyCreditFragment buyCredit = BuyCreditFragment.getInstance(mUserCreditBalance);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // The class-name tag is what clearStripeToken and getBuyCreditFragment look up later.
            fragmentTransaction.replace(R.id.content, buyCredit, BuyCreditFragment.class.getName());
            fragmentTransaction.commit();
        }
        setContentLoaded();
    }

    @Override
    public void onDestroy() {
        stopService(new Intent(this, PayPalService.class));
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // PayPal payment request
            case 17:
                // Cancelled or failed PayPal results send nothing, leaving the user on the
                // purchase screen.
                if (resultCode == Activity.RESULT_OK) {
                    mPayPalPayment = data.getParcelableExtra(PaymentActivity.EXTRA_RESULT_CONFIRMATION);

                    // For a price of 10 the body is
                    // {"price":10,"payment_method":"paypal","payment_data":<confirmation JSON>}.
                    mBuyCreditParams = new JSONObject();
                    try {
                        mBuyCreditParams.put("price", mPrice);
                        mBuyCreditParams.put("payment_method", "paypal");
                        mBuyCreditParams.put("payment_data", mPayPalPayment.toJSONObject());
                    } catch (JSONException e) {
                        showToast(getString(R.string.error_buy_credits));
                        mTimber.e(e, null);
                        // Leaves without a request while mPayPalPayment stays set, so going back
                        // still voids the authorization.
                        break;
                    }
                    mActive = true;
                    showProgress(getString(R.string.loading_buy_credits), false);
                    startBuyCreditRequest(mBuyCreditParams);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The transaction id of the stored confirmation is used to void the authorization. The
        // field is cleared in both callbacks, whether or not the void call succeeds.
        if (mPayPalPayment != null) {
            mPayPalApi
                .voidAuthorization(mPayPalPayment.getProofOfPayment().getTransactionId())
                .enqueue(new Callback<ResponseBody>() {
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
        
        // Runs at once, without waiting for the void call to answer.
        super.onBackPressed();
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
    public void bottomBarActionClicked(int action) {
        super.bottomBarActionClicked(action);
        switch (action) {
            // retry the buy credit request
            case 11:
                // Action 11 is the code passed to onNetworkError and displayError in the failure
                // action, so the retry button resends the same body.
                startBuyCreditRequest(mBuyCreditParams);
                break;
            default:
                break;
        }
    }

    @Override
    public void requestAddCard() {
        AdvertsStripeFragment fragment = new AdvertsStripeFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The back stack entry is named after the class so getBuyCreditFragment can pop it by that
        // name. add, not replace, keeps BuyCreditFragment alive underneath.
        transaction.addToBackStack(AdvertsStripeFragment.class.getName());
        transaction.add(R.id.content, fragment, AdvertsStripeFragment.class.getName());
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.commit();
    }

    @Override
    public void onCardAdded(PkCardNumber pkCardNumber, Token token) {
        mToken = token;

        // This lookup also pops the Stripe fragment, returning the user to the purchase screen
        // before the card type and masked number are shown.
        BuyCreditFragment buyCreditFragment = getBuyCreditFragment();
        if (buyCreditFragment != null) {
            buyCreditFragment.setCardDetails(pkCardNumber.getCardType(), pkCardNumber.getObfuscatedCardNumber());
        }
    }

    @Override
    public void onDetached() {
        // Restores the purchase title when the card screen goes away.
        setToolbarTitle(R.string.title_purchase_credit);
    }

    @Override
    public void buyCredit(String paymentType, int price) {
        mPaymentType = paymentType;
        mPrice = price;

        // Payment types are matched ignoring case, and any type other than stripe or paypal does
        // nothing.
        if ("stripe".equalsIgnoreCase(paymentType)) {
            mBuyCreditParams = new JSONObject();
            try {
                mBuyCreditParams.put("price", mPrice);
                mBuyCreditParams.put("payment_method", paymentType);
                if (mToken != null) {
                    // payment_data is only included when a card was added in this activity;
                    // otherwise the body holds just price and method.
                    mBuyCreditParams.put("payment_data", mToken.getId());
                }
            } catch (JSONException e) {
                mTimber.e(e, null);
                showToast(getString(R.string.error_buy_credits));
                e.printStackTrace();
                return;
            }

            showProgress(getString(R.string.loading_buy_credits), false);
            startBuyCreditRequest(mBuyCreditParams);
        } else if ("paypal".equalsIgnoreCase(paymentType)) {
            // A price of 10 gives an amount of 10 EUR described as "Credit €10". The authorize
            // intent only reserves the funds, and the result returns to onActivityResult under
            // request code 17.
            BigDecimal decimal = new BigDecimal(mPrice);
            PayPalPayment payment =
                new PayPalPayment(decimal, "EUR", "Credit \u20ac" + mPrice, PayPalPayment.PAYMENT_INTENT_AUTHORIZE);

            Intent intent = new Intent(this, PaymentActivity.class);
            intent.putExtra(PaymentActivity.EXTRA_PAYMENT, payment);
            startActivityForResult(intent, 17);
        }
    }

    @Override
    public void showUserProfile() {
        Intent intent = AdvertsPrivateProfileActivity.getIntent(this, mProfileManager.getPrivateProfile().getId());
        // REORDER_TO_FRONT brings an existing profile activity forward instead of stacking a new
        // one, and finish then removes the purchase screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        finish();
    }

    @Override
    public void hideToolbar() {
        mToolbar.setVisibility(View.GONE);

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mContentHolder.getLayoutParams();
        // The top margin goes to 0 so the content takes the space the toolbar used. The other
        // margins are kept, and the cast needs the container's layout params to be
        // MarginLayoutParams.
        params.setMargins(params.leftMargin, 0, params.rightMargin, params.bottomMargin);
        mContentHolder.setLayoutParams(params);
    }

    private void startBuyCreditRequest(JSONObject params) {
        // Clears any error shown by an earlier attempt before a retry.
        hideError();
        // The request runs on the io scheduler and is stored in mSubscriptions. bindUntilEvent
        // ends it when the activity is destroyed, so a late answer cannot reach a dead activity.
        mSubscriptions.add(
            mAccountApiHelper
                .buyCredits(params)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .subscribe(mBuyCreditSuccessAction, mBuyCreditFailureAction));
    }

    private void setUpSuccessActions() {
        mBuyCreditSuccessAction = new AdvertsSuccessAction<PrivateProfile>(mEventBus.get()) {
            @Override
            protected void onValidData(PrivateProfile data) {
                dismissProgress();
                // Stores the returned profile and posts BuyCreditEvent to other listeners. It
                // clears mPayPalPayment so going back no longer voids a completed payment, then
                // shows the success screen with mPrice and the new balance.
                mProfileManager.saveProfile(data);
                mEventBus.get().post(new BuyCreditEvent());
                mPayPalPayment = null;
                BuyCreditSuccessFragment fragment = BuyCreditSuccessFragment.getInstance(mPrice, data.getAccountBalance());
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.content, fragment, BuyCreditSuccessFragment.class.getName());
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                transaction.commit();
            }

            @Override
            protected void onInvalidData() {

            }
        };
    }

    private void setUpFailureActions() {
        mBuyCreditFailureAction = new AdvertsPaymentFailureAction<Throwable, AdvertsBaseError>(mNewErrorConverter, this) {
            @Override
            protected void onNetworkError() {
                dismissProgress();
                // Network failures show the retry option with action 11.
                AdvertsBuyCreditsActivity.this.onNetworkError(11);
            }

            @Override
            protected void onErrorMessage(@Nullable String errorMessage, boolean isCustomer) {
                dismissProgress();
                // Done before the error is shown, so the purchase screen already reflects whether
                // a card is still on record.
                clearStripeToken(isCustomer);

                if (errorMessage == null) {
                    // Falls back to the generic purchase error text when the server gives no
                    // message.
                    errorMessage = getString(R.string.error_buy_credits);
                }

                displayError(errorMessage, 11);
            }
        };
    }

    private void clearStripeToken(boolean hasCard) {
        mPaymentType = null;
        // Records whether the server still treats the user as a Stripe customer. When it does not,
        // the card shown in BuyCreditFragment is cleared so a new card must be added.
        mProfileManager.getPrivateProfile().setStripeCustomer(hasCard);

        if (!hasCard) {
            BuyCreditFragment buyCredit = (BuyCreditFragment) getSupportFragmentManager().findFragmentByTag(BuyCreditFragment.class.getName());
            if (buyCredit != null) {
                buyCredit.clearStripeDetails();
            }
        }
    }

    private BuyCreditFragment getBuyCreditFragment() {
        // Pops the Stripe fragment's entry and anything above it. BuyCreditFragment was placed
        // without a back stack entry, so the lookup below finds it even though the pop is queued.
        getSupportFragmentManager().popBackStack(AdvertsStripeFragment.class.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);

        return (BuyCreditFragment) getSupportFragmentManager().findFragmentByTag(BuyCreditFragment.class.getName());
    }
}
