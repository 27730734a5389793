/*
 * Reply contract that adds loading state to message composition, plus a callback that receives the
 * Message once it has been sent.
 */
package com.zenrerio.adverts.screens.conversation;

import com.zenrerio.adverts.api.responses.pms.Message;
import com.zenrerio.adverts.screens.base.LoadingScreen;

public interface ReplyMessageScreen extends LoadingScreen, ComposeMessageScreen {

  void onMessageSent(Message message);
}
