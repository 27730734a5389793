/*
 * Binds one PublicUser to a row view holder. supplyData stores the user and the edit flag, then at
 * once pushes the avatar, the name, the avatar click state and the check icon to the holder. The
 * getters read only the stored fields, so before the first supplyData getUser returns null and
 * getUserId or getUserName throw a NullPointerException.
 */
package com.zenrerio.adverts.presenters.watchlist;

import android.support.annotation.NonNull;

import com.zenrerio.adverts.api.responses.user.PublicUser;
import com.zenrerio.adverts.screens.watchlist.UserRowViewHolder;

public class UserRowViewPresenterImp implements UserRowViewPresenter {

    private UserRowViewHolder mViewHolder;
    private PublicUser mUser;
    private boolean mIsInEditMode;

    public UserRowViewPresenterImp(@NonNull UserRowViewHolder viewHolder) {
        mViewHolder = viewHolder;
    }

    @Override
    public void supplyData(@NonNull PublicUser user, boolean isInEditMode) {
        mUser = user;
        mIsInEditMode = isInEditMode;
        setUpView();
    }

    @Override
    public PublicUser getUser() {
        return mUser;
    }

    @Override
    public long getUserId() {
        return mUser.getId();
    }

    @Override
    public String getUserName() {
        return mUser.getUserName();
    }

    @Override
    public boolean isInEditMode() {
        return mIsInEditMode;
    }

    /**
     * In edit mode the avatar is not clickable and the check icon follows the user's deletion
     * mark. Outside edit mode the icon is always hidden and the avatar is clickable. Every branch
     * sets both the icon and the click state, so no state from an earlier call carries over.
     */
    private void setUpView() {
        mViewHolder.displayUserAvatar(mUser.getAvatarUrl());
        mViewHolder.displayUserName(mUser.getUserName());

        if (mIsInEditMode) {
            mViewHolder.allowAvatarClick(false);
            if (mUser.isMarkedForDeletion()) {
                mViewHolder.showSelectedCheckIcon(true);
            } else {
                mViewHolder.showSelectedCheckIcon(false);
            }
        } else {
            mViewHolder.showSelectedCheckIcon(false);
            mViewHolder.allowAvatarClick(true);
        }
    }
}
