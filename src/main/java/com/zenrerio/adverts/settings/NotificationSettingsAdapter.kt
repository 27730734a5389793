/*
 * Builds a flat RecyclerView list of notification settings: two switch rows read from local
 * preferences (receive push and notification tone), then each API-provided group as a header row
 * followed by its items as checkbox rows. addNotificationSettings stores groups and calls
 * loadData, which rebuilds the list and refreshes the whole view. getItemViewType maps each row's
 * settingType to a layout, and onBindViewHolder gives switch and checkbox rows the click callback
 * matching their setting type.
 */
package com.zenrerio.adverts.settings

import android.content.res.Resources
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrerio.adverts.R
import com.zenrerio.adverts.api.responses.notification.NotificationSettingItem
import com.zenrerio.adverts.api.responses.notification.PushNotificationSettingGroup
import com.zenrerio.adverts.modules.SharedPrefsHelper
import com.zenrerio.adverts.modules.di.component.ActivityComponent
import com.zenrerio.adverts.utils.defs.AdapterType
import javax.inject.Inject

/**
 * The two callbacks reach only rows whose setting type equals TYPE_RECEIVE_PUSH or
 * TYPE_NOTIFICATION_TONE; every other row is bound with a null action.
 */
class NotificationSettingsAdapter(val component: ActivityComponent,
                                  val receivePushClickAction: (enabled: Boolean) -> Unit,
                                  val notificationToneClickAction: (enabled: Boolean) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val TYPE_NOTIFICATION_TONE = "notification_tone"
        const val TYPE_RECEIVE_PUSH = "receive_push"
    }

    @Inject lateinit var resources: Resources
    @Inject lateinit var sharedPrefsHelper: SharedPrefsHelper

    /**
     * Row order here is adapter position order, and disableReceivePush depends on that when it
     * computes positions.
     */
    private val data = mutableListOf<Any>()
    /**
     * Groups only accumulate: nothing here clears this list, so passing the same groups twice
     * shows their rows twice.
     */
    private val notificationSettings = mutableListOf<PushNotificationSettingGroup>()

    /**
     * Injection must run before loadData, which reads resources and sharedPrefsHelper.
     */
    init {
        component.inject(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        when (viewType) {
            AdapterType.SETTINGS_HEADER -> {
                val view = inflater.inflate(R.layout.row_notification_settings_header, parent, false)
                return NotificationSettingHeaderViewHolder(view)
            }
            AdapterType.SETTINGS_CHECKBOX -> {
                val view = inflater.inflate(R.layout.row_notification_setting_checkbox, parent, false)
                return NotificationSettingViewHolder(view)
            }
            // Checkbox and switch rows share NotificationSettingViewHolder and differ only in
            // layout.
            AdapterType.SETTINGS_SWITCH -> {
                val view = inflater.inflate(R.layout.row_notification_settings_switch, parent, false)
                return NotificationSettingViewHolder(view)
            }
            else -> return super.createViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            AdapterType.SETTINGS_HEADER -> {
                val viewHolder = holder as NotificationSettingHeaderViewHolder
                val model = data[position]
                viewHolder.bindData(model as NotificationSettingRecyclerModel)
            }
            // API items get a callback only if their type happens to match one of the two
            // constants; for example an item with any other type is bound with actionClick null.
            AdapterType.SETTINGS_SWITCH, AdapterType.SETTINGS_CHECKBOX -> {
                val model = data[position] as NotificationSettingRecyclerModel
                var actionClick: ((enabled: Boolean) -> Unit)? = null
                when (model.setting?.type) {
                    TYPE_RECEIVE_PUSH -> actionClick = receivePushClickAction
                    TYPE_NOTIFICATION_TONE -> actionClick = notificationToneClickAction
                }
                (holder as NotificationSettingViewHolder).bindData(model, actionClick)
            }
        }
    }

    override fun getItemCount(): Int = data.size

    // Setting types: 1 = group header, 2 = checkbox item, 3 = switch item
    override fun getItemViewType(position: Int): Int {
        // Example: a model with settingType 3L becomes SETTINGS_SWITCH, while an unlisted value
        // such as 4L falls through to super, which returns 0, and onBindViewHolder binds nothing
        // for it.
        val row = data[position]
        if (row is NotificationSettingRecyclerModel) {
            return when (row.settingType) {
                1L -> AdapterType.SETTINGS_HEADER
                2L -> AdapterType.SETTINGS_CHECKBOX
                3L -> AdapterType.SETTINGS_SWITCH
                else -> super.getItemViewType(position)
            }
        } else if (row is Int) {
            // An Int entry is its own view type, for example SETTINGS_HEADER for a header.
            return row
        } else {
            return super.getItemViewType(position)
        }
    }

    fun loadData() {
        data.clear()
        // With no groups loaded the list stays empty, so the two preference rows appear only after
        // at least one group has been added.
        if (notificationSettings.isNotEmpty()) {
            // Prepend receive push notifications and tone option
            val pushNotificationsEnabled = NotificationSettingItem()
            val pushNotificationsEnabledModel = NotificationSettingRecyclerModel(null, pushNotificationsEnabled, false, 3L)
            pushNotificationsEnabled.type = TYPE_RECEIVE_PUSH
            pushNotificationsEnabled.setIsEnabled(sharedPrefsHelper.getPushNotificationsEnabled())
            pushNotificationsEnabled.title = resources.getString(R.string.notification_setting_enable_push)
            data.add(pushNotificationsEnabledModel)

            val notificationTone = NotificationSettingItem()
            val notificationToneModel = NotificationSettingRecyclerModel(null, notificationTone, false, 3L)
            notificationTone.type = TYPE_NOTIFICATION_TONE
            // Tone defaults to enabled when the preference has never been stored.
            notificationTone.setIsEnabled(sharedPrefsHelper.getBooleanPreference("push_notification_tone_enabled", true))
            notificationTone.title = resources.getString(R.string.notification_setting_enable_tone)
            data.add(notificationToneModel)

            // Load api provided notification settings
            for (notificationSetting in notificationSettings) {
                // Each header model carries the group and a null setting, so header rows never
                // match a setting type in onBindViewHolder or disableReceivePush.
                data.add(NotificationSettingRecyclerModel(notificationSetting, null, false, 1L))
                for (item in notificationSetting.items) {
                    data.add(NotificationSettingRecyclerModel(notificationSetting, item, false, 2L))
                }
            }
        }
        // A full refresh is used because the whole list is rebuilt from scratch.
        notifyDataSetChanged()
    }

    fun addNotificationSettings(settings: MutableList<PushNotificationSettingGroup>) {
        notificationSettings.addAll(settings)
        loadData()
    }

    /**
     * The counter rises for every entry, so it equals the adapter position; the change stays in
     * memory, with no preference write and the changed flag untouched.
     */
    fun disableReceivePush() {
        var positionToUpdate = 0
        for (item in data) {
            if (item is NotificationSettingRecyclerModel && item.setting?.type == TYPE_RECEIVE_PUSH) {
                item.setting?.setIsEnabled(false)
                notifyItemChanged(positionToUpdate)
            }
            positionToUpdate++
        }
    }

    fun hasChangesToSave(): Boolean {
        // Header rows (settingType 1L) never count; the two prepended switch rows and the API
        // checkbox rows count once their changed flag is set.
        return data.any { it is NotificationSettingRecyclerModel && it.settingType != 1L && it.changed }
    }
}
