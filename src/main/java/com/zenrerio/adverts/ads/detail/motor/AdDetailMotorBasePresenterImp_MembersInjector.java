/*
 * Fills the four injected fields of AdDetailMotorBasePresenterImp (logging tree, adverts cache,
 * profile manager and rule utilities) from providers given once at construction. create only wraps
 * the constructor. injectMembers pulls one value from each provider per call and writes the fields
 * directly, so those fields must stay visible to this package. The static inject methods each set
 * one field from a provider the caller passes in, separate from any injector instance.
 */
package com.zenrerio.adverts.ads.detail.motor;

import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.utils.RuleUtils;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

public final class AdDetailMotorBasePresenterImp_MembersInjector implements MembersInjector<AdDetailMotorBasePresenterImp> {
    private final Provider<Timber.Tree> timberProvider;
    private final Provider<AdvertsCache> advertsCacheProvider;
    private final Provider<ProfileManager> profileManagerProvider;
    private final Provider<RuleUtils> ruleUtilsProvider;

    public AdDetailMotorBasePresenterImp_MembersInjector(Provider<Timber.Tree> timberProvider, Provider<AdvertsCache> advertsCacheProvider, Provider<ProfileManager> profileManagerProvider, Provider<RuleUtils> ruleUtilsProvider) {
        // These asserts reject a null provider only when the JVM runs with assertions enabled.
        // Otherwise the null is stored and only fails at its get() in injectMembers.
        assert timberProvider != null;
        this.timberProvider = timberProvider;
        assert advertsCacheProvider != null;
        this.advertsCacheProvider = advertsCacheProvider;
        assert profileManagerProvider != null;
        this.profileManagerProvider = profileManagerProvider;
        assert ruleUtilsProvider != null;
        this.ruleUtilsProvider = ruleUtilsProvider;
    }

    public static MembersInjector<AdDetailMotorBasePresenterImp> create(Provider<Timber.Tree> timberProvider, Provider<AdvertsCache> advertsCacheProvider, Provider<ProfileManager> profileManagerProvider, Provider<RuleUtils> ruleUtilsProvider) {
        return new AdDetailMotorBasePresenterImp_MembersInjector(timberProvider, advertsCacheProvider, profileManagerProvider, ruleUtilsProvider);
    }

    @Override
    public final void injectMembers(AdDetailMotorBasePresenterImp instance) {
        // Fails at once with a clear message instead of a bare NullPointerException at the first
        // field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Providers are asked at injection time, not at construction, so whether two presenters
        // share one object depends on how each provider is bound.
        instance.timber = this.timberProvider.get();
        instance.advertsCache = this.advertsCacheProvider.get();
        instance.profileManager = this.profileManagerProvider.get();
        instance.ruleUtils = this.ruleUtilsProvider.get();
    }

    /**
     * Sets only the timber field and leaves the other three untouched.
     */
    public static void injectTimber(AdDetailMotorBasePresenterImp instance, Provider<Timber.Tree> timberProvider) {
        instance.timber = timberProvider.get();
    }

    public static void injectAdvertsCache(AdDetailMotorBasePresenterImp instance, Provider<AdvertsCache> advertsCacheProvider) {
        instance.advertsCache = advertsCacheProvider.get();
    }

    public static void injectRuleUtils(AdDetailMotorBasePresenterImp instance, Provider<RuleUtils> ruleUtilsProvider) {
        instance.ruleUtils = ruleUtilsProvider.get();
    }
}
