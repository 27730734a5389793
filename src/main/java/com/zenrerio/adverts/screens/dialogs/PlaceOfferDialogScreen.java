/*
 * Place-offer dialog contract with a non-negotiable layout, an asking price and an error state.
 */
package com.zenrerio.adverts.screens.dialogs;

import android.support.annotation.Nullable;

import com.zenrerio.adverts.screens.base.InputScreen;
import com.zenrerio.adverts.screens.base.PersistMessageScreen;

public interface PlaceOfferDialogScreen extends InputScreen, PersistMessageScreen, BaseDialogScreen {
  void displayNonNegotiableLayout();
  void displayAskingPriceText(@Nullable String askingPriceText);
  void showError(boolean showError);
  /**
   * Unlike the other dialogs here, the error title and message arrive as nullable strings, not
   * resource ids.
   */
  void setUpErrorState(@Nullable String titleErrorText, @Nullable String messageErrorText);
}
