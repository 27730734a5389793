package com.zenrerio.adverts.screens.dialogs;

import com.zenrerio.adverts.screens.base.InputScreen;
import com.zenrerio.adverts.screens.base.PersistMessageScreen;

/**
 * Relist-ad dialog contract that only joins input, persisted-message and base dialog behaviour.
 */
public interface RelistAdDialogScreen extends InputScreen, PersistMessageScreen, BaseDialogScreen {
}
