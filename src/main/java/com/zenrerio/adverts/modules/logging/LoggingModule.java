package com.zenrerio.adverts.modules.logging;

import android.content.Context;

import com.zenrerio.adverts.modules.di.scope.ApplicationScope;

import e.a.a_2;

import io.a.a.a.c_2;

import javax.inject.Named;

public class LoggingModule {
    private Context mContext;

    public LoggingModule(@Named("APP") Context context) {
        mContext = context;
    }

    /**
     * The fabric is not read here. Requiring it makes the graph build it before CrashReportingTree
     * is created.
     */
    @ApplicationScope
    a_2.b_2 providetimber(c_2 fabric) {
        return new CrashReportingTree(mContext.getResources());
    }

    @ApplicationScope
    c_2 provideFabric(com.c.a.a_2 crashlytics) {
        return c_2.a(mContext, crashlytics);
    }

    @ApplicationScope
    com.c.a.a_2 provideCrashlytics() {
        return new com.c.a.a_2();
    }
}
