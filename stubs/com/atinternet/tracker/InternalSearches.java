package com.atinternet.tracker;

/** Stand-in for AT Internet's InternalSearches: adds a search keyword and result count to the next hit. */
public class InternalSearches {
    private final Tracker mTracker;

    InternalSearches(Tracker tracker) {
        mTracker = tracker;
    }

    public void add(String keyword, int resultScreenNumber) {
        mTracker.internalSearches.add(keyword + ":" + resultScreenNumber);
    }
}
