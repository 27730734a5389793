/*
 * Keeps a flat mData list in step with a growing list of ads, so RecyclerView can show a header,
 * one card per ad and an optional load-more row. buildData appends only the ads beyond those
 * already shown and then moves, adds or drops the load-more marker, notifying each change. Markers
 * map to their own view types, ads to list or grid cards, and binding an ad card also sends its
 * tracking pixel.
 */
package com.zenrerio.adverts.adapters;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.adapters.recycler.LoadMoreRecyclerAdapter;
import com.zenrerio.adverts.adapters.recycler.search.OnAdClickedListener;
import com.zenrerio.adverts.api.responses.ads.AdvertSR;
import com.zenrerio.adverts.customview.recycler.AdvertsVerticalOnScrollListener;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.analytics.BaseSkupeNetManager;
import com.zenrerio.adverts.modules.component.FragmentAdapterComponent;
import com.zenrerio.adverts.search.SearchResult;
import com.zenrerio.adverts.utils.StringUtils;
import com.zenrerio.adverts.utils.defs.AdapterType;
import com.zenrerio.adverts.utils.defs.SharedPrefsKey;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Shows recently viewed ads after a header item, with an optional load-more item at the end. mData
 * mixes Integer markers (HEADER for the header, LOAD_MORE for load-more) with AdvertSR entries.
 */
public class RecentlyViewedAdsAdapter extends LoadMoreRecyclerAdapter {

    private static final long SLIDE_IN_ANIMATION_DURATION = 300;
    private static final int SLIDE_IN_TRANSLATION_Y = 200;
    @Inject
    SharedPrefsHelper mSharedPrefsHelper;

    @Inject
    BaseSkupeNetManager mSkupeNetManager;
    private FragmentAdapterComponent mComponent;
    private List<AdvertSR> mAdsList;
    private List<Object> mData;
    private OnAdClickedListener mOnAdClickedListener;

    // Ads as Viewed
    private boolean mShowAdsAsViewed;

    /**
     * Only DOWN turns on the slide-in animation in onViewAttachedToWindow. The default of UP shows
     * rows without it.
     */
    private int mScrollDirection = AdvertsVerticalOnScrollListener.ScrollDirection.UP;

    /**
     * 2 selects grid cards and any other value list cards; buildData reloads it from shared
     * preferences, falling back to 2, but only when the ads list is not empty.
     */
    private int mDisplayMode = 1;

    public RecentlyViewedAdsAdapter(FragmentAdapterComponent component, @NonNull final List<AdvertSR> adsList,
                                    OnAdClickedListener onAdClickedListener, boolean showLoadMore, boolean showAdsAsViewed) {
        // Injection must come before buildData, which reads mSharedPrefsHelper.
        component.inject(this);
        mComponent = component;
        mAdsList = adsList;
        mData = new ArrayList<>();
        mOnAdClickedListener = onAdClickedListener;
        // mShowLoadMore is a field inherited from LoadMoreRecyclerAdapter.
        mShowLoadMore = showLoadMore;
        mShowAdsAsViewed = showAdsAsViewed;
        buildData();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        if (viewType == AdapterType.SEARCH_RESULT)
            return new SearchResult(layoutInflater.
                    inflate(R.layout.card_search_result, parent, false), mOnAdClickedListener, 1);
        else if (viewType == AdapterType.SEARCH_RESULT_GRID)
            return new SearchResult(layoutInflater.
                    inflate(R.layout.card_search_result_grid, parent, false), mOnAdClickedListener, 1);
        else
            return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // While the direction is DOWN, each attached row starts 200 px lower and slides up to place
        // over 300 ms.
        switch (mScrollDirection) {
            case AdvertsVerticalOnScrollListener.ScrollDirection.DOWN:

                holder.itemView.setTranslationY(SLIDE_IN_TRANSLATION_Y);
                holder.itemView.animate().translationY(0).setDuration(SLIDE_IN_ANIMATION_DURATION).setInterpolator(new DecelerateInterpolator()).start();
                break;
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        holder.itemView.clearAnimation();
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);

        if (viewType == AdapterType.SEARCH_RESULT || viewType == AdapterType.SEARCH_RESULT_GRID) {
            SearchResult adItem = (SearchResult) holder;
            AdvertSR ad = (AdvertSR) mData.get(position);
            adItem.setDetails(ad);
            adItem.setAdViewed(mShowAdsAsViewed);
            // Runs on every bind, so an ad scrolled off and back into view is tracked again.
            trackToSkupeNet(ad);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public void loadData(boolean showProgress) {
        /**nothing*/
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;

        // Markers are stored as Integer, so the boxed value is itself the view type; an AdvertSR
        // falls through to the display mode.
        if (mData.get(position) instanceof Integer) {
            viewType = (int) mData.get(position);
        } else {
            switch (mDisplayMode) {
                case 2:
                    viewType = AdapterType.SEARCH_RESULT_GRID;
                    break;
                default:
                    viewType = AdapterType.SEARCH_RESULT;
                    break;
            }
        }
        return viewType;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * The new list is treated as an extension of the old one: rows already shown are kept and only
     * entries past the current ad count are appended, so a shorter or reordered list removes or
     * replaces nothing.
     */
    public void setData(@NonNull final List<AdvertSR> adsList) {
        mAdsList = adsList;
        buildData();
    }

    public void setScrollDirection(int scrollDirection) {
        mScrollDirection = scrollDirection;
    }

    /**
     * An empty ads list leaves mData untouched, so no header appears until at least one ad exists.
     */
    private void buildData() {
        if (!mAdsList.isEmpty()) {
            mDisplayMode = mSharedPrefsHelper.getIntPreference(SharedPrefsKey.SEARCH_RESULTS_DISPLAY_MODE, 2);

            // The header goes in first so mData is never empty when its last element is read
            // below.
            if (mData.isEmpty()) {
                mData.add(AdapterType.HEADER);
                notifyItemInserted(0);
            }

            int loadMoreCount = mData.get(mData.size() - 1).equals(AdapterType.LOAD_MORE) ? 1 : 0;

            // The start index equals the ads already present: mData size minus the header and any
            // trailing load-more. Example: with [HEADER, a0, a1, LOAD_MORE] and four ads, it
            // starts at 4 - 1 - 1 = 2 and appends a2 and a3.
            for (int index = mData.size() - 1 - loadMoreCount; index < mAdsList.size(); index++) {
                mData.add(mAdsList.get(index));
                notifyItemInserted(mData.size() - 1);
            }

            // After that append the marker sits mid-list, as in [HEADER, a0, a1, LOAD_MORE, a2,
            // a3], where it is found at 3.
            int oldLoadMorePos = mData.indexOf(AdapterType.LOAD_MORE);

            if (oldLoadMorePos >= 0) {

                if (mShowLoadMore) {
                    // Removing and re-adding gives [HEADER, a0, a1, a2, a3, LOAD_MORE], reported
                    // as notifyItemMoved(3, 5).
                    mData.remove(oldLoadMorePos);
                    mData.add(AdapterType.LOAD_MORE);
                    notifyItemMoved(oldLoadMorePos, mData.size() - 1);
                } else {
                    mData.remove(oldLoadMorePos);
                    notifyItemRemoved(oldLoadMorePos);
                }

            } else {
                if (mShowLoadMore) {
                    mData.add(AdapterType.LOAD_MORE);
                    notifyItemInserted(mData.size() - 1);
                }
            }
        }
    }

    private void trackToSkupeNet(AdvertSR AdvertSR) {
        // Each bound ad must carry additional data, since it is dereferenced without a check.
        String trackingPixel = AdvertSR.getAdditionalData().getTrackingPixel();

        // The pixel is sent only when StringUtils.isNotNull accepts it.
        if (StringUtils.isNotNull(trackingPixel)) {
            mSkupeNetManager.trackPixel(trackingPixel, true);
        }
    }
}
