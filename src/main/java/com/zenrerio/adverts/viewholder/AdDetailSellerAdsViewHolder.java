/*
 * Shows the advert seller's number of ads and opens that seller's ads from a button. Injection
 * through the component runs first, filling the activity and analytics manager that the click
 * handler uses. The presenter is built last, with the same component, and supplies the count and
 * button text through the two display methods.
 */
package com.zenrerio.adverts.viewholder;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.ads.UserAdsActivity;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.modules.amplitude.AmplitudeManager;
import com.zenrerio.adverts.modules.di.component.FragmentViewHolderComponent;
import com.zenrerio.adverts.presenters.ad.detail.AdDetailSellerAdsPresenter;
import com.zenrerio.adverts.views.AdDetailSellerAdsView;

import javax.inject.Inject;

/**
 * The "more from this seller" row of an advert's detail: the seller's number of active ads and a
 * button that opens the seller's ads.
 */
public class AdDetailSellerAdsViewHolder extends RecyclerView.ViewHolder implements AdDetailSellerAdsView {
    @Inject
    AppCompatActivity activity;
    @Inject
    AmplitudeManager amplitudeManager;

    private final TextView numberOfAdsText;
    private final Button sellerAdsButton;
    private final AdDetailSellerAdsPresenter presenter;

    public AdDetailSellerAdsViewHolder(FragmentViewHolderComponent component, View view, final Advert advert) {
        super(view);
        // Must come before the listener can fire, since the listener reads activity and
        // amplitudeManager, which stay null without injection.
        component.inject(this);
        numberOfAdsText = (TextView) view.findViewById(R.id.text_number_of_ads);
        sellerAdsButton = (Button) view.findViewById(R.id.button_seller_ads);
        sellerAdsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                amplitudeManager.logEvent("viewed_seller_ads");
                // The listener captures the advert passed to the constructor, so the ads opened
                // are always those of that advert's user id.
                activity.startActivity(UserAdsActivity.Companion.getInstance(activity, advert.getUserId(), null, null));
            }
        });
        presenter = new AdDetailSellerAdsPresenter(component, this, advert);
    }

    @Override
    public void displayNumberOfAds(int numberOfAds) {
        // String.valueOf is needed: setText with a bare int is taken as a string resource id.
        numberOfAdsText.setText(String.valueOf(numberOfAds));
    }

    @Override
    public void displaySellerAdsButtonText(String text) {
        sellerAdsButton.setText(text);
    }
}
