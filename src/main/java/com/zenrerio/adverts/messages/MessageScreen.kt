/*
 * Declares what the thread's view must offer the presenter on top of six shared screen contracts.
 * That covers the toolbar subtitle and clicks, the ad bar's image, title and accepted offer, the
 * reply text and the report dialog. It also covers visibility switches, the load-more row,
 * scrolling, the keyboard, closing, and replacing the message list.
 */
package com.zenrerio.adverts.messages

import com.zenrerio.adverts.api.responses.pms.Message
import com.zenrerio.adverts.screens.base.ContentLoadingScreenK
import com.zenrerio.adverts.screens.base.EmptyViewScreen
import com.zenrerio.adverts.screens.base.FragmentScreen
import com.zenrerio.adverts.screens.base.LoadingScreen
import com.zenrerio.adverts.screens.base.NetworkScreen
import com.zenrerio.adverts.screens.base.ToolbarScreen
import rx.Observable

/**
 * The private message thread screen: the conversation's ad bar, its messages, and the reply input.
 */
interface MessageScreen : ContentLoadingScreenK, EmptyViewScreen, FragmentScreen, LoadingScreen, NetworkScreen,
        ToolbarScreen {

    fun displayToolbarSubtitle(subtitle: String?)

    /**
     * Observable<Void> carries no data, so subscribers only react to each emission.
     */
    fun listenToToolbarClicks(): Observable<Void>

    fun displayAdImage(imageUrl: String?)

    fun displayAdTitle(adTitle: String?)

    fun displayAcceptedOffer(offerAmount: String?)

    fun displayMessageText(message: String?)

    /**
     * Unlike the display methods above, this takes a message id that may not be null.
     */
    fun displayReportPmDialog(messageId: String)

    fun showAdTagImage(show: Boolean)

    fun showAcceptedOffer(show: Boolean)

    fun showAdInfoBar(show: Boolean)

    fun showReplyInput(show: Boolean)

    fun showLoadMoreView(showLoading: Boolean)

    fun showLoadMoreSpinner(showLoadingSpinner: Boolean)

    fun scrollToFirstMessage()

    fun hideKeyboard()

    fun closeScreen()

    fun setMessages(messages: MutableList<Message>)
}
