/*
 * Builds one horizontal carousel of ads for the discover screen from a DiscoverAdResponse. The
 * constructor inflates the layout, binds its views and injects the analytics manager. It then
 * fills a horizontal RecyclerView with an adapter fed the response's ads, the set of already
 * viewed ad ids and an analytics label. Taps on the more button or caret go through showMore,
 * which logs an event and passes the response to the listener if one was set.
 */
package com.zenrerio.adverts.customview.discover;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.adapters.accessories.SimpleSpacingItemDecoration;
import com.zenrerio.adverts.adapters.recycler.discover.DiscoverAdAdapter;
import com.zenrerio.adverts.api.responses.discover.DiscoverAdResponse;
import com.zenrerio.adverts.customview.recycler.AdvertsHorizontalScrollListener;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;

import java.util.HashSet;

import javax.inject.Inject;

public class DiscoverAdSection extends LinearLayout {

    private static final String NEARBY_ANALYTICS = "Nearby";
    private ActivityComponent mComponent;
    private DiscoverAdResponse mDiscoverAdResponse;
    private DiscoverAdSectionListener mDiscoverAdSectionListener;
    private DiscoverAdAdapter mAdapter;

    @Inject AnalyticsManager mAnalyticsManager;

    @BindView(R.id.text_section_title) TextView mTitleText;

    @BindView(R.id.button_more) TextView mMoreButton;

    @BindView(R.id.list_discover_ads) RecyclerView mDiscoverAdsList;

    @BindView(R.id.view_more_caret) ImageView mViewMoreCaret;

    public DiscoverAdSection(Context context, ActivityComponent component, DiscoverAdResponse discoverAdResponse, @NonNull HashSet<Long> viewedAds) {
        super(context);
        mComponent = component;
        mDiscoverAdResponse = discoverAdResponse;
        String title = discoverAdResponse.getTitle();

        View v = LayoutInflater.from(context).inflate(R.layout.discover_ad_section, this, true);
        // Binding and injection come before the list setup and title below, which read the bound
        // fields; showMore later relies on the injected analytics manager.
        ButterKnife.bind(this, v);
        component.inject(this);

        //set up adslist
        //if location carousel its nearby for analytics
        String analyticsTitle = discoverAdResponse.isLocationCarousel() ? NEARBY_ANALYTICS : title;
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mAdapter = new DiscoverAdAdapter(mComponent);
        // The adapter gets the label "Nearby" for location carousels and the plain title
        // otherwise, the same rule showMore applies, so the list and the more tap report under the
        // same label.
        mAdapter.supplyData(discoverAdResponse.getAds(), viewedAds, analyticsTitle);

        mDiscoverAdsList.setLayoutManager(layoutManager);
        mDiscoverAdsList.addOnScrollListener(new AdvertsHorizontalScrollListener() {
            @Override public void onScrolled(int dx, int dy, int scroll) {
                // Only the direction value from the scroll listener is forwarded to the adapter;
                // stopping a scroll does nothing.
                mAdapter.setScrollDirection(scroll);
            }

            @Override public void onStopScrolling(int dx, int dy) {}
        });
        mDiscoverAdsList.setAdapter(mAdapter);
        mDiscoverAdsList.addItemDecoration(new SimpleSpacingItemDecoration(getResources().getDimensionPixelOffset(R.dimen.discover_screen_horizontal_margin),
                getResources().getDimensionPixelOffset(R.dimen.discover_ad_element_spacing), false, false));

        //set section title
        mTitleText.setText(title);

        //check if view more btn should be shown or not
        if (!discoverAdResponse.hasViewMore()) {
            // Both controls call showMore, so they are hidden together when the response has no
            // view-more.
            mMoreButton.setVisibility(GONE);
            mViewMoreCaret.setVisibility(GONE);
        }
    }

    @OnClick({R.id.button_more, R.id.view_more_caret})
    public void showMore() {
        String title = mDiscoverAdResponse.isLocationCarousel() ? NEARBY_ANALYTICS : mDiscoverAdResponse.getTitle();
        mAnalyticsManager.trackEvent(R.string.event_discovery, R.string.action_tap_more, title, 0L);
        // With no listener set, the tap is still logged but leads nowhere.
        if (mDiscoverAdSectionListener != null) {
            mDiscoverAdSectionListener.onViewMoreClicked(mDiscoverAdResponse);
        }
    }

    public void setDiscoverSectionListener(@Nullable DiscoverAdSectionListener discoverSectionListener) {
        mDiscoverAdSectionListener = discoverSectionListener;
    }

    public void setTopMargin(int topMargin) {
        // Needs layout params already set, as they are once the section is added to a parent with
        // margin params; with none this throws a NullPointerException, and other param types fail
        // the cast.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
        layoutParams.topMargin = topMargin;

        // Setting the params back is what makes the new margin take effect in the next layout.
        setLayoutParams(layoutParams);
    }

    public void notifyAdViewed(long adId) {
        mAdapter.notifyAdViewed(adId);
    }

    public interface DiscoverAdSectionListener {
        void onViewMoreClicked(DiscoverAdResponse discoverAdResponse);
    }
}
