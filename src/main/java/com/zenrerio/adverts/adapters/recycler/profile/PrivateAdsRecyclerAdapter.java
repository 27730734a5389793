/*
 * Flattens a list of AdvertSR ads into mData, the row list the RecyclerView shows: an Integer
 * HEADER marker, then one AdvertSR per ad, then an optional Integer LOAD_MORE marker.
 * getItemViewType returns a marker's own value as its view type and maps each ad to the list or
 * grid card type by mDisplayMode. Ad rows are created and bound here, and marker rows by
 * LoadMoreRecyclerAdapter. loadData copies only the ads not yet in mData, so growing the list
 * through setData and calling loadData again appends rows with insert notifications rather than
 * rebuilding. clearData empties both the ad list and mData.
 */
package com.zenrerio.adverts.adapters.recycler.profile;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.adapters.recycler.LoadMoreRecyclerAdapter;
import com.zenrerio.adverts.adapters.recycler.search.OnAdClickedListener;
import com.zenrerio.adverts.api.responses.ads.AdvertSR;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.component.FragmentAdapterComponent;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;
import com.zenrerio.adverts.search.SearchResult;
import com.zenrerio.adverts.utils.defs.AdapterType;
import com.zenrerio.adverts.utils.defs.SharedPrefsKey;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PrivateAdsRecyclerAdapter extends LoadMoreRecyclerAdapter {

    private static final int SLIDE_IN_TRANSLATION_Y = 200;
    private static final long SLIDE_IN_ANIMATION_DURATION = 300L;

    @Inject SharedPrefsHelper mSharedPrefsHelper;

    /**
     * Source ads, held by reference and not copied, so clearData empties the caller's list object.
     */
    private List<AdvertSR> mAdsList;
    private OnAdClickedListener mOnAdClickedListener;
    /**
     * Rows in display order, mixing Integer markers and AdvertSR ads; its indices are the adapter
     * positions.
     */
    private List<Object> mData;
    /**
     * Starts at 1, which getItemViewType treats as the list type; only loadData changes it.
     */
    private int mDisplayMode = 1;
    /**
     * When true, loadData re-reads the stored mode on each call and uses 2 (grid) if none is
     * stored; when false every ad row uses the list card.
     */
    private boolean mUseDisplayModePreference;

    public PrivateAdsRecyclerAdapter(FragmentAdapterComponent fragmentAdapterComponent,
            @NonNull List<AdvertSR> adsList,
            OnAdClickedListener listener, boolean useDisplayModePreference) {
        // Injection must come before loadData, because loadData reads mSharedPrefsHelper when the
        // preference flag is set.
        fragmentAdapterComponent.inject(this);
        mAdsList = adsList;
        mOnAdClickedListener = listener;
        mUseDisplayModePreference = useDisplayModePreference;
        mData = new ArrayList<>();
        loadData(false);
    }

    public PrivateAdsRecyclerAdapter(FragmentAdapterComponent fragmentAdapterComponent,
            @NonNull List<AdvertSR> adsList,
            OnAdClickedListener listener, boolean showLoadMore,
            boolean useDisplayModePreference) {
        fragmentAdapterComponent.inject(this);
        mAdsList = adsList;
        mOnAdClickedListener = listener;
        mUseDisplayModePreference = useDisplayModePreference;
        // Set before the first loadData so the LOAD_MORE row is added on the first pass.
        mShowLoadMore = showLoadMore;
        mData = new ArrayList<>();
        loadData(false);
    }

    public PrivateAdsRecyclerAdapter(ActivityComponent activityComponent,
            @NonNull List<AdvertSR> adsList,
            OnAdClickedListener listener,
            boolean useDisplayModePreference) {
        // Same setup as the fragment constructors, but injected through the activity component.
        activityComponent.inject(this);
        mAdsList = adsList;
        mOnAdClickedListener = listener;
        mUseDisplayModePreference = useDisplayModePreference;
        mData = new ArrayList<>();
        loadData(false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder;
        // Marker types are passed to the superclass.
        switch (viewType) {
            case AdapterType.SEARCH_RESULT:
                holder = new SearchResult(
                        inflater.inflate(R.layout.card_search_result, parent, false),
                        mOnAdClickedListener, 2);
                break;
            case AdapterType.SEARCH_RESULT_GRID:
                holder = new SearchResult(
                        inflater.inflate(R.layout.card_search_result_grid, parent, false),
                        mOnAdClickedListener, 2);
                break;
            default:
                holder = super.onCreateViewHolder(parent, viewType);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case AdapterType.SEARCH_RESULT:
            case AdapterType.SEARCH_RESULT_GRID: {
                SearchResult result = (SearchResult) holder;
                // The cast holds because getItemViewType gives these types only to non-Integer
                // entries, and loadData fills those only with AdvertSR.
                result.setDetails((AdvertSR) mData.get(position));
                // Ad rows bound here are always shown as not viewed.
                result.setAdViewed(false);
                break;
            }
            default: {
                super.onBindViewHolder(holder, position);
                break;
            }
        }
    }

    @Override
    public void loadData(boolean loadMore) {
        // With no ads nothing is added, not even the header, so an empty list shows no rows.
        if (!mAdsList.isEmpty()) {

            // Check the desired display mode
            if (mUseDisplayModePreference) {
                mDisplayMode = mSharedPrefsHelper.getIntPreference(
                        SharedPrefsKey.SEARCH_RESULTS_DISPLAY_MODE, 2);
            }

            // The header goes in only on the first pass, which also makes sure mData is non-empty
            // for the last-element check below.
            if (mData.isEmpty()) {
                // Insert header
                mData.add(AdapterType.HEADER);
                notifyItemInserted(0);
            }

            int firstUninsertedIndex;
            // Ads already in mData equal its size minus the header and any trailing LOAD_MORE. For
            // example, header, 3 ads and footer is 5 entries, so copying resumes at ad index 3.
            if (mData.get(mData.size() - 1).equals(AdapterType.LOAD_MORE)) {
                firstUninsertedIndex = mData.size() - 2;
            } else {
                firstUninsertedIndex = mData.size() - 1;
            }

            // If mAdsList is shorter than the number of ads already copied, the loop adds nothing
            // and the existing rows stay.
            for (int i = firstUninsertedIndex; i < mAdsList.size(); i++) {
                mData.add(mAdsList.get(i));
                notifyItemInserted(mData.size() - 1);
            }

            // New ads were appended after an existing LOAD_MORE, so it is moved back to the end, or
            // dropped when load-more is off.
            int footerIndex = mData.indexOf(AdapterType.LOAD_MORE);
            // When no ads were added, the footer is already last and the move is to its own index.
            if (footerIndex >= 0) {
                if (mShowLoadMore) {
                    mData.remove(footerIndex);
                    mData.add(AdapterType.LOAD_MORE);
                    notifyItemMoved(footerIndex, mData.size() - 1);
                } else {
                    mData.remove(footerIndex);
                    notifyItemRemoved(footerIndex);
                }
            } else if (mShowLoadMore) {
                // First pass with load-more on: the footer is appended after the ads.
                mData.add(AdapterType.LOAD_MORE);
                notifyItemInserted(mData.size() - 1);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Integer entries are the AdapterType markers stored by loadData and serve directly as
        // view types.
        if (mData.get(position) instanceof Integer) {
            return (int) mData.get(position);
        } else {
            // Only mode 2 selects the grid type. Every other mode falls back to the list type.
            switch (mDisplayMode) {
                case 2:
                    return AdapterType.SEARCH_RESULT_GRID;
                default:
                    return AdapterType.SEARCH_RESULT;
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Only swaps the source list; no rows change until loadData runs, which then copies from the
     * index mData already covers.
     */
    public void setData(@NonNull List<AdvertSR> adsList) {
        mAdsList = adsList;
    }

    /**
     * Clears the caller's list too, since mAdsList is that same object; the next loadData starts
     * again with a header.
     */
    public void clearData() {
        mAdsList.clear();
        mData.clear();
    }
}
