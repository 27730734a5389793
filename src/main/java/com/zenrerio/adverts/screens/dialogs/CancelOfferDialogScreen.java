/*
 * Cancel-offer dialog contract that adds a cancel-reason input setter and an error state built
 * from string resources.
 */
package com.zenrerio.adverts.screens.dialogs;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.zenrerio.adverts.screens.base.InputScreen;
import com.zenrerio.adverts.screens.base.PersistMessageScreen;

public interface CancelOfferDialogScreen extends InputScreen, PersistMessageScreen, BaseDialogScreen {

  void setCancelReasonInput(@NonNull String input);

  void showError(boolean showError);
  /**
   * Error title and message come as resource ids, apart from showError, which turns the error
   * display on or off.
   */
  void setUpErrorState(@StringRes int titleTextRes, @StringRes int messageTextRes);
}
