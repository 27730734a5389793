/*
 * Holds the message of a withdraw offer reply; getMessage returns "" instead of null.
 */
package com.zenrerio.adverts.api.responses.conversations;

import com.google.gson.annotations.Expose;

/**
 * Reply to withdrawing an offer.
 */
public class WithdrawOfferResponse {

    @Expose private String mMessage;

    public String getMessage() {
        return mMessage != null ? mMessage : "";
    }
}
