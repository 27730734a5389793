/*
 * Account of the signed-in user, with fields filled by Gson. Each field starts at a non-null
 * default of 0 or "". The setters accept any value, including null.
 */
package com.zenrerio.adverts.api.responses.account;

import com.google.gson.annotations.Expose;

@SuppressWarnings("unused")
public class Account {

    @Expose
    private Long mUserId = 0L;

    @Expose
    private Long mFacebookUserId = 0L;

    @Expose
    private String mUsername = "";

    @Expose
    private String mStatus = "";

    @Expose
    private Integer mSmsVerified = 0;

    @Expose
    private String mUserType = "";

    @Expose
    private String mAccessToken = "";

    public String getAccessToken() {
        return mAccessToken;
    }

    public void setUserId(Long userId) {
        mUserId = userId;
    }

    public void setUsername(String username) {
        mUsername = username;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public void setAccessToken(String accessToken){
        mAccessToken = accessToken;
    }

    public Long getUserId() {
        return mUserId;
    }

    public String getUsername() {
        return mUsername;
    }

    public String getStatus() {
        return mStatus;
    }

    /**
     * Verification is stored as an integer, and only the value 1 counts as verified; 0 or any
     * other number reads as false.
     */
    public boolean isSmsVerified() {
        return mSmsVerified == 1;
    }

    public String getUserType() {
        return mUserType;
    }
}
