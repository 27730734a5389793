/*
 * Fills the seven dependency fields of a LoginSignUpChooserView from javax.inject providers. The
 * constructor, or the static create factory, keeps one provider per dependency, and injectMembers
 * later calls get() on each provider and writes the results straight into the view's fields. The
 * static injectM helpers each set a single field from a provider passed in by the caller, so no
 * injector instance is needed for them. The providers are the only state. Whether two injected
 * views share an instance is decided by each provider's own scoping, not by this class.
 */
package com.zenrerio.adverts.customview.login;

import com.zenrerio.adverts.helpers.ButtonHelper;
import com.zenrerio.adverts.modules.FacebookLoginManager;
import com.zenrerio.adverts.modules.amplitude.AmplitudeManager;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

public final class LoginSignUpChooserView_MembersInjector
        implements MembersInjector<LoginSignUpChooserView> {
    /**
     * Providers are stored instead of resolved values, so every injectMembers call asks each
     * provider again rather than reusing an earlier result.
     */
    private final Provider<Timber.Tree> mTimberProvider;
    private final Provider<FacebookLoginManager> mFacebookLoginManagerProvider;
    private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
    private final Provider<XitiManager> mXitiManagerProvider;
    private final Provider<CompositeSubscriptionFactory> mSubscriptionsProvider;
    private final Provider<ButtonHelper> mButtonHelperProvider;
    private final Provider<AmplitudeManager> mAmplitudeManagerProvider;
    public LoginSignUpChooserView_MembersInjector(
            Provider<Timber.Tree> mTimberProvider,
            Provider<FacebookLoginManager> mFacebookLoginManagerProvider,
            Provider<AnalyticsManager> mAnalyticsManagerProvider,
            Provider<XitiManager> mXitiManagerProvider,
            Provider<CompositeSubscriptionFactory> mSubscriptionsProvider,
            Provider<ButtonHelper> mButtonHelperProvider,
            Provider<AmplitudeManager> mAmplitudeManagerProvider) {
        // These asserts run only when JVM assertions are enabled. Without them a null provider is
        // stored as is, and the failure shows up later as a NullPointerException when
        // injectMembers calls get() on it.
        assert mTimberProvider != null;
        this.mTimberProvider = mTimberProvider;
        assert mFacebookLoginManagerProvider != null;
        this.mFacebookLoginManagerProvider = mFacebookLoginManagerProvider;
        assert mAnalyticsManagerProvider != null;
        this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
        assert mXitiManagerProvider != null;
        this.mXitiManagerProvider = mXitiManagerProvider;
        assert mSubscriptionsProvider != null;
        this.mSubscriptionsProvider = mSubscriptionsProvider;
        assert mButtonHelperProvider != null;
        this.mButtonHelperProvider = mButtonHelperProvider;
        assert mAmplitudeManagerProvider != null;
        this.mAmplitudeManagerProvider = mAmplitudeManagerProvider;
    }

    /**
     * Behaves the same as the constructor but returns the MembersInjector interface type, so
     * callers depend only on that interface.
     */
    public static MembersInjector<LoginSignUpChooserView> create(
            Provider<Timber.Tree> mTimberProvider,
            Provider<FacebookLoginManager> mFacebookLoginManagerProvider,
            Provider<AnalyticsManager> mAnalyticsManagerProvider,
            Provider<XitiManager> mXitiManagerProvider,
            Provider<CompositeSubscriptionFactory> mSubscriptionsProvider,
            Provider<ButtonHelper> mButtonHelperProvider,
            Provider<AmplitudeManager> mAmplitudeManagerProvider) {
        return new LoginSignUpChooserView_MembersInjector(
                mTimberProvider,
                mFacebookLoginManagerProvider,
                mAnalyticsManagerProvider,
                mXitiManagerProvider,
                mSubscriptionsProvider,
                mButtonHelperProvider,
                mAmplitudeManagerProvider);
    }

    @Override
    public final void injectMembers(LoginSignUpChooserView instance) {
        // Rejects a null target up front with a descriptive message, before any provider is
        // consulted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are filled in this order. If one provider's get() throws, the fields already
        // assigned stay set and the later ones stay untouched.
        instance.mTimber = mTimberProvider.get();
        instance.mFacebookLoginManager = mFacebookLoginManagerProvider.get();
        instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
        instance.mXitiManager = mXitiManagerProvider.get();
        instance.mSubscriptions = mSubscriptionsProvider.get();
        instance.mButtonHelper = mButtonHelperProvider.get();
        instance.mAmplitudeManager = mAmplitudeManagerProvider.get();
    }

    /**
     * Unlike injectMembers, these single-field helpers do no null check on the instance, so a null
     * view ends in a plain NullPointerException on the field write.
     */
    public static void injectMTimber(
            LoginSignUpChooserView instance,
            Provider<Timber.Tree> mTimberProvider) {
        instance.mTimber = mTimberProvider.get();
    }

    public static void injectMFacebookLoginManager(
            LoginSignUpChooserView instance,
            Provider<FacebookLoginManager> mFacebookLoginManagerProvider) {
        instance.mFacebookLoginManager = mFacebookLoginManagerProvider.get();
    }

    public static void injectMAnalyticsManager(
            LoginSignUpChooserView instance,
            Provider<AnalyticsManager> mAnalyticsManagerProvider) {
        instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    }

    public static void injectMXitiManager(
            LoginSignUpChooserView instance, Provider<XitiManager> mXitiManagerProvider) {
        instance.mXitiManager = mXitiManagerProvider.get();
    }

    public static void injectMSubscriptions(
            LoginSignUpChooserView instance,
            Provider<CompositeSubscriptionFactory> mSubscriptionsProvider) {
        instance.mSubscriptions = mSubscriptionsProvider.get();
    }

    public static void injectMButtonHelper(
            LoginSignUpChooserView instance, Provider<ButtonHelper> mButtonHelperProvider) {
        instance.mButtonHelper = mButtonHelperProvider.get();
    }

    public static void injectMAmplitudeManager(
            LoginSignUpChooserView instance, Provider<AmplitudeManager> mAmplitudeManagerProvider) {
        instance.mAmplitudeManager = mAmplitudeManagerProvider.get();
    }
}
