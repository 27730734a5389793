/*
 * Shows the payment step for placing an advert and routes everything that comes back to it.
 * getInstance packs the payment details into intent extras. onCreate and onNewIntent rebuild an
 * AdTypePaymentFragment from those extras. That fragment calls back here to open the add-card
 * screen, SMS verification or the Android Pay fragment, and onActivityResult sends each result to
 * the matching fragment by request code and tag. A held PayPal confirmation is voided when the
 * user backs out, and an event-bus "place" action closes the screen.
 */
package com.zenrerio.adverts.activities.ad.placement;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.base.AdvertsBaseActivity;
import com.zenrerio.adverts.callbacks.AdTypePaymentScreenCallback;
import com.zenrerio.adverts.event.bus.accounts.AccountVerifiedEvent;
import com.zenrerio.adverts.event.bus.ad.AdActionEvent;
import com.zenrerio.adverts.fragments.ad.AdTypePaymentFragment;
import com.zenrerio.adverts.fragments.interfaces.ShowCardListener;
import com.zenrerio.adverts.fragments.payment.AndroidPayFragment;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.api.rest.PayPalApi;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;
import com.zenrerio.adverts.verification.VerifySmsActivity;
import com.google.android.gms.wallet.MaskedWallet;
import com.google.android.gms.wallet.fragment.WalletFragmentInitParams;
import com.paypal.android.sdk.payments.PaymentConfirmation;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdTypePaymentActivity extends AdvertsBaseActivity
    implements
    AdTypePaymentScreenCallback,
    ShowCardListener,
    AndroidPayFragment.AndroidPayFragmentListener {

  /**
   * These three fields are filled by inject(). mEventBus must be set before onCreate reaches its
   * register call.
   */
  @Inject AdvertsCache mAdvertsCache;
  @Inject PayPalApi mPayPalApi;
  @Inject EventBus mEventBus;

  /**
   * Holds the AdTypePaymentFragment most recently built by showPayPriorityAdFragment. The add-card
   * result (request code 31) is forwarded to it directly instead of being looked up by tag.
   */
  private Fragment fragment;
  /**
   * Set through setPayPalPayment and cleared once the void call in onBackPressed completes,
   * whether that call succeeds or fails.
   */
  @Nullable private PaymentConfirmation mPayPalPayment;

  /**
   * The extra keys written here must match the ones showPayPriorityAdFragment reads back, or the
   * fragment gets null lists and the -1 defaults.
   */
  public static Intent getInstance(Context context,
      @NonNull ArrayList<String> upfrontPaymentMethods, @Nullable String creditCardNumber,
      @Nullable String creditCardType, @Nullable String adType, @Nullable String adTypeLabel,
      long adId, double paymentCost, int paymentFlow) {
    Intent intent = new Intent(context, AdTypePaymentActivity.class);
    intent.putStringArrayListExtra("UpfrontPaymentMethods", upfrontPaymentMethods);
    intent.putExtra("CreditCardNumber", creditCardNumber);
    intent.putExtra("CreditCardType", creditCardType);
    intent.putExtra("AdType", adType);
    intent.putExtra("AdTypeLabel", adTypeLabel);
    intent.putExtra("AdId", adId);
    intent.putExtra("PaymentCost", paymentCost);
    intent.putExtra("PaymentFlow", paymentFlow);
    return intent;
  }

  /**
   * Registering here pairs with the unregister in onDestroy, so onEvent and onNumberVerified only
   * receive events while this activity exists.
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mEventBus.register(this);
    setUpToolbar();
    showPayPriorityAdFragment();
  }

  @Override protected void onNewIntent(Intent intent) {
    // The new intent replaces the stored one, so the fragment rebuilt below reads the new extras
    // rather than the launch extras.
    setIntent(intent);
    showPayPriorityAdFragment();
  }

  @Override public void onResume() {
    super.onResume();
    // An empty intent is substituted so the hasExtra check below cannot be called on null.
    if (getIntent() == null) setIntent(new Intent());
    if (getIntent().hasExtra("ShowProgress")) {
      String message = getIntent().getStringExtra("ShowProgress");
      // The extra is removed before the progress is shown, so later resumes do not show the same
      // message again.
      getIntent().removeExtra("ShowProgress");
      showProgress(message, true);
    }
  }

  @Override protected void onDestroy() {
    mEventBus.unregister(this);
    super.onDestroy();
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
    // mActive is set before super.onActivityResult runs and before the result is forwarded to any
    // fragment.
    mActive = true;
    super.onActivityResult(requestCode, resultCode, intent);
    switch (requestCode) {
      case 1:
      case 28:
      case 30:
        // This local variable shadows the fragment field; the payment fragment is looked up by the
        // tag used in showPayPriorityAdFragment.
        Fragment fragment =
            getSupportFragmentManager().findFragmentByTag(AdTypePaymentFragment.class.getName());
        if (fragment != null) {
          fragment.onActivityResult(requestCode, resultCode, intent);
        }
        break;
      case 29:
        // This lookup finds something only while the fragment added by showAndroidPayScreen is
        // still attached.
        Fragment androidPayFragment =
            getSupportFragmentManager().findFragmentByTag(AndroidPayFragment.class.getName());
        if (androidPayFragment != null) {
          androidPayFragment.onActivityResult(requestCode, resultCode, intent);
        }
        break;
      case 31:
        // Result of the add card screen: keep the returned Stripe token for the advert form
        switch (resultCode) {
          case Activity.RESULT_OK:
            // Only RESULT_OK is handled; any other result code from the add-card screen is
            // ignored. Here this.fragment means the field, not the local lookup above.
            mAdvertsCache.getPlaceAdvertForm().setStripeToken(intent.getStringExtra("StripeToken"));
            this.fragment.onActivityResult(requestCode, resultCode, intent);
            break;
        }
        break;
    }
  }

  @Override public void onBackPressed() {
    if (mPayPalPayment != null) {
      // The void call is enqueued and not awaited, so super.onBackPressed runs at once and
      // mPayPalPayment is cleared later from the callback.
      mPayPalApi.voidAuthorization(mPayPalPayment.getProofOfPayment().getTransactionId())
          .enqueue(new Callback<ResponseBody>() {
            @Override public void onResponse(Call<ResponseBody> call,
                Response<ResponseBody> response) {
              mPayPalPayment = null;
            }

            @Override public void onFailure(Call<ResponseBody> call, Throwable t) {
              mPayPalPayment = null;
            }
          });
    }
    super.onBackPressed();
  }

  @Override protected void inflateLayout() {
    setContentView(R.layout.activity_fragment);
  }

  @Override protected boolean showNotificationIcon() {
    return false;
  }

  @Override public void showAddCardScreen() {
    // Request code 31 matches the add-card case in onActivityResult.
    startActivityForResult(new Intent(this, AdPlacementPayments.class), 31);
  }

  @Override public void showChangeNumberScreen() {
    startActivity(VerifySmsActivity.Companion.getInstance(this, 4L));
  }

  @Override public void showAndroidPayScreen(@NonNull WalletFragmentInitParams walletParams,
      double paymentCost) {
    AndroidPayFragment fragment = AndroidPayFragment.getInstance(walletParams, paymentCost);
    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
    // The fragment goes on the back stack, so pressing back returns to the payment fragment. Its
    // tag is what onActivityResult case 29 and payWithAndroidPay look up.
    fragmentTransaction.addToBackStack(AndroidPayFragment.class.getName());
    fragmentTransaction.replace(R.id.content, fragment, AndroidPayFragment.class.getName());
    fragmentTransaction.commit();
  }

  @Override public void setPayPalPayment(@Nullable PaymentConfirmation paymentConfirmation) {
    mPayPalPayment = paymentConfirmation;
  }

  @Override public void payWithAndroidPay(@NonNull MaskedWallet maskedWallet) {
    AndroidPayFragment androidPayFragment = (AndroidPayFragment) getSupportFragmentManager().
        findFragmentByTag(AndroidPayFragment.class.getName());
    if (androidPayFragment != null) {
      // commitNow removes the fragment synchronously before the back stack is popped, so the
      // payment fragment is showing again before it receives the wallet.
      getSupportFragmentManager().beginTransaction().remove(androidPayFragment).commitNow();
      getSupportFragmentManager().popBackStackImmediate();
    }
    AdTypePaymentFragment adTypePaymentFragment =
        (AdTypePaymentFragment) getSupportFragmentManager().
            findFragmentByTag(AdTypePaymentFragment.class.getName());
    if (adTypePaymentFragment != null) {
      adTypePaymentFragment.makeFullWalletRequest(maskedWallet);
    }
  }

  @Override public void inject(ActivityComponent activityComponent) {
    activityComponent.inject(this);
  }

  private void showPayPriorityAdFragment() {
    Intent intent = getIntent();
    // If an extra is missing, the id, cost and flow fall back to -1.
    fragment = AdTypePaymentFragment.getInstance(
        intent.getStringArrayListExtra("UpfrontPaymentMethods"),
        intent.getStringExtra("CreditCardNumber"),
        intent.getStringExtra("CreditCardType"),
        intent.getStringExtra("AdTypeLabel"),
        intent.getLongExtra("AdId", -1), intent.getDoubleExtra("PaymentCost", -1),
        intent.getIntExtra("PaymentFlow", -1)
    );
    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
    fragmentTransaction.replace(R.id.content, fragment, AdTypePaymentFragment.class.getName());
    // commitAllowingStateLoss does not throw if the activity state has already been saved, but the
    // replacement may then be lost if the activity is restored.
    fragmentTransaction.commitAllowingStateLoss();
  }

  @Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(AdActionEvent event) {
    // Only the "place" action closes the screen; every other action is ignored.
    switch (event.getAdAction()) {
      case "place":
        finish();
        break;
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN) public void onNumberVerified(AccountVerifiedEvent event) {
    AdTypePaymentFragment fragment = (AdTypePaymentFragment) getSupportFragmentManager()
        .findFragmentByTag(AdTypePaymentFragment.class.getName());
    if (fragment != null) {
      // The verification is passed to the payment fragment as if it were an activity result with
      // request code 5 and RESULT_OK, using this activity's current intent.
      fragment.onActivityResult(5, Activity.RESULT_OK, getIntent());
    }
  }
}
