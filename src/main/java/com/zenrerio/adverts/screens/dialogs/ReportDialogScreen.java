/*
 * Report dialog contract with a spinner of reasons, an optional blacklist choice and an error
 * state built from string resources.
 */
package com.zenrerio.adverts.screens.dialogs;

import android.support.annotation.ArrayRes;
import android.support.annotation.StringRes;

import com.zenrerio.adverts.screens.base.InputScreen;
import com.zenrerio.adverts.screens.base.PersistMessageScreen;

public interface ReportDialogScreen extends InputScreen, PersistMessageScreen, BaseDialogScreen {
  /**
   * The reasons come from an array resource id, not from a list built in code.
   */
  void displayReasonsSpinner(@ArrayRes int reasonsRes);
  void showBlacklistOption(boolean enableBlacklisting);
  void showError(boolean showError);
  void setUpErrorState(@StringRes int titleTextRes, @StringRes int messageTextRes);
}
