package com.zenrerio.adverts.modules.db.models;

import com.zenrerio.adverts.modules.db.DatabaseConstants;

/**
 * One declared column of a table. The add flag marks a column that the existing table still lacks.
 */
public class Column {

    private final String mName;
    private final DatabaseConstants.DataType mType;
    private boolean mAdd;

    public Column(String name, DatabaseConstants.DataType type) {
        mName = name;
        mType = type;
    }

    public String getName() {
        return mName;
    }

    /**
     * The SQL type written into CREATE/ALTER statements.
     */
    public String getType() {
        return mType.name();
    }

    public boolean isAdd() {
        return mAdd;
    }

    public void setAdd(boolean add) {
        mAdd = add;
    }
}
