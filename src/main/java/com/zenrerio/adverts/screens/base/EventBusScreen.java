package com.zenrerio.adverts.screens.base;

import com.zenrerio.adverts.event.bus.Event;

/**
 * Screen that posts events on the app's event bus for the presenter.
 */
public interface EventBusScreen {
    void sendEvent(Event event);
}
