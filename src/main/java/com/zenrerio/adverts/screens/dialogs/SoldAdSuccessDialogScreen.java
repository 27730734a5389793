/*
 * Contract for the dialog shown after an ad is sold, setting the congratulation and message texts,
 * both of which may be null.
 */
package com.zenrerio.adverts.screens.dialogs;

import android.support.annotation.Nullable;

public interface SoldAdSuccessDialogScreen extends BaseDialogScreen {

  void displaySaleCongratsText(@Nullable String soldAdCongratsText);
  void displaySaleMessageText(@Nullable String soldAdMessageText);
}
