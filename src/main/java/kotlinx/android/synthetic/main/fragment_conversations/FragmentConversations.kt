// View accessors for res/layout/fragment_conversations.xml, in the form the Kotlin Android
// Extensions plugin synthesizes them: one extension property per view id, looked up by id in the
// fragment's view.
package kotlinx.android.synthetic.main.fragment_conversations

import android.support.v4.app.Fragment
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import com.zenrerio.adverts.R
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress

val Fragment.swipe_refresh_layout: SwipeRefreshLayout
    get() = view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout) as SwipeRefreshLayout

val Fragment.conversationsList: RecyclerView
    get() = view!!.findViewById<RecyclerView>(R.id.conversationsList) as RecyclerView

val Fragment.loadingScreen: ScreenLoadingProgress
    get() = view!!.findViewById<ScreenLoadingProgress>(R.id.loadingScreen) as ScreenLoadingProgress
