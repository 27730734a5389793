package com.zenrerio.adverts.screens.dialogs;

import com.zenrerio.adverts.screens.base.InputScreen;
import com.zenrerio.adverts.screens.base.PersistMessageScreen;

/**
 * Request-item dialog contract that joins input, persisted-message and base dialog behaviour and
 * adds nothing else.
 */
public interface RequestItemDialogScreen extends InputScreen, PersistMessageScreen, BaseDialogScreen {
}
