package com.zenrerio.adverts.messages

import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewTreeObserver
import com.zenrerio.adverts.R

/**
 * Watches the fragment's root view for the soft keyboard opening (the visible frame shrinks by
 * more than a sixth of the root height) and, when it opens, scrolls the message list back to the
 * message that was first visible when the reply input was touched.
 */
class KeyboardChangesListener(private val rootView: View, private val fragment: MessageFragment) :
        ViewTreeObserver.OnGlobalLayoutListener {

    private var keyboardOpen = false

    override fun onGlobalLayout() {
        val visibleFrame = Rect()
        rootView.getWindowVisibleDisplayFrame(visibleFrame)
        val rootHeight = rootView.rootView.height
        val open = rootHeight - visibleFrame.height() > rootHeight / 6
        if (open == keyboardOpen) {
            return
        }
        keyboardOpen = open
        val position = fragment.firstVisibleItemPos
        if (open && position != RecyclerView.NO_POSITION) {
            (rootView.findViewById<View>(R.id.list_messages) as RecyclerView?)?.scrollToPosition(position)
        }
    }
}
