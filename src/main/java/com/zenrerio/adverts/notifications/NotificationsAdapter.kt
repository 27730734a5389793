/*
 * Drives a RecyclerView of notification rows with selection checkboxes and an optional trailing
 * load-more row. setNotifications keeps the given list and grows two parallel pools of checkbox
 * models. loadData then fills one pool with each notification's edit-mode and selection state,
 * diffs that snapshot against the displayed list with DiffUtil, and copies the result into the
 * other pool's models, which are what is shown. Edit-mode and select-all changes rerun the same
 * loadData(true) path, so checkbox changes reach the list as diff updates. The three row callbacks
 * are passed unchanged to every NotificationViewHolder.
 */
package com.zenrerio.adverts.notifications

import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrerio.adverts.R
import com.zenrerio.adverts.adapters.recycler.LoadMoreRecyclerAdapter
import com.zenrerio.adverts.adapters.recycler.base.EditModeAdapter
import com.zenrerio.adverts.api.responses.notification.AdvertsNotification
import com.zenrerio.adverts.models.RecyclerViewCheckboxModel
import com.zenrerio.adverts.modules.di.component.ActivityComponent
import com.zenrerio.adverts.utils.defs.AdapterType
import com.zenrerio.adverts.utils.extensions.isNotNullOrBlank

class NotificationsAdapter(private val component                            : ActivityComponent,
                           private val rowClickAction                       : (AdvertsNotification) -> Unit,
                           private val rowLongClickAction                   : (AdvertsNotification) -> Unit,
                           private val rowSelectedAction                    : (AdvertsNotification, Boolean) -> Unit) :

    LoadMoreRecyclerAdapter(),
    EditModeAdapter {

    /**
     * The same list object passed to setNotifications, so changes to it here are seen by the
     * caller and the other way round.
     */
    private var advertsNotifications                                        : MutableList<AdvertsNotification>? = null

    /**
     * Models shown in data, indexed like the notifications. They are kept apart from
     * newNotificationModels so the diff compares two distinct sets of objects.
     */
    private val currentNotificationModels                                   : MutableList<RecyclerViewCheckboxModel<AdvertsNotification>> = mutableListOf()
    private val newNotificationModels                                       : MutableList<RecyclerViewCheckboxModel<AdvertsNotification>> = mutableListOf()

    /**
     * What the RecyclerView shows: checkbox models in notification order, then optionally the
     * LOAD_MORE marker.
     */
    private val data                                                        : MutableList<Any> = mutableListOf()
    private val newData                                                     : MutableList<Any> = mutableListOf()

    private var isInEditMode                                                = false
    private var allSelected                                                 = false
    private var allUnselected                                               = false
    private var selectedByDefault                                           = false

    /**
     * Any view type other than NOTIFICATION, such as the load-more row, is built by the base
     * adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        AdapterType.NOTIFICATION -> NotificationViewHolder(component,
                                       LayoutInflater.from(parent.context).inflate(R.layout.row_notification, parent, false),
                                       rowClickAction, rowLongClickAction, rowSelectedAction)

        else -> super.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (getItemViewType(position)) {

            AdapterType.NOTIFICATION -> (holder as NotificationViewHolder).supplyData(data[position] as RecyclerViewCheckboxModel<AdvertsNotification>)

            else -> super.onBindViewHolder(holder, position)
        }
    }

    override fun getItemCount() = data.size

    /**
     * Only checkbox models map to NOTIFICATION; the load-more marker falls through to the base
     * adapter's type.
     */
    override fun getItemViewType(position: Int) = when (data[position]) {

        is RecyclerViewCheckboxModel<*> -> AdapterType.NOTIFICATION
        else                            -> super.getItemViewType(position)
    }

    /**
     * Only stores the flag; the marker is added or removed on the next loadData.
     */
    override fun setShowLoadMore(showLoadMore: Boolean) {
        mShowLoadMore = showLoadMore
    }

    override fun setLoadingMore(loadingMore: Boolean) {

        mLoadingMore = loadingMore

        // The load-more view may not exist yet, so the state is forwarded only when it does.
        if (mLoadMoreView != null) {

            mLoadMoreView.setLoadingMore(loadingMore)
        }

    }

    override fun loadData(notify: Boolean) {

        newData.clear()

        val notifications = advertsNotifications

        // The added null check lets the compiler smart-cast. When this test fails, newData stays
        // empty, so a notifying call removes every row, including the load-more row.
        if (notifications.isNotNullOrBlank() && notifications != null) {

            // Reads both pools by notification index, so each must hold at least as many models as
            // there are notifications; setNotifications grows them first.
            notifications.forEachIndexed { i, notification ->

                val currentNotificationModel = currentNotificationModels[i]
                val isCheckboxInitiallyVisible = currentNotificationModel.checkboxInitiallyVisible

                val isSelected = currentNotificationModel.selected
                val newNotificationModel = newNotificationModels[i]
                // Selection survives only in edit mode, and a pending select-all overrides it. For
                // example, outside edit mode a selected model gives false, but during
                // setAllSelected(true) it gives true.
                var selectionState = isInEditMode && isSelected
                if (allSelected) selectionState = true
                else if (allUnselected) selectionState = false

                newNotificationModel.dataObject = notification
                newNotificationModel.checkboxInitiallyVisible = isCheckboxInitiallyVisible
                newNotificationModel.checkboxCurrentlyVisible = isInEditMode
                newNotificationModel.selected = selectionState

                newData.add(newNotificationModel)
            }

            if (mShowLoadMore) {

                // Marker item for the load-more row
                newData.add(AdapterType.LOAD_MORE)
            }
        }

        if (notify) {

            // Must run before data is cleared, because the callback compares the old rows with the
            // new snapshot.
            val result = DiffUtil.calculateDiff(NotificationDiffCallback(data = data, newData = newData))

            data.clear()

            // The marker is always last, so for model entries i is also the notification index
            // into currentNotificationModels.
            newData.forEachIndexed { i, notificationModel ->


                if (notificationModel is RecyclerViewCheckboxModel<*>) {

                    val currentNotificationModel = currentNotificationModels[i]
                    @Suppress("UNCHECKED_CAST")
                    (notificationModel as RecyclerViewCheckboxModel<AdvertsNotification>).cloneParams(currentNotificationModel)
                    // The displayed list gets the current-pool model, so the new pool's objects
                    // can be refilled on the next call.
                    data.add(currentNotificationModel)
                } else data.add(notificationModel)
            }

            result.dispatchUpdatesTo(this)
        }
    }

    override fun setEditMode(inEditMode: Boolean) {

        isInEditMode = inEditMode
        if (!isInEditMode) allSelected = false
        // Reloads with notify so checkboxes appear or disappear through diff updates.
        loadData(true)
    }

    override fun isInEditMode() = isInEditMode

    fun setNotifications(notifications: MutableList<AdvertsNotification>) {

        advertsNotifications = notifications

        val currentModelCount = currentNotificationModels.size
        // The range below is empty when the pool already has enough models. For example, 3 models
        // and 5 notifications add models for indices 3 and 4. Pools never shrink here, so existing
        // models keep their state.
        val newModelCount = notifications.size

        (currentModelCount..(newModelCount - 1)).forEach {

            currentNotificationModels.add(RecyclerViewCheckboxModel(dataObject = notifications[it],
                                                                    checkboxInitiallyVisible = isInEditMode,
                                                                    checkboxCurrentlyVisible = isInEditMode,
                                                                    selected = selectedByDefault, initialAnimationFinished = false))

        }

        val currentNewModelCount = newNotificationModels.size
        val currentNewNotificationCount = notifications.size

        (currentNewModelCount..(currentNewNotificationCount - 1)).forEach {

            newNotificationModels.add(RecyclerViewCheckboxModel(dataObject = notifications[it],
                                                                checkboxInitiallyVisible = isInEditMode,
                                                                checkboxCurrentlyVisible = isInEditMode,
                                                                selected = selectedByDefault, initialAnimationFinished = false))

        }

        // Runs only after both pools are grown, because loadData indexes them per notification.
        loadData(true)
    }

    fun clearNotifications() {

        // Clears the caller's list object. No reload happens here, so rows stay visible until the
        // next loadData.
        advertsNotifications?.clear()

        currentNotificationModels.clear()
        newNotificationModels.clear()
    }

    fun setAllSelected(selected: Boolean) {

        // Persists, so models created by later setNotifications calls start with this selection.
        selectedByDefault = selected

        if (selectedByDefault) {

            this.allSelected = true
            this.allUnselected = false

        } else {

            this.allSelected = false
            this.allUnselected = true
        }

        loadData(true)

        // Both override flags live only for the single loadData above; later reloads use each
        // model's own selection again.
        this.allSelected = false
        this.allUnselected = false
    }

    fun markSingleNotificationAsRead(readNotification: AdvertsNotification?) {

        if (readNotification != null) {

            advertsNotifications?.let { notifications ->

                val itemCount = notifications.size

                (0..(itemCount - 1)).forEach {

                    // Matching uses equality, and only the first match is marked before returning.
                    if (readNotification == notifications[it]) {

                        notifications[it].setIsNotificationRead(true)
                        // Notification rows come first and in list order, so the list index is
                        // also the adapter position.
                        notifyItemChanged(it)
                        return
                    }
                }
            }
        }
    }
}
