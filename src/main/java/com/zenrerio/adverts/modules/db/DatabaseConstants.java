package com.zenrerio.adverts.modules.db;

/**
 * Shared definitions for the tables of the adverts database.
 */
public final class DatabaseConstants {

    private DatabaseConstants() {
    }

    /**
     * SQLite storage classes a column can be declared with; the constant name is the SQL type.
     */
    public enum DataType {
        INTEGER,
        TEXT
    }
}
