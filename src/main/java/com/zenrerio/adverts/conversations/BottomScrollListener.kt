package com.zenrerio.adverts.conversations

import android.support.v7.widget.LinearLayoutManager
import com.zenrerio.adverts.customview.recycler.AdvertsVerticalOnScrollListener

class BottomScrollListener(private val layoutManager: LinearLayoutManager, private val fragment: ConversationsFragment) :
        AdvertsVerticalOnScrollListener() {
    /**
     * With direction DOWN, 10 children from position 40 of 50 items gives 50 ≥ 50, so each such
     * scroll event asks for more.
     */
    override fun onScrolled(currentScreenPositionY: Int, scrolledAmountY: Int, scrollDirection: Int) {
        // Fetch more conversations once the end of the list is reached
        if (scrollDirection == AdvertsVerticalOnScrollListener.ScrollDirection.DOWN
                && layoutManager.childCount + layoutManager.findFirstVisibleItemPosition() >= layoutManager.itemCount) {
            fragment.presenter.startFetchConversations(false)
        }
    }
    override fun onStopScrolling(currentScreenPositionY: Int, scrolledAmountY: Int) {
    }
}
