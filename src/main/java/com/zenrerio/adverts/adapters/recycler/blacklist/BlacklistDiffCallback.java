/*
 * Compares two snapshots of the blacklist display list for DiffUtil. Pairs of users are matched by
 * id, and any other pair, including the Integer load-more marker, falls back to equals.
 */
package com.zenrerio.adverts.adapters.recycler.blacklist;

import android.support.v7.util.DiffUtil;

import com.zenrerio.adverts.api.responses.user.PublicUser;

import java.util.List;

public class BlacklistDiffCallback extends DiffUtil.Callback {

    List<Object> mOldList, mNewList;

    public BlacklistDiffCallback(List<Object> oldList, List<Object> newList) {
        mOldList = oldList;
        mNewList = newList;
    }

    @Override
    public int getOldListSize() {
        return mOldList.size();
    }

    @Override
    public int getNewListSize() {
        return mNewList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = mOldList.get(oldItemPosition);
        Object newItem = mNewList.get(newItemPosition);

        if (oldItem instanceof PublicUser && newItem instanceof PublicUser) {
            // A user paired with a marker is never a PublicUser pair, so it drops to equals and
            // does not match.
            return ((PublicUser)oldItem).getId() == ((PublicUser)newItem).getId();
        }

        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = mOldList.get(oldItemPosition);
        Object newItem = mNewList.get(newItemPosition);

        if (oldItem instanceof PublicUser && newItem instanceof PublicUser) {
            PublicUser oldUser = (PublicUser)oldItem;
            PublicUser newUser = (PublicUser)newItem;

            // The content check adds the user name and the deletion-mark flags to the id
            // comparison.
            return oldUser.getId() == newUser.getId()
                    && oldUser.getUserName().equals(newUser.getUserName())
                    && oldUser.isMarkedForDeletion() && newUser.isMarkedForDeletion();
        }

        // Markers compare by value, so a LOAD_MORE row that is present in both lists counts as
        // unchanged and is not redrawn.
        return oldItem.equals(newItem);
    }
}
