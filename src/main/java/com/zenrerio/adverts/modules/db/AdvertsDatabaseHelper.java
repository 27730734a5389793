/*
 * Manages the SQLite file adverts.db at schema version 25. On create and on upgrade it builds each
 * app table and adds any columns that an existing table lacks. Upgrade also drops tables the app
 * no longer uses. A counter guarded by a shared lock tracks how many callers are using the
 * database, so each usingDatabase() call must be paired with notUsingDatabase().
 */
package com.zenrerio.adverts.modules.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.support.annotation.Nullable;

import com.zenrerio.adverts.modules.db.ad.draft.DraftAdTable;
import com.zenrerio.adverts.modules.db.ad.draft.DraftAdsReminderTable;
import com.zenrerio.adverts.modules.db.ad.preview.PreviewAdTable;
import com.zenrerio.adverts.modules.db.ad.viewed.AdViewTable;
import com.zenrerio.adverts.modules.db.models.Column;
import com.zenrerio.adverts.modules.db.models.Table;
import com.zenrerio.adverts.modules.db.search.AdvertsSearchHistoryTable;
import com.zenrerio.adverts.modules.db.unreadNotification.UnreadNotificationTable;

import java.util.List;

/**
 * Opens the adverts database, creates and upgrades its tables and counts its users so it is closed when none is left.
 */
public class AdvertsDatabaseHelper extends SQLiteOpenHelper implements DatabaseHelperInterface {

  private static final String SYNC_STATE = "sync_state";

  /**
   * Number of callers currently using the database; a release resets it to 0 if it reaches zero or
   * goes below.
   */
  private Integer mDbOpenCounter = 0;

  public AdvertsDatabaseHelper(Context context) {
    super(context, "adverts.db", null, 25);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    createTable(new DraftAdTable(), db);
    createTable(new DraftAdsReminderTable(), db);
    createTable(new UnreadNotificationTable(), db);
    createTable(new AdvertsSearchHistoryTable(), db);
    createTable(new AdViewTable(), db);
    createTable(new PreviewAdTable(), db);
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    // Databases older than version 22 lose AdViewTable completely, so onCreate below builds it
    // again from scratch.
    if (oldVersion < 22) {
      db.execSQL("DROP TABLE IF EXISTS AdViewTable");
    }

    // Reusing onCreate is possible because createTable only creates missing tables and adds
    // missing columns, and it keeps existing rows.
    onCreate(db);

    // tables no longer used by the app
    db.execSQL("DROP TABLE IF EXISTS PlaceAdvertFormTable");
    db.execSQL("DROP TABLE IF EXISTS SearchResultStackTable");
    db.execSQL("DROP TABLE IF EXISTS SearchResultStackTable");
    db.execSQL("DROP TABLE IF EXISTS UserProfileTable");
    db.execSQL("DROP TABLE IF EXISTS AdvertsSearchSuggestion");
    db.execSQL("DROP TABLE IF EXISTS BucketImageTable");
    db.execSQL("DROP TABLE IF EXISTS NotificationsSettingsTable");

  }

  private void createTable(Table table, SQLiteDatabase db) {
    db.beginTransaction();
    // A new table starts with only its autoincrement key. Every other column is added by the ALTER
    // loop below, so fresh tables and old tables go through the same path.
    db.execSQL("create table if not exists " + table.getName() + " (" + table.getPrimaryKey() + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL );");
    Cursor cursor = db.rawQuery("select * from " + table.getName(), null);
    List<Column> columns = table.getColumns();
    // mark the columns the existing table is still missing
    for (Column column : columns) {
      // getColumnIndex returns -1 for a name that is absent from the query's columns. For example,
      // if the table has columns a and b and the definition lists a, b and c, only c is flagged.
      column.setAdd(cursor.getColumnIndex(column.getName()) == -1);
    }
    cursor.close();

    for (Column column : columns) {
      if (column.isAdd()) {
        db.execSQL("ALTER TABLE " + table.getName() + " ADD COLUMN " + column.getName() + " " + column.getType() + " ");
      }
    }

    db.setTransactionSuccessful();
    db.endTransaction();
  }

  @Override
  public void usingDatabase() {
    synchronized (SYNC_STATE) {
      mDbOpenCounter++;
    }
  }

  @Override
  public void notUsingDatabase(@Nullable SQLiteDatabase db) {
    synchronized (SYNC_STATE) {
      // Example: two users raise the count to 2. The first release leaves 1 and keeps the database
      // open. The second release reaches 0 and closes db if one was given.
      mDbOpenCounter--;
      if (mDbOpenCounter <= 0) {
        if (db != null) {
          db.close();
        }
        mDbOpenCounter = 0;
      }
    }
  }
}
