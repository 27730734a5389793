/*
 * A Timber tree that tags Crashlytics with the git_revision string resource and a build_type of
 * "release", drops d and i calls, and reports only throwables passed to e(Throwable, ...).
 */
package com.zenrerio.adverts.modules.logging;

import android.content.res.Resources;

import com.zenrerio.adverts.R;

import com.crashlytics.android.Crashlytics;

import timber.log.Timber;

public class CrashReportingTree extends Timber.DebugTree {

    public CrashReportingTree(Resources resources) {
        Crashlytics.setString("git_revision", resources.getString(R.string.git_revision));
        Crashlytics.setString("build_type", "release");
    }

    @Override
    public void d(String message, Object... args) {
    }

    @Override
    public void i(String message, Object... args) {
    }

    @Override
    public void e(Throwable t, String message, Object... args) {
        if (t == null) {
            return;
        }

        // Only the throwable is sent; the message and args are discarded.
        Crashlytics.logException(t);
    }
}
