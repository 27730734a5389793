/*
 * Displays one followed user in a row and turns taps into callbacks. A presenter is created with
 * this holder as its view and receives the user and the edit-mode flag through supplyData. The
 * display methods here are what it is given to call, and the click handlers ask it for the mode
 * and the user. Outside edit mode a tap opens the user or their profile; inside it, a tap on the
 * row toggles the user's deletion mark.
 */
package com.zenrerio.adverts.adapters.recycler.watchlist;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.image.transform.CircleTransform;
import com.zenrerio.adverts.api.responses.user.PublicUser;
import com.zenrerio.adverts.app.App;
import com.zenrerio.adverts.callbacks.UserRowViewCallback;
import com.zenrerio.adverts.presenters.watchlist.UserRowViewPresenter;
import com.zenrerio.adverts.presenters.watchlist.UserRowViewPresenterImp;
import com.zenrerio.adverts.screens.watchlist.UserRowViewHolder;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class UserRowViewHolderImp extends RecyclerView.ViewHolder implements UserRowViewHolder {

    @Inject
    Picasso mPicasso;

    @BindView(R.id.holder_follow_user)
    LinearLayout mHolder;

    @BindView(com.zenrerio.adverts.cars.R.id.image_avatar)
    ImageView mUserAvatar;
    @BindView(R.id.text_username)
    TextView mUserNameText;
    @BindView(R.id.icon_selected_check)
    ImageView mSelectedCheckIcon;

    private UserRowViewPresenter mPresenter;
    private UserRowViewCallback mCallback;

    public UserRowViewHolderImp(View view, @NonNull UserRowViewCallback callback) {
        super(view);
        // Views are bound and Picasso is injected before the presenter exists, so every field it
        // can reach through this holder is already set.
        ButterKnife.bind(this, view);
        App.Companion.getApp().getAppComponent().inject(this);
        mPresenter = new UserRowViewPresenterImp(this);
        mCallback = callback;
    }

    public void supplyData(PublicUser user, boolean isEditMode) {
        mPresenter.supplyData(user, isEditMode);
    }

    @Override
    public void displayUserAvatar(String url) {
        // Shows the empty-avatar drawable until the image loads, then crops the image to a circle.
        mPicasso.load(url)
            .placeholder(R.drawable.icon_circular_empty_avatar)
            .transform(new CircleTransform(true))
            .into(mUserAvatar);
    }

    @Override
    public void displayUserName(String name) {
        mUserNameText.setText(name);
    }

    @Override
    public void showSelectedCheckIcon(boolean show) {
        if (show) {
            mSelectedCheckIcon.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden icon takes no space in the row.
            mSelectedCheckIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void allowAvatarClick(boolean allow) {
        mUserAvatar.setClickable(allow);
    }

    @OnClick(com.zenrerio.adverts.cars.R.id.image_avatar)
    public void avatarClicked() {
        // In edit mode an avatar tap does nothing.
        if (!mPresenter.isInEditMode()) {
            mCallback.showUserProfile(mPresenter.getUserId());
        }
    }

    @OnClick(R.id.holder_follow_user)
    public void userNameClicked() {
        if (!mPresenter.isInEditMode()) {
            mCallback.tappedOnUser(mPresenter.getUser());
        } else {
            // The mark is stored on the PublicUser the presenter returns, not in this holder. An
            // unmarked user tapped once becomes marked, shows the check icon and is reported with
            // true. A second tap undoes all three and reports false.
            if (mPresenter.getUser().isMarkedForDeletion()) {
                mPresenter.getUser().setMarkedForDeletion(false);
                mSelectedCheckIcon.setVisibility(View.GONE);
                mCallback.selectedInEditMode(mPresenter.getUser(), false);
            } else {
                mPresenter.getUser().setMarkedForDeletion(true);
                mSelectedCheckIcon.setVisibility(View.VISIBLE);
                mCallback.selectedInEditMode(mPresenter.getUser(), true);
            }
        }
    }
}
