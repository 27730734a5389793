package com.zenrerio.adverts.notifications

import com.zenrerio.adverts.api.responses.notification.AdvertsNotification
import com.zenrerio.adverts.utils.DataStructure.DualKeyHashMap

/**
 * NotificationsPresenter for the Notification Screen. The Presenter is responsible for handling
 * notification selection and delete events.
 */
interface NotificationPresenter {
    var isInEditMode: Boolean
    val notifications: MutableList<AdvertsNotification>
    val selectedItems: DualKeyHashMap<Int, String, AdvertsNotification>

    fun addNotifications(notifications: List<AdvertsNotification>)
    fun deleteSelectedItems()
    fun handleAllSelected(allSelected: Boolean)
    fun handleDeleteClicked()
    fun handleNotificationClick(notification: AdvertsNotification)
    fun handleNotificationLongClick(notification: AdvertsNotification)
    fun handleNotificationSelected(notification: AdvertsNotification, selected: Boolean)
    fun handleSnackbarDismissed()
    fun restoreDeletedItems()
}
