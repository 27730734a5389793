package com.atinternet.tracker;

/** Stand-in for AT Internet's CustomVars: adds custom variables to the tracker's next hit. */
public class CustomVars {
    private final Tracker mTracker;

    CustomVars(Tracker tracker) {
        mTracker = tracker;
    }

    public CustomVar add(int varId, String value, CustomVar.CustomVarType type) {
        mTracker.customVars.put(varId, value);
        return new CustomVar(varId, value);
    }
}
