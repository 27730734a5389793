/*
 * Lets the user choose among three ad types, basic, priority and premium, and places the ad once
 * one is confirmed. Clicks on each button are throttled and open a confirmation dialog that shows
 * that type's cost in euro. The dialog carries a request code (10, 12 or 11), which
 * onPositiveButtonClicked maps back to a priority value on the form. The upsell options travel in
 * the fragment arguments, while the buttons, options, form and placeAd are inherited from
 * AdTypeBaseFragment.
 */
package com.zenrerio.adverts.fragments.ad.placement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.ads.AdTypeUpsellOptions;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.utils.extensions.StringExtensionsKt;

public class MerchantAdTypeFragment extends AdTypeBaseFragment {

    /**
     * The options go into the argument Bundle under "AdTypeUpsellOptions" so that they survive the
     * system recreating the fragment; whatever reads them back must use the same key.
     */
    public static MerchantAdTypeFragment getInstance(AdTypeUpsellOptions adTypeUpsellOptions) {
        MerchantAdTypeFragment fragment = new MerchantAdTypeFragment();
        Bundle bundle = new Bundle();

        bundle.putParcelable("AdTypeUpsellOptions", adTypeUpsellOptions);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_merchant_ad_type, container, false);

        setupView(view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        String pageTitle = getString(R.string.page_view_ad_type_selection_merchant);

        xitiManager.tagPage(xitiManager
                .getXitiTagBuilder(pageTitle)
                .levelTwoSite(LevelTwoSite.AD_PLACEMENT)
                .pageType(PageType.AD_PLACEMENT));

        // The cost is read when the click happens, not at setup. The message is the euro sign, the
        // cost, a space and the listing-fee text, and request code 10 marks the basic choice.
        mButtonHelper.throttleClicks(mBasicAd).subscribe(e -> {
            String cost = StringExtensionsKt.removeZeroDecimals(String.valueOf(mAdTypeUpsellOptions.getBasic().getCost()));
            showDialog(getString(R.string.title_basic_ad_selected), "\u20ac" + cost + " " + getString(R.string.text_listing_fee), getString(R.string.button_confirm), getString(R.string.button_cancel), this, 10);
        });

        // Priority uses request code 12 and premium uses 11, which is not button order; the
        // numbers only have to match the branches in onPositiveButtonClicked.
        mButtonHelper.throttleClicks(mPriorityAd).subscribe(e -> {
            String cost = StringExtensionsKt.removeZeroDecimals(String.valueOf(mAdTypeUpsellOptions.getPriority().getCost()));
            showDialog(getString(R.string.title_priority_ad_selected), "\u20ac" + cost + " " + getString(R.string.text_listing_fee), getString(R.string.button_confirm), getString(R.string.button_cancel), this, 12);
        });

        mButtonHelper.throttleClicks(mPremiumAd).subscribe(e -> {
            String cost = StringExtensionsKt.removeZeroDecimals(String.valueOf(mAdTypeUpsellOptions.getPremium().getCost()));
            showDialog(getString(R.string.title_premium_ad_selected), "\u20ac" + cost + " " + getString(R.string.text_listing_fee), getString(R.string.button_confirm), getString(R.string.button_cancel), this, 11);
        });
    }

    // Request codes: 10 = basic, 12 = priority, 11 = premium (as passed to showDialog above)
    @Override
    public void onPositiveButtonClicked(int requestCode) {
        // Basic is written to the form and tracked as "free". Any code other than 10, 11 or 12
        // falls through, and nothing is set or placed. In every branch the priority is set before
        // placeAd, so the form carries it when the ad is placed.
        if (requestCode == 10) {
            mPlaceAdvertForm.setPriority("free");
            trackEventSelectedAdType("free");
            placeAd();
        } else if (requestCode == 12) {
            mPlaceAdvertForm.setPriority("priority");
            trackEventSelectedAdType("priority");
            placeAd();
        } else if (requestCode == 11) {
            mPlaceAdvertForm.setPriority("premium");
            trackEventSelectedAdType("premium");
            placeAd();
        }
    }

    /**
     * Hands this fragment back to the component, so the overload for this concrete type is chosen
     * and its injector fills the fields.
     */
    @Override
    public void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }
}
