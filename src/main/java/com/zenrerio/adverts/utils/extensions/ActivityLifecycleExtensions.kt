/*
 * Narrows a subject of lifecycle intents to one event kind: each public extension passes only
 * intents whose extra equals its event code, so a subscriber reacts to resume, pause or destroy
 * alone.
 */
package com.zenrerio.adverts.utils.extensions

import android.content.Intent
import com.zenrerio.adverts.utils.defs.activity.LifecycleEvent
import rx.Observable
import rx.subjects.BehaviorSubject

/*
    The activity posts its lifecycle on this subject as its intent, with the event in the
    "ActivityLifecycleEvent" extra.
*/
private const val LIFECYCLE_EVENT = "ActivityLifecycleEvent"
private const val EVENT_RESUME = LifecycleEvent.ON_RESUME
private const val EVENT_PAUSE = LifecycleEvent.ON_PAUSE
private const val EVENT_DESTROY = LifecycleEvent.ON_DESTROY

fun BehaviorSubject<Intent>.listenToResume(): Observable<Intent> = listenTo(EVENT_RESUME)

fun BehaviorSubject<Intent>.listenToPause(): Observable<Intent> = listenTo(EVENT_PAUSE)

fun BehaviorSubject<Intent>.listenToDestroy(): Observable<Intent> = listenTo(EVENT_DESTROY)

/**
 * An intent without the extra reads as -1, which matches no event, so it is dropped, as is a null
 * item.
 */
private fun BehaviorSubject<Intent>.listenTo(event: Int): Observable<Intent> =
        filter { intent -> intent != null && intent.getIntExtra(LIFECYCLE_EVENT, -1) == event }
