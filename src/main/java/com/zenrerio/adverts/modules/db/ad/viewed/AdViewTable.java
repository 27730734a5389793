/*
 * Declares the schema of the viewed-ads table: the column names that AdViewHelper uses in its
 * queries and ContentValues, their SQL types, and ad_id as the key. Renaming a constant changes
 * the schema and every query together.
 */
package com.zenrerio.adverts.modules.db.ad.viewed;

import com.zenrerio.adverts.modules.db.DatabaseConstants;
import com.zenrerio.adverts.modules.db.models.Table;

/**
 * Database table for viewed ads
 */
public class AdViewTable extends Table {

    public static final String TABLE_NAME = "AdViewTable";

    public static final String AD_ID = "ad_id";
    public static final String AD_OWNER_ID = "ad_owner_id";
    public static final String LAST_UPDATED = "last_updated";
    public static final String TITLE = "title";
    /**
     * Holds the formatted price label as text, not a number.
     */
    public static final String PRICE_STRING = "price";
    public static final String IMAGE_URL = "image_url";

    public AdViewTable() {
        super(TABLE_NAME);
    }

    @Override
    protected void setupColumns() {
        addColumn(AD_ID, DatabaseConstants.DataType.INTEGER);
        addColumn(AD_OWNER_ID, DatabaseConstants.DataType.INTEGER);
        // Stored as an integer of epoch milliseconds, which removeStaleAdViews compares and the
        // listing queries sort on.
        addColumn(LAST_UPDATED, DatabaseConstants.DataType.INTEGER);
        addColumn(TITLE, DatabaseConstants.DataType.TEXT);
        addColumn(PRICE_STRING, DatabaseConstants.DataType.TEXT);
        addColumn(IMAGE_URL, DatabaseConstants.DataType.TEXT);
    }

    @Override
    public String getPrimaryKey() {
        // ad_id as the key is what the replacing insert in AdViewHelper can clash on, giving one
        // row per ad.
        return AD_ID;
    }
}
