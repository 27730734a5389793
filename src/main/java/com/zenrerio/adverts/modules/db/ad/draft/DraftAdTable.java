/*
 * Declares the SQLite table for draft adverts: a TEXT column holding each draft's JSON and an
 * INTEGER last-updated value, which DraftAdsHelper writes in milliseconds and sorts on.
 */
package com.zenrerio.adverts.modules.db.ad.draft;

import com.zenrerio.adverts.modules.db.DatabaseConstants;
import com.zenrerio.adverts.modules.db.models.Table;

public class DraftAdTable extends Table {

    public static final String TABLE_NAME = "DraftAdTable";
    public static final String JSON = "JSON";
    public static final String LAST_UPDATED = "last_updated";

    public DraftAdTable() {
        super(TABLE_NAME);
    }

    @Override
    protected void setupColumns() {
        addColumn(JSON, DatabaseConstants.DataType.TEXT);
        addColumn(LAST_UPDATED, DatabaseConstants.DataType.INTEGER);
    }

    @Override
    public String getPrimaryKey() {
        return "_id";
    }
}
