/*
 * Fills the ten dependency fields of an AdDetailDealerOwnerPresenterImp from providers, as a
 * Dagger MembersInjector. These are the same fields, in the same order, that
 * AdDetailDealerBasePresenterImp_MembersInjector fills, because the owner presenter extends the
 * base presenter. AdDetailDealerOwnerPresenterImp.inject hands itself to
 * FragmentPresenterComponent. State that belongs only to the owner presenter, such as
 * actionButtonTwo, is not touched here and keeps its initial value.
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

public final class AdDetailDealerOwnerPresenterImp_MembersInjector implements MembersInjector<AdDetailDealerOwnerPresenterImp> {
    /**
     * One provider per inherited presenter field. get() runs once per injectMembers call, so
     * whether instances are shared depends on the provider's binding.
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
     * The assert checks are active only with JVM assertions enabled. Otherwise a null provider is
     * stored, and the problem surfaces as a NullPointerException when injectMembers later calls
     * get() on it.
     */
    public AdDetailDealerOwnerPresenterImp_MembersInjector(Provider<Context> contextProvider, Provider<BehaviorSubject<Intent>> activityLifcycleProvider, Provider<timber.log.Timber.Tree> timberProvider, Provider<AdvertsCache> advertsCacheProvider, Provider<ProfileManager> profileManagerProvider, Provider<AdvertApi> advertApiProvider, Provider<Converter<ResponseBody, AdvertsBaseError>> newErrorConverterProvider, Provider<CompositeSubscriptionFactory> subscriptionsProvider, Provider<Scheduler> ioThreadProvider, Provider<RuleUtils> ruleUtilsProvider) {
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
     * Arguments go in the same order as the constructor. Every provider type is distinct, so
     * passing them out of order fails to compile.
     */
    public static MembersInjector<AdDetailDealerOwnerPresenterImp> create(Provider<Context> contextProvider, Provider<BehaviorSubject<Intent>> activityLifcycleProvider, Provider<timber.log.Timber.Tree> timberProvider, Provider<AdvertsCache> advertsCacheProvider, Provider<ProfileManager> profileManagerProvider, Provider<AdvertApi> advertApiProvider, Provider<Converter<ResponseBody, AdvertsBaseError>> newErrorConverterProvider, Provider<CompositeSubscriptionFactory> subscriptionsProvider, Provider<Scheduler> ioThreadProvider, Provider<RuleUtils> ruleUtilsProvider) {
        return new AdDetailDealerOwnerPresenterImp_MembersInjector(contextProvider, activityLifcycleProvider, timberProvider, advertsCacheProvider, profileManagerProvider, advertApiProvider, newErrorConverterProvider, subscriptionsProvider, ioThreadProvider, ruleUtilsProvider);
    }

    public final void injectMembers(AdDetailDealerOwnerPresenterImp instance) {
        // A null target is rejected explicitly, so the error states the cause rather than failing
        // on the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // These writes target fields declared on the base presenter, so those fields must stay
            // reachable from this package. If a provider's get() throws, the fields after it keep
            // their null value. Until this method runs, any presenter code that reads these fields
            // sees null, so injection has to finish before the presenter is used.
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
