/*
 * Records, lists and prunes a local history of viewed adverts, wrapping each SQLite operation in
 * an RxJava Observable. Every method brackets its work between usingDatabase() and
 * notUsingDatabase(db) on the shared DatabaseHelperInterface, asks it for the writable database,
 * and turns a null database into onError. All methods but one do their database work when
 * subscribed; removeStaleAdViews deletes at call time and returns an Observable that only reports
 * the result. insertViewedAd writes with conflict replacement and a millisecond timestamp, which
 * the listing queries then sort on, newest first.
 */
package com.zenrerio.adverts.modules.db.ad.viewed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;

import com.zenrerio.adverts.api.responses.ads.AdImage;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.helpers.SearchResultTextHelper;
import com.zenrerio.adverts.models.ViewedAd;
import com.zenrerio.adverts.modules.db.DatabaseHelperInterface;
import com.zenrerio.adverts.utils.StringUtils;

import rx.Observable;
import rx.Subscriber;

import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

/**
 * Database channel for viewed ads data
 */
public class AdViewHelper {

    /**
     * Sentinel for adsLimit in the LinkedList overload of getViewedAdIds: passing -1 removes both
     * the LIMIT and the ordering from the query.
     */
    public static final int FETCH_ALL_ADS = -1;

    /**
     * Shared usage tracker; each path pairs usingDatabase() with exactly one notUsingDatabase(db),
     * even when db is null.
     */
    private DatabaseHelperInterface mDatabaseHelperInterface;

    public AdViewHelper(DatabaseHelperInterface databaseHelperInterface) {
        mDatabaseHelperInterface = databaseHelperInterface;
    }

    /**
     * Emits the ids of every viewed ad, with no owner filter and no order. The caller's set is
     * cleared, refilled in place and emitted itself, so two live subscriptions must not share one
     * set.
     */
    public Observable<HashSet<Long>> getViewedAdIds(@NonNull final HashSet<Long> ids) {
        return Observable.create(subscriber -> {
            subscriber.onStart();
            // Cleared before the database is touched, so a null database leaves the set empty
            // rather than holding an earlier result.
            ids.clear();
            mDatabaseHelperInterface.usingDatabase();
            SQLiteDatabase db = mDatabaseHelperInterface.getWritableDatabase();
            if (db != null) {
                String[] projection = {AdViewTable.AD_ID};

                Cursor c = db.query(
                        AdViewTable.TABLE_NAME, //The table to query
                        projection,             //The columns to return
                        null, null, null,       //Don't filter or group by
                        null, null);            //Don't sort by or use row count

                int adIdColumn = c.getColumnIndex(AdViewTable.AD_ID);

                if (c.moveToFirst()) {
                    do {
                        ids.add(c.getLong(adIdColumn));
                    } while (c.moveToNext());
                }
                c.close();
                // Released before emitting, so the subscriber's callbacks run after the database
                // is marked unused; the else branch releases it too.
                mDatabaseHelperInterface.notUsingDatabase(db);
                subscriber.onNext(ids);
                subscriber.onCompleted();
            } else {
                mDatabaseHelperInterface.notUsingDatabase(db);
                subscriber.onError(new NullPointerException("Database not initialised"));
            }
        });
    }

    /**
     * Fills ids with ads whose owner differs from exceptUserId. With FETCH_ALL_ADS every match
     * comes back unordered; otherwise the newest adsLimit rows by LAST_UPDATED, e.g. adsLimit 5
     * gives at most 5 ids, most recent first.
     */
    public Observable<LinkedList<Long>> getViewedAdIds(@NonNull final LinkedList<Long> ids,
            long exceptUserId, int adsLimit) {
        return Observable.create(subscriber -> {
            subscriber.onStart();
            ids.clear();
            mDatabaseHelperInterface.usingDatabase();
            SQLiteDatabase db = mDatabaseHelperInterface.getWritableDatabase();
            if (db != null) {
                String[] projection = {AdViewTable.AD_ID};

                String limit = String.valueOf(adsLimit);
                Cursor c;
                // Only -1 takes the unlimited branch; any other value goes into LIMIT as text, so
                // 0 returns no rows.
                if (adsLimit == FETCH_ALL_ADS) {
                    c = db.query(AdViewTable.TABLE_NAME,
                            projection,
                            AdViewTable.AD_OWNER_ID + "!=" + exceptUserId,
                            null, null, null, null);            //Don't sort by or use row count
                } else {
                    c = db.query(AdViewTable.TABLE_NAME,
                            projection,
                            AdViewTable.AD_OWNER_ID + "!=" + exceptUserId,
                            null, null, null, AdViewTable.LAST_UPDATED + " DESC", limit);
                }

                int adIdColumn = c.getColumnIndex(AdViewTable.AD_ID);

                // A fresh cursor sits before the first row, so moveToNext visits each row, the
                // same as the moveToFirst loop above.
                while (c.moveToNext()) {
                    ids.add(c.getLong(adIdColumn));
                }
                c.close();
                subscriber.onNext(ids);
                subscriber.onCompleted();
            } else {
                subscriber.onError(new NullPointerException("Database not initialised"));
            }
            // Runs after both branches, so the usage count is released once whether the query ran
            // or the database was null.
            mDatabaseHelperInterface.notUsingDatabase(db);
        });
    }

    /**
     * Builds full ViewedAd records for ads not owned by exceptUserId, newest view first. Unlike
     * getViewedAdIds there is no FETCH_ALL_ADS case: limit is always applied, so -1 reaches SQLite
     * as LIMIT -1.
     */
    public Observable<LinkedList<ViewedAd>> getViewedAds(@NonNull final LinkedList<ViewedAd> ads,
            long exceptUserId, int limit) {
        return Observable.create(subscriber -> {
            subscriber.onStart();
            ads.clear();
            mDatabaseHelperInterface.usingDatabase();
            SQLiteDatabase db = mDatabaseHelperInterface.getWritableDatabase();
            if (db != null) {
                String orderBy = AdViewTable.LAST_UPDATED + " DESC";
                String strLimit = String.valueOf(limit);

                Cursor c = db.query(
                        AdViewTable.TABLE_NAME,         //The table to query
                        null,                           //The columns to return
                        AdViewTable.AD_OWNER_ID + "!=" + exceptUserId,
                        null, null, null, orderBy, strLimit);

                // A null projection returns every column, and the indexes are looked up once
                // before the loop.
                int adIdIndex = c.getColumnIndex(AdViewTable.AD_ID);
                int adOwnerIdIndex = c.getColumnIndex(AdViewTable.AD_OWNER_ID);
                int lastUpdatedIndex = c.getColumnIndex(AdViewTable.LAST_UPDATED);
                int adTitleIndex = c.getColumnIndex(AdViewTable.TITLE);
                int adPriceStringIndex = c.getColumnIndex(AdViewTable.PRICE_STRING);
                int imageUrlIndex = c.getColumnIndex(AdViewTable.IMAGE_URL);

                while (c.moveToNext()) {
                    ViewedAd viewedAd = new ViewedAd();
                    viewedAd.setAdId(c.getLong(adIdIndex));
                    viewedAd.setAdOwnerId(c.getLong(adOwnerIdIndex));
                    // LAST_UPDATED holds the epoch milliseconds written by insertViewedAd.
                    viewedAd.setLastViewedTime(c.getLong(lastUpdatedIndex));
                    viewedAd.setAdTitle(c.getString(adTitleIndex));
                    viewedAd.setAdPriceString(c.getString(adPriceStringIndex));
                    viewedAd.setImageUrl(c.getString(imageUrlIndex));

                    ads.add(viewedAd);
                }
                c.close();
                subscriber.onNext(ads);
                subscriber.onCompleted();
            } else {
                subscriber.onError(new NullPointerException("Database not initialised"));
            }
            mDatabaseHelperInterface.notUsingDatabase(db);
        });
    }

    /**
     * Records that advert was viewed now, saving a display snapshot (title, price label, one image
     * URL) so the history can be shown without the full advert. Emits a ViewedAd built from the
     * same values; an insert returning -1 becomes an SQLException.
     */
    public Observable<ViewedAd> insertViewedAd(@NonNull final Advert advert) {
        return Observable.create(subscriber -> {
            subscriber.onStart();
            mDatabaseHelperInterface.usingDatabase();
            SQLiteDatabase db = mDatabaseHelperInterface.getWritableDatabase();

            // Uses the first image's large URL, falling back to the extra-large one when that is
            // empty. An ad with no images stores an empty string.
            List<AdImage> images = advert.getImages();
            String imageUrl = "";
            if (!images.isEmpty()) {
                imageUrl = images.get(0).getImageByType(AdImage.IMAGE_LARGE);
                if (StringUtils.isEmpty(imageUrl)) {
                    imageUrl = images.get(0).getImageByType(AdImage.IMAGE_XLARGE);
                }
            }
            // One timestamp serves both the stored row and the emitted object, so they agree.
            long viewedTime = System.currentTimeMillis();
            ContentValues values = new ContentValues();
            values.put(AdViewTable.AD_ID, advert.getId());
            values.put(AdViewTable.AD_OWNER_ID, advert.getUserId());
            values.put(AdViewTable.LAST_UPDATED, viewedTime);
            values.put(AdViewTable.TITLE, advert.getTitle());
            values.put(AdViewTable.PRICE_STRING,
                    new SearchResultTextHelper(advert).getPriceLabel());
            values.put(AdViewTable.IMAGE_URL, imageUrl);

            // The values are built before the null check, but nothing is written unless db exists.
            if (db != null) {
                // With CONFLICT_REPLACE an insert that clashes with an existing row on a unique
                // key removes that row and writes this one, so a repeat view refreshes
                // LAST_UPDATED instead of failing.
                long newRowId = db.insertWithOnConflict(AdViewTable.TABLE_NAME, null, values,
                        SQLiteDatabase.CONFLICT_REPLACE);

                if (newRowId != -1) {
                    ViewedAd viewedAd = new ViewedAd();
                    viewedAd.setAdId(advert.getId());
                    viewedAd.setAdOwnerId(advert.getUserId());
                    viewedAd.setLastViewedTime(viewedTime);
                    viewedAd.setAdTitle(advert.getTitle());
                    viewedAd.setAdPriceString(new SearchResultTextHelper(advert).getPriceLabel());
                    viewedAd.setImageUrl(imageUrl);

                    subscriber.onNext(viewedAd);
                    subscriber.onCompleted();
                } else {
                    subscriber.onError(
                            new SQLException("Error inserting ad view - " + advert.getId()));
                }
            } else {
                subscriber.onError(new Throwable("Error instantiating database"));
            }
            mDatabaseHelperInterface.notUsingDatabase(db);
        });
    }

    /**
     * A null where clause deletes every row, and the returned count is emitted, e.g. 12 stored
     * views emit 12.
     */
    public Observable<Integer> deleteAllAdViews() {
        return Observable.create(subscriber -> {
            subscriber.onStart();
            mDatabaseHelperInterface.usingDatabase();
            SQLiteDatabase db = mDatabaseHelperInterface.getWritableDatabase();
            if (db != null) {
                int numRows = db.delete(AdViewTable.TABLE_NAME, null, null);
                subscriber.onNext(numRows);
                subscriber.onCompleted();
            } else {
                subscriber.onError(new Throwable("Error instantiating database"));
            }
            mDatabaseHelperInterface.notUsingDatabase(db);
        });
    }

    /**
     * Runs the delete immediately when called, not on subscription; the Observable only replays
     * the outcome. The cutoff is three calendar months before the current local time.
     */
    public Observable<Integer> removeStaleAdViews() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, -3);
        Date threeMonthsAgo = cal.getTime();
        int numRowsDeleted = -1;
        Observable<Integer> observable;
        mDatabaseHelperInterface.usingDatabase();
        SQLiteDatabase db = mDatabaseHelperInterface.getWritableDatabase();

        if (db != null) {
            // Compares LAST_UPDATED against the cutoff in epoch milliseconds, the unit
            // insertViewedAd stores, so a row viewed four months ago is removed and one viewed
            // last week stays.
            String whereClause = AdViewTable.LAST_UPDATED + " < '" + threeMonthsAgo.getTime() + "'";
            numRowsDeleted = db.delete(AdViewTable.TABLE_NAME, whereClause, null);
        }

        mDatabaseHelperInterface.notUsingDatabase(db);

        // delete returns zero or more, so -1 survives only when db was null.
        if (numRowsDeleted == -1) {
            observable = Observable.create(new Observable.OnSubscribe<Integer>() {
                @Override
                public void call(Subscriber<? super Integer> subscriber) {
                    // onCompleted after onError is ignored by subscribers that honour the
                    // Observable contract.
                    subscriber.onError(new SQLException("Error removing stale ad views"));
                    subscriber.onCompleted();
                }
            });
        } else {
            // Copied to a final local so the anonymous class can capture it.
            final int finalNumRowsDeleted = numRowsDeleted;
            observable = Observable.create(new Observable.OnSubscribe<Integer>() {
                @Override
                public void call(Subscriber<? super Integer> subscriber) {
                    subscriber.onNext(finalNumRowsDeleted);
                    subscriber.onCompleted();
                }
            });
        }

        return observable;
    }

    /**
     * Emits true if any viewed ad has an owner other than exceptOwnerId. The "1" limit stops the
     * query after the first match, so the answer comes without reading the whole table.
     */
    public Observable<Boolean> hasViewedAds(final long exceptOwnerId) {
        return Observable.create(subscriber -> {
            subscriber.onStart();
            mDatabaseHelperInterface.usingDatabase();
            SQLiteDatabase db = mDatabaseHelperInterface.getWritableDatabase();

            if (db != null) {
                Cursor c = db.query(
                        AdViewTable.TABLE_NAME,         //The table to query
                        null,                           //The columns to return
                        AdViewTable.AD_OWNER_ID + "!=" + exceptOwnerId,
                        null, null, null, null, "1");
                if (c.moveToFirst()) {
                    subscriber.onNext(true);
                } else {
                    subscriber.onNext(false);
                }
                c.close();
                subscriber.onCompleted();
            } else {
                subscriber.onError(new NullPointerException("Database not initialised"));
            }
            mDatabaseHelperInterface.notUsingDatabase(db);
        });
    }

}
