package com.atinternet.tracker;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for AT Internet's (Xiti) Tracker (SDK not served). Nothing is sent: each Screen.sendView()
 * records a hit (screen, level 2, custom variables, internal searches, identified visitor) in this
 * tracker's memory and in the local log (tag "ATInternet"); getRecordedHits() returns them.
 */
public class Tracker {
    final Map<Integer, String> customVars = new LinkedHashMap<>();
    final List<String> internalSearches = new ArrayList<>();
    String identifiedVisitor;
    private final Map<String, Object> mConfiguration;
    private final List<Map<String, String>> mRecordedHits = new ArrayList<>();

    public Tracker(Context context, HashMap<String, Object> configuration) {
        mConfiguration = new HashMap<>(configuration);
    }

    public Screens Screens() {
        return new Screens(this);
    }

    public CustomVars CustomVars() {
        return new CustomVars(this);
    }

    public InternalSearches InternalSearches() {
        return new InternalSearches(this);
    }

    public IdentifiedVisitor IdentifiedVisitor() {
        return new IdentifiedVisitor(this);
    }

    /** Stand-in only: the hits that sendView recorded, oldest first. */
    public synchronized List<Map<String, String>> getRecordedHits() {
        return Collections.unmodifiableList(new ArrayList<>(mRecordedHits));
    }

    synchronized void record(Screen screen) {
        Map<String, String> hit = new LinkedHashMap<>();
        hit.put("site", String.valueOf(mConfiguration.get("site")));
        hit.put("screen", screen.name);
        hit.put("level2", String.valueOf(screen.level2));
        for (Map.Entry<Integer, String> var : customVars.entrySet()) {
            hit.put("x" + var.getKey(), var.getValue());
        }
        if (!internalSearches.isEmpty()) {
            hit.put("mc", internalSearches.toString());
        }
        if (identifiedVisitor != null) {
            hit.put("an", identifiedVisitor);
        }
        mRecordedHits.add(hit);
        internalSearches.clear();
        Log.d("ATInternet", hit.toString());
    }
}
