package com.zenrerio.adverts.modules.db.search;

import com.zenrerio.adverts.modules.db.DatabaseConstants;
import com.zenrerio.adverts.modules.db.models.Table;

/**
 * Database table for the searches the user ran: one row per search sentence.
 */
public class AdvertsSearchHistoryTable extends Table {

    public static final String TABLE_NAME = "AdvertsSearchHistory";

    public static final String ID = "_id";
    /**
     * The readable description of the search, which also identifies it.
     */
    public static final String SENTENCE = "sentence";
    /**
     * The search parameters as JSON.
     */
    public static final String PARAMETERS = "parameters";
    /**
     * Epoch milliseconds of the last time the search ran.
     */
    public static final String LAST_UPDATED = "last_updated";

    public AdvertsSearchHistoryTable() {
        super(TABLE_NAME);
    }

    @Override
    protected void setupColumns() {
        addColumn(SENTENCE, DatabaseConstants.DataType.TEXT);
        addColumn(PARAMETERS, DatabaseConstants.DataType.TEXT);
        addColumn(LAST_UPDATED, DatabaseConstants.DataType.INTEGER);
    }

    @Override
    public String getPrimaryKey() {
        return ID;
    }
}
