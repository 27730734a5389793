package com.zendesk.sdk.network.impl;

import android.content.Context;
import android.util.Log;

import com.zendesk.sdk.model.access.Identity;

/**
 * Stand-in for the Zendesk SDK's ZendeskConfig. No Zendesk server is contacted: init and the identity
 * are only kept here and noted in the local log (tag "Zendesk").
 */
public enum ZendeskConfig {
    INSTANCE;

    private String mZendeskUrl;
    private Identity mIdentity;

    public void init(Context context, String zendeskUrl, String applicationId, String oauthClientId) {
        mZendeskUrl = zendeskUrl;
        Log.d("Zendesk", "initialised locally for " + zendeskUrl);
    }

    public void setIdentity(Identity identity) {
        mIdentity = identity;
        Log.d("Zendesk", "identity: " + identity);
    }
}
