/*
 * Keeps the in-memory list of notifications for the notifications screen and drives its edit mode:
 * selecting items, selecting all, deleting with an undo snackbar and restoring. Selected items sit
 * in a map keyed both by list position and by name, so a deletion can send names to the server
 * while a restore can put each item back at its old position. Deleted items leave the list at
 * once, but the server deletion is only started when the snackbar is dismissed or the activity is
 * destroyed while it still shows. The allSelected and deleteAllRequested flags carry the
 * select-all state from selection through deletion to that request.
 */
package com.zenrerio.adverts.notifications

import android.content.Intent
import com.zenrerio.adverts.R
import com.zenrerio.adverts.api.responses.AdvertsBaseError
import com.zenrerio.adverts.api.responses.notification.AdvertsNotification
import com.zenrerio.adverts.modules.api.rest.NotificationApi
import com.zenrerio.adverts.modules.di.component.ActivityComponent
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory
import com.zenrerio.adverts.presenters.BaseActivityPresenter
import com.zenrerio.adverts.utils.DataStructure.DualKeyHashMap
import com.zenrerio.adverts.utils.extensions.listenToDestroy
import rx.Scheduler
import rx.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Named
import okhttp3.ResponseBody
import retrofit2.Converter

class NotificationPresenterImp(component: ActivityComponent, screen: NotificationsScreen, private val notifications: MutableList<AdvertsNotification> = mutableListOf(), private val selectedItems: DualKeyHashMap<Int, String, AdvertsNotification> = DualKeyHashMap()) : BaseActivityPresenter<NotificationsScreen>(component, screen), NotificationPresenter {
    private var isInEditMode: Boolean = false

    override fun getNotifications(): MutableList<AdvertsNotification> = notifications

    override fun getSelectedItems(): DualKeyHashMap<Int, String, AdvertsNotification> = selectedItems

    override fun isInEditMode(): Boolean = isInEditMode

    override fun setInEditMode(value: Boolean) {
            // Entering edit mode from outside it starts with an empty selection; calling with true
            // while already in edit mode keeps the current selection.
            if (value && !isInEditMode) {
                selectedItems.clear()
                allSelected = false
            }
            isInEditMode = value
        }

    @Inject
    lateinit var notificationApi: NotificationApi
    @Inject
    lateinit var subscriptions: CompositeSubscriptionFactory

    @Inject
    lateinit var activityLifecycle: BehaviorSubject<Intent>
    @Inject
    @field:Named("new")
    lateinit var newErrorConverter: Converter<ResponseBody, AdvertsBaseError>
    @Inject
    @field:Named("io")
    lateinit var ioThread: Scheduler

    private var allSelected = false

    private var deleteAllRequested = false

    init {
        // On destroy, commit a pending deletion whose snackbar is still showing
        activityLifecycle
                .listenToDestroy()
                .subscribe({ intent ->
                    if (!selectedItems.isEmpty && screen.isDeletionSnackbarShowing()) {
                        // Counts unread items in the selection, passed along with the ids; for
                        // example three selected items with one unread gives 1.
                        val unreadItems = selectedItems.values().fold(0) { acc, item ->
                            if (!item.isRead) acc + 1 else acc
                        }
                        screen.startDeletionNotificationsRequest(screen.convertIdsToJsonString(selectedItems.keySet2()), unreadItems, false)
                    }
                    // Subscriptions are released only after the pending deletion request has been
                    // started.
                    subscriptions.unsubscribe()
                })

    }

    override fun inject() {
        activityComponent.inject(this)
    }

    override fun handleNotificationClick(notification: AdvertsNotification) {
        // Only unread notifications start a mark-as-read request, built as a one-item list and a
        // one-name array; the notification is opened either way.
        if (!notification.isRead) {
            val notificationsToMark = ArrayList<AdvertsNotification>()
            val namesList = ArrayList<String>()
            notificationsToMark.add(notification)
            namesList.add(notification.name)
            screen.startMarkNotificationsAsReadRequest(notificationsToMark, namesList.toTypedArray(), true)
        }
        screen.openNotification(notification)
    }

    override fun handleNotificationLongClick(notification: AdvertsNotification) {
        setInEditMode(true)
        screen.showEditMode(true)
        // The current position is stored so that restoreDeletedItems can put the item back at the
        // same index.
        val index = notifications.indexOf(notification)
        selectedItems.put(index, notification.name, notification)
        screen.displayEditModeTitle(getEditModeTitle())
    }

    override fun handleNotificationSelected(notification: AdvertsNotification, isSelected: Boolean) {
        val index = notifications.indexOf(notification)
        if (isSelected) {
            selectedItems.put(index, notification.name, notification)
        } else {
            selectedItems.remove(index, notification.name)
            // Deselecting any item clears select-all.
            allSelected = false
        }
        if (selectedItems.isEmpty) {
            screen.setSelectAllChecked(false)
        } else if (selectedItems.size() == notifications.size) {
            allSelected = true
            screen.setSelectAllChecked(true)
        }
        screen.displayEditModeTitle(getEditModeTitle())
    }

    override fun handleAllSelected(isChecked: Boolean) {
        allSelected = isChecked
        // Clearing first means unchecking deselects everything, while checking rebuilds the
        // selection from every position.
        selectedItems.clear()
        if (isChecked) {
            for ((adapterPosition, notification) in notifications.withIndex()) {
                selectedItems.put(adapterPosition, notification.name, notification)
            }
        }
        screen.displayEditModeTitle(getEditModeTitle())
    }

    override fun handleDeleteClicked() {
        if (selectedItems.isEmpty) {
            screen.showToast(R.string.error_no_items_selected_for_removal)
        } else if (allSelected && selectedItems.size() > 1) {
            screen.displayDeleteAllDialog()
        } else {
            deleteSelectedItems()
        }
    }

    override fun handleSnackbarDismissed() {
        // When everything was deleted an empty id string is sent; otherwise the selected names are
        // converted to a JSON string.
        val ids = if (deleteAllRequested) "" else screen.convertIdsToJsonString(selectedItems.keySet2())
        val unreadItems = selectedItems.values().fold(0) { acc, item ->
            if (!item.isRead) acc + 1 else acc
        }
        screen.startDeletionNotificationsRequest(ids, unreadItems, true)
    }

    override fun deleteSelectedItems() {
        // Items are removed by equality; their positions stay in selectedItems so they can be
        // restored.
        for (notification in selectedItems.values()) {
            notifications.remove(notification)
        }
        screen.displayDeletionSnackbar()
        screen.showEmptyView(notifications.isEmpty())
        screen.showEditMode(false)
        screen.updateMenu()
        // allSelected is reset on the next line, so its value is kept here for
        // handleSnackbarDismissed.
        deleteAllRequested = allSelected
        allSelected = false
    }

    override fun restoreDeletedItems() {
        // Restoring in ascending position order lets each insert shift later ones onto their old
        // indices: from [a,b,c,d,e] with 1 and 3 removed, [a,c,e] gets b at 1 giving [a,b,c,e],
        // then d at 3 giving [a,b,c,d,e].
        val notificationPositionsToRestore = selectedItems.keySet1().sorted()
        var shouldScroll = false
        if (!selectedItems.isEmpty) {
            for (position in notificationPositionsToRestore) {
                // A position beyond the current end is appended instead, as add at that index
                // would throw.
                if (position <= notifications.size) {
                    notifications.add(position, selectedItems.getValueKey1(position))
                } else {
                    notifications.add(selectedItems.getValueKey1(position))
                }
                // The list scrolls to the top only if an item was put back at position 0.
                shouldScroll = position == 0 || shouldScroll
            }
        }
        screen.showEmptyView(notifications.isEmpty())
        selectedItems.clear()
        screen.showEditMode(false)
        screen.updateMenu()
        if (shouldScroll) {
            screen.scrollToTopOfList()
        }
    }

    override fun addNotifications(notifications: List<AdvertsNotification>) {
        if (allSelected) {
            // While all are selected, new items join the selection at positions after the existing
            // ones, e.g. 10 existing items and 5 new ones give keys 10 to 14.
            val initialSize = this.notifications.size
            notifications.forEachIndexed { index, advertsNotification -> selectedItems.put(index + initialSize, advertsNotification.name, advertsNotification) }
        }
        this.notifications.addAll(notifications)
    }

    private fun getEditModeTitle(): String {
        // Gives "All selected", a count such as "3 selected", or an empty string when nothing is
        // selected.
        return if (selectedItems.size() > 0) if (allSelected) "All selected" else selectedItems.size().toString() + " selected" else ""
    }
}
