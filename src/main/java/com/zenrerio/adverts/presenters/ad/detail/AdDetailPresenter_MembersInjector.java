/*
 * Fills AdDetailPresenter's three package-visible @Inject fields from Dagger providers.
 * injectMembers asks each provider for a value on every call, in the order cache, profile manager,
 * rules. The static injectX methods each set a single field from a given provider. The presenter
 * reads all three fields in supplyArguments, so they must be set before it runs.
 */
package com.zenrerio.adverts.presenters.ad.detail;

import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.utils.RuleUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdDetailPresenter_MembersInjector implements MembersInjector<AdDetailPresenter> {
    private final Provider<AdvertsCache> mAdvertsCacheProvider;
    private final Provider<ProfileManager> mProfileManagerProvider;
    private final Provider<RuleUtils> mRuleUtilsProvider;

    public AdDetailPresenter_MembersInjector(Provider<AdvertsCache> mAdvertsCacheProvider, Provider<ProfileManager> mProfileManagerProvider, Provider<RuleUtils> mRuleUtilsProvider) {
        // These asserts run only when JVM assertions are enabled; otherwise a null provider is
        // stored and fails later at get().
        assert mAdvertsCacheProvider != null;
        this.mAdvertsCacheProvider = mAdvertsCacheProvider;
        assert mProfileManagerProvider != null;
        this.mProfileManagerProvider = mProfileManagerProvider;
        assert mRuleUtilsProvider != null;
        this.mRuleUtilsProvider = mRuleUtilsProvider;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<AdDetailPresenter> create(Provider<AdvertsCache> mAdvertsCacheProvider, Provider<ProfileManager> mProfileManagerProvider, Provider<RuleUtils> mRuleUtilsProvider) {
        return new AdDetailPresenter_MembersInjector(mAdvertsCacheProvider, mProfileManagerProvider, mRuleUtilsProvider);
    }

    @Override
    public final void injectMembers(AdDetailPresenter instance) {
        if (instance == null) {
            // A null instance is rejected before any provider is asked for a value.
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each get() result is written straight into the field; whether it is a shared
            // instance depends on the provider's binding.
            instance.mAdvertsCache = mAdvertsCacheProvider.get();
            instance.mProfileManager = mProfileManagerProvider.get();
            instance.mRuleUtils = mRuleUtilsProvider.get();
        }
    }

    /**
     * Sets only this one field and, unlike injectMembers, does not check instance for null, so a
     * null instance fails with a NullPointerException on the write.
     */
    public static void injectMAdvertsCache(AdDetailPresenter instance, Provider<AdvertsCache> mAdvertsCacheProvider) {
        instance.mAdvertsCache = mAdvertsCacheProvider.get();
    }

    public static void injectMProfileManager(AdDetailPresenter instance, Provider<ProfileManager> mProfileManagerProvider) {
        instance.mProfileManager = mProfileManagerProvider.get();
    }

    public static void injectMRuleUtils(AdDetailPresenter instance, Provider<RuleUtils> mRuleUtilsProvider) {
        instance.mRuleUtils = mRuleUtilsProvider.get();
    }
}
