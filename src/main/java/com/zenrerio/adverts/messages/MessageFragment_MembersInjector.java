package com.zenrerio.adverts.messages;

import com.zenrerio.adverts.fragments.AdvertsBaseFragment_MembersInjector;
import com.zenrerio.adverts.helpers.ButtonHelper;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.CrashUtils;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

/**
 * Fills the injected fields of a MessageFragment from one Provider per dependency. Fields declared
 * on the base fragment are set through the static helpers of AdvertsBaseFragment_MembersInjector,
 * and the remaining fields are assigned directly, so those fields must be visible from this
 * package. The providers are stored at construction, and a value is pulled from each one every
 * time injectMembers runs.
 */
public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
  private final Provider<XitiManager> xitiManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Timber.Tree> timberProvider;

  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<CrashUtils> crashUtilsProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<ButtonHelper> buttonHelperProvider;

  public MessageFragment_MembersInjector(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<Picasso> picassoProvider,
      Provider<ButtonHelper> buttonHelperProvider) {
    // These asserts only run when assertions are enabled on the JVM. Otherwise a null provider is
    // stored, and the failure appears later as a NullPointerException inside injectMembers.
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
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert buttonHelperProvider != null;
    this.buttonHelperProvider = buttonHelperProvider;
  }

  /**
   * Static factory that builds an injector from the same eight providers in the same order as the
   * constructor.
   */
  public static MembersInjector<MessageFragment> create(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<Picasso> picassoProvider,
      Provider<ButtonHelper> buttonHelperProvider) {
    return new MessageFragment_MembersInjector(
        xitiManagerProvider,
        analyticsManagerProvider,
        timberProvider,
        subscriptionsProvider,
        refWatcherProvider,
        crashUtilsProvider,
        picassoProvider,
        buttonHelperProvider);
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    // Rejecting null here stops the method before any field is written, so a fragment is never
    // left partly injected by this check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class helpers receive the Provider itself rather than a value already fetched from
    // it.
    AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, xitiManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectTimber(instance, timberProvider);
    // Each direct assignment calls get() on its provider, so the fragment holds whatever instance
    // that provider returns at injection time.
    instance.subscriptions = subscriptionsProvider.get();
    AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.crashUtils = crashUtilsProvider.get();
    instance.picasso = picassoProvider.get();
    instance.buttonHelper = buttonHelperProvider.get();
  }
}
