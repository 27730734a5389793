/*
 * Close-ad dialog contract that can show views for an accepted offer: buyer avatar, ad title,
 * buyer info, offer amount and an action hint.
 */
package com.zenrerio.adverts.screens.dialogs;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zenrerio.adverts.api.responses.ads.AcceptedOffer;

public interface CloseAdDialogScreen extends BaseDialogScreen {

  void showAcceptedOfferViews(boolean showOfferViews);
  void displayBuyerAvatar(@Nullable String avatarUrl);
  void displayAdTitleText(@Nullable String titleText);
  /**
   * Buyer info and offer amount each take the whole non-null AcceptedOffer, so the implementer
   * picks the fields and builds the text.
   */
  void displayBuyerInfoText(@NonNull AcceptedOffer acceptedOffer);
  void displayOfferAmountText(@NonNull AcceptedOffer acceptedOffer);
  void displayActionHintText(@Nullable String hintText);
}
