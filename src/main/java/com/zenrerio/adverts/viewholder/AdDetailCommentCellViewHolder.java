/*
 * Shows one comment in a list: avatar, author name, timestamp, either the comment text or an
 * offer, and up to two action buttons plus an overflow menu. A presenter, chosen in the
 * constructor, receives the Comment through supplyData and drives the display and show methods of
 * this view. Clicks are mapped to CommentCellCallback calls by matching the action labels the
 * presenter returns. The fragment constructor picks a service-specific or a regular advert
 * presenter from the logged-in profile. The activity constructor always uses the user presenter.
 */
package com.zenrerio.adverts.viewholder;

import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrerio.adverts.api.image.transform.CircleTransform;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.api.responses.ads.Comment;
import com.zenrerio.adverts.callbacks.OverlapPopupMenuCallback;
import com.zenrerio.adverts.callbacks.ad.CommentCellCallback;
import com.zenrerio.adverts.cars.R;
import com.zenrerio.adverts.customview.OverlapPopupMenu;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;
import com.zenrerio.adverts.modules.di.component.FragmentViewHolderComponent;
import com.zenrerio.adverts.presenters.ad.detail.comment.AdDetailCommentCellPresenter;
import com.zenrerio.adverts.presenters.ad.detail.comment.AdDetailServiceCommentCellPresenter;
import com.zenrerio.adverts.presenters.conversations.BaseCommentCellPresenter;
import com.zenrerio.adverts.presenters.conversations.UserCommentCellPresenter;
import com.zenrerio.adverts.utils.ScreenUtils;
import com.zenrerio.adverts.utils.TimeUtils;
import com.zenrerio.adverts.views.AdDetailCommentCellView;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class AdDetailCommentCellViewHolder extends RecyclerView.ViewHolder implements OverlapPopupMenuCallback, AdDetailCommentCellView {

    /**
     * Top offset for the overflow popup, in dp; showOverflowMenu converts it to pixels.
     */
    private static final float OVERFLOW_POPUP_TOP_OFFSET = 3.75F;

    @Inject
    ProfileManager mProfileManager;

    @Inject
    Picasso mPicasso;

    @Inject
    ScreenUtils mScreenUtils;

    @Inject
    TimeUtils mTimeUtils;

    @BindView(R.id.image_avatar)
    ImageView mAvatar;

    @BindView(R.id.text_username)
    TextView mUsernameText;

    @BindView(R.id.text_timestamp)
    TextView mTimestampText;

    @BindView(R.id.text_main_content)
    TextView mMainContentText;

    @BindView(R.id.text_offer)
    TextView mOfferText;

    @BindView(R.id.button_comment_action_one)
    Button mCommentActionButtonOne;

    @BindView(R.id.button_comment_action_two)
    Button mCommentActionButtonTwo;

    @BindView(R.id.button_comment_action_overflow)
    ImageView mCommentActionButtonOverflow;

    @BindView(R.id.divider_comment_buttons)
    View mCommentButtonsDivider;

    @BindView(R.id.holder_comment_cell)
    RelativeLayout mCommentCellHolder;

    /**
     * The callback receives every user action and is always passed the presenter's current
     * Comment.
     */
    private CommentCellCallback mCallback;
    private BaseCommentCellPresenter mPresenter;
    private OverlapPopupMenu mOverflowPopupMenu;

    public AdDetailCommentCellViewHolder(FragmentViewHolderComponent component,
                                         View itemView,
                                         CommentCellCallback callback,
                                         Advert advert) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        component.inject(this);
        mCallback = callback;
        // Needs mProfileManager, so it must come after component.inject; && ensures
        // getPrivateProfile is only read when a user is logged in.
        if (mProfileManager.isLoggedIn() && mProfileManager.getPrivateProfile().isService()) {
            // A logged-in service profile gets the service presenter; logged-out users and
            // non-service profiles get the regular advert presenter.
            mPresenter = new AdDetailServiceCommentCellPresenter(component, this, advert);
        } else {
            mPresenter = new AdDetailCommentCellPresenter(component, this, advert);
        }
        applyVersionedBugFix();
    }

    /**
     * Activity variant with no Advert, backed by the user presenter; views are bound and fields
     * injected before the presenter is built with this holder.
     */
    public AdDetailCommentCellViewHolder(ActivityComponent component, View itemView, CommentCellCallback callback) {
        super(itemView);
        mCallback = callback;
        ButterKnife.bind(this, itemView);
        component.inject(this);
        mPresenter = new UserCommentCellPresenter(component, this);
        applyVersionedBugFix();
    }

    @Override
    public void displayAvatar(String url) {
        // Shows the empty-avatar drawable until the image loads, then draws it cropped to a
        // circle.
        mPicasso.load(url)
                .placeholder(R.drawable.icon_circular_empty_avatar)
                .transform(new CircleTransform(true))
                .into(mAvatar);
    }

    @Override
    public void displayUsername(String username) {
        mUsernameText.setText(username);
    }

    @Override
    public void displayMainComment(String mainComment) {
        // The comment text and the offer share the slot: showing one hides the other with GONE, so
        // it takes no layout space.
        mMainContentText.setText(mainComment);
        showMainComment(true);
        showOffer(false);
    }

    @Override
    public void displayOffer(String offer) {
        mOfferText.setText(offer);
        showOffer(true);
        showMainComment(false);
    }

    @Override
    public void displayTimestamp(String timestamp) {
        mTimestampText.setText(timestamp);
    }

    @Override
    public void displayCommentActionButtonOne(String label) {
        mCommentActionButtonOne.setText(label);
        showCommentActionButtonOne(true);
    }

    @Override
    public void displayCommentActionButtonTwo(String label) {
        mCommentActionButtonTwo.setText(label);
        showCommentActionButtonTwo(true);
    }

    /**
     * Takes no label, unlike the two buttons; it only makes the overflow icon visible.
     */
    @Override
    public void displayCommentActionButtonOverflow() {
        mCommentActionButtonOverflow.setVisibility(View.VISIBLE);
        showCommentActionOverflow(true);
    }

    @Override
    public void setBackgroundColor(@ColorRes int colorRes) {
        // colorRes is a resource id, resolved to an actual color through the item view's context.
        mCommentCellHolder.setBackgroundColor(itemView.getContext().getResources().getColor(colorRes));
    }

    @Override
    public void showMainComment(boolean show) {
        if (show)
            mMainContentText.setVisibility(View.VISIBLE);
        else
            mMainContentText.setVisibility(View.GONE);
    }

    @Override
    public void showOffer(boolean show) {
        if (show)
            mOfferText.setVisibility(View.VISIBLE);
        else
            mOfferText.setVisibility(View.GONE);
    }

    @Override
    public void showCommentActionButtonOne(boolean show) {
        if (show)
            mCommentActionButtonOne.setVisibility(View.VISIBLE);
        else
            mCommentActionButtonOne.setVisibility(View.GONE);
    }

    @Override
    public void showCommentActionButtonTwo(boolean show) {
        if (show)
            mCommentActionButtonTwo.setVisibility(View.VISIBLE);
        else
            mCommentActionButtonTwo.setVisibility(View.GONE);
    }

    @Override
    public void showCommentActionOverflow(boolean show) {
        if (show)
            mCommentActionButtonOverflow.setVisibility(View.VISIBLE);
        else
            mCommentActionButtonOverflow.setVisibility(View.GONE);
    }

    @Override
    public void showCommentsDivider(boolean show) {
        if (show)
            mCommentButtonsDivider.setVisibility(View.VISIBLE);
        else
            mCommentButtonsDivider.setVisibility(View.GONE);
    }

    /**
     * Entry point when a row is bound; the presenter decides which display and show methods to
     * call for this comment.
     */
    @Override
    public void supplyData(Comment comment) {
        mPresenter.supplyData(comment);
    }

    @Override
    public void performMenuItemSelectionAction(String label) {
        // Only the "Report" label is handled; any other label does nothing. The popup exists here
        // because it is only shown from showOverflowMenu, which registers this holder as its
        // callback.
        switch (label) {
            case "Report":
                mOverflowPopupMenu.dismiss();
                mCallback.report(mPresenter.getComment());
                break;
            default:
        }
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.button_comment_action_one)
    public void postCommentActionOneCallback() {
        Comment comment = mPresenter.getComment();
        // Labels are matched as exact strings, so they must match what the presenter returns; an
        // unmatched label does nothing, and a null label makes the switch throw
        // NullPointerException.
        switch (mPresenter.getActionOne()) {
            // Both the request and the offer wording of the accept and withdraw labels go to the
            // same callback method.
            case "Accept request":
            case "Accept offer":
                mCallback.acceptOffer(comment);
                break;
            case "Reply":
                mCallback.reply(comment);
                break;
            case "Send message":
                mCallback.sendMessage(comment);
                break;
            case "Withdraw request":
            case "Withdraw offer":
                mCallback.withdrawOffer(comment);
                break;
            default:
        }
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.button_comment_action_two)
    public void postCommentActionTwoCallback() {
        Comment comment = mPresenter.getComment();
        // The second button accepts only "Cancel", which cancels an accepted offer, or "Reply";
        // other labels are ignored.
        switch (mPresenter.getActionTwo()) {
            case "Cancel":
                mCallback.cancelAcceptedOffer(comment);
                break;
            case "Reply":
                mCallback.reply(comment);
                break;
            default:
        }
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.button_comment_action_overflow)
    public void showOverflowMenu() {
        // Created on the first tap and reused afterwards; each tap resets its anchor, offset,
        // items and callback before showing.
        if (mOverflowPopupMenu == null)
            mOverflowPopupMenu = new OverlapPopupMenu(mCommentActionButtonOverflow.getContext());
        // The (int) cast truncates, so a converted value of 7.5 pixels gives an offset of 7.
        int offSet = (int) mScreenUtils.dip2pixel(OVERFLOW_POPUP_TOP_OFFSET);
        mOverflowPopupMenu.setAnchor(mCommentActionButtonOverflow)
                .addOffsetTop(offSet)
                .supplyData(mPresenter.getOverflowActions())
                .setCallbackModule(this)
                .show();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.image_avatar)
    public void onAvatarClicked() {
        mCallback.onAvatarClicked(mPresenter.getComment());
    }

    @SuppressWarnings("unused")
    @OnClick({R.id.text_username, R.id.text_main_content, R.id.text_offer, R.id.text_timestamp})
    public void onCellClicked() {
        mCallback.onCellClicked(mPresenter.getComment());
    }

    /**
     * On API levels below Lollipop (21) the holder is marked non-recyclable, so RecyclerView
     * creates new holders instead of reusing this one.
     */
    private void applyVersionedBugFix() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
            this.setIsRecyclable(false);
    }
}
