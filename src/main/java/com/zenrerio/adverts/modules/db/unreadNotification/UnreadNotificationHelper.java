package com.zenrerio.adverts.modules.db.unreadNotification;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zenrerio.adverts.api.responses.notification.AdvertsNotification;
import com.zenrerio.adverts.modules.db.DatabaseHelperInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Database channel for unread push notifications. The calls run on the caller's thread, which is
 * the messaging service's worker for the writes.
 */
public class UnreadNotificationHelper {

    private final DatabaseHelperInterface mDatabaseHelperInterface;

    public UnreadNotificationHelper(DatabaseHelperInterface databaseHelperInterface) {
        mDatabaseHelperInterface = databaseHelperInterface;
    }

    /**
     * Stores a notification under its tag.
     *
     * @return the new row id, or -1 when it could not be written
     */
    public long insertUnreadNotification(@NonNull AdvertsNotification notification) {
        mDatabaseHelperInterface.usingDatabase();
        SQLiteDatabase db = mDatabaseHelperInterface.getWritableDatabase();
        long rowId = -1;
        if (db != null) {
            ContentValues values = new ContentValues();
            values.put(UnreadNotificationTable.NOTIFICATION_TAG, notification.getNotificationTag());
            values.put(UnreadNotificationTable.NOTIFICATION_ID, notification.getNotificationId());
            values.put(UnreadNotificationTable.TYPE, notification.getType());
            values.put(UnreadNotificationTable.TITLE, notification.getTitle());
            values.put(UnreadNotificationTable.MESSAGE, notification.getMessage());
            values.put(UnreadNotificationTable.ITEM_ID, notification.getItemId());
            values.put(UnreadNotificationTable.USER_ID, notification.getUserId());
            values.put(UnreadNotificationTable.CONVERSATION_ID, notification.getConversationId());
            values.put(UnreadNotificationTable.DATE_CREATED, notification.getDateCreated());
            rowId = db.insert(UnreadNotificationTable.TABLE_NAME, null, values);
        }
        mDatabaseHelperInterface.notUsingDatabase(db);
        return rowId;
    }

    /**
     * The notifications stored under a tag, oldest first. A null tag has none.
     */
    @NonNull
    public List<AdvertsNotification> getUnreadNotifications(@Nullable String notificationTag) {
        List<AdvertsNotification> notifications = new ArrayList<>();
        if (notificationTag == null) {
            return notifications;
        }
        mDatabaseHelperInterface.usingDatabase();
        SQLiteDatabase db = mDatabaseHelperInterface.getWritableDatabase();
        if (db != null) {
            String[] selectionArgs = {notificationTag};
            Cursor c = db.query(UnreadNotificationTable.TABLE_NAME, null,
                    UnreadNotificationTable.NOTIFICATION_TAG + " = ?", selectionArgs,
                    null, null, UnreadNotificationTable.ID + " ASC");
            int notificationIdIndex = c.getColumnIndex(UnreadNotificationTable.NOTIFICATION_ID);
            int typeIndex = c.getColumnIndex(UnreadNotificationTable.TYPE);
            int titleIndex = c.getColumnIndex(UnreadNotificationTable.TITLE);
            int messageIndex = c.getColumnIndex(UnreadNotificationTable.MESSAGE);
            int itemIdIndex = c.getColumnIndex(UnreadNotificationTable.ITEM_ID);
            int userIdIndex = c.getColumnIndex(UnreadNotificationTable.USER_ID);
            int conversationIdIndex = c.getColumnIndex(UnreadNotificationTable.CONVERSATION_ID);
            int dateCreatedIndex = c.getColumnIndex(UnreadNotificationTable.DATE_CREATED);
            while (c.moveToNext()) {
                AdvertsNotification notification = new AdvertsNotification()
                        .setNotificationTag(notificationTag)
                        .setNotificationId(c.getInt(notificationIdIndex))
                        .setTitle(c.getString(titleIndex))
                        .setMessage(c.getString(messageIndex))
                        .setItemId(c.getLong(itemIdIndex))
                        .setUserId(c.getLong(userIdIndex))
                        .setConversationId(c.getString(conversationIdIndex))
                        .setDateCreated(c.getString(dateCreatedIndex));
                String type = c.getString(typeIndex);
                if (type != null) {
                    notification.setType(type);
                }
                notifications.add(notification);
            }
            c.close();
        }
        mDatabaseHelperInterface.notUsingDatabase(db);
        return notifications;
    }

    /**
     * Removes the notifications stored under a tag.
     *
     * @return the number of rows removed
     */
    public int deleteUnreadNotifications(@Nullable String notificationTag) {
        if (notificationTag == null) {
            return 0;
        }
        mDatabaseHelperInterface.usingDatabase();
        SQLiteDatabase db = mDatabaseHelperInterface.getWritableDatabase();
        int numRows = 0;
        if (db != null) {
            String[] whereArgs = {notificationTag};
            numRows = db.delete(UnreadNotificationTable.TABLE_NAME,
                    UnreadNotificationTable.NOTIFICATION_TAG + " = ?", whereArgs);
        }
        mDatabaseHelperInterface.notUsingDatabase(db);
        return numRows;
    }
}
