/*
 * Builds the application caches from their dependencies. An AdvertsCache is made from the Gson
 * bound under the name adverts. A PersistentMessageCache is made from the LoginEventsManager.
 */
package com.zenrerio.adverts.modules.app;

import com.zenrerio.adverts.helpers.login.LoginEventsManager;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.PersistentMessageCache;
import com.zenrerio.adverts.modules.di.scope.ApplicationScope;
import com.google.gson.Gson;

import javax.inject.Named;

/**
 * Provides the application-scoped caches.
 */
public class CacheModule {

  @ApplicationScope
  AdvertsCache provideAdvertsCache(@Named("adverts") Gson gson) {
    return new AdvertsCache(gson);
  }

  @ApplicationScope
  PersistentMessageCache providePersistentResponseCache(LoginEventsManager manager) {
    return new PersistentMessageCache(manager);
  }
}
