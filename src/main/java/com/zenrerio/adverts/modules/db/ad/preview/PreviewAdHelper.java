/*
 * Keeps the view count last seen for each preview ad, keyed by ad id, so it can be read back
 * later. insertOrUpdatePreviewAd writes synchronously on the calling thread, while getViewCount
 * returns a cold Observable that runs its query when subscribed. Both mark the database in use
 * before fetching it and release it afterwards, even when it is null.
 */
package com.zenrerio.adverts.modules.db.ad.preview;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zenrerio.adverts.api.responses.account.PreviewAd;
import com.zenrerio.adverts.modules.db.DatabaseHelperInterface;

import rx.Observable;

/**
 * Helper which deals adding and the updating of preview ad values
 */
public class PreviewAdHelper {

    private DatabaseHelperInterface mDatabaseHelperInterface;

    public PreviewAdHelper(DatabaseHelperInterface databaseHelperInterface) {
        mDatabaseHelperInterface = databaseHelperInterface;
    }

    /**
     * Emits the stored previous_view_count for the ad. If no row exists for id, an error is
     * emitted instead.
     */
    public Observable<Integer> getViewCount(final long id) {
        return Observable.create(subscriber -> {
            subscriber.onStart();
            mDatabaseHelperInterface.usingDatabase();
            SQLiteDatabase database = mDatabaseHelperInterface.getWritableDatabase();
            if (database != null) {
                // Filters on ad_id built from the id, so 7 gives ad_id=7. Only the first matching
                // row is read.
                Cursor cursor = database.query(PreviewAdTable.TABLE_NAME, null, PreviewAdTable.AD_ID_COLUMN + "=" + id, null, null, null, null);
                if (cursor.moveToFirst()) {
                    subscriber.onNext(cursor.getInt(cursor.getColumnIndex(PreviewAdTable.PREVIOUS_VIEW_COUNT_COLUMN)));
                    subscriber.onCompleted();
                } else {
                    subscriber.onError(new Throwable("No preview row for ad"));
                }
                cursor.close();
            } else {
                subscriber.onError(new Throwable("Database is null"));
            }
            // Runs on every path, after the cursor is closed, including when database is null.
            mDatabaseHelperInterface.notUsingDatabase(database);
        });
    }

    public void insertOrUpdatePreviewAd(PreviewAd previewAd) {
        // A null ad, or an ad whose id is -1, is skipped without touching the database.
        if (previewAd != null && previewAd.getAdId() != -1) {
            mDatabaseHelperInterface.usingDatabase();
            SQLiteDatabase database = mDatabaseHelperInterface.getWritableDatabase();
            if (database != null) {
                ContentValues contentValues = new ContentValues();
                contentValues.put(PreviewAdTable.AD_ID_COLUMN, previewAd.getAdId());
                contentValues.put(PreviewAdTable.PREVIOUS_VIEW_COUNT_COLUMN, previewAd.getViewCount());
                // CONFLICT_REPLACE replaces any row that clashes on a unique key. With ad_id as
                // the key, a repeat call for the same ad overwrites its count instead of failing.
                database.insertWithOnConflict(PreviewAdTable.TABLE_NAME, null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
            }
            mDatabaseHelperInterface.notUsingDatabase(database);
        }
    }
}
