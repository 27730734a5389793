/*
 * Dialog contract for a private message, with separate calls to set and to show or hide the
 * subject label, the subject text, the message label and the message input.
 */
package com.zenrerio.adverts.screens.dialogs;

import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import com.zenrerio.adverts.screens.base.InputScreen;
import com.zenrerio.adverts.screens.base.PersistMessageScreen;

public interface SendPmDialogScreen extends InputScreen, PersistMessageScreen, BaseDialogScreen {
  void displaySubjectLabelText(String subjectLabelText);
  void displaySubjectText(@Nullable String subjectText);
  void displayMessageLabel(@Nullable String messageText);
  void displayMessage(@Nullable String message);
  /**
   * Show calls are separate from the calls that set text, so each part can be hidden no matter
   * what text it holds.
   */
  void showSubjectText(boolean showSubjectText);
  void showMessageInput(boolean showMessageInput);
  void showMessageLabel(boolean showMessageLabel);
  /**
   * Gravity is passed as a plain int and applied to the subject label.
   */
  void setSubjectLabelGravity(int gravity);
  void showError(boolean showError);
  void setUpErrorState(@StringRes int titleTextRes, @StringRes int messageTextRes);
}
