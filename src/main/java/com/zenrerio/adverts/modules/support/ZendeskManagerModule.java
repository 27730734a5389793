/*
 * Supplies a ZendeskManager built from the stored Application together with the ProfileManager and
 * LoginEventsManager passed in. ZendeskManagerModule_ProvideZendeskManagerFactory calls
 * provideZendeskManager to get one.
 */
package com.zenrerio.adverts.modules.support;

import android.app.Application;

import com.zenrerio.adverts.helpers.login.LoginEventsManager;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.di.scope.ApplicationScope;
import com.zenrerio.adverts.zendesk.ZendeskManager;

public class ZendeskManagerModule {

  /**
   * Set once in the constructor and handed to each ZendeskManager this module builds.
   */
  private Application mApplication;

  public ZendeskManagerModule(Application application) {
    mApplication = application;
  }

  @ApplicationScope
  ZendeskManager provideZendeskManager(ProfileManager profileManager,
      LoginEventsManager loginEventsManager) {
    return new ZendeskManager(mApplication, profileManager, loginEventsManager);
  }
}
