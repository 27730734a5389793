/*
 * Sets the dependencies of a VerifySmsNumberFragment from eight javax.inject providers held since
 * construction. injectMembers rejects a null fragment and then hands four providers (xitiManager,
 * analyticsManager, timber, refWatcher) to the static helpers of
 * AdvertsBaseFragment_MembersInjector. It writes the other four fields itself with each provider's
 * current value. create builds the injector from the same providers in the same order.
 */
package com.zenrerio.adverts.verification;

import com.zenrerio.adverts.fragments.AdvertsBaseFragment_MembersInjector;
import com.zenrerio.adverts.helpers.ButtonHelper;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.CrashUtils;
import com.zenrerio.adverts.utils.EmailUtils;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

public final class VerifySmsNumberFragment_MembersInjector
    implements MembersInjector<VerifySmsNumberFragment> {
  /**
   * This provider, like the analyticsManager, timber and refWatcher providers, is never read
   * directly in this class. It is only passed along to an AdvertsBaseFragment_MembersInjector
   * helper.
   */
  private final Provider<XitiManager> xitiManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Timber.Tree> timberProvider;

  /**
   * Read directly in injectMembers and written straight into the fragment's subscriptions field.
   */
  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<CrashUtils> crashUtilsProvider;

  private final Provider<ButtonHelper> buttonHelperProvider;

  private final Provider<EmailUtils> emailUtilsProvider;

  public VerifySmsNumberFragment_MembersInjector(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<ButtonHelper> buttonHelperProvider,
      Provider<EmailUtils> emailUtilsProvider) {
    // These checks apply only when assertions are enabled. With assertions off, a null provider is
    // kept and causes a NullPointerException at injection time.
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
    assert buttonHelperProvider != null;
    this.buttonHelperProvider = buttonHelperProvider;
    assert emailUtilsProvider != null;
    this.emailUtilsProvider = emailUtilsProvider;
  }

  @Override
  public void injectMembers(VerifySmsNumberFragment instance) {
    // The null check comes before the base-class helpers run, so a null fragment never reaches
    // them.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Injection follows the constructor's parameter order, so base helpers and direct writes
    // interleave: subscriptions is written between the timber and refWatcher helpers. An exception
    // from any step leaves the later fields unset.
    AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, xitiManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectTimber(instance, timberProvider);
    // This field and crashUtils, buttonHelper and emailUtils are assigned directly rather than
    // through a helper, so they must stay accessible from this package.
    instance.subscriptions = subscriptionsProvider.get();
    AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.crashUtils = crashUtilsProvider.get();
    instance.buttonHelper = buttonHelperProvider.get();
    instance.emailUtils = emailUtilsProvider.get();
  }

  /**
   * Equivalent to the constructor, and the provider order must match it exactly.
   */
  public static MembersInjector<VerifySmsNumberFragment> create(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<ButtonHelper> buttonHelperProvider,
      Provider<EmailUtils> emailUtilsProvider) {
    return new VerifySmsNumberFragment_MembersInjector(
        xitiManagerProvider,
        analyticsManagerProvider,
        timberProvider,
        subscriptionsProvider,
        refWatcherProvider,
        crashUtilsProvider,
        buttonHelperProvider,
        emailUtilsProvider);
  }
}
