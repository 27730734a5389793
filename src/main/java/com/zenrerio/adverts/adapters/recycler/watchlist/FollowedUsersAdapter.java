/*
 * Shows followed users in a RecyclerView, optionally ending in one load-more row, and toggles an
 * edit mode in which users can be marked for deletion. Users arrive through the constructor or
 * supplyData, and loadData copies them into mData, which the count, view type and binding methods
 * all read. User rows get a UserRowViewHolderImp with the screen as its callback, and other view
 * types go to the parent class.
 */
package com.zenrerio.adverts.adapters.recycler.watchlist;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.adapters.recycler.LoadMoreRecyclerAdapter;
import com.zenrerio.adverts.adapters.recycler.base.EditModeAdapter;
import com.zenrerio.adverts.api.responses.user.PublicUser;
import com.zenrerio.adverts.screens.watchlist.FollowedUserScreen;
import com.zenrerio.adverts.utils.defs.AdapterType;

import java.util.ArrayList;
import java.util.List;

public class FollowedUsersAdapter extends LoadMoreRecyclerAdapter implements EditModeAdapter {

    /**
     * Displayed rows are PublicUser entries plus at most one trailing Integer that holds a view
     * type. For example, three users with load-more on give [u0, u1, u2, LOAD_MORE] and a count of
     * 4.
     */
    private List<Object> mData;
    private List<PublicUser> mFollowedUsers;
    private FollowedUserScreen mView;

    private boolean mIsInEditMode;

    public FollowedUsersAdapter(@NonNull FollowedUserScreen view, @NonNull List<PublicUser> users) {
        mView = view;
        mFollowedUsers = users;
        mData = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == AdapterType.USER) {
            return new UserRowViewHolderImp(
                inflater.inflate(R.layout.user_profile_row, parent, false), mView);
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because only non-Integer entries report USER, and loadData fills those
        // from PublicUser objects.
        if (getItemViewType(position) == AdapterType.USER) {
            ((UserRowViewHolderImp) holder).supplyData(
                    (PublicUser) mData.get(position), mIsInEditMode);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public void loadData(boolean refresh) {
        // mData is always cleared, so with no followed users no rows are left.
        mData.clear();
        if (!mFollowedUsers.isEmpty()) {
            mData.addAll(mFollowedUsers);
            // mShowLoadMore is the parent's flag, and the marker is only added after at least one
            // user.
            if (mShowLoadMore) {
                // Integer entries stand for their own view type
                mData.add(Integer.valueOf(AdapterType.LOAD_MORE));
            }
        }
        // With refresh false the rows are rebuilt without notifying, so the caller must notify the
        // view itself.
        if (refresh) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        Object object = mData.get(position);
        if (object instanceof Integer) return (int) object;
        return AdapterType.USER;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void setEditMode(boolean value) {
        mIsInEditMode = value;
        // Cleared here as well; loadData clears it again before rebuilding the rows.
        mData.clear();
        // Marks on every followed user are reset before the rows are rebuilt and redrawn.
        clearSelectedForDeletion();
        loadData(true);
    }

    @Override
    public boolean isInEditMode() {
        return mIsInEditMode;
    }

    /**
     * Update the Followed Users data
     * @param users: list of Users
     */
    public void supplyData(@NonNull List<PublicUser> users) {
        // This only swaps the source list; the rows change on the next loadData call.
        mFollowedUsers = users;
    }

    private void clearSelectedForDeletion() {
        for (PublicUser user : mFollowedUsers) {
            user.setMarkedForDeletion(false);
        }
    }
}
