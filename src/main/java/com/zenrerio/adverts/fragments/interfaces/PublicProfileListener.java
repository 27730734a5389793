/*
 * Declares callbacks for acting on another member, identified mostly by member id: calling,
 * emailing, messaging, reporting, following or unfollowing, leaving feedback and listing their ads
 * or comments. Further methods adjust the surrounding chrome, such as status bar colour, toolbar
 * animation and title, the share icon and search state. The categories and locations filters and
 * the toolbar title may be null.
 */
package com.zenrerio.adverts.fragments.interfaces;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zenrerio.adverts.api.responses.feedback.FeedbackStats;

import java.util.ArrayList;

public interface PublicProfileListener {

    void callSeller(@NonNull String number);

    void sendEmail(@NonNull String email);

    void changeStatusBarColor(int color);

    void showSearching(boolean searching);

    void animateToolbar(boolean reset, long animationDelayMillis);

    void refreshUser(boolean darkerHeader);

    void reportUser(long memberId);

    void showShareIcon(boolean showShareIcon);

    void sendMessage(long memberID);

    void showUserAds(long memberId, @Nullable ArrayList<String> categories, @Nullable String locations, String memberName);

    void showUserComments(long memberId);

    void leaveFeedback(long memberId);

    void showFeedbackScreen(String username, long memberID, FeedbackStats feedbackStats, String adTitle);

    void displayToolbarTitle(@Nullable String title);

    void followUnfollowUser(long memberId, boolean unFollowUser);
}
