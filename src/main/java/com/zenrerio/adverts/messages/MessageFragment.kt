/*
 * Shows one private-message conversation: a list of messages, a bar describing the linked ad, a
 * reply box with a send button, and Delete and Report menu items. The fragment is the passive view
 * for MessagePresenter. The presenter fills the screen by calling the MessageScreen methods here,
 * and taps (send, load more, retry, delete confirmation) go back to the presenter. The host
 * Context must implement Listener, because closing the screen and showing report dialogs are
 * passed up to it. The `created` flag lets the adapter and presenter outlive a rebuilt view, so
 * only the views are rewired when the view is recreated.
 */
package com.zenrerio.adverts.messages

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.support.v4.view.MenuItemCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.avast.android.dialogs.iface.IPositiveButtonDialogListener
import com.zenrerio.adverts.R
import com.zenrerio.adverts.activities.ad.AdDetailsActivity
import com.zenrerio.adverts.adapters.accessories.SimpleSpacingItemDecoration
import com.zenrerio.adverts.adapters.recycler.OnLoadMoreClickedListener
import com.zenrerio.adverts.api.image.transform.CircleTransform
import com.zenrerio.adverts.api.responses.pms.Conversation
import com.zenrerio.adverts.api.responses.pms.Message
import com.zenrerio.adverts.customview.EmptyStateView
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress
import com.zenrerio.adverts.customview.recycler.AdvertsVerticalOnScrollListener
import com.zenrerio.adverts.fragments.AdvertsBaseFragment
import com.zenrerio.adverts.helpers.ButtonHelper
import com.zenrerio.adverts.modules.di.component.FragmentComponent
import com.zenrerio.adverts.utils.constants.DialogConstants
import com.zenrerio.adverts.utils.defs.ReportType
import com.zenrerio.adverts.utils.defs.menu.MenuOption
import com.zenrerio.adverts.utils.extensions.fadeIn
import com.zenrerio.adverts.utils.extensions.fadeOut
import com.zenrerio.adverts.utils.extensions.hideKeyboard
import com.zenrerio.adverts.utils.extensions.plus
import com.zenrerio.adverts.utils.extensions.safeLoad
import com.zenrerio.adverts.utils.extensions.visible
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent
import com.squareup.picasso.Picasso

import rx.Observable
import rx.functions.Action1
import rx.functions.Func1

import javax.inject.Inject

/**
 * Serves as the screen for MessagePresenter and implements three callback interfaces, so the
 * delete dialog, the adapter's load-more row and the empty state's retry tap all reach the
 * presenter.
 */
class MessageFragment : AdvertsBaseFragment(), IPositiveButtonDialogListener, OnLoadMoreClickedListener, EmptyStateView.NoConnectionRetryListener, MessageScreen {

    @Inject lateinit var buttonHelper: ButtonHelper
    @Inject lateinit var picasso: Picasso

    /**
     * It stays null unless assigned elsewhere; configureEmptyView uses safe calls, so it does
     * nothing while this is null.
     */
    override var emptyView: EmptyStateView? = null
    override lateinit var loadingScreen: ScreenLoadingProgress

    /**
     * Built only on the first pass through onActivityCreated. Reading it earlier, for example from
     * onDestroy, throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: MessagePresenter

    private lateinit var layoutManager: LinearLayoutManager
    lateinit var adapter: MessageAdapter
    /**
     * Becomes true at the end of onActivityCreated. When the view is rebuilt on the same fragment
     * instance, the existing adapter and presenter are reused rather than recreated.
     */
    private var created: Boolean = false
    private var listener: Listener? = null
    private var keyboardListener: KeyboardChangesListener? = null
    /**
     * Public and starts at NO_POSITION; it is rewritten on every touch of the reply input.
     */
    var firstVisibleItemPos = RecyclerView.NO_POSITION

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // A context that does not implement Listener makes this cast throw ClassCastException, so
        // a missing contract fails at attach time rather than later.
        listener = context as Listener
    }

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        // Without this, onCreateOptionsMenu is never called and the Delete and Report items never
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater?.inflate(R.layout.fragment_messages, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Safe to unwrap because onActivityCreated runs after onCreateView has returned the
        // inflated layout.
        loadingScreen = view!!.findViewById(R.id.loading_screen) as ScreenLoadingProgress
        val spacerHeight = resources.getDimensionPixelOffset(R.dimen.messages_list_spacer_height)
        setToolbarTitle(R.string.title_private_messages)

        if (!created) {
            // The adapter is kept across view rebuilds so its message list survives; only the
            // RecyclerView it is attached to changes.
            adapter = MessageAdapter(fragmentComponent.fragmentAdapterComponent())
            adapter.setOnLoadMoreClickedListener(this)
        }

        // The third constructor argument already sets reverseLayout, and stackFromEnd adds to it:
        // position 0 sits at the bottom edge and later positions stack upward, so
        // scrollToFirstMessage brings the bottom item into view.
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true)
        layoutManager.reverseLayout = true
        layoutManager.stackFromEnd = true

        (view!!.findViewById(R.id.list_messages) as RecyclerView).adapter = adapter
        (view!!.findViewById(R.id.list_messages) as RecyclerView).layoutManager = layoutManager
        (view!!.findViewById(R.id.list_messages) as RecyclerView).addItemDecoration(SimpleSpacingItemDecoration(spacerHeight, spacerHeight, true, true))

        if (!created) {
            // Arguments come only from getInstance. With the notification factories the
            // "Conversation" entry is absent and getParcelable gives null; with the Conversation
            // factory getLong falls back to 0.
            presenter = MessagePresenterImp(this,
                    arguments!!.getParcelable("Conversation"),
                    arguments!!.getLong("ConversationNotification"))
            presenter.init()
            // Only the three-argument factory stores a reply text. When present it is pre-filled,
            // and that also fires the text watcher below, which enables the send button.
            arguments!!.getString("PmReplyMessage")?.let { displayMessageText(it) }
            // A notification reply action opens the screen with the cursor already in the reply
            // box.
            if (arguments!!.getBoolean("ActionReplyPm")) (view!!.findViewById(R.id.input_reply_message) as EditText).requestFocus()
        } else {
            // On a rebuilt view the presenter already holds its data. It only repopulates the new
            // views, and the loading overlay is hidden straight away.
            presenter.setUpScreen()
            showLoading(false)
        }

        (view!!.findViewById(R.id.list_messages) as RecyclerView).addOnScrollListener(TopScrollListener(layoutManager, this))

        // The send button is only enabled while the reply contains non-blank text
        (subscriptions + (RxTextView.textChangeEvents(view!!.findViewById(R.id.input_reply_message) as EditText).subscribe(object : Action1<TextViewTextChangeEvent> {
            override fun call(event: TextViewTextChangeEvent) {
                // The button changes only when the blank state flips, so each fade runs once per
                // change and not on every keystroke. For example, typing "h" enables it, typing
                // "hi" changes nothing, and deleting back to "  " disables it.
                if (!event.text().isBlank() && !(view!!.findViewById(R.id.button_send_message) as Button).isEnabled()) {
                    (view!!.findViewById(R.id.button_send_message) as Button).fadeIn()
                    (view!!.findViewById(R.id.button_send_message) as Button).isEnabled = true
                } else if (event.text().isBlank() && (view!!.findViewById(R.id.button_send_message) as Button).isEnabled()) {
                    (view!!.findViewById(R.id.button_send_message) as Button).fadeOut()
                    (view!!.findViewById(R.id.button_send_message) as Button).isEnabled = false
                }
            }
        })))

        (subscriptions + (RxView.focusChanges(view!!.findViewById(R.id.input_reply_message) as EditText).subscribe(object : Action1<Boolean> {
            override fun call(hasFocus: Boolean?) {
                // RxView emits a non-null Boolean, so the unwrap cannot fail. Losing focus
                // dismisses the soft keyboard.
                if (!hasFocus!!) {
                    (view!!.findViewById(R.id.input_reply_message) as EditText).hideKeyboard()
                }
            }
        })))

        // Remember the first visible message when the reply input is touched; the event is not consumed
        (subscriptions + (RxView.touches((view!!.findViewById(R.id.input_reply_message) as EditText), object : Func1<MotionEvent, Boolean> {
            override fun call(event: MotionEvent?): Boolean {
                // This gives NO_POSITION when the list has no visible items.
                firstVisibleItemPos = layoutManager.findFirstVisibleItemPosition()
                return false
            }
        }).subscribe {}))

        (subscriptions + (Observable.merge(buttonHelper.throttleClicks(view!!.findViewById(R.id.image_ad) as ImageView),
                buttonHelper.throttleClicks(view!!.findViewById(R.id.image_ad_tag) as ImageView),
                buttonHelper.throttleClicks(view!!.findViewById(R.id.text_ad_title) as TextView),
                buttonHelper.throttleClicks(view!!.findViewById(R.id.text_accepted_offer) as TextView))
                .subscribe(object : Action1<Void> {
                    // The image, tag, title and offer text all lead to the same ad details screen.
                    // Each view is throttled separately and their clicks are merged.
                    override fun call(aVoid: Void?) {
                        val intent = Intent(context, AdDetailsActivity::class.java)
                        // If the presenter has no conversation yet, the extra is stored as null.
                        intent.putExtra("AdId", presenter.messageConversation?.advertId)
                        activity!!.startActivity(intent)
                    }
                })))

        (subscriptions + (buttonHelper.throttleClicks(view!!.findViewById(R.id.button_send_message) as Button).subscribe(object : Action1<Void> {
            override fun call(aVoid: Void?) {
                // The raw text is sent, surrounding whitespace included. The button can only be
                // enabled while the text is non-blank.
                presenter.startReplyPmRequest((view!!.findViewById(R.id.input_reply_message) as EditText).text.toString())
            }
        })))

        // React to the soft keyboard opening and closing
        val activityRootView = view
        // A reference is kept so onDestroyView can detach it. A listener left on the view tree
        // would keep the old view and this fragment reachable.
        activityRootView?.viewTreeObserver?.addOnGlobalLayoutListener(
                KeyboardChangesListener(activityRootView, this).also { keyboardListener = it })

        created = true
    }

    override fun onDestroyView() {
        // This runs before super.onDestroyView, while view is still non-null, so the removal
        // reaches the same tree the listener was added to.
        keyboardListener?.let { view?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        keyboardListener = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // This gives the presenter a chance to release its work before the fragment goes.
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Group 2 is cleared first so that each call leaves only one Delete item. Report is added
        // to group 1 with order 25.
        menu.removeGroup(2)
        MenuItemCompat.setShowAsAction(menu.add(2, MenuOption.DELETE_MESSAGES, 0, R.string.menu_delete), MenuItem.SHOW_AS_ACTION_NEVER)
        MenuItemCompat.setShowAsAction(menu.add(1, MenuOption.REPORT, 25, R.string.menu_report), MenuItem.SHOW_AS_ACTION_NEVER)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        when (itemId) {
            // Delete only opens a confirmation dialog. The actual request starts in
            // onPositiveButtonClicked when the matching request code comes back.
            MenuOption.DELETE_MESSAGES -> {
                val deleteTitle = getString(R.string.title_delete_messages)
                val deleteText = getString(R.string.text_delete_messages)
                val deleteAgree = getString(R.string.button_ok)
                val deleteCancel = getString(R.string.button_cancel)
                showDialog(deleteTitle, deleteText, deleteAgree, deleteCancel, this, DialogConstants.DELETE_MESSAGES)
                return true
            }

            MenuOption.REPORT -> {
                // If the conversation has not loaded yet or there is no listener, the tap is
                // consumed without showing anything.
                val messageConversation = presenter.messageConversation
                if (listener != null && messageConversation != null) {
                    listener!!.showReportDialog(messageConversation.id, messageConversation.withUser.id, ReportType.CONVERSATION)
                }
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun showLoading(loading: Boolean) {
        loadingScreen.showLoading(loading)
    }

    override fun configureEmptyView() {
        emptyView?.displayTitle(R.string.text_no_messages_yet)
                ?.displaySubTitle(R.string.text_tap_retry)
                ?.setNoConnectionRetryListener(this)
    }

    override fun displayAdImage(imageUrl: String?) {
        // The image is drawn as a circle, and the circular placeholder is shown until it loads.
        picasso.safeLoad(imageUrl)
                .placeholder(R.drawable.icon_empty_ad_circular)
                .transform(CircleTransform(false))
                .into(view!!.findViewById(R.id.image_ad) as ImageView)
    }

    override fun displayAdTitle(adTitle: String?) {
        (view!!.findViewById(R.id.text_ad_title) as TextView).text = adTitle
    }

    override fun displayAcceptedOffer(offerAmount: String?) {
        offerAmount?.let {
            // The amount is parsed as a whole number, so a string such as "12.50" throws
            // NumberFormatException. A null amount leaves the previous text in place.
            if (Integer.parseInt(offerAmount) > 0) {
                val priceText = SpannableStringBuilder(offerAmount)
                // The bold span is set before the prefix and suffix are added. Exclusive-exclusive
                // bounds keep the inserted text outside it, so for "150" the result is "€150
                // accepted" with only "150" in bold.
                priceText.setSpan(StyleSpan(Typeface.BOLD),
                        0,
                        priceText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                priceText.insert(0, "€")
                priceText.append(" accepted")
                (view!!.findViewById(R.id.text_accepted_offer) as TextView).text = priceText
            } else {
                (view!!.findViewById(R.id.text_accepted_offer) as TextView).text =
                        "Request accepted"
            }
        }
    }

    override fun displayMessageText(message: String?) {
        (view!!.findViewById(R.id.input_reply_message) as EditText).setText(message)
    }

    override fun displayReportPmDialog(messageId: String) {
        if (listener != null) {
            listener!!.showReportDialog(messageId, null, ReportType.PM)
        }
    }

    override fun showAdTagImage(show: Boolean) {
        (view!!.findViewById(R.id.image_ad_tag) as ImageView).visible(show)
    }

    override fun showAcceptedOffer(show: Boolean) {
        (view!!.findViewById(R.id.text_accepted_offer) as TextView).visible(show)
        // With the offer line hidden, the title is aligned to the bottom of the ad image to fill
        // the space. The rule is only ever added here, never removed.
        if (!show) {
            val lp = (view!!.findViewById(R.id.text_ad_title) as TextView).layoutParams as RelativeLayout.LayoutParams
            lp.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.image_ad)
            (view!!.findViewById(R.id.text_ad_title) as TextView).layoutParams = lp
        }
    }

    /**
     * All five views of the ad bar, the divider included, are toggled together.
     */
    override fun showAdInfoBar(show: Boolean) {
        (view!!.findViewById(R.id.image_ad) as ImageView).visible(show)
        (view!!.findViewById(R.id.image_ad_tag) as ImageView).visible(show)
        (view!!.findViewById(R.id.text_ad_title) as TextView).visible(show)
        (view!!.findViewById(R.id.text_accepted_offer) as TextView).visible(show)
        view!!.findViewById<View>(R.id.divider_accepted_offer).visible(show)

    }

    override fun showReplyInput(show: Boolean) {
        (view!!.findViewById(R.id.input_reply_message) as EditText).visible(show)
        (view!!.findViewById(R.id.button_send_message) as Button).visible(show)
    }

    override fun showLoadMoreView(showLoading: Boolean) {
        // This only sets the adapter's flag for its load-more row.
        adapter.setShowLoadMore(showLoading)
    }

    override fun showLoadMoreSpinner(showLoadingSpinner: Boolean) {
        // This switches the load-more row between its button and its spinner.
        adapter.setLoadingMore(showLoadingSpinner)
    }

    override fun scrollToFirstMessage() {
        (view!!.findViewById(R.id.list_messages) as RecyclerView?)?.scrollToPosition(0)
    }

    override fun hideKeyboard() {
        (view!!.findViewById(R.id.input_reply_message) as EditText).hideKeyboard()
    }

    override fun closeScreen() {
        if (listener != null) {
            listener!!.closeMessagesScreen()
        }
    }

    /**
     * The conversation is handed over before the messages so that rows bound by setMessages can
     * already read it.
     */
    override fun setMessages(messages: MutableList<Message>) {
        adapter.conversation = presenter.messageConversation
        adapter.setMessages(messages)
    }

    override fun onLoadMoreClicked() {
        // The load-more row and the empty-state retry both request a fetch with the same false
        // argument.
        presenter.startFetchMessages(false)
    }

    override fun noConnectionRetryTapped() {
        presenter.startFetchMessages(false)
    }

    override fun onPositiveButtonClicked(requestCode: Int) {
        // Only the delete confirmation is handled here; any other request code is ignored.
        if (requestCode == DialogConstants.DELETE_MESSAGES) {
            presenter.startDeleteConversationRequest()
        }
    }

    companion object {

        /**
         * Opens an already-known conversation. The presenter then gets a notification id of 0.
         */
        fun getInstance(conversation: Conversation): MessageFragment {
            val fragment = MessageFragment()
            val args = Bundle()
            args.putParcelable("Conversation", conversation)
            fragment.arguments = args
            return fragment
        }

        /**
         * Opens a conversation from a notification id alone. The presenter gets a null
         * conversation.
         */
        fun getInstance(notificationId: Long): MessageFragment {
            val fragment = MessageFragment()
            val args = Bundle()
            args.putLong("ConversationNotification", notificationId)
            fragment.arguments = args
            return fragment
        }

        /**
         * Adds a reply flag that focuses the input, and optional text to pre-fill. A null
         * pmMessage leaves the input empty.
         */
        fun getInstance(notificationId: Long, reply: Boolean, pmMessage: String?): MessageFragment {
            val fragment = MessageFragment()
            val args = Bundle()
            args.putLong("ConversationNotification", notificationId)
            args.putBoolean("ActionReplyPm", reply)
            args.putString("PmReplyMessage", pmMessage)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The host Context must implement this. onAttach casts the context to it.
     */
    interface Listener {
        fun closeMessagesScreen()

        /**
         * userId is null for a single message report (ReportType.PM) and is the other user's id
         * for a conversation report.
         */
        fun showReportDialog(messageId: String, userId: String?, reportType: Int)
    }

}
