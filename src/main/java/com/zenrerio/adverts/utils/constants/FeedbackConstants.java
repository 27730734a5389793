/*
 * Limits feedback messages to 150 characters and holds the hint text pieces and bundle keys for
 * feedback.
 */
package com.zenrerio.adverts.utils.constants;

public class FeedbackConstants {
    // Feedback Message Length Constraints
    public static final int FEEDBACK_MESSAGE_MAX_CHARS = 150;

    // Feedback Hint Texts
    public static final String LEAVE_FEEDBACK_MESSAGE_HINT = "Leave feedback for ";
    /**
     * The character count hint is built from these two parts around the remaining count, for
     * example "Message (" + 42 + " characters left)".
     */
    public static final String FEEDBACK_CHARACTER_COUNT_1 = "Message (";
    public static final String FEEDBACK_CHARACTER_COUNT_2 = " characters left)";

    // Feedback Bundle Keys
    public static final String FEEDBACK_ITEMS_KEY = "FEEDBACK_ITEMS";
    public static final String FOR_USER_ID_KEY = "FOR_USER_ID";
    public static final String USER_NAME_KEY = "USER_NAME";

}
