/*
 * Contract of the user-comments list. It appends one page of comments at a time and toggles the
 * load-more footer. Loading, empty-view, network, swipe-refresh and activity behaviour come from
 * the parent screens.
 */
package com.zenrerio.adverts.screens.conversation;

import com.zenrerio.adverts.api.responses.ads.Comment;
import com.zenrerio.adverts.screens.base.ActivityScreen;
import com.zenrerio.adverts.screens.base.ContentLoadingScreenK;
import com.zenrerio.adverts.screens.base.EmptyViewScreen;
import com.zenrerio.adverts.screens.base.NetworkScreen;
import com.zenrerio.adverts.screens.base.SwipeRefreshScreen;

import java.util.List;

/**
 * Paged list of one user's comments.
 */
public interface UserCommentsScreen extends ActivityScreen, ContentLoadingScreenK, EmptyViewScreen,
        NetworkScreen, SwipeRefreshScreen {

    /**
     * Appends one page of comments to the list.
     */
    void updateComments(List<? extends Comment> comments);

    /**
     * Shows or hides the footer that asks for the next page.
     */
    void updateLoadMore(boolean showLoadMore);

    // Forwards the inherited default methods to the parent screens' implementations.
    final class DefaultImpls {
        /**
         * Java implementers call these to reuse the parents' default bodies. Each one passes the
         * screen itself as the receiver.
         */
        public static void showLoading(UserCommentsScreen screen, boolean show) {
            ContentLoadingScreenK.DefaultImpls.showLoading(screen, show);
        }

        public static void showEmptyView(UserCommentsScreen screen, boolean show) {
            EmptyViewScreen.DefaultImpls.showEmptyView(screen, show);
        }

        /**
         * screenType is passed through unchanged.
         */
        public static void displayEmptyView(UserCommentsScreen screen, int screenType) {
            EmptyViewScreen.DefaultImpls.displayEmptyView(screen, screenType);
        }
    }
}
