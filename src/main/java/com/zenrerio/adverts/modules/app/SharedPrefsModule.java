/*
 * A Dagger module that builds the SharedPrefsHelper from the "APP" Context it is constructed with.
 */
package com.zenrerio.adverts.modules.app;

import android.content.Context;

import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.di.scope.ApplicationScope;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the app-wide SharedPrefsHelper over the application context.
 */
@Module
public final class SharedPrefsModule {
    private final Context context;

    public SharedPrefsModule(@Named("APP") Context context) {
        this.context = context;
    }

    @Provides
    @ApplicationScope
    public final SharedPrefsHelper provideSharedPrefsHelper() {
        return new SharedPrefsHelper(context);
    }
}
