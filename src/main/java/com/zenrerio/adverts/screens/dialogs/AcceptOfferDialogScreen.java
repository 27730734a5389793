/*
 * Accept-offer dialog contract that joins input, persisted-message and base dialog behaviour and
 * declares no methods of its own.
 */
package com.zenrerio.adverts.screens.dialogs;

import com.zenrerio.adverts.screens.base.InputScreen;
import com.zenrerio.adverts.screens.base.PersistMessageScreen;

public interface AcceptOfferDialogScreen extends InputScreen, PersistMessageScreen, BaseDialogScreen {
}
