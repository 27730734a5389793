/*
 * Holds the data behind one feedback cell and pushes it to a FeedbackCellView.
 * supplyData(Feedback) fills avatar, name, time, message and the leave-feedback control, and must
 * run before any getter, because every getter reads the stored Feedback. supplyData(FeedbackUser,
 * Feedback) only adds the response text. supplyMenuOptions stores the menu labels and toggles the
 * overflow menu. The MenuItem labels are the strings FeedbackScreenDataModule puts into those menu
 * lists.
 */
package com.zenrerio.adverts.modules.feedback;

import com.zenrerio.adverts.api.responses.feedback.Feedback;
import com.zenrerio.adverts.api.responses.feedback.FeedbackUser;

import java.util.List;

public class FeedbackCellDataModule {

    private Feedback mFeedback;
    private FeedbackUser mFeedbackUser;

    private FeedbackCellView mViewModule;

    private List<String> mMenuOptions;

    public FeedbackCellDataModule(FeedbackCellView viewModule) {
        mViewModule = viewModule;
    }

    public void supplyData(Feedback feedback) {
        mFeedback = feedback;

        mViewModule.displayAvatar(feedback.getFromUser().getAvatarUrl());
        mViewModule.displayName(feedback.getFromUser().getUsername());
        mViewModule.displayTime(feedback.getCommentPostedAt());
        mViewModule.displayMessage(feedback.getComment());

        // Both branches call the view, so the control is set on every supplyData call and never
        // keeps the state from an earlier one.
        if (feedback.canLeaveFeedback()) {
            mViewModule.showLeaveFeedback(true);
        } else {
            mViewModule.showLeaveFeedback(false);
        }
    }

    public void supplyData(FeedbackUser feedbackUser, Feedback feedback) {
        mFeedbackUser = feedbackUser;

        // Shows the response text of the passed feedback and reveals the response area; the stored
        // mFeedback is left as it was.
        mViewModule.displayResponseMessage(feedback.getResponse());
        mViewModule.showResponse(true);
    }

    public void supplyMenuOptions(List<String> menuOptions) {
        mMenuOptions = menuOptions;

        // A null or empty list hides the overflow menu, and the list is stored as given, null
        // included.
        boolean shouldShowOverflowMenu = menuOptions != null && !menuOptions.isEmpty();
        mViewModule.showOverflowMenu(shouldShowOverflowMenu);
    }

    public long getFeedbackId() {
        return mFeedback.getId();
    }

    public long getUserId() {
        return mFeedback.getFromUser().getId();
    }

    public long getAdId() {
        return mFeedback.getAdId();
    }

    public String getAdTitle() {
        return mFeedback.getAdTitle();
    }

    public String getUserName() {
        return mFeedback.getFromUser().getUsername();
    }

    public List<String> getMenuOptions() {
        return mMenuOptions;
    }

    /**
     * These labels are what buildFeedbackMenuOptions puts into a cell's menu list, so changing a
     * label changes the menu text shown.
     */
    public enum MenuItem {
        REMOVE("Remove feedback"),
        REPORT("Report feedback"),
        RESPOND("Respond to feedback");

        private String mMenuItemName;

        MenuItem(String menuItemName) {
            mMenuItemName = menuItemName;
        }

        public final String getMenuItemName() {
            return mMenuItemName;
        }
    }
}
