package com.zenrerio.adverts.modules.analytics;

import com.zenrerio.adverts.modules.api.rest.SkupeNetApi;
import com.zenrerio.adverts.modules.di.scope.ActivityScope;

import app.logging.Logger.LogTree;

public class SkupeNetModule {

  /**
   * Activity-scoped: each activity component gets its own manager and tracked-URL list.
   */
  @ActivityScope
  BaseSkupeNetManager provideSkupeNetManager(LogTree timber, SkupeNetApi skupeNetApi) {
    return new SkupeNetManager(timber, skupeNetApi);
  }

}
