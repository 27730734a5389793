package com.zendesk.sdk.model.access;

/** Stand-in for the Zendesk SDK's Identity: who support requests are from. */
public interface Identity {
}
