package com.atinternet.tracker;

/** Stand-in for AT Internet's IdentifiedVisitor: the visitor id and category sent with later hits. */
public class IdentifiedVisitor {
    private final Tracker mTracker;

    IdentifiedVisitor(Tracker tracker) {
        mTracker = tracker;
    }

    public Tracker set(int visitorId, int visitorCategory) {
        mTracker.identifiedVisitor = visitorId + "-" + visitorCategory;
        return mTracker;
    }

    public Tracker unset() {
        mTracker.identifiedVisitor = null;
        return mTracker;
    }
}
