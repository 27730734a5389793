/*
 * Builds the item lists of a feedback screen and keeps the state they depend on. buildMainViews
 * walks the feedback list held by a FeedbackResponse created at construction. It emits view types
 * into mMainViews and the matching data, index for index, into mMainViewsData, and inserts an age
 * marker based on how many months old each comment is. The header and footer builders return fixed
 * type lists. buildFeedbackMenuOptions decides which menu labels each cell gets, and feedbackLeft
 * updates a feedback entry and asks the view to refresh. setPrivateProfile and setScreenUserId
 * must be called before menu options are built.
 */
package com.zenrerio.adverts.modules.feedback;

import com.zenrerio.adverts.api.responses.account.PrivateProfile;
import com.zenrerio.adverts.api.responses.feedback.Feedback;
import com.zenrerio.adverts.api.responses.feedback.FeedbackResponse;
import com.zenrerio.adverts.api.responses.feedback.FeedbackStats;
import com.zenrerio.adverts.utils.RuleUtils;
import com.zenrerio.adverts.utils.StringUtils;
import com.zenrerio.adverts.utils.TimeUtils;
import com.zenrerio.adverts.utils.defs.AdapterType;

import java.util.ArrayList;
import java.util.List;

public class FeedbackScreenDataModule {

    /**
     * These are month thresholds for the age markers. RECENT is both the zero threshold and the
     * index of the first list item, which buildMainViews uses as its starting point.
     */
    private static final int RECENT = 0;
    private static final int THREE_MONTHS = 3;
    private static final int SIX_MONTHS = 6;
    private static final int TWELVE_MONTHS = 12;

    private FeedbackScreen mViewModule;

    private TimeUtils mTimeUtils;
    private RuleUtils mRuleUtils;

    private FeedbackResponse mFeedbackResponse;
    /**
     * This is the list the response returned, captured once in the constructor. buildMainViews
     * reads this reference, while feedbackLeft asks the response again.
     */
    private List<Feedback> mFeedback;

    private List<Integer> mMainViews;
    private List<Integer> mHeaderViews;
    private List<Integer> mFooterViews;

    /**
     * mMainViews and mMainViewsData are kept index-aligned: position i of this list holds either
     * the marker type itself or the Feedback shown at position i.
     */
    private List<Object> mMainViewsData;

    private long mScreenUserId;

    private PrivateProfile mPrivateProfile;

    private String mFeedbackType;

    public FeedbackScreenDataModule(FeedbackScreen
                                            viewModule, TimeUtils timeUtils, RuleUtils ruleUtils) {
        mViewModule = viewModule;

        mTimeUtils = timeUtils;
        mRuleUtils = ruleUtils;

        mFeedbackResponse = new FeedbackResponse();
        mFeedback = mFeedbackResponse.getFeedback();

        mMainViews = new ArrayList<>();
        mHeaderViews = new ArrayList<>();
        mFooterViews = new ArrayList<>();

        mMainViewsData = new ArrayList<>();
    }

    /**
     * Clears and rebuilds both main lists on each call, then returns the live mMainViews, which
     * the next call clears and refills. An empty feedback list gives an empty result with no
     * markers.
     */
    public List<Integer> buildMainViews() {
        mMainViews.clear();
        mMainViewsData.clear();

        if (mFeedback.size() > 0) {
            // The marker threshold starts from the first item's age, so a first item of
            // non-negative age gets a marker. Example: a first item 1 month old gives milestone 0,
            // so FEEDBACK_RECENT comes first and the next threshold becomes 3.
            Feedback firstItem = mFeedback.get(RECENT);
            int months = mTimeUtils.getMonthsBetween(firstItem.getCommentPostedAt());
            int firstMilestone = getFirstMilestone(months);
            for (int i = 0; i < mFeedback.size(); i++) {
                Feedback feedback = mFeedback.get(i);

                months = mTimeUtils.getMonthsBetween(feedback.getCommentPostedAt());
                // Each marker is added at most once, in increasing order, and at most one per
                // item. Example: the first item is 4 months old, so the milestone is 3 and
                // FEEDBACK_THREE_MONTHS is added. Next, a 7-month item adds FEEDBACK_SIX_MONTHS and
                // a 13-month item adds FEEDBACK_TWELVE_MONTHS. After that the milestone is
                // Integer.MAX_VALUE, so no marker can be added again.
                if (months >= firstMilestone) {
                    // The marker is chosen from the current item's own age, not from the previous
                    // threshold, so groups can be skipped. After FEEDBACK_RECENT the threshold is
                    // 3, and a 13-month item maps to 12 and goes straight to
                    // FEEDBACK_TWELVE_MONTHS.
                    firstMilestone = getFirstMilestone(months);
                    if (firstMilestone < THREE_MONTHS) {
                        mMainViews.add(AdapterType.FEEDBACK_RECENT);
                        mMainViewsData.add(AdapterType.FEEDBACK_RECENT);
                        firstMilestone = THREE_MONTHS;
                    } else if (firstMilestone < SIX_MONTHS) {
                        mMainViews.add(AdapterType.FEEDBACK_THREE_MONTHS);
                        mMainViewsData.add(AdapterType.FEEDBACK_THREE_MONTHS);
                        firstMilestone = SIX_MONTHS;
                    } else if (firstMilestone < TWELVE_MONTHS) {
                        mMainViews.add(AdapterType.FEEDBACK_SIX_MONTHS);
                        mMainViewsData.add(AdapterType.FEEDBACK_SIX_MONTHS);
                        firstMilestone = TWELVE_MONTHS;
                    } else {
                        mMainViews.add(AdapterType.FEEDBACK_TWELVE_MONTHS);
                        mMainViewsData.add(AdapterType.FEEDBACK_TWELVE_MONTHS);
                        firstMilestone = Integer.MAX_VALUE;
                    }
                }

                // Feedback with a response uses the nested layout, otherwise the plain one. Either
                // way, the Feedback object goes into the data list at the same index.
                if (StringUtils.isNotNull(feedback.getResponse())) {
                    mMainViews.add(AdapterType.NESTED_FEEDBACK);
                } else {
                    mMainViews.add(AdapterType.FEEDBACK);
                }
                mMainViewsData.add(feedback);
            }
        }

        return mMainViews;
    }

    /**
     * Always the graph followed by a divider, whatever the state.
     */
    public List<Integer> buildHeaderViews() {
        mHeaderViews.clear();

        mHeaderViews.add(AdapterType.FEEDBACK_GRAPH);
        mHeaderViews.add(AdapterType.DIVIDER);

        return mHeaderViews;
    }

    /**
     * When loading more, the load-more row comes before the footer; otherwise the footer list is
     * empty.
     */
    public List<Integer> buildFooterViews(boolean showLoadingMore) {
        mFooterViews.clear();

        if (showLoadingMore) {
            mFooterViews.add(AdapterType.LOAD_MORE);
            mFooterViews.add(AdapterType.FOOTER);
        }

        return mFooterViews;
    }

    /**
     * Returns label strings, not MenuItem values, in the order respond, report, remove; an empty
     * result hides the cell's overflow menu through supplyMenuOptions. mPrivateProfile must be set
     * first, because its id is read on every call.
     */
    public List<String> buildFeedbackMenuOptions(Feedback feedback) {
        List<String> menuOptions = new ArrayList<>();
        boolean hasResponse = StringUtils.isNotNull(feedback.getResponse());
        long authUserId = mPrivateProfile.getId();
        // Respond requires all of these: the rules allow feedback, the screen belongs to the
        // signed-in profile, the view reports a login and no response exists yet. Example: screen
        // id 5, profile id 5, logged in, no response gives RESPOND.
        if (mRuleUtils.canLeaveFeedback() && mScreenUserId == authUserId && mViewModule.isLoggedIn() && !hasResponse) {
            menuOptions.add(FeedbackCellDataModule.MenuItem.RESPOND.getMenuItemName());
        }
        // Report depends only on isMe for the screen user, not on the feedback item itself.
        if (mPrivateProfile.isMe(mScreenUserId)) {
            menuOptions.add(FeedbackCellDataModule.MenuItem.REPORT.getMenuItemName());
        }
        //the author of this feedback, viewing another user's screen, may remove it
        if (mRuleUtils.canLeaveFeedback() && mScreenUserId != authUserId && authUserId == feedback.getFromUser().getId()) {
            menuOptions.add(FeedbackCellDataModule.MenuItem.REMOVE.getMenuItemName());
        }
        return menuOptions;
    }

    /**
     * Only the first feedback for this ad is marked as closed to new feedback, and the view
     * refreshes once. If no item matches, nothing changes and no refresh happens.
     */
    public void feedbackLeft(long adId) {
        List<Feedback> feedbacks = mFeedbackResponse.getFeedback();
        for (int i = 0; i < feedbacks.size(); i++) {
            Feedback feedback = feedbacks.get(i);
            if (feedback.getAdId() == adId) {
                feedback.setCanLeaveFeedback(false);
                mViewModule.refreshData();
                break;
            }
        }
    }

    /**
     * Maps an age to the floor of its bucket: under 3 gives 0, 3 to 5 gives 3, 6 to 11 gives 6,
     * and 12 or more gives 12. Example: 8 months returns 6.
     */
    private int getFirstMilestone(int months) {
        int firstMilestone = RECENT;
        if (months < TWELVE_MONTHS) {
            if (months >= SIX_MONTHS) {
                firstMilestone = SIX_MONTHS;
            } else if (months >= THREE_MONTHS) {
                firstMilestone = THREE_MONTHS;
            }
        } else {
            firstMilestone = TWELVE_MONTHS;
        }
        return firstMilestone;
    }

    public void setPrivateProfile(PrivateProfile privateProfile) {
        mPrivateProfile = privateProfile;
    }

    public void setFeedbackStats(FeedbackStats stats) {
        mFeedbackResponse.setStats(stats);
    }

    public void setFeedbackType(String type) {
        mFeedbackType = type;
    }

    public void setScreenUserId(long userId) {
        mScreenUserId = userId;
    }

    public long getScreenUserId() {
        return mScreenUserId;
    }

    public FeedbackResponse getFeedbackResponse() {
        return mFeedbackResponse;
    }

    public PrivateProfile getPrivateProfile() {
        return mPrivateProfile;
    }

    public String getFeedbackType() {
        return mFeedbackType;
    }

    /**
     * Zero until stats have been set.
     */
    public int getTotalFeedback() {
        int total = 0;
        FeedbackStats stats = mFeedbackResponse.getStats();
        if (stats != null) {
            total = stats.getTotal();
        }
        return total;
    }

    /**
     * Picks the positive or negative count from the stats for the current type. Any other type, or
     * no stats, gives zero.
     */
    public int getFeedbackTypeAsInt() {
        int typeCount = 0;
        FeedbackStats stats = mFeedbackResponse.getStats();
        if (stats != null) {
            switch (mFeedbackType) {
                case "positive":
                    typeCount = stats.getPositive();
                    break;
                case "negative":
                    typeCount = stats.getNegative();
                    break;
            }
        }
        return typeCount;
    }

    /**
     * The index-aligned data list from the last buildMainViews call; it is the same live list,
     * refilled by the next build.
     */
    public List<Object> getMainViewData() {
        return mMainViewsData;
    }
}
