/*
 * View contract for bumping an ad. It shows payment options, the credit balance with an optional
 * warning, a bump button and one cell per bump type. The button label comes either from a cost
 * string or from a string resource id.
 */
package com.zenrerio.adverts.screens.bump;

import android.support.annotation.StringRes;
import android.text.Spannable;

import com.zenrerio.adverts.api.responses.ads.BumpInformation;
import com.zenrerio.adverts.screens.base.FragmentScreen;
import com.zenrerio.adverts.screens.base.ShowDialogScreen;

public interface BumpAdScreen extends FragmentScreen, ShowDialogScreen {

  void updateAndroidPay(String description, double totalCost);
  void showPaymentOptions(boolean showPaymentOptions);

  void showCreditBalanceText(boolean showCreditBalance);
  void displayCreditBalance(String creditBalance);
  void showCreditWarningText(boolean showWarning);

  void displayBumpButton(String creditCost);
  void displayBumpButton(@StringRes int bumpButtonTextRes);

  /**
   * Cell calls are keyed by a bump type string limited by the BumpInformation.BumpType annotation.
   * The title arrives as a styled Spannable and the times arrive as a string array.
   */
  void displayBumpCell(@BumpInformation.BumpType String bumpType, Spannable bumpTitle, String[] bumpTime);
  void enableBumpCell(@BumpInformation.BumpType String bumpType, boolean enablePlus);
  void toggleBumpCell(@BumpInformation.BumpType String bumpType, boolean selected);
}
