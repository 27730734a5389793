package com.zenrerio.adverts.event.bus;

/**
 * Base type of the events posted on the app's EventBus.
 */
public abstract class Event {
}
