package com.zenrerio.adverts.event.bus.profile;

import com.zenrerio.adverts.event.bus.Event;

/**
 * Posted when the user's profile changed (action 0: profile updated).
 */
public class ProfileActionEvent extends Event {

    public static final int PROFILE_UPDATED = 0;

    private final int mAction;

    public ProfileActionEvent(int action) {
        mAction = action;
    }

    public int getAction() {
        return mAction;
    }
}
