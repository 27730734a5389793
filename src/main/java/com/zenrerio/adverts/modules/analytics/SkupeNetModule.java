/*
 * Binds BaseSkupeNetManager to a new SkupeNetManager built from the injected logger and
 * SkupeNetApi client.
 */
package com.zenrerio.adverts.modules.analytics;

import com.zenrerio.adverts.modules.api.rest.SkupeNetApi;
import com.zenrerio.adverts.modules.di.scope.ActivityScope;

import timber.log.Timber;

public class SkupeNetModule {

  @ActivityScope
  BaseSkupeNetManager provideSkupeNetManager(Timber.Tree timber, SkupeNetApi skupeNetApi) {
    return new SkupeNetManager(timber, skupeNetApi);
  }

}
