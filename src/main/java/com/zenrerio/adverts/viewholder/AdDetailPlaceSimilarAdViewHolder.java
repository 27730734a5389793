/*
 * Shows a row inviting the user to place a similar advert, and reports taps on it. The constructor
 * stores the callback, fills the analytics field through the Dagger component, binds the row, and
 * then styles the row's left text. A tap records an analytics event and then asks the callback to
 * start placing the ad.
 */
package com.zenrerio.adverts.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.callbacks.ad.AdDetailPlaceSimilarAdCallback;
import com.zenrerio.adverts.customview.buttons.InfoButtonRow;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.di.component.FragmentViewHolderComponent;

import javax.inject.Inject;

public class AdDetailPlaceSimilarAdViewHolder extends RecyclerView.ViewHolder {
    private AdDetailPlaceSimilarAdCallback mCallback;

    @BindView(R.id.row_place_similar_ad) InfoButtonRow mPlaceSimilarAdRow;

    @Inject AnalyticsManager mAnalyticsManager;

    public AdDetailPlaceSimilarAdViewHolder(FragmentViewHolderComponent component, View view, AdDetailPlaceSimilarAdCallback callback) {
        super(view);
        mCallback = callback;
        // Injection happens in the constructor, before any click can arrive, so mAnalyticsManager
        // is already set whenever sellSimilarAd runs.
        component.inject(this);
        ButterKnife.bind(this, view);
        // Styling must follow ButterKnife.bind, because mPlaceSimilarAdRow is null until then.
        mPlaceSimilarAdRow.setLeftTextSize(16.0F);
        mPlaceSimilarAdRow.setLeftTextColor(R.color.secondary_text_color);
    }

    @OnClick(R.id.row_place_similar_ad)
    public void sellSimilarAd() {
        // The event is logged before the callback runs. The first three arguments are string
        // resource ids and 0L is the numeric value sent with the event.
        mAnalyticsManager.trackEvent(R.string.event_place_similar_ad, R.string.action_button, R.string.label_place_similar_ad, 0L);
        mCallback.placeSimilarAd();
    }
}
