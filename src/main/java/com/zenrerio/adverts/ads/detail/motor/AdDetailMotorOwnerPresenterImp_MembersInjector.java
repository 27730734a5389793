/*
 * Fills the four fields that AdDetailMotorOwnerPresenterImp inherits from its base presenter:
 * logging tree, adverts cache, profile manager and rule utilities. The providers are stored at
 * construction and asked once per injectMembers call. Unlike the base presenter's injector, it
 * offers no single-field static helpers, so every injection sets all four fields together.
 */
package com.zenrerio.adverts.ads.detail.motor;

import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.utils.RuleUtils;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

public final class AdDetailMotorOwnerPresenterImp_MembersInjector implements MembersInjector<AdDetailMotorOwnerPresenterImp> {
    private final Provider<Timber.Tree> timberProvider;
    private final Provider<AdvertsCache> advertsCacheProvider;
    private final Provider<ProfileManager> profileManagerProvider;
    private final Provider<RuleUtils> ruleUtilsProvider;

    /**
     * The asserts guard against null providers only when assertions are enabled. Otherwise the
     * failure shows up at the first get() during injection.
     */
    public AdDetailMotorOwnerPresenterImp_MembersInjector(Provider<Timber.Tree> timberProvider, Provider<AdvertsCache> advertsCacheProvider, Provider<ProfileManager> profileManagerProvider, Provider<RuleUtils> ruleUtilsProvider) {
        assert timberProvider != null;
        this.timberProvider = timberProvider;
        assert advertsCacheProvider != null;
        this.advertsCacheProvider = advertsCacheProvider;
        assert profileManagerProvider != null;
        this.profileManagerProvider = profileManagerProvider;
        assert ruleUtilsProvider != null;
        this.ruleUtilsProvider = ruleUtilsProvider;
    }

    /**
     * Only forwards to the constructor, keeping the same parameter order.
     */
    public static MembersInjector<AdDetailMotorOwnerPresenterImp> create(Provider<Timber.Tree> timberProvider, Provider<AdvertsCache> advertsCacheProvider, Provider<ProfileManager> profileManagerProvider, Provider<RuleUtils> ruleUtilsProvider) {
        return new AdDetailMotorOwnerPresenterImp_MembersInjector(timberProvider, advertsCacheProvider, profileManagerProvider, ruleUtilsProvider);
    }

    @Override
    public final void injectMembers(AdDetailMotorOwnerPresenterImp instance) {
        // A null presenter is rejected before any provider is consulted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The inherited fields are written directly, so they must remain visible to this package
        // for the owner presenter's injection to compile.
        instance.timber = this.timberProvider.get();
        instance.advertsCache = this.advertsCacheProvider.get();
        instance.profileManager = this.profileManagerProvider.get();
        instance.ruleUtils = this.ruleUtilsProvider.get();
    }
}
