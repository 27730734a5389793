/*
 * Holds a header title with its list of notification setting items; both fields are fixed at
 * construction.
 */
package com.zenrerio.adverts.api.responses.notification;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled group of push notification settings, shown under one header.
 */
public class PushNotificationSettingGroup {

    private final String mTitle;
    private final List<NotificationSettingItem> mItems;

    public PushNotificationSettingGroup(String title, List<NotificationSettingItem> items) {
        mTitle = title;
        // A null list becomes an empty one, so getItems never returns null; a non-null list is
        // kept as given.
        mItems = items != null ? items : new ArrayList<NotificationSettingItem>();
    }

    public String getTitle() {
        return mTitle;
    }

    public List<NotificationSettingItem> getItems() {
        return mItems;
    }
}
