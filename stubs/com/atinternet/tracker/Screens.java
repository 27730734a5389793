package com.atinternet.tracker;

/** Stand-in for AT Internet's Screens: makes the Screen tags of a tracker. */
public class Screens {
    private final Tracker mTracker;

    Screens(Tracker tracker) {
        mTracker = tracker;
    }

    public Screen add(String name) {
        return new Screen(mTracker, name);
    }
}
