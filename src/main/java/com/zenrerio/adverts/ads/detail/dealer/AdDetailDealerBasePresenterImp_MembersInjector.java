/*
 * Fills the ten dependency fields of an AdDetailDealerBasePresenterImp from javax.inject
 * providers, as a Dagger MembersInjector. The constructor, or the static create factory, stores
 * one provider per field. injectMembers then pulls one value from each provider and writes it
 * straight into the given instance. The presenter is constructed before injection, so these fields
 * stay null until injectMembers runs.
 */
package com.zenrerio.adverts.ads.detail.dealer;

import android.content.Context;
import android.content.Intent;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.api.rest.AdvertApi;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.utils.RuleUtils;

import rx.Scheduler;
import rx.subjects.BehaviorSubject;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class AdDetailDealerBasePresenterImp_MembersInjector implements MembersInjector<AdDetailDealerBasePresenterImp> {
    /**
     * Each provider pairs with the presenter field of the same name minus the Provider suffix.
     * get() is called on it once per injectMembers call, so whether instances are shared between
     * presenters depends on how the provider was bound.
     */
    private final Provider<Context> contextProvider;
    private final Provider<BehaviorSubject<Intent>> activityLifcycleProvider;
    private final Provider<timber.log.Timber.Tree> timberProvider;
    private final Provider<AdvertsCache> advertsCacheProvider;
    private final Provider<ProfileManager> profileManagerProvider;
    private final Provider<AdvertApi> advertApiProvider;
    private final Provider<Converter<ResponseBody, AdvertsBaseError>> newErrorConverterProvider;
    private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;
    private final Provider<Scheduler> ioThreadProvider;
    private final Provider<RuleUtils> ruleUtilsProvider;

    /**
     * The assert checks run only when the JVM has assertions enabled. Otherwise a null provider is
     * stored quietly, and the failure appears later as a NullPointerException inside injectMembers
     * when get() is called on it.
     */
    public AdDetailDealerBasePresenterImp_MembersInjector(Provider<Context> contextProvider, Provider<BehaviorSubject<Intent>> activityLifcycleProvider, Provider<timber.log.Timber.Tree> timberProvider, Provider<AdvertsCache> advertsCacheProvider, Provider<ProfileManager> profileManagerProvider, Provider<AdvertApi> advertApiProvider, Provider<Converter<ResponseBody, AdvertsBaseError>> newErrorConverterProvider, Provider<CompositeSubscriptionFactory> subscriptionsProvider, Provider<Scheduler> ioThreadProvider, Provider<RuleUtils> ruleUtilsProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert activityLifcycleProvider != null;
        this.activityLifcycleProvider = activityLifcycleProvider;
        assert timberProvider != null;
        this.timberProvider = timberProvider;
        assert advertsCacheProvider != null;
        this.advertsCacheProvider = advertsCacheProvider;
        assert profileManagerProvider != null;
        this.profileManagerProvider = profileManagerProvider;
        assert advertApiProvider != null;
        this.advertApiProvider = advertApiProvider;
        assert newErrorConverterProvider != null;
        this.newErrorConverterProvider = newErrorConverterProvider;
        assert subscriptionsProvider != null;
        this.subscriptionsProvider = subscriptionsProvider;
        assert ioThreadProvider != null;
        this.ioThreadProvider = ioThreadProvider;
        assert ruleUtilsProvider != null;
        this.ruleUtilsProvider = ruleUtilsProvider;
    }

    /**
     * Arguments go in the same order as the constructor. All ten provider types differ, so passing
     * them out of order fails to compile rather than crossing two fields.
     */
    public static MembersInjector<AdDetailDealerBasePresenterImp> create(Provider<Context> contextProvider, Provider<BehaviorSubject<Intent>> activityLifcycleProvider, Provider<timber.log.Timber.Tree> timberProvider, Provider<AdvertsCache> advertsCacheProvider, Provider<ProfileManager> profileManagerProvider, Provider<AdvertApi> advertApiProvider, Provider<Converter<ResponseBody, AdvertsBaseError>> newErrorConverterProvider, Provider<CompositeSubscriptionFactory> subscriptionsProvider, Provider<Scheduler> ioThreadProvider, Provider<RuleUtils> ruleUtilsProvider) {
        return new AdDetailDealerBasePresenterImp_MembersInjector(contextProvider, activityLifcycleProvider, timberProvider, advertsCacheProvider, profileManagerProvider, advertApiProvider, newErrorConverterProvider, subscriptionsProvider, ioThreadProvider, ruleUtilsProvider);
    }

    public final void injectMembers(AdDetailDealerBasePresenterImp instance) {
        // A null target is rejected up front, so the exception message names the cause instead of
        // the failure landing on the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The fields are written directly, so each must stay non-private and reachable from
            // this package; making one private in the presenter breaks this line. Fields are
            // filled in constructor order with one get() each, so if a provider throws, every
            // field after it stays unassigned.
            instance.context = this.contextProvider.get();
            instance.activityLifcycle = this.activityLifcycleProvider.get();
            instance.timber = this.timberProvider.get();
            instance.advertsCache = this.advertsCacheProvider.get();
            instance.profileManager = this.profileManagerProvider.get();
            instance.advertApi = this.advertApiProvider.get();
            instance.newErrorConverter = this.newErrorConverterProvider.get();
            instance.subscriptions = this.subscriptionsProvider.get();
            instance.ioThread = this.ioThreadProvider.get();
            instance.ruleUtils = this.ruleUtilsProvider.get();
        }
    }
}
