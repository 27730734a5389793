/*
 * Stores and queries scheduled reminders for draft ads in a one-column SQLite table, with one row
 * per draft ad id. Each method returns a cold Observable whose body runs only when subscribed, and
 * runs again on every subscription. Each body follows the same order: call usingDatabase, fetch
 * the writable database, run one statement, call notUsingDatabase, then emit and complete. If the
 * database is null, it still calls notUsingDatabase, passing null, and emits a
 * NullPointerException instead of a value.
 */
package com.zenrerio.adverts.modules.db.ad.draft

import android.content.ContentValues

import com.zenrerio.adverts.modules.db.DatabaseHelperInterface

import rx.Observable

open class DraftAdsReminderHelper(val databaseHelperInterface: DatabaseHelperInterface) {
    /**
     * Inserts a row whose Id column holds draftAdId and emits that same id, not the row id that
     * insert returns, so subscribers get back exactly what they passed in.
     */
    fun addDraftAdReminder(draftAdId: Long): Observable<Long> {
        return Observable.create { subscriber ->
            subscriber.onStart()
            databaseHelperInterface.usingDatabase()
            val database = databaseHelperInterface.writableDatabase
            if (database != null) {
                val values = ContentValues()
                values.put(DraftAdsReminderTable.ID, draftAdId)
                database.insert(DraftAdsReminderTable.TABLE_NAME, null, values)
                // The release happens before onNext, so the database is no longer marked in use by
                // the time subscribers react to the emitted id.
                databaseHelperInterface.notUsingDatabase(database)
                subscriber.onNext(draftAdId)
                subscriber.onCompleted()
            } else {
                databaseHelperInterface.notUsingDatabase(database)
                subscriber.onError(NullPointerException("Database not initialised"))
            }
        }
    }

    fun deleteDraftAdReminder(draftAdId: Long): Observable<Long> {
        return Observable.create { subscriber ->
            subscriber.onStart()
            databaseHelperInterface.usingDatabase()
            val database = databaseHelperInterface.writableDatabase
            if (database != null) {
                // The where clause is built from the id, so draftAdId 42 gives Id=42 and every row
                // for that draft is removed. The id is emitted even when no row matched.
                database.delete(DraftAdsReminderTable.TABLE_NAME, "${DraftAdsReminderTable.ID}=${draftAdId}", null)
                databaseHelperInterface.notUsingDatabase(database)
                subscriber.onNext(draftAdId)
                subscriber.onCompleted()
            } else {
                databaseHelperInterface.notUsingDatabase(database)
                subscriber.onError(NullPointerException("Database not initialised"))
            }

        }
    }

    fun deleteAllReminders(): Observable<Int> {
        return Observable.create { subscriber ->
            subscriber.onStart()
            databaseHelperInterface.usingDatabase()
            val database = databaseHelperInterface.writableDatabase
            if (database != null) {
                // A null where clause deletes every row, and delete returns how many rows were
                // removed, so an empty table yields 0.
                val numberDeleted = database.delete(DraftAdsReminderTable.TABLE_NAME, null, null)
                databaseHelperInterface.notUsingDatabase(database)
                subscriber.onNext(numberDeleted)
                subscriber.onCompleted()
            } else {
                databaseHelperInterface.notUsingDatabase(database)
                subscriber.onError(NullPointerException("Database not initialised"))
            }

        }
    }

    fun hasReminderScheduled(draftAdId: Long): Observable<Boolean> {
        return Observable.create { subscriber ->
            subscriber.onStart()
            databaseHelperInterface.usingDatabase()
            val database = databaseHelperInterface.writableDatabase
            if (database != null) {
                val cursor = database.query(
                        DraftAdsReminderTable.TABLE_NAME,
                        null,
                        "${DraftAdsReminderTable.ID}=${draftAdId}",
                        null,
                        null,
                        null,
                        null)
                // moveToFirst is true when at least one row matches the id, so an empty result
                // gives false rather than an error.
                val hasReminderScheduled = cursor.moveToFirst()
                cursor.close()
                databaseHelperInterface.notUsingDatabase(database)
                subscriber.onNext(hasReminderScheduled)
                subscriber.onCompleted()
            } else {
                databaseHelperInterface.notUsingDatabase(database)
                subscriber.onError(NullPointerException("Database not initialised"))
            }
        }
    }

    fun numberOfRemindersScheduled(): Observable<Int> {
        return Observable.create { subscriber ->
            subscriber.onStart()
            databaseHelperInterface.usingDatabase()
            val database = databaseHelperInterface.writableDatabase
            if (database != null) {
                val cursor = database.query(
                        DraftAdsReminderTable.TABLE_NAME,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null)
                // The count covers every row in the table, so it is 0 when no reminders exist.
                val numberOfReminders = cursor.count
                cursor.close()
                databaseHelperInterface.notUsingDatabase(database)
                subscriber.onNext(numberOfReminders)
                subscriber.onCompleted()
            } else {
                databaseHelperInterface.notUsingDatabase(database)
                subscriber.onError(NullPointerException("Database not initialised"))
            }
        }
    }


}
