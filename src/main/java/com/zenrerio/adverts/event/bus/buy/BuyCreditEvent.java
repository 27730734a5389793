package com.zenrerio.adverts.event.bus.buy;

import com.zenrerio.adverts.event.bus.Event;

/**
 * Posted after credits were bought, so screens showing the balance refresh it.
 */
public class BuyCreditEvent extends Event {
}
