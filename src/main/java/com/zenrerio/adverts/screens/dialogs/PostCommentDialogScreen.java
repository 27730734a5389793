/*
 * Post-comment dialog contract with pre-filled comment text, a comment label from a resource, and
 * an error state built from string resources.
 */
package com.zenrerio.adverts.screens.dialogs;

import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import com.zenrerio.adverts.screens.base.InputScreen;
import com.zenrerio.adverts.screens.base.PersistMessageScreen;

public interface PostCommentDialogScreen extends InputScreen, PersistMessageScreen, BaseDialogScreen {
  /**
   * The pre-filled text may be null.
   */
  void setUpPrePopulatedCommentText(@Nullable String text);
  void showError(boolean showError);
  void setUpErrorState(@StringRes int titleTextRes, @StringRes int messageTextRes);
  void displayCommentLabel(@StringRes int textRes);
}
