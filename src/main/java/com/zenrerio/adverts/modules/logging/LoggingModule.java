/*
 * Supplies the crash-reporting chain: a new Crashlytics kit, a Fabric started with it via
 * Fabric.with on the stored Context, and a CrashReportingTree reading that Context's Resources;
 * providetimber's Fabric parameter makes a Fabric be obtained before the tree.
 */
package com.zenrerio.adverts.modules.logging;

import android.content.Context;

import com.zenrerio.adverts.modules.di.scope.ApplicationScope;

import timber.log.Timber;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

import javax.inject.Named;

public class LoggingModule {
    private Context mContext;

    public LoggingModule(@Named("APP") Context context) {
        mContext = context;
    }

    @ApplicationScope
    Timber.Tree providetimber(Fabric fabric) {
        return new CrashReportingTree(mContext.getResources());
    }

    @ApplicationScope
    Fabric provideFabric(Crashlytics crashlytics) {
        return Fabric.with(mContext, crashlytics);
    }

    @ApplicationScope
    Crashlytics provideCrashlytics() {
        return new Crashlytics();
    }
}
