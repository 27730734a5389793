package com.zenrerio.adverts.presenters.dialogs;

/**
 * Presenter for the dialog shown after an ad was withdrawn.
 */
public interface WithdrawAdSuccessDialogPresenter extends BaseDialogPresenter {
}
