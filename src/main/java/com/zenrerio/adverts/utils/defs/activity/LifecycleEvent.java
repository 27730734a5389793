/*
 * Integer codes for lifecycle callbacks; the IntDef lets lint flag an annotated int holding any
 * other value, and source retention keeps the annotation out of the compiled classes, leaving
 * plain int constants.
 */
package com.zenrerio.adverts.utils.defs.activity;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Lifecycle events, as logged by CrashUtils and posted with the "ActivityLifecycleEvent" extra.
 * 100 to 102 happen to fragments only.
 */
@IntDef({LifecycleEvent.ON_CREATE, LifecycleEvent.ON_START, LifecycleEvent.ON_RESUME, LifecycleEvent.ON_PAUSE,
        LifecycleEvent.ON_STOP, LifecycleEvent.ON_DESTROY, LifecycleEvent.ON_BACK_PRESSED,
        LifecycleEvent.ON_ACTIVITY_RESULT, LifecycleEvent.ON_REQUEST_PERMISSIONS_RESULT,
        LifecycleEvent.ON_CREATE_VIEW, LifecycleEvent.ON_ACTIVITY_CREATED, LifecycleEvent.ON_DETACH})
@Retention(RetentionPolicy.SOURCE)
public @interface LifecycleEvent {
    // Codes 1 to 6 follow the order of creation to destruction; the later codes leave gaps, so the
    // set is no continuous range.
    int ON_CREATE = 1;
    int ON_START = 2;
    int ON_RESUME = 3;
    int ON_PAUSE = 4;
    int ON_STOP = 5;
    int ON_DESTROY = 6;
    int ON_BACK_PRESSED = 10;
    int ON_ACTIVITY_RESULT = 15;
    int ON_REQUEST_PERMISSIONS_RESULT = 20;
    int ON_CREATE_VIEW = 100;
    int ON_ACTIVITY_CREATED = 101;
    int ON_DETACH = 102;
}
