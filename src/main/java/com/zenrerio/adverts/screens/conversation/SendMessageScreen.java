/*
 * Contract for sending a new message, combining loading state with composition and a callback that
 * receives the sent Message.
 */
package com.zenrerio.adverts.screens.conversation;

import com.zenrerio.adverts.api.responses.pms.Message;
import com.zenrerio.adverts.screens.base.LoadingScreen;

public interface SendMessageScreen extends LoadingScreen, ComposeMessageScreen {

  void onMessageSent(Message message);
}
