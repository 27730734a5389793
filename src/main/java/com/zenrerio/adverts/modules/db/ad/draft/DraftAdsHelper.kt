/*
 * Stores, reads and deletes draft adverts in DraftAdTable, wrapping each operation except the
 * count in an RxJava Observable whose database work runs when it is subscribed. Each operation
 * calls usingDatabase() before fetching the writable database and passes that database to
 * notUsingDatabase on its success and null-database paths, and the Observables emit a
 * NullPointerException when no database is returned. A draft is kept as one JSON object plus a
 * millisecond timestamp; getDraftAds reduces the JSON to DraftAd summaries, newest first, while
 * getDraftAd hands back the raw JSON.
 */
package com.zenrerio.adverts.modules.db.ad.draft;

import android.content.ContentValues;
import android.database.CursorIndexOutOfBoundsException;
import android.database.SQLException;
import android.net.Uri;
import android.text.TextUtils;

import com.zenrerio.adverts.ads.place.ImageHolder;
import com.zenrerio.adverts.api.ad.placement.DraftAd;
import com.zenrerio.adverts.modules.db.DatabaseHelperInterface;

import rx.Observable;

import timber.log.Timber;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class and getDraftAdsCount are open so the count can be replaced in a subclass; the Timber
 * tree is used only to log drafts whose stored JSON fails to parse.
 */
public open class DraftAdsHelper(val timber: Timber.Tree,
                                 val databaseHelperInterface: DatabaseHelperInterface) {

    /**
     * Emits the parsed JSON of the draft with this id, then completes; with no matching row it
     * errors with CursorIndexOutOfBoundsException, and with unparseable text it errors with the
     * JSONException.
     */
    fun getDraftAd(id: Long): Observable<JSONObject> {
        return Observable.create { subscriber ->
            subscriber.onStart()
            databaseHelperInterface.usingDatabase()
            val db = databaseHelperInterface.writableDatabase
            // Every exit below, including the null branch, ends with notUsingDatabase(db) to match
            // the usingDatabase() call above.
            if (db != null) {
                val cursor = db.query(DraftAdTable.TABLE_NAME, null, "_id=$id",
                        null, null, null, null)
                if (!cursor.moveToFirst()) {
                    cursor.close()
                    databaseHelperInterface.notUsingDatabase(db)
                    subscriber.onError(CursorIndexOutOfBoundsException("No draft ad with id $id"))
                    return@create
                }
                val jsonStr = cursor.getString(cursor.getColumnIndex(DraftAdTable.JSON))
                // The cursor is closed before parsing, so a JSONException cannot leave it open.
                cursor.close()
                try {
                    val json = JSONObject(jsonStr)
                    databaseHelperInterface.notUsingDatabase(db)
                    subscriber.onNext(json)
                    subscriber.onCompleted()
                } catch (e: JSONException) {
                    databaseHelperInterface.notUsingDatabase(db)
                    subscriber.onError(e)
                }
            } else {
                databaseHelperInterface.notUsingDatabase(db)
                subscriber.onError(NullPointerException("Database not initialised"))
            }
        }
    }

    /**
     * Emits one DraftAd per row, ordered by LAST_UPDATED descending; rows whose JSON fails to
     * parse are logged and skipped, so the list can be shorter than the table.
     */
    fun getDraftAds(): Observable<List<DraftAd>> {
        return Observable.create { subscriber ->
            subscriber.onStart()
            val ads = ArrayList<DraftAd>()
            databaseHelperInterface.usingDatabase()
            val db = databaseHelperInterface.writableDatabase
            if (db != null) {
                val cursor = db.query(DraftAdTable.TABLE_NAME, null, null, null, null, null,
                        DraftAdTable.LAST_UPDATED + " DESC")
                // On an empty table moveToFirst returns false and isAfterLast is already true, so
                // the loop never runs and an empty list is emitted.
                cursor.moveToFirst()
                val idColumn = cursor.getColumnIndex("_id")
                val jsonColumn = cursor.getColumnIndex(DraftAdTable.JSON)

                while (!cursor.isAfterLast) {
                    try {
                        val id = cursor.getLong(idColumn)
                        val jsonStr = cursor.getString(jsonColumn)
                        val json = JSONObject(jsonStr)
                        val draftAd = DraftAd()
                        val valuesJson = json.optJSONObject("place_ad_values")
                        val imagesArray = json.optJSONArray("images")
                        draftAd.id = id
                        // Without place_ad_values the DraftAd keeps its own defaults; with it,
                        // missing keys fall back to title "Draft Ad", an empty price and category
                        // -1, and the free flag comes from the top-level free_ad key.
                        if (valuesJson != null) {
                            draftAd.title = valuesJson.optString("title", "Draft Ad")
                            draftAd.price = valuesJson.optString("price", "")
                            draftAd.isFree = json.optBoolean("free_ad", false)
                            draftAd.setCategory(valuesJson.optLong("category", -1))
                        }
                        // A draft without an images array leaves imagesArray null, so length()
                        // throws NullPointerException, which the catch below treats as a draft
                        // with no main image.
                        try {
                            for (i in 0 until imagesArray.length()) {
                                val imageObject = imagesArray.optJSONObject(i)
                                val imagePath = imageObject.optString("image_path")
                                // Only the first image whose file still exists becomes mainImage;
                                // with paths [deleted, present, present] the second entry is used
                                // and the third ignored.
                                if (File(imagePath).exists()) {
                                    val imageHolder = ImageHolder(Uri.parse(imagePath))
                                    imageHolder.rotationDegrees = imageObject.optDouble("image_rotation", 0.0)
                                            .toFloat()
                                    imageHolder.orientation = imageObject.optInt("image_orientation")
                                    draftAd.mainImage = imageHolder
                                    break
                                }
                            }
                        } catch (e: NullPointerException) {
                            // no images stored for this draft, skip
                        }
                        ads.add(draftAd)
                    } catch (e: JSONException) {
                        timber.e(e, null)
                    }

                    // Advancing outside the try means a row with bad JSON still moves the cursor
                    // on, so the loop cannot repeat the same row forever.
                    cursor.moveToNext()
                }
                cursor.close()
                databaseHelperInterface.notUsingDatabase(db)
                subscriber.onNext(ads)
                subscriber.onCompleted()
            } else {
                databaseHelperInterface.notUsingDatabase(db)
                subscriber.onError(NullPointerException("Database not initialised"))
            }
        }
    }

    /**
     * Emits the new row id; SQLiteDatabase.insert returns -1 when the row cannot be written, and
     * that -1 is emitted like a real id.
     */
    fun insertDraftAd(json: JSONObject): Observable<Long> {
        return Observable.create<Long> { subscriber ->
            subscriber.onStart()
            databaseHelperInterface.usingDatabase()
            val db = databaseHelperInterface.writableDatabase
            if (db != null) {
                val values = ContentValues()
                values.put(DraftAdTable.JSON, json.toString())
                // getDraftAds orders by this timestamp, and updateDraftAd refreshes it, so edited
                // drafts move to the front.
                values.put(DraftAdTable.LAST_UPDATED, System.currentTimeMillis())
                val id = db.insert(DraftAdTable.TABLE_NAME, null, values)
                databaseHelperInterface.notUsingDatabase(db)
                subscriber.onNext(id)
                subscriber.onCompleted()
            } else {
                databaseHelperInterface.notUsingDatabase(db)
                subscriber.onError(NullPointerException("Database not initialised"))
            }
        }
    }

    /**
     * Emits the given id whether or not a row was deleted, since the count returned by delete is
     * ignored.
     */
    fun removeDraftAd(id: Long): Observable<Long> {
        return Observable.create { subscriber ->
            subscriber.onStart()
            databaseHelperInterface.usingDatabase()
            val db = databaseHelperInterface.writableDatabase
            if (db != null) {
                db.delete(DraftAdTable.TABLE_NAME, "_id=$id", null)
                databaseHelperInterface.notUsingDatabase(db)
                subscriber.onNext(id)
                subscriber.onCompleted()
            } else {
                databaseHelperInterface.notUsingDatabase(db)
                subscriber.onError(NullPointerException("Database not initialised"))
            }
        }
    }

    fun removeDraftAds(ids: List<Long>): Observable<List<Long>> {
        return Observable.create { subscriber ->
            subscriber.onStart()
            databaseHelperInterface.usingDatabase()
            val db = databaseHelperInterface.writableDatabase
            if (db != null) {
                // The ids become a comma list for the IN clause, so [3, 7] gives DELETE FROM
                // DraftAdTable WHERE _id IN (3, 7); an SQLException from execSQL is emitted as an
                // error.
                val idStr = TextUtils.join(", ", ids)
                try {
                    val query = "DELETE FROM DraftAdTable WHERE _id IN (%s);".format(idStr)
                    db.execSQL(query)
                    databaseHelperInterface.notUsingDatabase(db)
                    subscriber.onNext(ids)
                    subscriber.onCompleted()
                } catch (e: SQLException) {
                    subscriber.onError(e)
                }

            } else {
                databaseHelperInterface.notUsingDatabase(db)
                subscriber.onError(NullPointerException("Database not initialised"))
            }
        }
    }

    /**
     * Overwrites the stored JSON and timestamp of one draft and emits its id; if no row has that
     * id nothing changes and the id is still emitted.
     */
    fun updateDraftAd(id: Long, json: JSONObject): Observable<Long> {
        return Observable.create<Long> { subscriber ->
            subscriber.onStart()
            databaseHelperInterface.usingDatabase()
            val db = databaseHelperInterface.writableDatabase
            if (db != null) {
                val values = ContentValues()
                values.put(DraftAdTable.JSON, json.toString())
                values.put(DraftAdTable.LAST_UPDATED, System.currentTimeMillis())
                db.update(DraftAdTable.TABLE_NAME, values, "_id=$id", null)
                databaseHelperInterface.notUsingDatabase(db)
                subscriber.onNext(id)
                subscriber.onCompleted()
            } else {
                databaseHelperInterface.notUsingDatabase(db)
                subscriber.onError(NullPointerException("Database not initialised"))
            }
        }
    }

    /**
     * Runs synchronously on the caller's thread, counting rows by querying the whole table;
     * returns 0 when no database is available, calling notUsingDatabase on both paths.
     */
    open fun getDraftAdsCount(): Int {
        var count = 0
        databaseHelperInterface.usingDatabase()
        val db = databaseHelperInterface.writableDatabase
        if (db != null) {
            val cursor = db.query(DraftAdTable.TABLE_NAME, null, null, null, null, null, null)
            count = cursor.count
            cursor.close()
        }
        databaseHelperInterface.notUsingDatabase(db)

        return count
    }
}
