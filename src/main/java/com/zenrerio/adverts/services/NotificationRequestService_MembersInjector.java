/*
 * Fills the injectable fields of NotificationRequestService for Dagger. It holds one Provider per
 * field, and injectMembers reads each provider and assigns the result straight to the matching
 * package-visible field of the service. The private-message builder is the exception: it receives
 * a Lazy wrapper instead of an instance, so it is not built until the service first calls get().
 * The static injectM methods each set one field in the same way. Instances come from create() or
 * the constructor, which take the same twelve providers in the same order.
 */
package com.zenrerio.adverts.services;

import android.content.Context;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.fcm.notifications.PrivateMessageNotificationBuilder;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.helper.OldApiHelper;
import com.zenrerio.adverts.modules.api.rest.ConversationApi;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.utils.NotificationsUtils;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * The type parameter ties this injector to NotificationRequestService, and injectMembers is the
 * MembersInjector entry point.
 */
public final class NotificationRequestService_MembersInjector implements MembersInjector<NotificationRequestService> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<ProfileManager> mProfileManagerProvider;

  private final Provider<OldApiHelper> mOldApiHelperProvider;

  private final Provider<ConversationApi> mConversationApiProvider;

  /**
   * Both error-converter providers share one type, so only their position in the constructor tells
   * them apart. The first feeds mOldErrorConverter and the second feeds mNewErrorConverter.
   */
  private final Provider<Converter<ResponseBody, AdvertsBaseError>> mOldErrorConverterProvider;

  private final Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider;

  private final Provider<CompositeSubscriptionFactory> mSubscriptionsProvider;

  /**
   * Kept as a Provider rather than a value and wrapped with DoubleCheck.lazy at injection time.
   */
  private final Provider<PrivateMessageNotificationBuilder>
      mPrivateMesssageNotificationBuilderProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<Timber.Tree> mTimberProvider;

  private final Provider<NotificationsUtils> mNotificationUtilsProvider;

  private final Provider<SharedPrefsHelper> mSharedPrefsHelperProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until injectMembers runs.
   * The assert lines check for null only when Java assertions are enabled; otherwise a null
   * provider is stored as given.
   */
  public NotificationRequestService_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<OldApiHelper> mOldApiHelperProvider,
      Provider<ConversationApi> mConversationApiProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mOldErrorConverterProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider,
      Provider<PrivateMessageNotificationBuilder> mPrivateMesssageNotificationBuilderProvider,
      Provider<Context> mContextProvider,
      Provider<Timber.Tree> mTimberProvider,
      Provider<NotificationsUtils> mNotificationUtilsProvider,
      Provider<SharedPrefsHelper> mSharedPrefsHelperProvider) {
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mProfileManagerProvider != null;
    this.mProfileManagerProvider = mProfileManagerProvider;
    assert mOldApiHelperProvider != null;
    this.mOldApiHelperProvider = mOldApiHelperProvider;
    assert mConversationApiProvider != null;
    this.mConversationApiProvider = mConversationApiProvider;
    assert mOldErrorConverterProvider != null;
    this.mOldErrorConverterProvider = mOldErrorConverterProvider;
    assert mNewErrorConverterProvider != null;
    this.mNewErrorConverterProvider = mNewErrorConverterProvider;
    assert mSubscriptionsProvider != null;
    this.mSubscriptionsProvider = mSubscriptionsProvider;
    assert mPrivateMesssageNotificationBuilderProvider != null;
    this.mPrivateMesssageNotificationBuilderProvider = mPrivateMesssageNotificationBuilderProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mTimberProvider != null;
    this.mTimberProvider = mTimberProvider;
    assert mNotificationUtilsProvider != null;
    this.mNotificationUtilsProvider = mNotificationUtilsProvider;
    assert mSharedPrefsHelperProvider != null;
    this.mSharedPrefsHelperProvider = mSharedPrefsHelperProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; it does nothing beyond
   * calling the constructor.
   */
  public static MembersInjector<NotificationRequestService> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<OldApiHelper> mOldApiHelperProvider,
      Provider<ConversationApi> mConversationApiProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mOldErrorConverterProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider,
      Provider<PrivateMessageNotificationBuilder> mPrivateMesssageNotificationBuilderProvider,
      Provider<Context> mContextProvider,
      Provider<Timber.Tree> mTimberProvider,
      Provider<NotificationsUtils> mNotificationUtilsProvider,
      Provider<SharedPrefsHelper> mSharedPrefsHelperProvider) {
    return new NotificationRequestService_MembersInjector(
        mAnalyticsManagerProvider,
        mProfileManagerProvider,
        mOldApiHelperProvider,
        mConversationApiProvider,
        mOldErrorConverterProvider,
        mNewErrorConverterProvider,
        mSubscriptionsProvider,
        mPrivateMesssageNotificationBuilderProvider,
        mContextProvider,
        mTimberProvider,
        mNotificationUtilsProvider,
        mSharedPrefsHelperProvider);
  }

  @Override
  public final void injectMembers(NotificationRequestService instance) {
    // A null service is rejected with a NullPointerException before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets whatever its provider's get() returns at this moment. Whether two services
    // share one object depends on how that provider is scoped.
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mProfileManager = mProfileManagerProvider.get();
    instance.mOldApiHelper = mOldApiHelperProvider.get();
    instance.mConversationApi = mConversationApiProvider.get();
    instance.mOldErrorConverter = mOldErrorConverterProvider.get();
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
    instance.mSubscriptions = mSubscriptionsProvider.get();
    // DoubleCheck.lazy turns the provider into a Lazy that calls get() on first use and returns
    // that same builder on later calls, which matches the Lazy type of the field.
    instance.mPrivateMesssageNotificationBuilder =
        dagger.internal.DoubleCheck.lazy(mPrivateMesssageNotificationBuilderProvider);
    instance.mContext = mContextProvider.get();
    instance.mTimber = mTimberProvider.get();
    instance.mNotificationUtils = mNotificationUtilsProvider.get();
    instance.mSharedPrefsHelper = mSharedPrefsHelperProvider.get();
  }

  /**
   * These single-field setters mirror the matching lines of injectMembers but do not check the
   * instance for null.
   */
  public static void injectMAnalyticsManager(
      NotificationRequestService instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMProfileManager(
      NotificationRequestService instance, Provider<ProfileManager> mProfileManagerProvider) {
    instance.mProfileManager = mProfileManagerProvider.get();
  }

  public static void injectMOldApiHelper(
      NotificationRequestService instance, Provider<OldApiHelper> mOldApiHelperProvider) {
    instance.mOldApiHelper = mOldApiHelperProvider.get();
  }

  public static void injectMConversationApi(
      NotificationRequestService instance, Provider<ConversationApi> mConversationApiProvider) {
    instance.mConversationApi = mConversationApiProvider.get();
  }

  public static void injectMOldErrorConverter(
      NotificationRequestService instance,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mOldErrorConverterProvider) {
    instance.mOldErrorConverter = mOldErrorConverterProvider.get();
  }

  public static void injectMNewErrorConverter(
      NotificationRequestService instance,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider) {
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
  }

  public static void injectMSubscriptions(
      NotificationRequestService instance,
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider) {
    instance.mSubscriptions = mSubscriptionsProvider.get();
  }

  /**
   * Unlike the other setters, this one stores a Lazy wrapper, so the builder is still not created
   * here.
   */
  public static void injectMPrivateMesssageNotificationBuilder(
      NotificationRequestService instance,
      Provider<PrivateMessageNotificationBuilder> mPrivateMesssageNotificationBuilderProvider) {
    instance.mPrivateMesssageNotificationBuilder =
        dagger.internal.DoubleCheck.lazy(mPrivateMesssageNotificationBuilderProvider);
  }

  public static void injectMContext(
      NotificationRequestService instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }

  public static void injectMTimber(
      NotificationRequestService instance, Provider<Timber.Tree> mTimberProvider) {
    instance.mTimber = mTimberProvider.get();
  }

  public static void injectMNotificationUtils(
      NotificationRequestService instance,
      Provider<NotificationsUtils> mNotificationUtilsProvider) {
    instance.mNotificationUtils = mNotificationUtilsProvider.get();
  }

  /**
   * Like every setter here, it calls get() once and overwrites any value the field already held.
   */
  public static void injectMSharedPrefsHelper(
      NotificationRequestService instance,
      Provider<SharedPrefsHelper> mSharedPrefsHelperProvider) {
    instance.mSharedPrefsHelper = mSharedPrefsHelperProvider.get();
  }
}
