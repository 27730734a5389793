package com.zenrerio.adverts.modules.feedback;

import com.zenrerio.adverts.api.responses.feedback.Feedback;
import com.zenrerio.adverts.api.responses.feedback.FeedbackUser;

import java.util.List;

/**
 * One feedback row of the feedback list: the feedback, its response (with the responding user) and
 * the overflow menu options allowed on it.
 */
public interface FeedbackView {
    void supplyData(Feedback feedback);

    void supplyData(FeedbackUser user, Feedback feedback);

    void supplyOverflowMenuOptions(List<String> menuOptions);
}
