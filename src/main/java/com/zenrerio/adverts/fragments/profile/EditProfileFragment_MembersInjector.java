/*
 * Fills the dependency fields of an EditProfileFragment from thirteen javax.inject providers,
 * following Dagger's MembersInjector contract. The providers arrive once, through the constructor
 * or the static create factory, and are kept for the injector's lifetime. injectMembers then calls
 * get() on each provider and writes the result into the fragment. Four fields go through static
 * helpers on AdvertsBaseFragment_MembersInjector and the other nine are assigned directly. Nothing
 * is cached between calls, so every injectMembers call asks each provider again.
 */
package com.zenrerio.adverts.fragments.profile;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment_MembersInjector;
import com.zenrerio.adverts.helpers.profile.ProfileEventsManager;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.rest.AccountApi;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.CrashUtils;
import com.zenrerio.adverts.utils.InputUtils;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

/**
 * Holds providers rather than resolved objects, so whether two injected fragments share an
 * instance depends on each provider's own scoping, not on this class.
 */
public final class EditProfileFragment_MembersInjector implements MembersInjector<EditProfileFragment> {
  /**
   * The xiti, analytics, timber and refWatcher providers are handed to
   * AdvertsBaseFragment_MembersInjector helpers. All other providers are resolved here and
   * assigned straight to fragment fields.
   */
  private final Provider<XitiManager> xitiManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Timber.Tree> timberProvider;

  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  private final Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider;

  private final Provider<CrashUtils> crashUtilsProvider;

  /**
   * Supplies a Retrofit converter that turns an error ResponseBody into an AdvertsBaseError for
   * the fragment's mNewErrorConverter field.
   */
  private final Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider;

  private final Provider<AccountApi> mAccountApiProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<ProfileManager> mProfileManagerProvider;

  private final Provider<ProfileEventsManager> mProfileEventsManagerProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<InputUtils> mInputUtilsProvider;

  /**
   * Parameter order here fixes the argument order create must use. Each parameter has a distinct
   * type argument, so swapping two of them fails to compile.
   */
  public EditProfileFragment_MembersInjector(Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<AccountApi> mAccountApiProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<ProfileEventsManager> mProfileEventsManagerProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<InputUtils> mInputUtilsProvider) {
    // These asserts only run when the JVM has assertions enabled. Without them, a null provider is
    // stored and surfaces later as a NullPointerException from get() inside injectMembers.
    assert xitiManagerProvider != null;
    this.xitiManagerProvider = xitiManagerProvider;
    assert analyticsManagerProvider != null;
    this.analyticsManagerProvider = analyticsManagerProvider;
    assert timberProvider != null;
    this.timberProvider = timberProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert crashUtilsProvider != null;
    this.crashUtilsProvider = crashUtilsProvider;
    assert mNewErrorConverterProvider != null;
    this.mNewErrorConverterProvider = mNewErrorConverterProvider;
    assert mAccountApiProvider != null;
    this.mAccountApiProvider = mAccountApiProvider;
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
    assert mProfileManagerProvider != null;
    this.mProfileManagerProvider = mProfileManagerProvider;
    assert mProfileEventsManagerProvider != null;
    this.mProfileEventsManagerProvider = mProfileEventsManagerProvider;
    assert mPicassoProvider != null;
    this.mPicassoProvider = mPicassoProvider;
    assert mInputUtilsProvider != null;
    this.mInputUtilsProvider = mInputUtilsProvider;
  }

  /**
   * Static factory that only forwards to the constructor. It gives callers a MembersInjector typed
   * by the interface instead of this concrete class.
   */
  public static MembersInjector<EditProfileFragment> create(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<AccountApi> mAccountApiProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<ProfileEventsManager> mProfileEventsManagerProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<InputUtils> mInputUtilsProvider) {
    return new EditProfileFragment_MembersInjector(xitiManagerProvider, analyticsManagerProvider, timberProvider, subscriptionsProvider, refWatcherProvider, crashUtilsProvider, mNewErrorConverterProvider, mAccountApiProvider, mEventBusProvider, mProfileManagerProvider, mProfileEventsManagerProvider, mPicassoProvider, mInputUtilsProvider);
  }

  @Override
  public void injectMembers(EditProfileFragment instance) {
    // The explicit check fails with a clear message before any provider is resolved, so a null
    // fragment never triggers partial get() calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base helpers take the provider itself and call get() inside, so the base-level fields
    // are set the same way the base injector sets them.
    AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, xitiManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectTimber(instance, timberProvider);
    // subscriptions and crashUtils are written directly here, not through a base helper, while the
    // refWatcher step between them still goes through one.
    instance.subscriptions = subscriptionsProvider.get();
    AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.crashUtils = crashUtilsProvider.get();
    // From here on, every field belongs to this fragment's own set. Each field is assigned in
    // constructor parameter order, one get() call per field.
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
    instance.mAccountApi = mAccountApiProvider.get();
    instance.mEventBus = mEventBusProvider.get();
    instance.mProfileManager = mProfileManagerProvider.get();
    instance.mProfileEventsManager = mProfileEventsManagerProvider.get();
    instance.mPicasso = mPicassoProvider.get();
    instance.mInputUtils = mInputUtilsProvider.get();
  }

  /**
   * Each static helper resolves one provider and sets one field, so a single field can be filled
   * without building the whole injector. injectMembers does not call these helpers; it repeats the
   * same assignments inline.
   */
  public static void injectMNewErrorConverter(EditProfileFragment instance,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider) {
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
  }

  public static void injectMAccountApi(EditProfileFragment instance,
      Provider<AccountApi> mAccountApiProvider) {
    instance.mAccountApi = mAccountApiProvider.get();
  }

  public static void injectMEventBus(EditProfileFragment instance,
      Provider<EventBus> mEventBusProvider) {
    instance.mEventBus = mEventBusProvider.get();
  }

  public static void injectMProfileManager(EditProfileFragment instance,
      Provider<ProfileManager> mProfileManagerProvider) {
    instance.mProfileManager = mProfileManagerProvider.get();
  }

  public static void injectMProfileEventsManager(EditProfileFragment instance,
      Provider<ProfileEventsManager> mProfileEventsManagerProvider) {
    instance.mProfileEventsManager = mProfileEventsManagerProvider.get();
  }

  public static void injectMPicasso(EditProfileFragment instance,
      Provider<Picasso> mPicassoProvider) {
    instance.mPicasso = mPicassoProvider.get();
  }

  /**
   * Like the other helpers, this helper dereferences both arguments without checks. A null
   * fragment or a null provider throws NullPointerException.
   */
  public static void injectMInputUtils(EditProfileFragment instance,
      Provider<InputUtils> mInputUtilsProvider) {
    instance.mInputUtils = mInputUtilsProvider.get();
  }
}
