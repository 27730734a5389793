/*
 * Binds the seller section of an advert's detail screen to an AdDetailProfilePresenter. The holder
 * finds its views, wires the profile row's tap to the callback, then builds the presenter with the
 * advert; the presenter is what calls the display and show methods below. Each of those methods
 * only writes its own view, so what is shown is decided by the presenter. The seller label and top
 * seller badge interact: displaySellerLabel makes the label visible, and showTopSellerBadge(true)
 * hides it again.
 */
package com.zenrerio.adverts.viewholder;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.image.transform.CircleTransform;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.callbacks.ad.AdDetailProfileViewCallback;
import com.zenrerio.adverts.customview.buttons.TopSellerBadge;
import com.zenrerio.adverts.presenters.ad.detail.AdDetailProfilePresenter;
import com.zenrerio.adverts.views.AdDetailProfileView;
import com.squareup.picasso.Picasso;

/**
 * The seller row of an advert's detail: avatar, name, location, seller label or top seller badge,
 * and the feedback bars. A tap on the row opens the seller's profile.
 */
public class AdDetailProfileViewHolder extends RecyclerView.ViewHolder implements AdDetailProfileView {
    private final ImageView mAvatarImage;
    private final TextView mUsernameText;
    private final TextView mLocationText;
    private final TextView mSellerLabelText;
    private final TopSellerBadge mTopSellerBadge;
    private final View mFeedbackHolder;
    private final ProgressBar mPositiveFeedbackBar;
    private final TextView mPositiveFeedbackText;
    private final ProgressBar mNegativeFeedbackBar;
    private final TextView mNegativeFeedbackText;

    /**
     * Stored before the click listener is set; the listener reads it at tap time.
     */
    private final AdDetailProfileViewCallback mCallback;
    private final AdDetailProfilePresenter mPresenter;

    /**
     * The views are looked up before the presenter is made, because it fills them at once.
     */
    public AdDetailProfileViewHolder(View view, AdDetailProfileViewCallback callback, Advert advert) {
        super(view);
        mAvatarImage = (ImageView) view.findViewById(R.id.image_avatar);
        mUsernameText = (TextView) view.findViewById(R.id.text_username);
        mLocationText = (TextView) view.findViewById(R.id.text_location);
        mSellerLabelText = (TextView) view.findViewById(R.id.text_seller_label);
        mTopSellerBadge = (TopSellerBadge) view.findViewById(R.id.top_seller_badge);
        mFeedbackHolder = view.findViewById(R.id.holder_feedback);
        mPositiveFeedbackBar = (ProgressBar) view.findViewById(R.id.progress_positive_feedback);
        mPositiveFeedbackText = (TextView) view.findViewById(R.id.text_positive_feedback);
        mNegativeFeedbackBar = (ProgressBar) view.findViewById(R.id.progress_negative_feedback);
        mNegativeFeedbackText = (TextView) view.findViewById(R.id.text_negative_feedback);
        mCallback = callback;

        view.findViewById(R.id.holder_profile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.showProfile();
            }
        });

        mPresenter = new AdDetailProfilePresenter(this, advert);
    }

    @Override
    public void displayAvatar(@Nullable String avatarUrl) {
        // A null or empty URL sets the empty avatar directly, without a Picasso request. Otherwise
        // the same drawable serves as placeholder while loading, and the loaded image passes
        // through CircleTransform(false).
        if (avatarUrl == null || avatarUrl.isEmpty()) {
            mAvatarImage.setImageResource(R.drawable.icon_circular_empty_avatar);
        } else {
            Picasso.with(itemView.getContext())
                    .load(avatarUrl)
                    .placeholder(R.drawable.icon_circular_empty_avatar)
                    .transform(new CircleTransform(false))
                    .into(mAvatarImage);
        }
    }

    @Override
    public void displayUsername(@NonNull String username) {
        mUsernameText.setText(username);
    }

    @Override
    public void displayLocation(@NonNull String location) {
        mLocationText.setText(location);
    }

    @Override
    public void displaySellerLabel(@NonNull String sellerLabel) {
        // Each shown label forces the view visible, and a later showTopSellerBadge(true) hides it
        // again.
        mSellerLabelText.setVisibility(View.VISIBLE);
        mSellerLabelText.setText(sellerLabel);
    }

    @Override
    public void showFeedback(boolean show) {
        mFeedbackHolder.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void displayPositiveFeedbackProgress(int progress, int max) {
        // Max is set before progress because ProgressBar clamps progress to the current max. For
        // example, with an old max of 5 and a new value of 8 of 10, setting progress first would
        // clamp it to 5, and setMax(10) would leave it at 5.
        mPositiveFeedbackBar.setMax(max);
        mPositiveFeedbackBar.setProgress(progress);
    }

    @Override
    public void displayPositiveFeedbackAmount(@NonNull String positiveFeedbackAmount) {
        mPositiveFeedbackText.setText(positiveFeedbackAmount);
    }

    @Override
    public void displayNegativeFeedbackProgress(int progress, int max) {
        // Same order as the positive bar, for the same clamping reason.
        mNegativeFeedbackBar.setMax(max);
        mNegativeFeedbackBar.setProgress(progress);
    }

    @Override
    public void displayNegativeFeedbackAmount(@NonNull String negativeFeedbackAmount) {
        mNegativeFeedbackText.setText(negativeFeedbackAmount);
    }

    @Override
    public void showTopSellerBadge(boolean show) {
        mTopSellerBadge.setVisibility(show ? View.VISIBLE : View.GONE);
        // Showing the badge hides the seller label. Hiding the badge leaves the label as it is, so
        // a label hidden here only returns through displaySellerLabel.
        if (show) {
            mSellerLabelText.setVisibility(View.GONE);
        }
    }
}
