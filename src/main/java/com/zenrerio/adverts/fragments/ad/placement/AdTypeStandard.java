/*
 * Shows three placement tiers, Basic, Priority and Premium, and turns a tap into placing the ad, a
 * confirm-deduction dialog, or the upfront payment screen. getInstance puts the upsell options
 * into the fragment arguments. onCreateView inflates the layout and hands it to setupView.
 * onActivityCreated tags the page and subscribes throttled click handlers that pick the tier and
 * compare its cost with the profile's account balance. The dialogs carry request codes 10, 11 and
 * 12, which onPositiveButtonClicked maps back to a priority string before calling placeAd.
 */
package com.zenrerio.adverts.fragments.ad.placement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.account.PrivateProfile;
import com.zenrerio.adverts.api.responses.ads.AdTypeUpsellOptions;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.utils.extensions.StringExtensionsKt;

public class AdTypeStandard extends AdTypeBaseFragment {

  /**
   * Creates the fragment with the options under the key "AdTypeUpsellOptions"; the options must be
   * Parcelable to survive fragment recreation.
   */
  public static AdTypeStandard getInstance(AdTypeUpsellOptions adTypeUpsellOptions) {

    AdTypeStandard fragment = new AdTypeStandard();
    Bundle args = new Bundle();
    args.putParcelable("AdTypeUpsellOptions", adTypeUpsellOptions);
    fragment.setArguments(args);
    return fragment;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // The view returned by super is ignored; only this layout is shown.
    super.onCreateView(inflater, container, savedInstanceState);
    // attachToRoot is false because the fragment manager attaches the returned view to the
    // container itself.
    View view = inflater.inflate(R.layout.ad_type_standard, container, false);
    setupView(view);

    return view;
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Tags the page view each time onActivityCreated runs, so a recreated fragment records it
    // again.
    String pagename = getString(R.string.page_view_ad_type_selection_no_success_fee);
    xitiManager.tagPage(xitiManager.getXitiTagBuilder(pagename).levelTwoSite(LevelTwoSite.AD_PLACEMENT).pageType(PageType.AD_PLACEMENT));

    // Basic records its priority and tracking event at tap time, before any dialog, unlike the
    // other two tiers.
    mButtonHelper.throttleClicks(mBasicAd).subscribe(v -> {
      mPlaceAdvertForm.setPriority("free");
      trackEventSelectedAdType("free");
      mSelectedAdType = mAdTypeUpsellOptions.getBasic();
      mSelectedAdTypeLabel = "Basic";
      double price = mSelectedAdType.getCost();
      String formattedPrice = StringExtensionsKt.removeZeroDecimals(String.valueOf(price));
      // A cost under 1, for example 0.0 or 0.5, places the ad at once with no dialog; for a cost
      // of 5.0 with a balance of 3.0 the user goes to showUpfrontPaymentScreen("free", 5.0).
      if (price < 1) placeAd();
      else if (mProfileManager.getPrivateProfile().getAccountBalance() >= price) {
        // Enough funds in acount balance for cheapest option - make the user aware that this is where these funds will be taken by
        showDialog(
            getString(R.string.title_basic_ad_selected),
            "€" + formattedPrice + " " + getString(R.string.text_credit_deducted),
            getString(R.string.button_ok),
            getString(R.string.button_cancel),
            this,
            10);
      } else showUpfrontPaymentScreen("free", price);
    });

    // Unlike Basic there is no shortcut below 1, so a cost of 0.0 with a balance of 0.0 passes the
    // >= check and still shows the dialog.
    mButtonHelper.throttleClicks(mPriorityAd).subscribe(v -> {
      PrivateProfile privateProfile = mProfileManager.getPrivateProfile();
      mSelectedAdTypeLabel = "Priority";
      mSelectedAdType = mAdTypeUpsellOptions.getPriority();
      double price = mSelectedAdType.getCost();
      String formattedPrice = StringExtensionsKt.removeZeroDecimals(String.valueOf(price));
      // Equality counts as enough, so a balance of exactly 12.0 against a cost of 12.0 shows the
      // deduction dialog rather than the payment screen.
      if (privateProfile.getAccountBalance() >= price) {
        // Enough funds in acount balance for option selected - make the user aware that this is where these funds will be taken by
        showDialog(
            getString(R.string.title_priority_ad_selected),
            "€" + formattedPrice + " " + getString(R.string.text_credit_deducted),
            getString(R.string.button_ok),
            getString(R.string.button_cancel),
            this,
            12);
      } else showUpfrontPaymentScreen("priority", price);
    });

    mButtonHelper.throttleClicks(mPremiumAd).subscribe(v -> {
      PrivateProfile privateProfile = mProfileManager.getPrivateProfile();
      mSelectedAdType = mAdTypeUpsellOptions.getPremium();
      mSelectedAdTypeLabel = "Premium";
      double price = mSelectedAdType.getCost();
      String formattedPrice = StringExtensionsKt.removeZeroDecimals(String.valueOf(price));
      if (privateProfile.getAccountBalance() >= price) {
        // Enough funds in acount balance for option selected - make the user aware that this is where these funds will be taken by
        showDialog(
            getString(R.string.title_premium_ad_selected),
            "€" + formattedPrice + " " + getString(R.string.text_credit_deducted),
            getString(R.string.button_ok),
            getString(R.string.button_cancel),
            this,
            11);
      } else showUpfrontPaymentScreen("premium", price);
    });
  }

  /**
   * Code 12 maps to "priority" and 11 to "premium"; code 10 from Basic, or any other code, takes
   * the default branch, which records "free" again even though the tap already recorded it.
   */
  @Override public void onPositiveButtonClicked(int requestCode) {
    switch (requestCode) {
      case 12:
        trackEventSelectedAdType("priority");
        mPlaceAdvertForm.setPriority("priority");
        break;
      case 11:
        trackEventSelectedAdType("premium");
        mPlaceAdvertForm.setPriority("premium");
        break;
      default:
        trackEventSelectedAdType("free");
        mPlaceAdvertForm.setPriority("free");
        break;
    }
    // Runs for every confirmed dialog, after the form's priority has been set by the switch.
    placeAd();
  }

  /**
   * Passes this fragment to the component so its dependency fields get filled; mButtonHelper,
   * xitiManager and mProfileManager stay null until this has run, and onActivityCreated uses all
   * three.
   */
  @Override public void inject(FragmentComponent fragmentComponent) {
    fragmentComponent.inject(this);
  }
}
