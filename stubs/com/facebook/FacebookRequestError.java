package com.facebook;

/** Stand-in for the Facebook SDK's FacebookRequestError. */
public final class FacebookRequestError {
    public enum Category {
        LOGIN_RECOVERABLE,
        OTHER,
        TRANSIENT
    }

    private final Category mCategory;
    /**
     * Kept but never readable here, because this stub has no getErrorMessage(), unlike the SDK's
     * class.
     */
    private final String mErrorMessage;

    public FacebookRequestError(Category category, String errorMessage) {
        mCategory = category;
        mErrorMessage = errorMessage;
    }

    public Category getCategory() {
        return mCategory;
    }
}
