/*
 * Fills LoginDetailsView's injected fields from three providers: the touch base URL, the analytics
 * manager and the page-tagging manager. injectMembers reads each provider once per call and writes
 * all three fields. The static inject methods each set a single field from a given provider.
 */
package com.zenrerio.adverts.customview.login;

import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.xiti.XitiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginDetailsView_MembersInjector
		implements MembersInjector<LoginDetailsView> {
	private final Provider<String> mTouchBaseUrlProvider;
	private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
	private final Provider<XitiManager> mXitiManagerProvider;

	public LoginDetailsView_MembersInjector(
			Provider<String> mTouchBaseUrlProvider,
			Provider<AnalyticsManager> mAnalyticsManagerProvider,
			Provider<XitiManager> mXitiManagerProvider) {
		// These null checks run only when Java assertions are enabled; otherwise a null provider
		// is stored and fails later, at get().
		assert mTouchBaseUrlProvider != null;
		this.mTouchBaseUrlProvider = mTouchBaseUrlProvider;
		assert mAnalyticsManagerProvider != null;
		this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
		assert mXitiManagerProvider != null;
		this.mXitiManagerProvider = mXitiManagerProvider;
	}

	public static MembersInjector<LoginDetailsView> create(
			Provider<String> mTouchBaseUrlProvider,
			Provider<AnalyticsManager> mAnalyticsManagerProvider,
			Provider<XitiManager> mXitiManagerProvider) {
		return new LoginDetailsView_MembersInjector(
				mTouchBaseUrlProvider, mAnalyticsManagerProvider, mXitiManagerProvider);
	}

	@Override
	public final void injectMembers(LoginDetailsView instance) {
		// A null instance is rejected with NullPointerException before any provider is read.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Every call asks each provider anew, so whether instances are shared between views
		// depends on the providers given.
		instance.mTouchBaseUrl = mTouchBaseUrlProvider.get();
		instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
		instance.mXitiManager = mXitiManagerProvider.get();
	}

	public static void injectMTouchBaseUrl(
			LoginDetailsView instance, Provider<String> mTouchBaseUrlProvider) {
		instance.mTouchBaseUrl = mTouchBaseUrlProvider.get();
	}

	public static void injectMAnalyticsManager(
			LoginDetailsView instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
		instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
	}

	public static void injectMXitiManager(
			LoginDetailsView instance, Provider<XitiManager> mXitiManagerProvider) {
		instance.mXitiManager = mXitiManagerProvider.get();
	}
}
