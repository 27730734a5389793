package com.zenrerio.adverts.modules.db.models;

import com.zenrerio.adverts.modules.db.DatabaseConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * A table of the adverts database: its name, its primary key and the columns it declares besides
 * the key. Subclasses declare their columns in setupColumns, which runs the first time the columns
 * are asked for.
 */
public abstract class Table {

    private final String mName;
    private List<Column> mColumns;

    public Table(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }

    public abstract String getPrimaryKey();

    protected abstract void setupColumns();

    protected void addColumn(String name, DatabaseConstants.DataType type) {
        mColumns.add(new Column(name, type));
    }

    public List<Column> getColumns() {
        if (mColumns == null) {
            mColumns = new ArrayList<>();
            setupColumns();
        }
        return mColumns;
    }
}
