/*
 * Fills the five @Inject fields of LoginSignUpScreensManager from Dagger Providers, given once to
 * the constructor or the static create factory. injectMembers sets all five fields together, and
 * the static inject methods each set one field from a provider passed in. Each assignment calls
 * get on its provider once; whether that returns a shared or a new object depends on how the
 * binding is scoped.
 */
package com.zenrerio.adverts.customview.login;

import android.content.Intent;

import com.zenrerio.adverts.helpers.login.LoginEventsManager;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.AdvertsLoginManager;
import com.zenrerio.adverts.modules.FacebookLoginManager;

import rx.subjects.BehaviorSubject;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginSignUpScreensManager_MembersInjector
        implements MembersInjector<LoginSignUpScreensManager> {
    private final Provider<AdvertsCache> mAdvertsCacheProvider;

    private final Provider<BehaviorSubject<Intent>> mActivityLifecycleProvider;

    private final Provider<AdvertsLoginManager> mAdvertsLoginManagerProvider;

    private final Provider<FacebookLoginManager> mFacebookLoginManagerProvider;

    private final Provider<LoginEventsManager> mLoginEventsManagerProvider;

    public LoginSignUpScreensManager_MembersInjector(
            Provider<AdvertsCache> mAdvertsCacheProvider,
            Provider<BehaviorSubject<Intent>> mActivityLifecycleProvider,
            Provider<AdvertsLoginManager> mAdvertsLoginManagerProvider,
            Provider<FacebookLoginManager> mFacebookLoginManagerProvider,
            Provider<LoginEventsManager> mLoginEventsManagerProvider) {
        // These asserts run only when Java assertions are enabled, so a null provider may
        // otherwise go unnoticed until injectMembers calls get on it.
        assert mAdvertsCacheProvider != null;
        this.mAdvertsCacheProvider = mAdvertsCacheProvider;
        assert mActivityLifecycleProvider != null;
        this.mActivityLifecycleProvider = mActivityLifecycleProvider;
        assert mAdvertsLoginManagerProvider != null;
        this.mAdvertsLoginManagerProvider = mAdvertsLoginManagerProvider;
        assert mFacebookLoginManagerProvider != null;
        this.mFacebookLoginManagerProvider = mFacebookLoginManagerProvider;
        assert mLoginEventsManagerProvider != null;
        this.mLoginEventsManagerProvider = mLoginEventsManagerProvider;
    }

    /**
     * Static factory that takes the same five providers in the same order and returns an injector
     * for them.
     */
    public static MembersInjector<LoginSignUpScreensManager> create(
            Provider<AdvertsCache> mAdvertsCacheProvider,
            Provider<BehaviorSubject<Intent>> mActivityLifecycleProvider,
            Provider<AdvertsLoginManager> mAdvertsLoginManagerProvider,
            Provider<FacebookLoginManager> mFacebookLoginManagerProvider,
            Provider<LoginEventsManager> mLoginEventsManagerProvider) {
        return new LoginSignUpScreensManager_MembersInjector(
                mAdvertsCacheProvider,
                mActivityLifecycleProvider,
                mAdvertsLoginManagerProvider,
                mFacebookLoginManagerProvider,
                mLoginEventsManagerProvider);
    }

    /**
     * Writes straight into the package-private fields. This works only because the injector sits
     * in the same package as the manager, and the fields must not become private.
     */
    @Override
    public final void injectMembers(LoginSignUpScreensManager instance) {
        // Rejects null up front with a clear message, instead of failing at the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Every call asks all five providers again. Injecting the same instance twice can
        // therefore replace the fields with different objects if a binding is unscoped.
        instance.mAdvertsCache = mAdvertsCacheProvider.get();
        instance.mActivityLifecycle = mActivityLifecycleProvider.get();
        instance.mAdvertsLoginManager = mAdvertsLoginManagerProvider.get();
        instance.mFacebookLoginManager = mFacebookLoginManagerProvider.get();
        instance.mLoginEventsManager = mLoginEventsManagerProvider.get();
    }

    /**
     * Sets a single field from a provider supplied at call time, without needing an injector
     * instance.
     */
    public static void injectMAdvertsCache(
            LoginSignUpScreensManager instance, Provider<AdvertsCache> mAdvertsCacheProvider) {
        instance.mAdvertsCache = mAdvertsCacheProvider.get();
    }

    public static void injectMActivityLifecycle(
            LoginSignUpScreensManager instance,
            Provider<BehaviorSubject<Intent>> mActivityLifecycleProvider) {
        instance.mActivityLifecycle = mActivityLifecycleProvider.get();
    }

    public static void injectMAdvertsLoginManager(
            LoginSignUpScreensManager instance,
            Provider<AdvertsLoginManager> mAdvertsLoginManagerProvider) {
        instance.mAdvertsLoginManager = mAdvertsLoginManagerProvider.get();
    }

    public static void injectMFacebookLoginManager(
            LoginSignUpScreensManager instance,
            Provider<FacebookLoginManager> mFacebookLoginManagerProvider) {
        instance.mFacebookLoginManager = mFacebookLoginManagerProvider.get();
    }

    /**
     * Like the other single-field methods, it reads the provider once and overwrites any value the
     * field already holds.
     */
    public static void injectMLoginEventsManager(
            LoginSignUpScreensManager instance,
            Provider<LoginEventsManager> mLoginEventsManagerProvider) {
        instance.mLoginEventsManager = mLoginEventsManagerProvider.get();
    }
}
