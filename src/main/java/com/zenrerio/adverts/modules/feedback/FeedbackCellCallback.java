/*
 * Callbacks a feedback cell raises for user actions: avatar taps, and responding to, leaving,
 * reporting or removing feedback.
 */
package com.zenrerio.adverts.modules.feedback;

public interface FeedbackCellCallback {
    void onAvatarClicked(long userId);
    void respondToFeedback(long feedbackId);
    void leaveFeedback(long userId, String name, long adId, String adTitle);
    void reportFeedback(long feedbackId);
    void removeFeedback(long feedbackId);
}
