package com.zenrerio.adverts.event.bus.accounts;

/**
 * Posted when the user's phone number has been verified by SMS.
 */
public class AccountVerifiedEvent {
}
