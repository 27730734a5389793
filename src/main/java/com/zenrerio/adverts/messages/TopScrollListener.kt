package com.zenrerio.adverts.messages

import android.support.v7.widget.LinearLayoutManager
import com.zenrerio.adverts.customview.recycler.AdvertsVerticalOnScrollListener

/**
 * The message list is laid out in reverse, so its end (the oldest messages) is at the top:
 * scrolling up to that end asks for the next page of older messages.
 */
class TopScrollListener(private val layoutManager: LinearLayoutManager, private val fragment: MessageFragment) :
        AdvertsVerticalOnScrollListener() {

    override fun onScrolled(currentScreenPositionY: Int, scrolledAmountY: Int, scrollDirection: Int) {
        if (scrollDirection == AdvertsVerticalOnScrollListener.ScrollDirection.UP
                && layoutManager.childCount + layoutManager.findFirstVisibleItemPosition() >= layoutManager.itemCount) {
            fragment.presenter.startFetchMessages(false)
        }
    }

    override fun onStopScrolling(currentScreenPositionY: Int, scrolledAmountY: Int) {
    }
}
