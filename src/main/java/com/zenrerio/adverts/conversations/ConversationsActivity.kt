/*
 * Hosts the conversations screen in a drawer activity. On a fresh start it puts the conversations
 * list in the content frame. If launched from a conversation notification, it stacks a message
 * fragment above the list. The list and message fragments call back through listener methods to
 * open a conversation, close the message screen or raise a report dialog, and the dialog's closing
 * event brings the toolbar back. Launches carrying a collapse key also mark the matching
 * notifications as read.
 */
package com.zenrerio.adverts.conversations

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.widget.FrameLayout
import com.zenrerio.adverts.AdvertsBaseDrawerActivity
import com.zenrerio.adverts.api.responses.pms.Conversation
import com.zenrerio.adverts.cars.R
import com.zenrerio.adverts.dialogs.ReportDialog
import com.zenrerio.adverts.dialogs.base.BaseActionableDialog
import com.zenrerio.adverts.helpers.dialog.DialogManager
import com.zenrerio.adverts.messages.MessageFragment
import com.zenrerio.adverts.modules.di.component.ActivityComponent
import com.zenrerio.adverts.utils.NotificationsUtils
import javax.inject.Inject

class ConversationsActivity : AdvertsBaseDrawerActivity(), ConversationsFragment.Listener,
        BaseActionableDialog.EventListener, MessageFragment.Listener {

    @Inject lateinit var notificationsUtils: NotificationsUtils

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        setUpToolbar()
        setupViews(bundle)
        mDrawerToggle.isDrawerIndicatorEnabled = false

        // Runs only on first creation, since after recreation the fragment manager restores the
        // existing fragments; this also keeps the notification from reopening its message on
        // rotation.
        if (bundle == null) {
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.content_frame, getConversationsFragment(),
                            ConversationsFragment::class.java.name).commit()
            if (intent.hasExtra("ConversationNotification")) {
                goToMessageFromNotification()
            }
        }

        // Sits outside the bundle check, so it runs on every creation, recreations included.
        if (intent.hasExtra("CollapseKey")) {
            notificationsUtils.markNotificationsAsRead(intent.getStringExtra("CollapseKey"))
        }

        supportInvalidateOptionsMenu()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        updateDrawerPosition("My profile")
    }

    override fun inflateLayout() = setContentView(com.zenrerio.adverts.R.layout.activity_fragment_drawer)
    override fun inject(activityComponent: ActivityComponent) = activityComponent.inject(this)
    override fun showNotificationIcon() = false

    override fun showConversation(conversation: Conversation) {
        val fragment = MessageFragment.getInstance(conversation)
        // The back stack entry is named after MessageFragment so closeMessagesScreen can pop it by
        // that name; commitAllowingStateLoss lets the transaction go ahead even after state has
        // been saved.
        supportFragmentManager.beginTransaction().replace(R.id.content_frame, fragment,
                MessageFragment::class.java.name).addToBackStack(MessageFragment::class.java.name).commitAllowingStateLoss()
    }

    override fun closeMessagesScreen() {
        // Inclusive pops the named entry and everything above it, which returns the content frame
        // to the conversations list.
        supportFragmentManager.popBackStack(MessageFragment::class.java.name, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    override fun showReportDialog(messageId: String, userId: String?, reportType: Int) {
        mDialogManager.createNewDialog(DialogManager.DialogType.REPORT, findViewById(com.zenrerio.adverts.R.id.content_frame) as FrameLayout)
        mDialogManager.actionableDialog.setEventListener(this)

        // A null userId selects the supplyData overload that takes no user.
        when (userId) {
            null -> (mDialogManager.actionableDialog as ReportDialog)
                    .supplyData(messageId, reportType)
            else -> (mDialogManager.actionableDialog as ReportDialog)
                    .supplyData(messageId, userId, reportType)
        }

        mDialogManager.actionableDialog.showView()
        // Hides the toolbar while the dialog is up; onDialogClosing animates it back.
        mToolbar.animateToolbar(false)
    }

    override fun onDialogClosing(closeIconClicked: Boolean) = mToolbar.animateToolbar(true)

    private fun getConversationsFragment(): ConversationsFragment {
        val fragment = supportFragmentManager.findFragmentByTag(ConversationsFragment::class.java.name)

        return when {
            // Reuses a list fragment already registered under its class-name tag; otherwise it
            // builds a new one.
            fragment != null && fragment is ConversationsFragment -> fragment
            else -> ConversationsFragment()
        }
    }

    private fun goToMessageFromNotification() {
        // onCreate calls this only when the extra exists, so -1 is returned only if the extra does
        // not hold a long.
        val messageId = intent.getLongExtra("ConversationNotification", -1L)
        val isReplyAction = intent.getBooleanExtra("ActionReplyPm", false)
        val messageBody = intent.getStringExtra("PmReplyMessage")
        val fragment = MessageFragment.getInstance(messageId, isReplyAction, messageBody)
        // This replaces the list and adds a back stack entry, so Back returns to the
        // conversations list.
        supportFragmentManager.beginTransaction().replace(R.id.content_frame, fragment,
                MessageFragment::class.java.name).addToBackStack(MessageFragment::class.java.name).commit()

        // Only reply actions are tracked, each with a value of 0.
        if (isReplyAction) {
            mAnalyticsManager.trackEvent(com.zenrerio.adverts.R.string.event_notification,
                    com.zenrerio.adverts.R.string.action_action,
                    com.zenrerio.adverts.R.string.label_reply_pm, 0L)
        }
    }
}
