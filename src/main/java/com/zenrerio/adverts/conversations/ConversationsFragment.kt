/*
 * Shows private message conversations in a vertical list and connects that list to a
 * ConversationPresenter, which fetches the data and pushes results back through setConversations,
 * showLoading and showSwipeRefreshing. User actions all end in startFetchConversations:
 * swipe-to-refresh passes true, while the load-more button, the no-connection retry and
 * BottomScrollListener at the list's end pass false. The adapter and presenter are built only on
 * the first onActivityCreated, guarded by created, so a recreated view reuses them and gets only a
 * new layout manager and scroll listener. Tapping a row hands a copy of its conversation to the
 * host's Listener.
 */
package com.zenrerio.adverts.conversations

import android.content.Context
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import com.zenrerio.adverts.R
import com.zenrerio.adverts.adapters.recycler.OnLoadMoreClickedListener
import com.zenrerio.adverts.api.responses.pms.Conversation
import com.zenrerio.adverts.customview.EmptyStateView
import com.zenrerio.adverts.fragments.AdvertsBaseFragment
import com.zenrerio.adverts.modules.amplitude.AmplitudeManager
import com.zenrerio.adverts.modules.di.component.FragmentComponent
import kotlinx.android.synthetic.main.fragment_conversations.*
import javax.inject.Inject

class ConversationsFragment : AdvertsBaseFragment(), SwipeRefreshLayout.OnRefreshListener, OnLoadMoreClickedListener, ConversationScreen,
        EmptyStateView.NoConnectionRetryListener {

    @Inject
    lateinit var amplitudeManager: AmplitudeManager
    override var emptyView: EmptyStateView? = null

    private var listener: Listener? = null
    /**
     * Becomes true only at the end of the first onActivityCreated; until then the lateinit adapter
     * and presenter are unset, so onDestroy checks it before touching presenter.
     */
    private var created: Boolean = false
    /**
     * Saved in onSaveInstanceState and restored in onActivityCreated, so "checked_inbox" is logged
     * at most once even when the fragment is recreated from saved state.
     */
    private var hasTrackedAmplitudeEvent: Boolean = false
    private lateinit var adapter: ConversationAdapter
    private var layoutManager: LinearLayoutManager? = null
    internal lateinit var presenter: ConversationPresenter

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // The cast throws if the hosting context does not implement Listener.
        listener = context as Listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater?.inflate(R.layout.fragment_conversations, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setToolbarTitle(R.string.title_private_messages)
        displayToolbarSubtitle(null)

        if (!created) {
            adapter = ConversationAdapter(component.fragmentAdapterComponent(), this::handleConversationClick)
            adapter.setOnLoadMoreClickedListener(this)
        }
        // A new layout manager is made on every call because each inflated list needs its own.
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        conversationsList.adapter = adapter
        conversationsList.layoutManager = layoutManager

        if (!created) {
            presenter = ConversationPresenterImp(this)
        } else {
            // On a repeat call the existing presenter is kept, and the loading screen is hidden
            // without animation.
            loadingScreen.showLoadingWithoutAnimation(false)
        }
        // The non-null assertion holds because layoutManager was assigned a few lines above.
        conversationsList.addOnScrollListener(BottomScrollListener(layoutManager!!, this))

        swipe_refresh_layout.setOnRefreshListener(this)

        if (savedInstanceState != null) {
            hasTrackedAmplitudeEvent = savedInstanceState.getBoolean("amplitude_event_tracked")
        }

        if (!hasTrackedAmplitudeEvent) {
            amplitudeManager.logEvent("checked_inbox")
            hasTrackedAmplitudeEvent = true
        }

        created = true
    }

    override fun onDestroy() {
        // Skips presenter.onDestroy when onActivityCreated never ran, since reading the
        // uninitialised presenter would throw.
        if (created) {
            presenter.onDestroy()
        }
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
        outState?.putBoolean("amplitude_event_tracked", hasTrackedAmplitudeEvent)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.removeGroup(2)
    }

    override fun inject(fragmentComponent: FragmentComponent) = fragmentComponent.inject(this)

    override fun showLoading(show: Boolean) = loadingScreen.showLoading(show)

    override fun configureEmptyView() {
        emptyView?.displayIcon(R.drawable.icon_empty_message)?.displayTitle(R.string.text_no_messages_yet)?.displaySubTitle(R.string.text_messages_message)
                ?.setNoConnectionRetryListener(this)
    }

    override fun showSwipeRefreshing(show: Boolean) {
        swipe_refresh_layout.isRefreshing = show
    }

    override fun setConversations(newConversations: List<Conversation>) = adapter.setConversations(newConversations)

    override fun onLoadMoreClicked() {
        presenter.startFetchConversations(false)
    }

    override fun onRefresh() {
        presenter.startFetchConversations(true)
    }

    override fun noConnectionRetryTapped() {
        presenter.startFetchConversations(false)
    }

    private fun handleConversationClick(conversation: Conversation) {
        // The listener receives a copy, while the adapter is given the original instance it holds
        // for marking the selection.
        listener?.showConversation(conversation.copy())
        adapter.handleConversationSelected(conversation)
    }

    interface Listener {
        fun showConversation(conversation: Conversation)
    }
}
