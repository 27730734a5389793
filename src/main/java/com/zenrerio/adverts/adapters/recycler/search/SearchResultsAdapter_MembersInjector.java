/*
 * Supplies the six dependencies of SearchResultsAdapter by Dagger's MembersInjector contract:
 * context, resources, the BehaviorSubject of Intents, shared preferences, BaseSkupeNetManager and
 * DfpUtils. Each provider is stored once at construction. injectMembers then calls get() on each
 * one and writes the result straight into the adapter's fields. Subclasses such as
 * NearbySearchResultsAdapter read these fields, for example sharedPrefsHelper in buildData, so the
 * fields stay null until injection has run.
 */
package com.zenrerio.adverts.adapters.recycler.search;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.analytics.BaseSkupeNetManager;
import com.zenrerio.adverts.utils.DfpUtils;

import rx.subjects.BehaviorSubject;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultsAdapter_MembersInjector
        implements MembersInjector<SearchResultsAdapter> {
    private final Provider<Context> contextProvider;

    private final Provider<Resources> resourcesProvider;

    private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

    private final Provider<BehaviorSubject<Intent>> activityLifecycleProvider;

    private final Provider<BaseSkupeNetManager> skupeNetManagerProvider;

    private final Provider<DfpUtils> dfpUtilsProvider;

    public SearchResultsAdapter_MembersInjector(
            Provider<Context> contextProvider,
            Provider<Resources> resourcesProvider,
            Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
            Provider<BehaviorSubject<Intent>> activityLifecycleProvider,
            Provider<BaseSkupeNetManager> skupeNetManagerProvider,
            Provider<DfpUtils> dfpUtilsProvider) {
        // Each assert checks only when Java assertions are enabled; without them a null provider
        // is stored and fails at its first get().
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
        assert sharedPrefsHelperProvider != null;
        this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
        assert activityLifecycleProvider != null;
        this.activityLifecycleProvider = activityLifecycleProvider;
        assert skupeNetManagerProvider != null;
        this.skupeNetManagerProvider = skupeNetManagerProvider;
        assert dfpUtilsProvider != null;
        this.dfpUtilsProvider = dfpUtilsProvider;
    }

    /**
     * Static factory equal to the constructor, taking the providers in the same order.
     */
    public static MembersInjector<SearchResultsAdapter> create(
            Provider<Context> contextProvider,
            Provider<Resources> resourcesProvider,
            Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
            Provider<BehaviorSubject<Intent>> activityLifecycleProvider,
            Provider<BaseSkupeNetManager> skupeNetManagerProvider,
            Provider<DfpUtils> dfpUtilsProvider) {
        return new SearchResultsAdapter_MembersInjector(
                contextProvider,
                resourcesProvider,
                sharedPrefsHelperProvider,
                activityLifecycleProvider,
                skupeNetManagerProvider,
                dfpUtilsProvider);
    }

    @Override
    public final void injectMembers(SearchResultsAdapter instance) {
        // A null adapter is rejected before any field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are written in this order; if a provider's get() throws, the earlier fields stay
        // set and the later ones stay unset.
        instance.context = contextProvider.get();
        instance.resources = resourcesProvider.get();
        instance.sharedPrefsHelper = sharedPrefsHelperProvider.get();
        instance.activityLifecycle = activityLifecycleProvider.get();
        instance.skupeNetManager = skupeNetManagerProvider.get();
        instance.dfpUtils = dfpUtilsProvider.get();
    }
}
