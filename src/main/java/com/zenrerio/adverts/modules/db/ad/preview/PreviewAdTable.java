/*
 * Describes the preview ad table, which holds an integer ad id and an integer previous view count
 * and names the ad id as its primary key.
 */
package com.zenrerio.adverts.modules.db.ad.preview;

import com.zenrerio.adverts.modules.db.DatabaseConstants;
import com.zenrerio.adverts.modules.db.models.Table;

public class PreviewAdTable extends Table {

    public static final String TABLE_NAME = "PreviewAdTable";
    public static final String AD_ID_COLUMN = "ad_id";
    public static final String PREVIOUS_VIEW_COUNT_COLUMN = "previous_view_count";

    public PreviewAdTable() {
        super(TABLE_NAME);
    }

    @Override
    protected void setupColumns() {
        addColumn(AD_ID_COLUMN, DatabaseConstants.DataType.INTEGER);
        addColumn(PREVIOUS_VIEW_COUNT_COLUMN, DatabaseConstants.DataType.INTEGER);
    }

    @Override
    public String getPrimaryKey() {
        // PreviewAdHelper's replace-on-conflict insert relies on this key to keep one row per ad.
        return AD_ID_COLUMN;
    }
}
