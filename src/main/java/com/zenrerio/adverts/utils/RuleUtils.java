package com.zenrerio.adverts.utils;

import com.zenrerio.adverts.api.responses.account.PrivateProfile;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.modules.ProfileManager;

/**
 * What the current user may do. A visitor who is not logged in may start every action (the login
 * screen comes first); a logged in user may act only while the account is active. Ads of one's
 * own cannot be watched.
 */
public class RuleUtils {

    /** Actions named by getLoginRulesErrorMessage. */
    public static final int ACTION_APPLY_FOR_JOB = 1;
    public static final int ACTION_BUY_NOW = 2;
    public static final int ACTION_LEAVE_FEEDBACK = 5;
    public static final int ACTION_POST_COMMENT = 6;
    public static final int ACTION_SEND_MESSAGE = 10;
    public static final int ACTION_WATCH_AD = 13;

    private ProfileManager mProfileManager;

    public RuleUtils(ProfileManager profileManager) {
        mProfileManager = profileManager;
    }

    public boolean hasActionsOnPublicAd() {
        return isAllowedToAct();
    }

    public boolean canLeaveFeedback() {
        return isAllowedToAct();
    }

    public boolean canFollowUser() {
        return isAllowedToAct();
    }

    public boolean canBuyNow() {
        return isAllowedToAct();
    }

    public boolean canWatchAd(Advert advert) {
        if (!isAllowedToAct()) {
            return false;
        }
        return !(mProfileManager.isLoggedIn() && advert != null
                && mProfileManager.getPrivateProfile().isMe(advert.getUserId()));
    }

    /**
     * The toast shown when a rule above refused the action.
     */
    public String getLoginRulesErrorMessage(int action) {
        if (action == ACTION_WATCH_AD && isAllowedToAct()) {
            return "You cannot watch your own ad.";
        }
        return "Your account is not active yet, so you cannot " + getActionText(action)
                + ". Please verify your account and try again.";
    }

    private String getActionText(int action) {
        switch (action) {
            case ACTION_APPLY_FOR_JOB:
                return "apply for jobs";
            case ACTION_BUY_NOW:
                return "buy items";
            case ACTION_LEAVE_FEEDBACK:
                return "leave feedback";
            case ACTION_POST_COMMENT:
                return "post comments";
            case ACTION_SEND_MESSAGE:
                return "send messages";
            case ACTION_WATCH_AD:
                return "watch ads";
            default:
                return "do this";
        }
    }

    private boolean isAllowedToAct() {
        if (!mProfileManager.isLoggedIn()) {
            return true;
        }
        PrivateProfile profile = mProfileManager.getPrivateProfile();
        return profile != null && profile.isActive();
    }
}
