/*
 * Dagger module that supplies application-scoped AppConfigManager and FirebaseConfigManager
 * instances from their dependencies.
 */
package com.zenrerio.adverts.modules.app;

import com.zenrerio.adverts.config.FirebaseConfigManager;
import com.zenrerio.adverts.helpers.login.LoginEventsManager;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.amplitude.AmplitudeManager;
import com.zenrerio.adverts.modules.api.rest.AppApi;
import com.zenrerio.adverts.modules.di.scope.ApplicationScope;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;

import dagger.Module;
import dagger.Provides;

@Module
public final class AppConfigModule {

    /**
     * Within ApplicationScope this runs once per component. Building the manager at once checks
     * the cached config timestamp, then either starts a fetch or emits the cached values, and
     * subscribes to login changes.
     */
    @Provides
    @ApplicationScope
    public final AppConfigManager provideAppConfigManager$Adverts_advertsCarsRelease(SharedPrefsHelper sharedPrefsHelper, AppApi appApi, CompositeSubscriptionFactory subscriptions, LoginEventsManager loginEventsManager) {
        return new AppConfigManager(sharedPrefsHelper, appApi, subscriptions, loginEventsManager);
    }

    @Provides
    @ApplicationScope
    public final FirebaseConfigManager provideFirebaseConfigManager(AmplitudeManager amplitudeManager) {
        return new FirebaseConfigManager(amplitudeManager);
    }

}
