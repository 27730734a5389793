package com.google.android.gms.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Part of the Google Analytics stand-in (not a Play services class): the hits that trackers "send" are
 * kept here in memory and noted in the local log (tag "GoogleAnalytics"); nothing leaves this machine.
 */
public final class AnalyticsRecord {
    private static final List<Map<String, String>> HITS = new ArrayList<>();

    private AnalyticsRecord() {
    }

    static synchronized void add(Map<String, String> hit) {
        HITS.add(hit);
        Log.d("GoogleAnalytics", hit.toString());
    }

    /** The hits recorded so far, oldest first. */
    public static synchronized List<Map<String, String>> hits() {
        return Collections.unmodifiableList(new ArrayList<>(HITS));
    }
}
