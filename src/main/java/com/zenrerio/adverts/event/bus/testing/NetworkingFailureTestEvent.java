package com.zenrerio.adverts.event.bus.testing;

import com.zenrerio.adverts.event.bus.Event;

/**
 * Posted when a network call failed in a way tests want to see.
 */
public class NetworkingFailureTestEvent extends Event {

    private final Throwable mError;

    public NetworkingFailureTestEvent(Throwable error) {
        mError = error;
    }

    public Throwable getError() {
        return mError;
    }
}
