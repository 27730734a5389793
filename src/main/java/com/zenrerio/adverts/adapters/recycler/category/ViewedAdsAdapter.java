/*
 * Shows the ads the user has viewed, one row per list entry, and tracks the view holders currently
 * bound. Holders are registered on bind, dropped on recycle and all forgotten when new data
 * arrives, so toggleViewHeights can switch the expanded state of the rows on screen.
 */
package com.zenrerio.adverts.adapters.recycler.category;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.models.ViewedAd;
import com.zenrerio.adverts.modules.di.component.FragmentViewHolderComponent;
import com.zenrerio.adverts.viewholder.category.ViewedAdViewHolder;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ViewedAdsAdapter extends RecyclerView.Adapter {

    /**
     * Positional get on a LinkedList walks the nodes, so each bind costs time in proportion to the
     * position.
     */
    private LinkedList<ViewedAd> mViewedAds;
    private List<ViewedAdViewHolder> mViewHolders;
    private FragmentViewHolderComponent mViewHolderComponent;

    public ViewedAdsAdapter(FragmentViewHolderComponent viewHolderComponent) {
        mViewHolderComponent = viewHolderComponent;
        mViewedAds = new LinkedList<>();
        mViewHolders = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewedAdViewHolder(mViewHolderComponent, LayoutInflater.from(parent.getContext()).inflate(R.layout.row_viewed_ad, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Registered on each bind so that toggleViewHeights can reach this row.
        mViewHolders.add(((ViewedAdViewHolder)holder));
        ((ViewedAdViewHolder)holder).supplyData(mViewedAds.get(position));
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Removes one matching entry, found by equals.
        mViewHolders.remove(holder);
    }

    @Override
    public int getItemCount() {
        return mViewedAds.size();
    }

    public void supplyData(LinkedList<ViewedAd> viewedAds) {
        mViewedAds = viewedAds;
        // Holders are forgotten here and register again as notifyDataSetChanged rebinds them.
        mViewHolders.clear();
        notifyDataSetChanged();
    }

    public boolean toggleViewHeights() {
        // Returns the state reported by the last holder in the loop, or false when no holders are
        // tracked.
        boolean newState = false;
        // iterate over the view holders and update their views
        for (ViewedAdViewHolder holder : mViewHolders) {
            newState = holder.toggleExpandedState();
        }

        return newState;
    }

    public LinkedList<ViewedAd> getViewedAds() {
        // Returns the adapter's own list reference, the same one given to supplyData.
        return mViewedAds;
    }
}
