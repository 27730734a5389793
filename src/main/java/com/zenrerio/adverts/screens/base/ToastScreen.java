/*
 * Contract for showing a toast, given either a string resource id or a text that may be null.
 */
package com.zenrerio.adverts.screens.base;

import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

public interface ToastScreen {
  void showToast(@StringRes int toastRes);

  void showToast(@Nullable String toastText);
}
