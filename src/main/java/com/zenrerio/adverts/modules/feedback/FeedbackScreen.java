package com.zenrerio.adverts.modules.feedback;

/**
 * The feedback list screen. It handles the cells' actions and is asked whether the user is logged
 * in (only then may feedback be left) and to reload after a change.
 */
public interface FeedbackScreen extends FeedbackCellCallback {
    boolean isLoggedIn();

    void refreshData();
}
