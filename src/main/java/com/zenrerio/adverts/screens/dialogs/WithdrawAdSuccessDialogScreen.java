package com.zenrerio.adverts.screens.dialogs;

/**
 * Confirmation dialog shown after an ad was withdrawn; title, image and footer buttons come from
 * the base dialog screen.
 */
public interface WithdrawAdSuccessDialogScreen extends BaseDialogScreen {
}
