/*
 * Describes the draft ad reminder table with a single integer Id column holding the draft ad id,
 * and reports _id as its primary key.
 */
package com.zenrerio.adverts.modules.db.ad.draft

import com.zenrerio.adverts.modules.db.DatabaseConstants
import com.zenrerio.adverts.modules.db.models.Table

class DraftAdsReminderTable: Table(TABLE_NAME) {

    companion object {
        const val TABLE_NAME = "DraftAdReminderTablet"
        const val ID = "Id"
    }

    override fun setupColumns() {
        addColumn(ID, DatabaseConstants.DataType.INTEGER)
    }

    override fun getPrimaryKey(): String? = "_id"
}
