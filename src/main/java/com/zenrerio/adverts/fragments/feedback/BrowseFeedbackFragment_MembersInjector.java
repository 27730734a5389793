/*
 * Fills a BrowseFeedbackFragment's injected fields from fifteen javax.inject Providers,
 * implementing Dagger's MembersInjector contract. The providers are handed in once, through create
 * or the constructor, and are kept for the injector's whole life. Each injectMembers call then
 * pulls one value from every provider and writes it into the fragment. Fields declared on the base
 * fragment go through the static helpers of AdvertsBaseFragment_MembersInjector. The public static
 * inject methods at the bottom let another injector set single fields of this fragment without
 * building this object.
 */
package com.zenrerio.adverts.fragments.feedback;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment_MembersInjector;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.rest.FeedbackApi;
import com.zenrerio.adverts.modules.api.rest.OldApi;
import com.zenrerio.adverts.modules.api.rest.UserApi;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.CrashUtils;
import com.zenrerio.adverts.utils.RuleUtils;
import com.zenrerio.adverts.utils.TimeUtils;
import com.zenrerio.adverts.utils.UrlUtils;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class BrowseFeedbackFragment_MembersInjector implements MembersInjector<BrowseFeedbackFragment> {
  private final Provider<XitiManager> xitiManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Timber.Tree> timberProvider;

  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  private final Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider;

  private final Provider<CrashUtils> crashUtilsProvider;

  /**
   * This provider and the next one have exactly the same generic type, so nothing but their
   * position in the constructor and create tells them apart. Swapping the two arguments would
   * still compile, but the fragment would get the new and old error converters the wrong way
   * round.
   */
  private final Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider;

  private final Provider<Converter<ResponseBody, AdvertsBaseError>> mOldErrorConverterProvider;

  private final Provider<UserApi> mUserApiProvider;

  private final Provider<OldApi> mOldApiProvider;

  private final Provider<FeedbackApi> mFeedbackApiProvider;

  private final Provider<ProfileManager> mProfileManagerProvider;

  private final Provider<RuleUtils> mRuleUtilsProvider;

  private final Provider<TimeUtils> mTimeUtilsProvider;

  private final Provider<UrlUtils> mUrlUtilsProvider;

  /**
   * The argument order must match the order in create and the field each provider feeds in
   * injectMembers. Keep all three in step when adding or removing a dependency.
   */
  public BrowseFeedbackFragment_MembersInjector(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mOldErrorConverterProvider,
      Provider<UserApi> mUserApiProvider,
      Provider<OldApi> mOldApiProvider,
      Provider<FeedbackApi> mFeedbackApiProvider,
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<RuleUtils> mRuleUtilsProvider,
      Provider<TimeUtils> mTimeUtilsProvider,
      Provider<UrlUtils> mUrlUtilsProvider) {  
    // These asserts only run when the JVM has assertions enabled. Without them a null provider is
    // stored silently and fails later, with a NullPointerException on its get() call inside
    // injectMembers.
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
    assert mOldErrorConverterProvider != null;
    this.mOldErrorConverterProvider = mOldErrorConverterProvider;  
    assert mUserApiProvider != null;
    this.mUserApiProvider = mUserApiProvider;  
    assert mOldApiProvider != null;
    this.mOldApiProvider = mOldApiProvider;  
    assert mFeedbackApiProvider != null;
    this.mFeedbackApiProvider = mFeedbackApiProvider;  
    assert mProfileManagerProvider != null;
    this.mProfileManagerProvider = mProfileManagerProvider;  
    assert mRuleUtilsProvider != null;
    this.mRuleUtilsProvider = mRuleUtilsProvider;  
    assert mTimeUtilsProvider != null;
    this.mTimeUtilsProvider = mTimeUtilsProvider;  
    assert mUrlUtilsProvider != null;
    this.mUrlUtilsProvider = mUrlUtilsProvider;
  }

  /**
   * Static factory with the same fifteen arguments in the same order as the constructor, which it
   * simply forwards to. It returns the interface type, so callers only see injectMembers.
   */
  public static MembersInjector<BrowseFeedbackFragment> create(Provider<XitiManager> xitiManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<Timber.Tree> timberProvider, Provider<CompositeSubscriptionFactory> subscriptionsProvider, Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider, Provider<CrashUtils> crashUtilsProvider, Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider, Provider<Converter<ResponseBody, AdvertsBaseError>> mOldErrorConverterProvider, Provider<UserApi> mUserApiProvider, Provider<OldApi> mOldApiProvider, Provider<FeedbackApi> mFeedbackApiProvider, Provider<ProfileManager> mProfileManagerProvider, Provider<RuleUtils> mRuleUtilsProvider, Provider<TimeUtils> mTimeUtilsProvider, Provider<UrlUtils> mUrlUtilsProvider) {  
      return new BrowseFeedbackFragment_MembersInjector(xitiManagerProvider, analyticsManagerProvider, timberProvider, subscriptionsProvider, refWatcherProvider, crashUtilsProvider, mNewErrorConverterProvider, mOldErrorConverterProvider, mUserApiProvider, mOldApiProvider, mFeedbackApiProvider, mProfileManagerProvider, mRuleUtilsProvider, mTimeUtilsProvider, mUrlUtilsProvider);
  }

  @Override
  public final void injectMembers(BrowseFeedbackFragment instance) {
    // Rejects a null target up front, so the failure names the problem instead of surfacing as an
    // NPE on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The four base-class dependencies (xiti, analytics, timber, refWatcher) go through the base
    // fragment's own static helpers, so their assignment stays defined in one place for every
    // subclass. The other fields are set directly below.
    AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, xitiManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectTimber(instance, timberProvider);
    // Each get() runs once per injectMembers call. Whether two fragments share one instance
    // depends on how the provider is bound, not on this class.
    instance.subscriptions = subscriptionsProvider.get();
    AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.crashUtils = crashUtilsProvider.get();
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
    instance.mOldErrorConverter = mOldErrorConverterProvider.get();
    instance.mUserApi = mUserApiProvider.get();
    instance.mOldApi = mOldApiProvider.get();
    instance.mFeedbackApi = mFeedbackApiProvider.get();
    instance.mProfileManager = mProfileManagerProvider.get();
    instance.mRuleUtils = mRuleUtilsProvider.get();
    instance.mTimeUtils = mTimeUtilsProvider.get();
    instance.mUrlUtils = mUrlUtilsProvider.get();
  }

  /**
   * Each of these static methods sets one field from one provider, with no null check on the
   * instance or provider. They let another injector reuse the assignment without holding an
   * instance of this class.
   */
  public static void injectMNewErrorConverter(BrowseFeedbackFragment instance, Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider) {
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
  }

  public static void injectMOldErrorConverter(BrowseFeedbackFragment instance, Provider<Converter<ResponseBody, AdvertsBaseError>> mOldErrorConverterProvider) {
    instance.mOldErrorConverter = mOldErrorConverterProvider.get();
  }

  public static void injectMUserApi(BrowseFeedbackFragment instance, Provider<UserApi> mUserApiProvider) {
    instance.mUserApi = mUserApiProvider.get();
  }

  public static void injectMOldApi(BrowseFeedbackFragment instance, Provider<OldApi> mOldApiProvider) {
    instance.mOldApi = mOldApiProvider.get();
  }

  public static void injectMFeedbackApi(BrowseFeedbackFragment instance, Provider<FeedbackApi> mFeedbackApiProvider) {
    instance.mFeedbackApi = mFeedbackApiProvider.get();
  }

  public static void injectMProfileManager(BrowseFeedbackFragment instance, Provider<ProfileManager> mProfileManagerProvider) {
    instance.mProfileManager = mProfileManagerProvider.get();
  }

  public static void injectMRuleUtils(BrowseFeedbackFragment instance, Provider<RuleUtils> mRuleUtilsProvider) {
    instance.mRuleUtils = mRuleUtilsProvider.get();
  }

  public static void injectMTimeUtils(BrowseFeedbackFragment instance, Provider<TimeUtils> mTimeUtilsProvider) {
    instance.mTimeUtils = mTimeUtilsProvider.get();
  }

  public static void injectMUrlUtils(BrowseFeedbackFragment instance, Provider<UrlUtils> mUrlUtilsProvider) {
    instance.mUrlUtils = mUrlUtilsProvider.get();
  }
}
