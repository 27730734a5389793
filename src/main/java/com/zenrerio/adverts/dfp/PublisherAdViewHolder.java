/*
 * Shows a publisher ad in a list row, with a placeholder view kept visible until a real ad is
 * shown. The Advert constructor builds a medium-rectangle ad view, starts the detail presenter's
 * load and sizes the row at once. The DfpTargetInfo constructor only stores the callback and a
 * search presenter, so on that path setAdView must run before loadAd or setAdListener, because
 * both dereference mAdView. The holder is handed to each presenter as its view, and it passes load
 * results on to the optional PublisherAdViewCallback.
 */
package com.zenrerio.adverts.dfp;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.customview.AdUnitPlaceholderView;
import com.zenrerio.adverts.models.DfpTargetInfo;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.utils.DfpUtils;
import com.zenrerio.adverts.views.AdDetailDfpAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import javax.inject.Inject;

public class PublisherAdViewHolder extends RecyclerView.ViewHolder
        implements SearchDfpAdViewModule, AdDetailDfpAdView {

    @BindView(R.id.ad_view_holder)
    ViewGroup mAdViewHolder;

    @Inject
    DfpUtils mDfpUtils;

    /**
     * Sized to match the ad in setAdView and added to the container only once there.
     */
    private AdUnitPlaceholderView mPlaceholderView;
    private PublisherAdView mAdView;
    private AdDetailDfpAdPresenter mAdPresenter;
    private SearchDfpAdPresenter mSearchPresenter;
    private PublisherAdViewCallback mCallback;
    /**
     * Written only through setHasAdLoadedSuccessfully; updatePlaceHolderVisibility reads it to
     * choose VISIBLE or INVISIBLE.
     */
    private boolean mHasAdLoadedSuccessfully;

    /**
     * Shared setup: ButterKnife binds mAdViewHolder and the placeholder is created before either
     * public constructor continues.
     */
    private PublisherAdViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        initPlaceHolderView(itemView.getContext());
    }

    public PublisherAdViewHolder(View itemView,
                                 FragmentComponent parentComponent,
                                 Advert advert) {
        this(itemView);
        // Injection comes before the presenter is built, so mDfpUtils is already set if the load
        // request it starts leads into loadAd.
        parentComponent.fragmentAdapterComponent()
                .fragmentViewHolderComponent()
                .inject(this);
        mAdPresenter = new AdDetailDfpAdPresenter(this, parentComponent, advert);

        if (mAdView == null) {
            mAdView = new PublisherAdView(itemView.getContext());
            mAdView.setAdSizes(AdSize.MEDIUM_RECTANGLE);
            mAdView.setAdUnitId(itemView.getContext().getResources().getString(R.string.dfp_ad_details));
            // The request starts before setAdView sizes the row and attaches this view to the
            // container.
            mAdPresenter.startLoadAdRequest();
        }
        setAdView(mAdView);
        // Leaves the placeholder visible; mCallback is null on this path, so no failure is
        // reported.
        showAd(false);
    }

    public PublisherAdViewHolder(View itemView,
                                 FragmentComponent parentComponent,
                                 DfpTargetInfo dfpTargetInfo,
                                 PublisherAdViewCallback callback) {
        this(itemView);
        parentComponent.fragmentAdapterComponent()
                .fragmentViewHolderComponent()
                .inject(this);
        // No ad view is created here; mSearchPresenter exists only on this path.
        mCallback = callback;
        mSearchPresenter = new SearchDfpAdPresenter(this, parentComponent, dfpTargetInfo);
    }



    private void initPlaceHolderView(Context context) {
        mPlaceholderView = new AdUnitPlaceholderView(context);
    }

    public PublisherAdView getAdView() {
        return mAdView;
    }

    @Override
    public void setAdListener(AdListener adListener) {
        mAdView.setAdListener(adListener);
    }

    @Override
    public void loadAd(PublisherAdRequest request) {
        // On devices that DfpUtils flags, the request is skipped and the placeholder keeps
        // whatever visibility it had.
        if (!mDfpUtils.isCrashyDevice()) {
            mPlaceholderView.setVisibility(View.VISIBLE);
            mAdView.loadAd(request);
        }
    }

    @Override
    public void showAd(boolean showAd) {
        if (showAd) {
            // Show the ad view.
            mAdViewHolder.setVisibility(View.VISIBLE);

            ViewGroup.LayoutParams params = mAdViewHolder.getLayoutParams();
            // WRAP_CONTENT replaces whatever height the container had, so it fits the loaded ad.
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mAdViewHolder.setLayoutParams(params);

            // Hide the fake ad since we will be showing the real one.
            mPlaceholderView.setVisibility(View.GONE);
        } else {
            // A hidden ad counts as a failure: the callback is told, and the placeholder returns,
            // but the container's own visibility is left unchanged.
            if (mCallback != null)
                mCallback.onAdFailedToLoad();
            mPlaceholderView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdLoaded() {
        // Reports the ad unit id, and nothing at all while no ad view has been set.
        if (mCallback != null && mAdView != null)
            mCallback.onAdLoaded(mAdView.getAdUnitId());
    }

    @Override
    public void onAdFailedToLoad() {

    }

    @Override
    public void setAdPadding(int left, int top, int right, int bottom) {
        mAdViewHolder.setPadding(left, top, right, bottom);
    }

    public void setAdView(PublisherAdView adView) {
        Resources resources = itemView.getResources();
        // Density converts the ad size from dp to pixels; for example, a 250 dp medium rectangle
        // at density 2.0 gives 500 px, and the row is 500 plus gallery_vertical_space.
        float pxDiff = resources.getDisplayMetrics().density;
        int height = Math.round(adView.getAdSize().getHeight() * pxDiff);
        int spaceHeight = (int) resources.getDimension(R.dimen.gallery_vertical_space);
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT,
                spaceHeight + height);
        itemView.setLayoutParams(params);
        // Must be assigned before attachAdView, which reads mAdView.
        mAdView = adView;

        attachAdView();

        int width = Math.round(adView.getAdSize().getWidth() * pxDiff);

        // Set up the FAKE ADVERT
        mPlaceholderView.setSize(width, height);

        // Added after the ad view, so it is drawn over it; later calls only resize it.
        if (mPlaceholderView.getParent() == null) {
            mAdViewHolder.addView(mPlaceholderView);
        }

        updatePlaceHolderVisibility();
    }

    public void updateDfpTargetInfo(@NonNull DfpTargetInfo dfpTargetInfo) {
        // Works only on the search path; holders built with an Advert have no search presenter.
        mSearchPresenter.setDfpTargetInfo(dfpTargetInfo);
    }

    public void setHasAdLoadedSuccessfully(boolean hasAdLoadedSuccessfully) {
        mHasAdLoadedSuccessfully = hasAdLoadedSuccessfully;
    }

    public void loadAdView() {
        mSearchPresenter.startLoadAdRequest();
    }

    public void attachAdView() {
        // Skipping a view that already has a parent keeps addView from throwing while the view
        // still sits in this or another container.
        if (mAdView != null && mAdView.getParent() == null) {
            mAdViewHolder.addView(mAdView);
            updatePlaceHolderVisibility();
        }
    }

    public void removeAdView() {
        // Detaches the ad view so a later attachAdView can add the same view again; the
        // placeholder stays in place.
        mAdViewHolder.removeView(mAdView);
    }

    private void updatePlaceHolderVisibility() {
        // INVISIBLE, unlike GONE in showAd, keeps the placeholder's space in the layout.
        if (!mHasAdLoadedSuccessfully)
            mPlaceholderView.setVisibility(View.VISIBLE);
        else
            mPlaceholderView.setVisibility(View.INVISIBLE);
    }
}
