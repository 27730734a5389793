/*
 * Builds short breadcrumb strings from activity and fragment lifecycle codes and sends them, plus
 * the user's id and name, to the Crashlytics core logger. Each log method maps a code to a line
 * through a when, drops codes with no mapping, and forwards the rest through one private helper.
 * The resume entry also reads the current screen orientation from the injected Resources.
 */
package com.zenrerio.adverts.utils

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import com.crashlytics.android.Crashlytics
import com.zenrerio.adverts.utils.defs.activity.LifecycleEvent

/**
 * Turns lifecycle event codes into breadcrumb strings and passes them, along with the user's
 * identity, to crashlytics.core.
 */
class CrashUtils(val crashlytics: Crashlytics,
                 val resources: Resources) {

    /**
     * Codes not listed here produce no log line. ON_ACTIVITY_RESULT logs only the request and
     * result codes read from the intent extras. A missing extra gives -5000, and a null intent
     * prints "null" for both.
     */
    fun logActivityLifecycleEvent(@LifecycleEvent event: Int, className: String, intent: Intent? = null) {
        // Each branch joins a companion constant, a dash and the caller's class name, so ON_CREATE
        // with className Main gives ACTIVITY_ON_CREATE - Main.
        val log: String = when (event) {
            LifecycleEvent.ON_CREATE -> ACTIVITY_ON_CREATE + " - $className"
            LifecycleEvent.ON_START -> ACTIVITY_ON_START + " - $className"
            LifecycleEvent.ON_RESUME -> ACTIVITY_ON_RESUME + " - $className" + getOrientationString()
            LifecycleEvent.ON_STOP -> ACTIVITY_ON_STOP + " - $className"
            LifecycleEvent.ON_DESTROY -> ACTIVITY_ON_DESTROY + " - $className"
            LifecycleEvent.ON_BACK_PRESSED -> BACK_PRESSED + " - $className"
            LifecycleEvent.ON_ACTIVITY_RESULT -> ACTIVITY_RESULT + " RQC=${intent?.getIntExtra("RequestCode", -5000)} RSC=${intent?.getIntExtra("Resultcode", -5000)}"
            else -> ""
        }

        // The empty string from the else branch marks an unmapped code, so nothing reaches
        // Crashlytics for it.
        if (log.isNotEmpty()) logToCrashlytics(log)
    }

    /**
     * ON_CREATE_VIEW, ON_ACTIVITY_CREATED and ON_DETACH are fragment-only. Any code not listed is dropped without logging.
     */
    fun logFragmentLifecycleEvent(@LifecycleEvent event: Int, className: String) {
        // The ON_CREATE and ON_DESTROY codes that activities also use map here to FRAGMENT_
        // prefixes, so the two kinds of host stay apart in the breadcrumb trail.
        val log: String = when (event) {
            LifecycleEvent.ON_CREATE -> FRAGMENT_ON_CREATE + " - $className"
            LifecycleEvent.ON_CREATE_VIEW -> FRAGMENT_ON_CREATE_VIEW + " - $className"
            LifecycleEvent.ON_ACTIVITY_CREATED -> "$FRAGMENT_ON_ACTIVITY_CREATED - $className"
            LifecycleEvent.ON_DESTROY -> "$FRAGMENT_ON_DESTROY - $className"
            LifecycleEvent.ON_DETACH -> FRAGMENT_ON_DETACH + " - $className"
            else -> ""
        }

        if (log.isNotEmpty()) logToCrashlytics(log)
    }

    /**
     * The numeric id is sent as its decimal text, so 42L becomes 42.
     */
    fun logUserId(userId: Long) {
        crashlytics.core.setUserIdentifier(userId.toString())
    }

    fun logUserName(userName: String) {
        crashlytics.core.setUserName(userName)
    }

    private fun logToCrashlytics(log: String) {
        crashlytics.core.log(log)
    }

    /**
     * Every orientation other than portrait, including undefined, reports LANDSCAPE.
     */
    private fun getOrientationString(): String = if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
        "PORTRAIT"
    } else {
        "LANDSCAPE"
    }

    /**
     * Prefix texts for the breadcrumbs; changing a value changes what appears in the crash
     * reports.
     */
    companion object {
        const val ACTIVITY_ON_CREATE = "ACTIVITY_ON_CREATE"
        const val ACTIVITY_ON_START = "ACTIVITY_ON_START"
        const val ACTIVITY_ON_RESUME = "ACTIVITY_ON_RESUME"
        const val ACTIVITY_ON_STOP = "ACTIVITY_ON_STOP"
        const val ACTIVITY_ON_DESTROY = "ACTIVITY_ON_DESTROY"
        const val BACK_PRESSED = "ON_BACK_PRESSED"
        const val ACTIVITY_RESULT = "ON_ACTIVITY_RESULT"
        const val FRAGMENT_ON_CREATE = "FRAGMENT_ON_CREATE"
        const val FRAGMENT_ON_CREATE_VIEW = "FRAGMENT_ON_CREATE_VIEW"
        const val FRAGMENT_ON_DESTROY = "FRAGMENT_ON_DESTROY"
        const val FRAGMENT_ON_DETACH = "FRAGMENT_ON_DETACH"
        const val FRAGMENT_ON_ACTIVITY_CREATED = "FRAGMENT_ON_ACTIVITY_CREATED"
    }
}
