/*
 * Listens for SMS Retriever broadcasts and pushes the code found in each message to subscribers of
 * listenToSmsCode(). A successful status emits the code, and any other status emits null. Since a
 * PublishSubject keeps no past values, only subscribers already attached when the broadcast
 * arrives receive it.
 */
package com.zenrerio.adverts.verification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

import rx.Observable
import rx.subjects.PublishSubject

class AutoVerifySmsReceiver: BroadcastReceiver() {

    private val smsCodeSubject = PublishSubject.create<String?>()

    override fun onReceive(context: Context, data: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == data.action) {
            val extras = data.extras
            // The !! throws if the intent has no extras.
            val status = extras!!.get(SmsRetriever.EXTRA_STATUS) as Status

            when(status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE)
                    // For example, "Your code: AB12 now" matches ": AB12", which becomes "AB12".
                    // If nothing matches, null is emitted.
                    val role = Regex(": [A-Za-z0-9]+")
                    val match = role.find(message)

                    smsCodeSubject.onNext(match?.value?.replace(":", "")?.trim())
                }
                else -> {
                    smsCodeSubject.onNext(null)
                }
            }
        }
    }

    fun listenToSmsCode(): Observable<String?> = smsCodeSubject.asObservable()

}
