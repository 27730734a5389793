/*
 * All three public methods return Observables built with Observable.create, so no database work
 * runs until subscription, and each subscription repeats that work on the subscriber's thread.
 * Every block brackets its work between usingDatabase and notUsingDatabase on the
 * DatabaseHelperInterface, passing the same db reference even when it is null. Writes look a row
 * up by sentence, update or insert it, then trim; reads use the same newest-first order as the
 * trim, so both agree on which rows count as newest.
 */
package com.zenrerio.adverts.modules.db.search;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;

import com.zenrerio.adverts.models.SearchHistory;
import com.zenrerio.adverts.models.SearchParameters;
import com.zenrerio.adverts.modules.db.DatabaseHelperInterface;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Database channel for the search history. A search is known by its sentence: running it again
 * moves it to the top instead of adding a row. Only the newest MAX_SEARCH_HISTORY searches are
 * kept.
 */
public class SearchHistoryHelper {

    /**
     * The read limit and the trim both use this value, so no more than 10 rows are returned or
     * kept.
     */
    public static final int MAX_SEARCH_HISTORY = 10;

    /**
     * Serialises SearchParameters into the PARAMETERS column and reads them back.
     */
    private final Gson mGson;
    private final DatabaseHelperInterface mDatabaseHelperInterface;

    public SearchHistoryHelper(Gson gson, DatabaseHelperInterface databaseHelperInterface) {
        mGson = gson;
        mDatabaseHelperInterface = databaseHelperInterface;
    }

    public Observable<SearchHistory> insertOrUpdateSearchHistory(@NonNull final SearchParameters searchParameters,
                                                                 @NonNull final String sentence) {
        return Observable.create(subscriber -> {
            subscriber.onStart();
            // Called before getWritableDatabase, and matched by notUsingDatabase at the end of the
            // block.
            mDatabaseHelperInterface.usingDatabase();
            SQLiteDatabase db = mDatabaseHelperInterface.getWritableDatabase();
            if (db != null) {
                // A single timestamp is used for both update and insert, so running a search again
                // makes it the newest row.
                long lastUpdated = System.currentTimeMillis();
                ContentValues values = new ContentValues();
                values.put(AdvertsSearchHistoryTable.SENTENCE, sentence);
                values.put(AdvertsSearchHistoryTable.PARAMETERS, mGson.toJson(searchParameters, SearchParameters.class));
                values.put(AdvertsSearchHistoryTable.LAST_UPDATED, lastUpdated);

                String[] whereArgs = {sentence};
                // -1 means no row; it is also what SQLiteDatabase.insert returns on failure, so
                // one check below covers both cases.
                long rowId = -1;
                // An exact match on sentence that fetches only the id; if several rows matched,
                // the first one returned would be used.
                Cursor c = db.query(AdvertsSearchHistoryTable.TABLE_NAME, new String[]{AdvertsSearchHistoryTable.ID},
                        AdvertsSearchHistoryTable.SENTENCE + " = ?", whereArgs, null, null, null);
                if (c.moveToFirst()) {
                    rowId = c.getLong(0);
                }
                // The cursor is closed before the write.
                c.close();
                if (rowId != -1) {
                    String[] idArgs = {String.valueOf(rowId)};
                    // The sentence stays the same while the parameters and timestamp are replaced;
                    // rowId keeps the id that was found.
                    db.update(AdvertsSearchHistoryTable.TABLE_NAME, values, AdvertsSearchHistoryTable.ID + " = ?", idArgs);
                } else {
                    rowId = db.insert(AdvertsSearchHistoryTable.TABLE_NAME, null, values);
                }

                if (rowId != -1) {
                    // The trim runs after the write, so the new row is already among the newest;
                    // with 10 rows stored, adding an 11th deletes the oldest.
                    trimSearchHistory(db);
                    // Emits the caller's own parameters object rather than one read back from the
                    // database.
                    subscriber.onNext(new SearchHistory(rowId, sentence, searchParameters));
                    subscriber.onCompleted();
                } else {
                    subscriber.onError(new SQLException("Error inserting search history - " + sentence));
                }
            } else {
                subscriber.onError(new NullPointerException("Database not initialised"));
            }
            // Runs after the subscriber has received onNext and onCompleted, or onError.
            mDatabaseHelperInterface.notUsingDatabase(db);
        });
    }

    /**
     * The stored searches, most recently run first.
     */
    public Observable<List<SearchHistory>> getSearchHistory() {
        return Observable.create(subscriber -> {
            subscriber.onStart();
            mDatabaseHelperInterface.usingDatabase();
            SQLiteDatabase db = mDatabaseHelperInterface.getWritableDatabase();
            if (db != null) {
                List<SearchHistory> history = new ArrayList<>();
                // null columns selects every column; when timestamps tie, the higher id comes
                // first; the limit is passed as the text "10".
                Cursor c = db.query(AdvertsSearchHistoryTable.TABLE_NAME, null, null, null, null, null,
                        AdvertsSearchHistoryTable.LAST_UPDATED + " DESC, " + AdvertsSearchHistoryTable.ID + " DESC",
                        String.valueOf(MAX_SEARCH_HISTORY));
                // Column positions are looked up once, before the loop.
                int idIndex = c.getColumnIndex(AdvertsSearchHistoryTable.ID);
                int sentenceIndex = c.getColumnIndex(AdvertsSearchHistoryTable.SENTENCE);
                int parametersIndex = c.getColumnIndex(AdvertsSearchHistoryTable.PARAMETERS);
                while (c.moveToNext()) {
                    // Gson returns null for a null column value, which the next line replaces with
                    // empty SearchParameters.
                    SearchParameters parameters = mGson.fromJson(c.getString(parametersIndex), SearchParameters.class);
                    history.add(new SearchHistory(c.getLong(idIndex), c.getString(sentenceIndex),
                            parameters != null ? parameters : new SearchParameters()));
                }
                c.close();
                // An empty table emits an empty list, not an error.
                subscriber.onNext(history);
                subscriber.onCompleted();
            } else {
                subscriber.onError(new NullPointerException("Database not initialised"));
            }
            mDatabaseHelperInterface.notUsingDatabase(db);
        });
    }

    /**
     * Deletes every stored search and emits the number of rows removed.
     */
    public Observable<Integer> clearSearchHistory() {
        return Observable.create(subscriber -> {
            subscriber.onStart();
            mDatabaseHelperInterface.usingDatabase();
            SQLiteDatabase db = mDatabaseHelperInterface.getWritableDatabase();
            if (db != null) {
                // A null where clause deletes every row and returns how many were removed, for
                // example 7.
                int numRows = db.delete(AdvertsSearchHistoryTable.TABLE_NAME, null, null);
                subscriber.onNext(numRows);
                subscriber.onCompleted();
            } else {
                subscriber.onError(new NullPointerException("Database not initialised"));
            }
            mDatabaseHelperInterface.notUsingDatabase(db);
        });
    }

    /**
     * Drops every row beyond the newest MAX_SEARCH_HISTORY.
     */
    private void trimSearchHistory(SQLiteDatabase db) {
        // The limit is bound as an argument, as the text "10".
        String[] whereArgs = {String.valueOf(MAX_SEARCH_HISTORY)};
        // The subquery keeps the ids of the newest 10 rows in the same order getSearchHistory
        // reads them; with 12 rows stored, the 2 oldest are deleted.
        db.delete(AdvertsSearchHistoryTable.TABLE_NAME,
                AdvertsSearchHistoryTable.ID + " NOT IN (SELECT " + AdvertsSearchHistoryTable.ID
                        + " FROM " + AdvertsSearchHistoryTable.TABLE_NAME
                        + " ORDER BY " + AdvertsSearchHistoryTable.LAST_UPDATED + " DESC, "
                        + AdvertsSearchHistoryTable.ID + " DESC LIMIT ?)",
                whereArgs);
    }
}
