/*
 * Shows a card-entry screen by adding an AdvertsStripeFragment. Through the fragment's listener
 * callback, it returns a card-number string, the card type and the Stripe token id to the starting
 * activity and then closes. It also listens on the EventBus, registered in onCreate and
 * unregistered in onDestroy, and closes when an ad action of "place" arrives.
 */
package com.zenrerio.adverts.activities.ad.placement;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.base.AdvertsBaseActivity;
import com.zenrerio.adverts.event.bus.ad.AdActionEvent;
import com.zenrerio.adverts.fragments.payment.AdvertsStripeFragment;
import com.zenrerio.adverts.models.PkCardNumber;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;
import com.stripe.android.model.Token;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdPlacementPayments extends AdvertsBaseActivity
    implements AdvertsStripeFragment.StripeFragmentListener {

  @Inject EventBus mEventBus;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setUpToolbar();
    mEventBus.register(this);

    mAdvertsCache.getPlaceAdvertForm();

    // The fragment is added only on a first launch. After recreation the fragment manager restores
    // the existing fragment, so adding another would stack a second copy.
    if (savedInstanceState == null) {
      AdvertsStripeFragment stripeFragment = new AdvertsStripeFragment();

      FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
      fragmentTransaction.add(R.id.content, stripeFragment);
      fragmentTransaction.commit();
    }

    mAnalyticsManager.trackScreen(R.string.page_view_pay_for_ad);
  }

  @Override
  protected void onDestroy() {
    mEventBus.unregister(this);
    super.onDestroy();
  }

  @Override
  protected void inflateLayout() {
    setContentView(R.layout.activity_fragment);
  }

  @Override
  protected boolean showNotificationIcon() {
    return false;
  }

  /**
   * The caller must read the exact keys CreditCardNumber, CreditCardType and StripeToken from the
   * RESULT_OK intent.
   */
  @Override
  public void onCardAdded(PkCardNumber card, Token stripeToken) {
    Intent intentData = new Intent();

    intentData.putExtra("CreditCardNumber", card.getObfuscatedCardNumber());
    intentData.putExtra("CreditCardType", card.cardType());
    intentData.putExtra("StripeToken", stripeToken.getId());

    setResult(RESULT_OK, intentData);

    finish();
  }

  /**
   * MAIN thread mode makes EventBus deliver on the UI thread, so finish() runs there. Actions
   * other than place are ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(AdActionEvent adActionEvent) {
    switch (adActionEvent.getAdAction()) {
      case "place":
        finish();
        break;
      default:
        break;
    }
  }

  @Override
  public void inject(ActivityComponent activityComponent) {
    activityComponent.inject(this);
  }

  @Override
  public void onDetached() {}
}
