package com.zenrerio.adverts.event.bus.search;

import com.zenrerio.adverts.event.bus.Event;

/**
 * Posted when the recently viewed ads were cleared.
 */
public class ClearViewingHistoryEvent extends Event {
}
