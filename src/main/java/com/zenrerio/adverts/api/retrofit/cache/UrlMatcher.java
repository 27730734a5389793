/*
 * Base for the rules that decide which requests are cached and for how long; subclasses supply
 * matches and cacheDuration.
 */
package com.zenrerio.adverts.api.retrofit.cache;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class UrlMatcher {
    public abstract boolean matches(Request request, String rawResponse);
    public abstract int cacheDuration();

    protected boolean isGetHttpRequest(Request request) {
        return "GET".equalsIgnoreCase(request.method());
    }

    /**
     * Gives true only when rawResponse parses as a JSON object whose "status" string equals "1";
     * null input, invalid JSON or a missing status all give false.
     */
    protected boolean isOldApiResponseSuccessful(String rawResponse) {
        boolean success = false;
        if (rawResponse != null) {
            try {
                JSONObject json = new JSONObject(rawResponse);
                String responseStatus = json.getString("status");
                success = "1".equalsIgnoreCase(responseStatus);
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
                success = false;
            }
        }

        return success;
    }
}
