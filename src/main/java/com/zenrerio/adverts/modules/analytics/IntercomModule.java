/*
 * Builds Intercom objects for injection: the held Application is combined with injected helpers to
 * make an IntercomManager, and a push client is created with no arguments.
 */
package com.zenrerio.adverts.modules.analytics;

import android.app.Application;

import com.zenrerio.adverts.analytics.IntercomManager;
import com.zenrerio.adverts.helpers.login.LoginEventsManager;
import com.zenrerio.adverts.helpers.profile.ProfileEventsManager;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.di.scope.ApplicationScope;
import com.zenrerio.adverts.utils.WidgetUtils;

import timber.log.Timber;

import io.intercom.android.sdk.push.IntercomPushClient;

public class IntercomModule {

  /**
   * Set once by the constructor and passed to every IntercomManager this module builds.
   */
  private Application mApplication;



  public IntercomModule(Application app) {
    this.mApplication = app;
  }

  @ApplicationScope
  IntercomManager provideIntercomManager(SharedPrefsHelper sharedPrefsHelper, Timber.Tree timber,
      ProfileManager profileManager, WidgetUtils widgetUtils, LoginEventsManager loginEventsManager,
      ProfileEventsManager profileEventsManager) {
    // A new manager is constructed on each call; the scope annotation above does not cache it
    // within this method.
    return new IntercomManager(mApplication, sharedPrefsHelper, timber, profileManager, widgetUtils,
        loginEventsManager, profileEventsManager);
  }

  @ApplicationScope
  IntercomPushClient provideIntercomPushClient() {
    return new IntercomPushClient();
  }

}
