package com.zenrerio.adverts.modules.feedback;

/**
 * The feedback summary graph row: the type shown and its score out of the total.
 */
public interface FeedbackGraphView {
    void displayFeedbackGraph(String feedbackType, int score, int total);
}
