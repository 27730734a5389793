/*
 * Shows a list of blacklisted users in a RecyclerView, optionally followed by a load-more row.
 * Both updateBlacklistedUsers and setEditMode store new state and then call loadData, which
 * rebuilds the flat mData list, diffs it against the previous one with BlacklistDiffCallback and
 * sends only the changed rows to the RecyclerView. Entries in mData are either PublicUser objects
 * or Integer view-type markers, and getItemViewType tells them apart by runtime type. Any non-user
 * row is created and bound by the LoadMoreRecyclerAdapter base class.
 */
package com.zenrerio.adverts.adapters.recycler.blacklist;

import android.support.annotation.NonNull;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.adapters.recycler.LoadMoreRecyclerAdapter;
import com.zenrerio.adverts.adapters.recycler.base.EditModeAdapter;
import com.zenrerio.adverts.adapters.recycler.watchlist.UserRowViewHolderImp;
import com.zenrerio.adverts.api.responses.user.PublicUser;
import com.zenrerio.adverts.callbacks.UserRowViewCallback;
import com.zenrerio.adverts.utils.defs.AdapterType;

import java.util.ArrayList;
import java.util.List;

public class BlacklistAdapter extends LoadMoreRecyclerAdapter implements EditModeAdapter {

    /**
     * Flat display list holding the users first and then at most one Integer LOAD_MORE marker;
     * loadData replaces it with a new list rather than editing it.
     */
    private List<Object> mData = new ArrayList<>();
    /**
     * Source list for loadData; updateBlacklistedUsers stores the caller's list reference here.
     */
    private List<PublicUser> mBlacklistedUsers = new ArrayList<>();
    /**
     * Passed to each user row when it is bound, together with that row's user.
     */
    private boolean mIsInEditMode;
    private UserRowViewCallback mUserRowCallback;

    public BlacklistAdapter(@NonNull UserRowViewCallback userRowCallback) {
        mUserRowCallback = userRowCallback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder;

        // Only user rows are built here, and they share the callback given to the constructor;
        // every other view type goes to the base adapter.
        if (viewType == AdapterType.USER) {
            holder = new UserRowViewHolderImp(inflater.inflate(R.layout.user_profile_row, parent, false), mUserRowCallback);
        } else {
            holder = super.onCreateViewHolder(parent, viewType);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast is valid because only non-Integer entries report type USER.
        if (getItemViewType(position) == AdapterType.USER) {
            ((UserRowViewHolderImp)holder).supplyData((PublicUser)mData.get(position), mIsInEditMode);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }


    @Override
    public void setShowLoadMore(boolean showLoadMore) {
        // Only loadData reads this flag, so a change shows up at the next rebuild through
        // updateBlacklistedUsers or setEditMode.
        mShowLoadMore = showLoadMore;
    }

    @Override
    public void setLoadingMore(boolean loadingMore) {
        mLoadingMore = loadingMore;

        // The flag is stored either way, but it is forwarded only when a load-more view is
        // currently held.
        if (mLoadMoreView != null)
            mLoadMoreView.setLoadingMore(loadingMore);
    }

    @Override
    public void loadData(boolean checkForChanges) {
        // create new data list
        List<Object> newData = new ArrayList<>();

        // An empty blacklist gives an empty list with no load-more row, even when mShowLoadMore is
        // set. For example, three users with load-more on give [u1, u2, u3, LOAD_MORE] and an item
        // count of 4.
        if (!mBlacklistedUsers.isEmpty()) {
            // add the entire blacklisted list
            newData.addAll(mBlacklistedUsers);

            // add the load more view holder if enabled
            if (mShowLoadMore) {
                newData.add(AdapterType.LOAD_MORE);
            }
        }


        if (checkForChanges) {
            // The diff is computed while mData still holds the old list, and updates are
            // dispatched only after the swap, so the item counts the RecyclerView reads while
            // applying them match the new list.
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new BlacklistDiffCallback(mData, newData));
            mData = newData;
            result.dispatchUpdatesTo(this);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // For example, the LOAD_MORE added by loadData is reported as view type LOAD_MORE and
        // handled by the base adapter.
        if (mData.get(position) instanceof Integer) {
            // Unboxes the stored marker, so the marker value itself is the view type.
            return (int) mData.get(position);
        }

        return AdapterType.USER;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void updateBlacklistedUsers(List<PublicUser> users) {
        mBlacklistedUsers = users;
        // Diffing against the current rows means only rows whose users changed are redrawn.
        loadData(true);
    }

    @Override
    public void setEditMode(boolean isInEditMode) {
        mIsInEditMode = isInEditMode;
        // Rebuilds through the diff so user rows are rebound with the new edit-mode flag.
        loadData(true);
    }

    @Override
    public boolean isInEditMode() {
        return mIsInEditMode;
    }
}
