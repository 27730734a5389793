package com.atinternet.tracker;

/** Stand-in for AT Internet's Screen tag; sendView() records it in its tracker (see Tracker). */
public class Screen {
    final String name;
    int level2;
    private final Tracker mTracker;

    Screen(Tracker tracker, String name) {
        mTracker = tracker;
        this.name = name;
    }

    public Screen setLevel2(int level2) {
        this.level2 = level2;
        return this;
    }

    public void sendView() {
        mTracker.record(this);
    }
}
