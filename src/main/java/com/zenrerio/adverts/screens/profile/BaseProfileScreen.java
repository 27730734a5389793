/*
 * Gathers the profile display calls that PrivateProfileScreen and PublicProfileScreen both extend,
 * on top of the network, dialog, fragment and loading behaviour of its four parent interfaces.
 * Most parts come in pairs: a show method toggles a section's visibility and a display method sets
 * its content from ready strings.
 */
package com.zenrerio.adverts.screens.profile;

import com.zenrerio.adverts.screens.base.FragmentScreen;
import com.zenrerio.adverts.screens.base.LoadingScreen;
import com.zenrerio.adverts.screens.base.NetworkScreen;
import com.zenrerio.adverts.screens.base.ShowDialogScreen;

public interface BaseProfileScreen extends NetworkScreen, ShowDialogScreen, FragmentScreen, LoadingScreen {
    void showSwipeRefreshing(boolean show);

    void displayAvatar(String url);

    void displayUserName(String name);

    void showTopSellerBadge(boolean toShow);

    void displayMemberSince(String text);

    void displayVerificationLevel(String text);

    void displayProfileTextTwo(String title, String text);

    void displayProfileTextThree(String title, String text);

    /**
     * showAdType and displayAdType take the ad type as a string key, so one pair of methods can
     * serve several ad rows, each with its count passed as a string.
     */
    void showAdType(String adType, boolean toShow);

    void displayAdType(String adType, String count);

    void showComments(boolean toShow);

    void displayComments(String text);

    void showFeedback(String title, boolean toShow);

    /**
     * feedbackValue and totalFeedback are ints shown alongside the feedback type.
     */
    void displayFeedback(String feedbackType, int feedbackValue, int totalFeedback);
}
