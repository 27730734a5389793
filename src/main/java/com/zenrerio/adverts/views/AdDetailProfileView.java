/*
 * Contract for the seller profile block: an optional avatar, a username, location, seller label
 * and top seller badge. Positive and negative feedback are each shown as a progress against a max
 * plus an amount string, with showFeedback toggling the feedback.
 */
package com.zenrerio.adverts.views;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public interface AdDetailProfileView {

    void displayAvatar(@Nullable String avatarUrl);

    void displayUsername(@NonNull String username);

    void displayLocation(@NonNull String location);

    void displaySellerLabel(@NonNull String sellerLabel);

    void showFeedback(boolean show);

    void displayPositiveFeedbackProgress(int progress, int max);

    void displayPositiveFeedbackAmount(@NonNull String positiveFeedbackAmount);

    void displayNegativeFeedbackProgress(int progress, int max);

    void displayNegativeFeedbackAmount(@NonNull String negativeFeedbackAmount);

    void showTopSellerBadge(boolean show);
}
