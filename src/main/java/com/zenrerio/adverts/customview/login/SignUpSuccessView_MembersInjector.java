package com.zenrerio.adverts.customview.login;

import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.xiti.XitiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the two injected fields of a SignUpSuccessView from their providers.
 */
public final class SignUpSuccessView_MembersInjector implements MembersInjector<SignUpSuccessView> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<XitiManager> mXitiManagerProvider;

  public SignUpSuccessView_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<XitiManager> mXitiManagerProvider) {  
    // These checks run only with Java assertions enabled. Otherwise a null provider is stored and
    // fails at get() during injection.
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;  
    assert mXitiManagerProvider != null;
    this.mXitiManagerProvider = mXitiManagerProvider;
  }

  public static MembersInjector<SignUpSuccessView> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<XitiManager> mXitiManagerProvider) {  
    return new SignUpSuccessView_MembersInjector(mAnalyticsManagerProvider, mXitiManagerProvider);
  }

  @Override
  public final void injectMembers(SignUpSuccessView instance) {
    // Rejects a null target before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mXitiManager = mXitiManagerProvider.get();
  }

  public static void injectMAnalyticsManager(SignUpSuccessView instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMXitiManager(SignUpSuccessView instance, Provider<XitiManager> mXitiManagerProvider) {
    instance.mXitiManager = mXitiManagerProvider.get();
  }
}
