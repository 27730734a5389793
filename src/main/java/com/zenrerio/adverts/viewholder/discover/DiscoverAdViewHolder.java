/*
 * Shows one discover ad in a RecyclerView row and reports taps on it. The constructor binds the
 * row's views, then fills the EventBus, Picasso and AnalyticsManager fields from the activity
 * component. supplyData stores the ad and its section title, loads the image and sets the price
 * and title text. onAdClicked later reads those stored values to log an analytics event and post a
 * DiscoverAdClickedEvent, so a tap before supplyData sends nulls. setAdViewed only swaps the row
 * background.
 */
package com.zenrerio.adverts.viewholder.discover;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.ads.AdvertSR;
import com.zenrerio.adverts.event.bus.ad.DiscoverAdClickedEvent;
import com.zenrerio.adverts.helpers.SearchResultTextHelper;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;
import com.zenrerio.adverts.utils.StringUtils;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class DiscoverAdViewHolder extends RecyclerView.ViewHolder {

    @Inject
    EventBus mEventBus;

    @Inject
    Picasso mPicasso;

    @Inject
    AnalyticsManager mAnalyticsManager;

    /**
     * Replaced on each supplyData call, so a recycled holder reports the ad it currently shows.
     */
    private AdvertSR mDiscoverAd;
    private SearchResultTextHelper mSearchResultTextHelper;
    private String mSectionTitle;
    @BindView(R.id.holder_discover_ad)
    ViewGroup mContentHolder;
    @BindView(R.id.image_discover_ad)
    ImageView mAdImage;
    @BindView(R.id.text_price)
    TextView mPriceText;
    @BindView(com.zenrerio.adverts.cars.R.id.text_ad_title)
    TextView mTitleText;

    public DiscoverAdViewHolder(ActivityComponent component, View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);

        component.inject(this);
    }

    @OnClick(R.id.holder_discover_ad)
    public void onAdClicked() {
        mAnalyticsManager.trackEvent(R.string.event_discovery,
                R.string.action_tap_ad, mSectionTitle, 0L);

        mEventBus.post(new DiscoverAdClickedEvent(mDiscoverAd));
    }

    /**
     * Populates the supplied discover ad into the UI
     *
     * @param discoverAd   The ad to display
     * @param sectionTitle The section title
     */
    public void supplyData(@NonNull AdvertSR discoverAd, String sectionTitle) {
        mDiscoverAd = discoverAd;
        mSectionTitle = sectionTitle;

        mSearchResultTextHelper = new SearchResultTextHelper(discoverAd);

        // With a URL, Picasso fetches it and falls back to the placeholder drawable on error.
        // Without one, the placeholder is loaded directly, so the view gets a fresh image instead
        // of keeping the previous row's.
        if(StringUtils.isNotNull(discoverAd.getImageUrl())) {
            mPicasso.load(discoverAd.getImageUrl())
                    .resizeDimen(R.dimen.discover_ad_image_width, R.dimen.discover_ad_image_height)
                    .centerCrop()
                    .error(R.drawable.icon_empty_buy_now_main)
                    .into(mAdImage);
        } else {
            // Both branches resize to the same dimens before centerCrop, which Picasso requires,
            // so the placeholder and the photo fill the same box.
            mPicasso.load(R.drawable.icon_empty_buy_now_main)
                    .resizeDimen(R.dimen.discover_ad_image_width, R.dimen.discover_ad_image_height)
                    .centerCrop()
                    .into(mAdImage);
        }

        mPriceText.setText(mSearchResultTextHelper.getPriceLabel());


        mTitleText.setText(discoverAd.getTitle());

    }

    public void setAdViewed(boolean viewed) {
        // Both branches set a background, so a recycled row never keeps the viewed state of the ad
        // it showed before.
        mContentHolder.setBackgroundResource(viewed ? R.drawable.search_result_bg_viewed :
                R.drawable.search_result_bg);
    }
}
