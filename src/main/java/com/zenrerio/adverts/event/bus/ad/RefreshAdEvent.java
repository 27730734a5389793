package com.zenrerio.adverts.event.bus.ad;

import com.zenrerio.adverts.event.bus.Event;

/**
 * Asks the ad detail screen to load its ad again, e.g. after a payment changed it.
 */
public class RefreshAdEvent extends Event {
}
