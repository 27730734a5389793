package com.stripe.exception;

/** Stand-in for stripe-java's CardException: a card error with its Stripe error code. */
public class CardException extends Exception {
    private final String mCode;

    public CardException(String message, String code) {
        super(message);
        mCode = code;
    }

    public String getCode() {
        return mCode;
    }
}
