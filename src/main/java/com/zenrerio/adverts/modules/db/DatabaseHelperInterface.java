package com.zenrerio.adverts.modules.db;

import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.Nullable;

/**
 * An interface containing the most basic methods to access and close a database
 */
public interface DatabaseHelperInterface {
  SQLiteDatabase getWritableDatabase();

  void usingDatabase();

  /**
   * Balances one usingDatabase call; db may be null.
   */
  void notUsingDatabase(@Nullable SQLiteDatabase db);
}
