package com.zenrerio.adverts.conversations;

import kotlin.Metadata;

import com.zenrerio.adverts.api.responses.pms.Conversation;
import com.zenrerio.adverts.screens.base.ContentLoadingScreen;
import com.zenrerio.adverts.screens.base.EmptyViewScreen;
import com.zenrerio.adverts.screens.base.FragmentScreen;
import com.zenrerio.adverts.screens.base.NetworkScreen;
import com.zenrerio.adverts.screens.base.SwipeRefreshScreen;

import java.util.List;

@Metadata(bv = {1, 0, 2}, d1 = {"\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010!\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u00012\u00020\u00022\u00020\u00032\u00020\u00042\u00020\u0005J\u0016\u0010\u0006\u001a\u00020\u00072\f\u0010\b\u001a\b\u0012\u0004\u0012\u00020\n0\tH&\u00a8\u0006\u000b"}, d2 = {"Lcom/zenrerio/adverts/conversations/ConversationScreen;", "Lcom/zenrerio/adverts/screens/base/FragmentScreen;", "Lcom/zenrerio/adverts/screens/base/ContentLoadingScreen;", "Lcom/zenrerio/adverts/screens/base/EmptyViewScreen;", "Lcom/zenrerio/adverts/screens/base/NetworkScreen;", "Lcom/zenrerio/adverts/screens/base/SwipeRefreshScreen;", "setConversations", "", "newConversations", "", "Lcom/zenrerio/adverts/api/responses/pms/Conversation;", "Adverts_advertsCarsRelease"}, k = 1, mv = {1, 1, 7})
public interface ConversationScreen extends ContentLoadingScreen, EmptyViewScreen, FragmentScreen, NetworkScreen, SwipeRefreshScreen {
    void setConversations(List<Conversation> list);

    @Metadata(bv = {1, 0, 2}, k = 3, mv = {1, 1, 7})
    public static final class DefaultImpls {
        public static void displayEmptyView(ConversationScreen conversationScreen, int screenType) {
            EmptyViewScreen.DefaultImpls.displayEmptyView(conversationScreen, screenType);
        }

        public static void showEmptyView(ConversationScreen conversationScreen, boolean show) {
            EmptyViewScreen.DefaultImpls.showEmptyView(conversationScreen, show);
        }
    }
}
