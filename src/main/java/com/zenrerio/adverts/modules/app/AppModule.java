/*
 * Exposes one App instance through three bindings: as App itself, as a Context qualified with the
 * name APP, and as the Resources of that App.
 */
package com.zenrerio.adverts.modules.app;

import android.content.Context;
import android.content.res.Resources;

import com.zenrerio.adverts.app.App;
import com.zenrerio.adverts.modules.di.scope.ApplicationScope;

import javax.inject.Named;

public final class AppModule {
    private final App app;
    
    @ApplicationScope
    public final App provideApplication() {
        return app;
    }
    
    @ApplicationScope
    @Named(value = "APP")
    public final Context provideContext() {
        return app;
    }
    
    @ApplicationScope
    public final Resources provideResources() {
        // Reads the resources from the app each time this method runs; nothing is cached here.
        return app.getResources();
    }
    
    public AppModule(App app) {
        super();
        this.app = app;
    }
}
