package com.zenrerio.adverts.modules.db.unreadNotification;

import com.zenrerio.adverts.modules.db.DatabaseConstants;
import com.zenrerio.adverts.modules.db.models.Table;

/**
 * Database table for push notifications that were shown and not yet acted on, kept per
 * notification tag so that new ones can be stacked onto the earlier ones.
 */
public class UnreadNotificationTable extends Table {

    public static final String TABLE_NAME = "UnreadNotificationTable";

    public static final String ID = "_id";
    public static final String NOTIFICATION_TAG = "notification_tag";
    public static final String NOTIFICATION_ID = "notification_id";
    public static final String TYPE = "type";
    public static final String TITLE = "title";
    public static final String MESSAGE = "message";
    public static final String ITEM_ID = "item_id";
    public static final String USER_ID = "user_id";
    public static final String CONVERSATION_ID = "conversation_id";
    public static final String DATE_CREATED = "date_created";

    public UnreadNotificationTable() {
        super(TABLE_NAME);
    }

    @Override
    protected void setupColumns() {
        addColumn(NOTIFICATION_TAG, DatabaseConstants.DataType.TEXT);
        addColumn(NOTIFICATION_ID, DatabaseConstants.DataType.INTEGER);
        addColumn(TYPE, DatabaseConstants.DataType.TEXT);
        addColumn(TITLE, DatabaseConstants.DataType.TEXT);
        addColumn(MESSAGE, DatabaseConstants.DataType.TEXT);
        addColumn(ITEM_ID, DatabaseConstants.DataType.INTEGER);
        addColumn(USER_ID, DatabaseConstants.DataType.INTEGER);
        addColumn(CONVERSATION_ID, DatabaseConstants.DataType.TEXT);
        addColumn(DATE_CREATED, DatabaseConstants.DataType.TEXT);
    }

    @Override
    public String getPrimaryKey() {
        return ID;
    }
}
