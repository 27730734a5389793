package com.zenrerio.adverts.utils.extensions

import android.support.v4.app.NotificationCompat

/*
    Adds every action, in order, to the notification.
*/
fun NotificationCompat.Builder.addActions(actions: List<NotificationCompat.Action>): NotificationCompat.Builder {
    for (action in actions) {
        addAction(action)
    }
    return this
}
