/*
 * Dagger members injector that fills the injectable fields of an AdDetailDealerPresenterImp from
 * eleven providers. create only forwards its arguments to the constructor, which stores each
 * provider after asserting that it is non-null. injectMembers calls get() on every provider in the
 * same order and writes each result straight into the matching field of the given instance. Only
 * resources is declared on AdDetailDealerPresenterImp itself; the other ten fields are inherited,
 * so every one of them must stay assignable from this package or this class no longer compiles.
 */
package com.zenrerio.adverts.ads.detail.dealer;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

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

public final class AdDetailDealerPresenterImp_MembersInjector implements MembersInjector<AdDetailDealerPresenterImp> {
    /**
     * Eleven providers, one per injected field, are held for the injector's lifetime and queried
     * again on each injectMembers call rather than once at construction.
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
    private final Provider<Resources> resourcesProvider;

    public AdDetailDealerPresenterImp_MembersInjector(Provider<Context> contextProvider,
                                                      Provider<BehaviorSubject<Intent>> activityLifcycleProvider,
                                                      Provider<timber.log.Timber.Tree> timberProvider,
                                                      Provider<AdvertsCache> advertsCacheProvider,
                                                      Provider<ProfileManager> profileManagerProvider,
                                                      Provider<AdvertApi> advertApiProvider,
                                                      Provider<Converter<ResponseBody, AdvertsBaseError>> newErrorConverterProvider,
                                                      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
                                                      Provider<Scheduler> ioThreadProvider,
                                                      Provider<RuleUtils> ruleUtilsProvider,
                                                      Provider<Resources> resourcesProvider) {
        // Java checks these asserts only when assertions are enabled, for example with -ea.
        // Otherwise a null provider is stored as is and fails later with a NullPointerException at
        // its get() call inside injectMembers.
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
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
    }

    /**
     * Static factory with the same eleven providers in the same order as the constructor; swapping
     * two providers of the same generic type would still compile.
     */
    public static MembersInjector<AdDetailDealerPresenterImp> create(Provider<Context> contextProvider,
                                                                     Provider<BehaviorSubject<Intent>> activityLifcycleProvider,
                                                                     Provider<timber.log.Timber.Tree> timberProvider,
                                                                     Provider<AdvertsCache> advertsCacheProvider,
                                                                     Provider<ProfileManager> profileManagerProvider,
                                                                     Provider<AdvertApi> advertApiProvider,
                                                                     Provider<Converter<ResponseBody, AdvertsBaseError>> newErrorConverterProvider,
                                                                     Provider<CompositeSubscriptionFactory> subscriptionsProvider,
                                                                     Provider<Scheduler> ioThreadProvider,
                                                                     Provider<RuleUtils> ruleUtilsProvider,
                                                                     Provider<Resources> resourcesProvider) {
        return new AdDetailDealerPresenterImp_MembersInjector(contextProvider,
                                                              activityLifcycleProvider,
                                                              timberProvider,
                                                              advertsCacheProvider,
                                                              profileManagerProvider,
                                                              advertApiProvider,
                                                              newErrorConverterProvider,
                                                              subscriptionsProvider,
                                                              ioThreadProvider,
                                                              ruleUtilsProvider,
                                                              resourcesProvider);
    }

    /**
     * Performs field injection on an already constructed presenter, such as when
     * AdDetailDealerPresenterImp.inject hands itself to the component.
     */
    @Override
    public final void injectMembers(AdDetailDealerPresenterImp instance) {
        // A null instance fails fast with this message before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Whether get() hands back a shared object or a fresh one depends on how each binding is
        // scoped, so injecting the same instance twice may replace fields with new objects.
        instance.context = contextProvider.get();
        instance.activityLifcycle = activityLifcycleProvider.get();
        instance.timber = timberProvider.get();
        instance.advertsCache = advertsCacheProvider.get();
        instance.profileManager = profileManagerProvider.get();
        instance.advertApi = advertApiProvider.get();
        instance.newErrorConverter = newErrorConverterProvider.get();
        instance.subscriptions = subscriptionsProvider.get();
        instance.ioThread = ioThreadProvider.get();
        // ruleUtils supplies the canWatchAd check used when the presenter sets up the watch
        // button.
        instance.ruleUtils = ruleUtilsProvider.get();
        // resources is the presenter's own public field, and setUpFooterButtons reads the call and
        // email labels from it.
        instance.resources = resourcesProvider.get();
    }
}
