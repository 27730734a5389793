/*
 * Fills an AdDetailServiceFragment's fourteen injectable fields from Dagger providers. Fields
 * declared in the shared base fragment are split: xitiManager, analyticsManager, timber and
 * refWatcher go through static helpers on the base fragment's injector, while subscriptions and
 * crashUtils are written directly. The eight m-prefixed fields are assigned directly as well, and
 * each also has a public static helper that injects that one field from a given provider. create
 * and the constructor only store providers; injectMembers does all the work, calling each
 * provider's get once per call.
 */
package com.zenrerio.adverts.ads.detail.service;

import com.zenrerio.adverts.fragments.AdvertsBaseFragment_MembersInjector;
import com.zenrerio.adverts.helpers.login.LoginEventsManager;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.AppUtils;
import com.zenrerio.adverts.utils.ColorUtil;
import com.zenrerio.adverts.utils.CrashUtils;
import com.zenrerio.adverts.utils.RuleUtils;
import com.squareup.picasso.Picasso;

import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * All fourteen providers are final and set once in the constructor; injection can run any number
 * of times against them.
 */
public final class AdDetailServiceFragment_MembersInjector implements MembersInjector<AdDetailServiceFragment> {
  private final Provider<XitiManager> xitiManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Timber.Tree> timberProvider;

  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<CrashUtils> crashUtilsProvider;

  /**
   * The m-prefixed providers from here down feed fields owned by the service fragment, in contrast
   * to the six above.
   */
  private final Provider<AdvertsCache> mAdvertsCacheProvider;

  private final Provider<ProfileManager> mProfileManagerProvider;

  private final Provider<LoginEventsManager> mLoginEventsManagerProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<AppUtils> mAppUtilsProvider;

  private final Provider<ColorUtil> mColorUtilProvider;

  private final Provider<RuleUtils> mRuleUtilsProvider;

  /**
   * The argument order is the base fragment's dependencies first, then the fragment's own; create
   * must pass them in this same order.
   */
  public AdDetailServiceFragment_MembersInjector(Provider<XitiManager> xitiManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<Timber.Tree> timberProvider, Provider<CompositeSubscriptionFactory> subscriptionsProvider, Provider<RefWatcher> refWatcherProvider, Provider<CrashUtils> crashUtilsProvider, Provider<AdvertsCache> mAdvertsCacheProvider, Provider<ProfileManager> mProfileManagerProvider, Provider<LoginEventsManager> mLoginEventsManagerProvider, Provider<Picasso> mPicassoProvider, Provider<EventBus> mEventBusProvider, Provider<AppUtils> mAppUtilsProvider, Provider<ColorUtil> mColorUtilProvider, Provider<RuleUtils> mRuleUtilsProvider) {  
    // Each assert checks for a null provider only when JVM assertions are enabled.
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
    assert mAdvertsCacheProvider != null;
    this.mAdvertsCacheProvider = mAdvertsCacheProvider;
    assert mProfileManagerProvider != null;
    this.mProfileManagerProvider = mProfileManagerProvider;
    assert mLoginEventsManagerProvider != null;
    this.mLoginEventsManagerProvider = mLoginEventsManagerProvider;
    assert mPicassoProvider != null;
    this.mPicassoProvider = mPicassoProvider;
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
    assert mAppUtilsProvider != null;
    this.mAppUtilsProvider = mAppUtilsProvider;
    assert mColorUtilProvider != null;
    this.mColorUtilProvider = mColorUtilProvider;
    assert mRuleUtilsProvider != null;
    this.mRuleUtilsProvider = mRuleUtilsProvider;
  }

  /**
   * A static factory that only forwards all fourteen providers to the constructor.
   */
  public static MembersInjector<AdDetailServiceFragment> create(Provider<XitiManager> xitiManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<Timber.Tree> timberProvider, Provider<CompositeSubscriptionFactory> subscriptionsProvider, Provider<RefWatcher> refWatcherProvider, Provider<CrashUtils> crashUtilsProvider, Provider<AdvertsCache> mAdvertsCacheProvider, Provider<ProfileManager> mProfileManagerProvider, Provider<LoginEventsManager> mLoginEventsManagerProvider, Provider<Picasso> mPicassoProvider, Provider<EventBus> mEventBusProvider, Provider<AppUtils> mAppUtilsProvider, Provider<ColorUtil> mColorUtilProvider, Provider<RuleUtils> mRuleUtilsProvider) {  
      return new AdDetailServiceFragment_MembersInjector(xitiManagerProvider, analyticsManagerProvider, timberProvider, subscriptionsProvider, refWatcherProvider, crashUtilsProvider, mAdvertsCacheProvider, mProfileManagerProvider, mLoginEventsManagerProvider, mPicassoProvider, mEventBusProvider, mAppUtilsProvider, mColorUtilProvider, mRuleUtilsProvider);
  }

  @Override
  public void injectMembers(AdDetailServiceFragment instance) {  
    // Rejects a null instance before any provider is touched, so no field is written on failure.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegating these writes to the base fragment's injector lets it reach fields this class
    // cannot assign directly.
    AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, xitiManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectTimber(instance, timberProvider);
    // subscriptions is assigned here directly, between the delegated calls, so it must be visible
    // from this package.
    instance.subscriptions = subscriptionsProvider.get();
    AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    // crashUtils is likewise written directly rather than through a base helper.
    instance.crashUtils = crashUtilsProvider.get();
    // From here each m-prefixed field is written directly in declaration order; a provider that
    // throws leaves all earlier fields set and all later ones unchanged.
    instance.mAdvertsCache = mAdvertsCacheProvider.get();
    instance.mProfileManager = mProfileManagerProvider.get();
    instance.mLoginEventsManager = mLoginEventsManagerProvider.get();
    instance.mPicasso = mPicassoProvider.get();
    instance.mEventBus = mEventBusProvider.get();
    instance.mAppUtils = mAppUtilsProvider.get();
    instance.mColorUtil = mColorUtilProvider.get();
    instance.mRuleUtils = mRuleUtilsProvider.get();
  }

  /**
   * Each static helper sets only its own field, reading the provider once; none checks the
   * instance for null, so a null instance throws at the assignment.
   */
  public static void injectMAdvertsCache(AdDetailServiceFragment instance, Provider<AdvertsCache> mAdvertsCacheProvider) {  
    instance.mAdvertsCache = mAdvertsCacheProvider.get();
  }

  public static void injectMProfileManager(AdDetailServiceFragment instance, Provider<ProfileManager> mProfileManagerProvider) {  
    instance.mProfileManager = mProfileManagerProvider.get();
  }

  public static void injectMLoginEventsManager(AdDetailServiceFragment instance, Provider<LoginEventsManager> mLoginEventsManagerProvider) {  
    instance.mLoginEventsManager = mLoginEventsManagerProvider.get();
  }

  public static void injectMPicasso(AdDetailServiceFragment instance, Provider<Picasso> mPicassoProvider) {  
    instance.mPicasso = mPicassoProvider.get();
  }

  public static void injectMEventBus(AdDetailServiceFragment instance, Provider<EventBus> mEventBusProvider) {  
    instance.mEventBus = mEventBusProvider.get();
  }

  public static void injectMAppUtils(AdDetailServiceFragment instance, Provider<AppUtils> mAppUtilsProvider) {  
    instance.mAppUtils = mAppUtilsProvider.get();
  }

  public static void injectMColorUtil(AdDetailServiceFragment instance, Provider<ColorUtil> mColorUtilProvider) {  
    instance.mColorUtil = mColorUtilProvider.get();
  }

  public static void injectMRuleUtils(AdDetailServiceFragment instance, Provider<RuleUtils> mRuleUtilsProvider) {  
    instance.mRuleUtils = mRuleUtilsProvider.get();
  }
}
