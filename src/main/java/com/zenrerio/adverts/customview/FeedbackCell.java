/*
 * Displays one feedback entry: a user's avatar, name, time and message, an optional response, and
 * an optional leave-feedback button. Setup injects dependencies, creates a FeedbackCellDataModule
 * that receives this cell as its FeedbackCellView, then inflates and binds the layout. Data enters
 * through supplyData, supplyMenuOptions and addResponse, which forward to the data module. The
 * display and show methods only set text, images and visibility. Avatar taps, overflow menu
 * choices and leave-feedback taps read ids from the data module and go to the callback module,
 * which must be supplied first.
 */
package com.zenrerio.adverts.customview;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrerio.adverts.api.image.transform.CircleTransform;
import com.zenrerio.adverts.api.responses.feedback.Feedback;
import com.zenrerio.adverts.api.responses.feedback.FeedbackUser;
import com.zenrerio.adverts.app.App;
import com.zenrerio.adverts.callbacks.OverlapPopupMenuCallback;
import com.zenrerio.adverts.cars.R;
import com.zenrerio.adverts.modules.feedback.FeedbackCellCallback;
import com.zenrerio.adverts.modules.feedback.FeedbackCellDataModule;
import com.zenrerio.adverts.modules.feedback.FeedbackCellView;
import com.zenrerio.adverts.utils.ScreenUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

public class FeedbackCell extends RelativeLayout implements OverlapPopupMenuCallback, FeedbackCellView {

    /**
     * Top offset for the overflow popup, converted to pixels through mScreenUtils.dip2pixel each
     * time the menu opens.
     */
    private static final int OVERLAP_POPUP_TOP_OFFSET = 4;

    @BindView(R.id.image_avatar) ImageView mAvatar;
    @BindView(com.zenrerio.adverts.R.id.text_name) TextView mNameText;
    @BindView(R.id.text_time) TextView mTimeText;
    @BindView(com.zenrerio.adverts.R.id.image_overflow) ImageView mOverflowIcon;
    @BindView(R.id.text_message) TextView mMessageText;
    @BindView(com.zenrerio.adverts.R.id.text_response_message) TextView mResponseMessageText;
    @BindView(com.zenrerio.adverts.R.id.holder_response) FrameLayout mResponseHolder;
    @BindView(com.zenrerio.adverts.R.id.holder_leave_feedback) FrameLayout mLeaveFeedbackHolder;
    @BindView(com.zenrerio.adverts.R.id.divider_leave_feedback) View mLeaveFeedbackDivider;
    @BindView(com.zenrerio.adverts.R.id.button_leave_feedback) Button mLeaveFeedbackButton;

    /**
     * Filled by the injector during setUpView; showOverflowMenu needs it.
     */
    @Inject ScreenUtils mScreenUtils;
    /**
     * Created on the first overflow tap and reused afterwards.
     */
    private OverlapPopupMenu mOverlapPopUpMenu;

    /**
     * Null until supplyCallbackModule is called, and every click handler and menu action
     * dereferences it.
     */
    private FeedbackCellCallback mCallbackModule;
    private FeedbackCellDataModule mDataModule;

    public FeedbackCell(Context context) {
        this(context,null);
    }

    public FeedbackCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUpView();
    }

    @Override
    public void displayAvatar(String avatarUrl) {
        // Picasso shows the empty-avatar placeholder while loading and passes the loaded image
        // through CircleTransform before setting it on mAvatar.
        Picasso.with(getContext())
                .load(avatarUrl)
                .placeholder(com.zenrerio.adverts.R.drawable.icon_circular_empty_avatar)
                .transform(new CircleTransform(true))
                .into(mAvatar);
    }

    @Override
    public void displayName(String name) {
        mNameText.setText(name);
    }

    @Override
    public void displayTime(String timestamp) {
        mTimeText.setText(timestamp);
    }

    @Override
    public void displayMessage(String message) {
        mMessageText.setText(message);
    }

    @Override
    public void displayResponseMessage(String responseMessage) {
        mResponseMessageText.setText(responseMessage);
    }

    @Override
    public void showAvatar(boolean shouldShow) {
        if (shouldShow) {
            mAvatar.setVisibility(View.VISIBLE);
        } else {
            mAvatar.setVisibility(View.GONE);
        }
    }

    @Override
    public void showName(boolean shouldShow) {
        if (shouldShow) {
            mNameText.setVisibility(View.VISIBLE);
        } else {
            mNameText.setVisibility(View.GONE);
        }
    }

    @Override
    public void showOverflowMenu(boolean shouldShow) {
        if (shouldShow) {
            mOverflowIcon.setVisibility(View.VISIBLE);
        } else {
            mOverflowIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void showResponse(boolean shouldShow) {
        if (shouldShow) {
            mResponseHolder.setVisibility(View.VISIBLE);
        } else {
            mResponseHolder.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLeaveFeedback(boolean shouldShow) {
        if (shouldShow) {
            mLeaveFeedbackHolder.setVisibility(View.VISIBLE);
            // Below API 21 the cell's own bottom padding is switched: zero while the
            // leave-feedback holder shows, feedback_cell_padding while it is hidden. On API 21 and
            // later the padding is left unchanged.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                setPadding(0, 0, 0, 0);
            }
        } else {
            mLeaveFeedbackHolder.setVisibility(View.GONE);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                Resources resources = getContext().getResources();
                int bottomPadding = resources.getDimensionPixelOffset(com.zenrerio.adverts.R.dimen.feedback_cell_padding);
                setPadding(0, 0, 0, bottomPadding);
            }
        }
    }

    /**
     * Indents the response block and the divider by the padding plus the avatar size so that they
     * start past the avatar column. With padding 16 and avatar 48 pixels, the left margin is 64.
     * The bottom margin depends on the leave-feedback holder's current visibility, so
     * showLeaveFeedback should be applied before this call.
     */
    @Override
    public void addResponse(FeedbackUser feedbackUser, Feedback response) {
        Resources resources = getContext().getResources();
        int padding = resources.getDimensionPixelOffset(com.zenrerio.adverts.R.dimen.feedback_cell_padding);
        int leftPadding = padding + resources.getDimensionPixelOffset(com.zenrerio.adverts.R.dimen.feedback_avatar_size);

        // With the leave-feedback holder gone, the response gets padding below it; otherwise no
        // bottom margin is added.
        if (mLeaveFeedbackHolder.getVisibility() == View.GONE) {
            ViewGroup.MarginLayoutParams leaveFeedbackParams = (ViewGroup.MarginLayoutParams) mResponseHolder.getLayoutParams();
            leaveFeedbackParams.setMargins(leftPadding,0,0,padding);
            mResponseHolder.setLayoutParams(leaveFeedbackParams);
        } else {
            ViewGroup.MarginLayoutParams leaveFeedbackParams = (ViewGroup.MarginLayoutParams) mResponseHolder.getLayoutParams();
            leaveFeedbackParams.setMargins(leftPadding,0,0,0);
            mResponseHolder.setLayoutParams(leaveFeedbackParams);
        }

        // Anchoring the leave-feedback holder below holder_response stacks the two holders with
        // the response first.
        LayoutParams responseHolderParams = (LayoutParams) mLeaveFeedbackHolder.getLayoutParams();
        responseHolderParams.addRule(RelativeLayout.BELOW, com.zenrerio.adverts.R.id.holder_response);
        mLeaveFeedbackHolder.setLayoutParams(responseHolderParams);

        MarginLayoutParams feedbackDivider = (MarginLayoutParams) mLeaveFeedbackDivider.getLayoutParams();
        feedbackDivider.setMargins(leftPadding, 0, 0, 0);
        mLeaveFeedbackDivider.setLayoutParams(feedbackDivider);

        // The response and its user reach the data module only after the layout has been adjusted.
        mDataModule.supplyData(feedbackUser, response);
    }

    /**
     * Menu names are matched case-insensitively against REMOVE, REPORT and RESPOND, in that order,
     * and an unmatched name does nothing. Each action passes the current feedback id.
     */
    @Override
    public void performMenuItemSelectionAction(String menuItemName) {
        if (FeedbackCellDataModule.MenuItem.REMOVE.getMenuItemName().equalsIgnoreCase(menuItemName)) {
            mCallbackModule.removeFeedback(mDataModule.getFeedbackId());
        } else if (FeedbackCellDataModule.MenuItem.REPORT.getMenuItemName().equalsIgnoreCase(menuItemName)) {
            mCallbackModule.reportFeedback(mDataModule.getFeedbackId());
        } else if (FeedbackCellDataModule.MenuItem.RESPOND.getMenuItemName().equalsIgnoreCase(menuItemName)) {
            mCallbackModule.respondToFeedback(mDataModule.getFeedbackId());
        }
    }

    @OnClick(R.id.image_avatar)
    public void showUserProfile() {
        mCallbackModule.onAvatarClicked(mDataModule.getUserId());
    }

    @OnClick(com.zenrerio.adverts.R.id.button_leave_feedback)
    public void leaveFeedback() {
        mCallbackModule.leaveFeedback(mDataModule.getUserId(), mDataModule.getUserName(), mDataModule.getAdId(), mDataModule.getAdTitle());
    }

    @OnClick(com.zenrerio.adverts.R.id.image_overflow)
    public void showOverflowMenu() {
        if (mOverlapPopUpMenu == null) {
            mOverlapPopUpMenu = new OverlapPopupMenu(getContext());
        }
        // The 4-unit offset passes through dip2pixel and is truncated to an int.
        int pixel = (int) mScreenUtils.dip2pixel(OVERLAP_POPUP_TOP_OFFSET);
        // Anchored to the overflow icon, the popup receives the data module's current menu options
        // on each opening and reports the choice back through this cell as its
        // OverlapPopupMenuCallback.
        mOverlapPopUpMenu.setAnchor(mOverflowIcon).supplyData(mDataModule.getMenuOptions()).addOffsetTop(pixel).setCallbackModule(this).show();
    }

    public void supplyData(Feedback feedback) {
        mDataModule.supplyData(feedback);
    }

    public void supplyCallbackModule(FeedbackCellCallback callbackModule) {
        mCallbackModule = callbackModule;
    }

    public void supplyMenuOptions(List<String> menuOptions) {
        mDataModule.supplyMenuOptions(menuOptions);
    }

    private void setUpView() {
        App.Companion.getApp().getAppComponent().inject(this);
        mDataModule = new FeedbackCellDataModule(this);
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        ButterKnife.bind(layoutInflater.inflate(com.zenrerio.adverts.R.layout.feedback_cell, this, true));
    }
}
