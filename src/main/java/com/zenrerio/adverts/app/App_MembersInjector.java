/*
 * Fills the injectable fields of an App instance from eighteen providers. A caller builds the
 * injector through create, which hands every provider to the constructor in a fixed positional
 * order, and then calls injectMembers on the App. That call pulls one value from each provider and
 * writes it straight into the matching App field. The injector keeps no state besides the
 * providers, so one instance can inject any number of App objects. Whether two injections share
 * objects depends on how each provider was bound, not on this class.
 */
package com.zenrerio.adverts.app;

import com.zenrerio.adverts.config.FirebaseConfigManager;
import com.zenrerio.adverts.fcm.PushNotificationRegistrationManager;
import com.zenrerio.adverts.helpers.login.LoginEventsManager;
import com.zenrerio.adverts.helpers.profile.ProfileEventsManager;
import com.zenrerio.adverts.modules.PersistentMessageCache;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.amplitude.AmplitudeManager;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.db.ad.viewed.AdViewHelper;
import com.zenrerio.adverts.modules.db.search.SearchHistoryHelper;
import com.zenrerio.adverts.utils.AppUtils;
import com.zenrerio.adverts.utils.CrashUtils;
import com.zenrerio.adverts.utils.WidgetUtils;
import com.zenrerio.adverts.zendesk.ZendeskManager;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  /**
   * The Timber.Tree from this provider is handed to App as a plain field; nothing here plants it.
   */
  private final Provider<Timber.Tree> timberProvider;

  private final Provider<PersistentMessageCache> messageCacheProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<LoginEventsManager> loginEventsManagerProvider;

  private final Provider<ProfileEventsManager> profileEventsManagerProvider;

  private final Provider<FirebaseConfigManager> firebaseConfigManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AmplitudeManager> amplitudeManagerProvider;

  private final Provider<ZendeskManager> zendeskManagerProvider;

  private final Provider<PushNotificationRegistrationManager> pushNotificationRegistrationManagerProvider;

  private final Provider<AdViewHelper> adViewHelperProvider;

  private final Provider<SearchHistoryHelper> searchHistoryHelperProvider;

  /**
   * Both HTTP client providers have the same type, OkHttpClient, so only their position in the
   * constructor and in create tells them apart; passing them in swapped order would compile and
   * give App the other client in each field.
   */
  private final Provider<OkHttpClient> newApiClientProvider;

  private final Provider<OkHttpClient> oldApiClientProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<CrashUtils> crashUtilsProvider;

  private final Provider<WidgetUtils> widgetUtilsProvider;

  public App_MembersInjector(Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<PersistentMessageCache> messageCacheProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<LoginEventsManager> loginEventsManagerProvider,
      Provider<ProfileEventsManager> profileEventsManagerProvider,
      Provider<FirebaseConfigManager> firebaseConfigManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider,
      Provider<ZendeskManager> zendeskManagerProvider,
      Provider<PushNotificationRegistrationManager> pushNotificationRegistrationManagerProvider,
      Provider<AdViewHelper> adViewHelperProvider,
      Provider<SearchHistoryHelper> searchHistoryHelperProvider,
      Provider<OkHttpClient> newApiClientProvider, Provider<OkHttpClient> oldApiClientProvider,
      Provider<AppUtils> appUtilsProvider, Provider<CrashUtils> crashUtilsProvider,
      Provider<WidgetUtils> widgetUtilsProvider) {
    // Each null check is a Java assert, so it runs only when assertions are enabled in the JVM;
    // otherwise a null provider is stored and only fails, with a NullPointerException, at its
    // first get() inside injectMembers.
    assert sharedPrefsHelperProvider != null;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    assert timberProvider != null;
    this.timberProvider = timberProvider;
    assert messageCacheProvider != null;
    this.messageCacheProvider = messageCacheProvider;
    assert profileManagerProvider != null;
    this.profileManagerProvider = profileManagerProvider;
    assert loginEventsManagerProvider != null;
    this.loginEventsManagerProvider = loginEventsManagerProvider;
    assert profileEventsManagerProvider != null;
    this.profileEventsManagerProvider = profileEventsManagerProvider;
    assert firebaseConfigManagerProvider != null;
    this.firebaseConfigManagerProvider = firebaseConfigManagerProvider;
    assert analyticsManagerProvider != null;
    this.analyticsManagerProvider = analyticsManagerProvider;
    assert amplitudeManagerProvider != null;
    this.amplitudeManagerProvider = amplitudeManagerProvider;
    assert zendeskManagerProvider != null;
    this.zendeskManagerProvider = zendeskManagerProvider;
    assert pushNotificationRegistrationManagerProvider != null;
    this.pushNotificationRegistrationManagerProvider = pushNotificationRegistrationManagerProvider;
    assert adViewHelperProvider != null;
    this.adViewHelperProvider = adViewHelperProvider;
    assert searchHistoryHelperProvider != null;
    this.searchHistoryHelperProvider = searchHistoryHelperProvider;
    assert newApiClientProvider != null;
    this.newApiClientProvider = newApiClientProvider;
    assert oldApiClientProvider != null;
    this.oldApiClientProvider = oldApiClientProvider;
    assert appUtilsProvider != null;
    this.appUtilsProvider = appUtilsProvider;
    assert crashUtilsProvider != null;
    this.crashUtilsProvider = crashUtilsProvider;
    assert widgetUtilsProvider != null;
    this.widgetUtilsProvider = widgetUtilsProvider;
  }

  /**
   * Static factory that only forwards to the constructor; its parameter order must stay identical
   * to the constructor's, since adjacent parameters such as the two OkHttpClient providers share a
   * type and a mismatch would not be caught.
   */
  public static MembersInjector<App> create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<PersistentMessageCache> messageCacheProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<LoginEventsManager> loginEventsManagerProvider,
      Provider<ProfileEventsManager> profileEventsManagerProvider,
      Provider<FirebaseConfigManager> firebaseConfigManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider,
      Provider<ZendeskManager> zendeskManagerProvider,
      Provider<PushNotificationRegistrationManager> pushNotificationRegistrationManagerProvider,
      Provider<AdViewHelper> adViewHelperProvider,
      Provider<SearchHistoryHelper> searchHistoryHelperProvider,
      Provider<OkHttpClient> newApiClientProvider, Provider<OkHttpClient> oldApiClientProvider,
      Provider<AppUtils> appUtilsProvider, Provider<CrashUtils> crashUtilsProvider,
      Provider<WidgetUtils> widgetUtilsProvider) {
    return new App_MembersInjector(sharedPrefsHelperProvider, timberProvider, messageCacheProvider, profileManagerProvider, loginEventsManagerProvider, profileEventsManagerProvider, firebaseConfigManagerProvider, analyticsManagerProvider, amplitudeManagerProvider, zendeskManagerProvider, pushNotificationRegistrationManagerProvider, adViewHelperProvider, searchHistoryHelperProvider, newApiClientProvider, oldApiClientProvider, appUtilsProvider, crashUtilsProvider, widgetUtilsProvider);
  }

  @Override
  public final void injectMembers(App instance) {
    // A null App is rejected before any provider is touched, so a failed call runs no provider's
    // get().
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in declaration order with one get() per field; if a provider throws, the
    // fields assigned before it stay set and the later ones keep their previous values, leaving
    // the App partly injected.
    instance.sharedPrefsHelper = sharedPrefsHelperProvider.get();
    instance.timber = timberProvider.get();
    // messageCache is the only field not filled by get(). The provider is passed to
    // dagger.internal.DoubleCheck.lazy and that result is stored, so the field's declared type must keep
    // matching what that call returns.
    instance.messageCache = dagger.internal.DoubleCheck.lazy(messageCacheProvider);
    instance.profileManager = profileManagerProvider.get();
    instance.loginEventsManager = loginEventsManagerProvider.get();
    instance.profileEventsManager = profileEventsManagerProvider.get();
    instance.firebaseConfigManager = firebaseConfigManagerProvider.get();
    instance.analyticsManager = analyticsManagerProvider.get();
    instance.amplitudeManager = amplitudeManagerProvider.get();
    instance.zendeskManager = zendeskManagerProvider.get();
    instance.pushNotificationRegistrationManager = pushNotificationRegistrationManagerProvider.get();
    instance.adViewHelper = adViewHelperProvider.get();
    instance.searchHistoryHelper = searchHistoryHelperProvider.get();
    // The two clients come from separate get() calls, so whether they end up as one object depends
    // only on how each provider was bound.
    instance.newApiClient = newApiClientProvider.get();
    instance.oldApiClient = oldApiClientProvider.get();
    instance.appUtils = appUtilsProvider.get();
    instance.crashUtils = crashUtilsProvider.get();
    instance.widgetUtils = widgetUtilsProvider.get();
  }
}
