package com.zenrerio.adverts.event.bus.navigation;

import com.zenrerio.adverts.event.bus.Event;

/**
 * Asks the e-mail verification screens to close.
 */
public class CloseVerificationEvent extends Event {
}
