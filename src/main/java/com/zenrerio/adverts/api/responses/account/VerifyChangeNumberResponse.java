/*
 * Carries a single exposed phone number from JSON, and getPhoneNumber turns a missing value into
 * an empty string.
 */
package com.zenrerio.adverts.api.responses.account;

import android.support.annotation.NonNull;

import com.google.gson.annotations.Expose;

public class VerifyChangeNumberResponse {

    @Expose
    private String mPhoneNumber;

    @NonNull
    public String getPhoneNumber() {
        return mPhoneNumber != null ? mPhoneNumber : "";
    }

    public  void setPhoneNumber(String phoneNumber) {
        mPhoneNumber = phoneNumber;
    }
}
