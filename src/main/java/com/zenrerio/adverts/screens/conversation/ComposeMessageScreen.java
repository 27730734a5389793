/*
 * Base contract for fragments that compose a message, covering updates to the subject, the message
 * text and the hint, all of which take non-null strings, plus dismissing the screen.
 */
package com.zenrerio.adverts.screens.conversation;

import android.support.annotation.NonNull;

import com.zenrerio.adverts.screens.base.FragmentScreen;

public interface ComposeMessageScreen extends FragmentScreen {

  void updateSubject(@NonNull String title);

  void setMessageText(@NonNull String message);

  void updateMessageHint(@NonNull String hint);

  void dismissScreen();
}
