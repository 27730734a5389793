package com.zenrerio.adverts.conversations;

import kotlin.Metadata;

import com.zenrerio.adverts.presenters.base.LifecyclePresenter;

@Metadata(bv = {1, 0, 2}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000b\n\0\bf\u0018\u00002\u00020\u0001J\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H&\u00a8\u0006\u0006", d2 = {"Lcom/zenrerio/adverts/conversations/ConversationPresenter;", "Lcom/zenrerio/adverts/presenters/base/LifecyclePresenter;", "startFetchConversations", "", "firstPage", "", "Adverts_advertsCarsRelease"}, k = 1, mv = {1, 1, 7})
public interface ConversationPresenter extends LifecyclePresenter {
    void startFetchConversations(boolean firstPage);
}
