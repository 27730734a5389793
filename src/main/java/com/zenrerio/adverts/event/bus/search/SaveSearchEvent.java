package com.zenrerio.adverts.event.bus.search;

import com.zenrerio.adverts.event.bus.Event;

/**
 * Posted after a search was saved, so the saved search list reloads.
 */
public class SaveSearchEvent extends Event {
}
