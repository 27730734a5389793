package com.zenrerio.adverts.interfaces;

/**
 * A dialog whose typed message survives being closed: the text is cached under
 * persistentMessageKey and offered again the next time the dialog opens.
 */
public interface PersistMessage {
    void enableInputs(boolean enabled);

    void resetInputs();

    void resetMessageCache();

    void saveMessageToCache();

    void restorePreviousMessageIfAny();

    String persistentMessageKey();
}
