package com.zenrerio.adverts.screens.base;

/**
 * Screen whose typed message is kept in the message cache while it is closed unsent, and dropped
 * from it once sent.
 */
public interface PersistMessageScreen {
    void saveMessageToCache();

    void resetMessageCache();
}
