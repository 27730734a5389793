/*
 * Declares what a presenter needs to fill one feedback cell. The display calls pass in the values
 * to show, and the show calls switch each part of the cell on or off.
 */
package com.zenrerio.adverts.modules.feedback;

import com.zenrerio.adverts.api.responses.feedback.Feedback;
import com.zenrerio.adverts.api.responses.feedback.FeedbackUser;

/**
 * The view side of one feedback cell, filled by FeedbackCellDataModule.
 */
public interface FeedbackCellView {
    void displayAvatar(String avatarUrl);

    void displayName(String name);

    void displayTime(String timestamp);

    void displayMessage(String message);

    void displayResponseMessage(String responseMessage);

    void showAvatar(boolean shouldShow);

    void showName(boolean shouldShow);

    void showOverflowMenu(boolean shouldShow);

    void showResponse(boolean shouldShow);

    void showLeaveFeedback(boolean shouldShow);

    /**
     * Takes the responding user together with the response, so a reply is added along with its
     * author.
     */
    void addResponse(FeedbackUser feedbackUser, Feedback response);
}
