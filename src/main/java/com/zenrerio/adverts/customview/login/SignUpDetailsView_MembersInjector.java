/*
 * Fills the nine dependency fields of a SignUpDetailsView from javax.inject providers stored when
 * the injector is built. injectMembers checks the view for null, then calls get() on each provider
 * and assigns the result directly to the matching field in declaration order. The static
 * injectM... methods set a single field from a provider passed by the caller. Apart from its final
 * provider fields the injector holds no state, so one instance serves any number of views.
 */
package com.zenrerio.adverts.customview.login;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.AdvertsLoginManager;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.rest.AccountApi;
import com.zenrerio.adverts.modules.api.rest.UserApi;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.InputUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class SignUpDetailsView_MembersInjector implements MembersInjector<SignUpDetailsView> {
    /**
     * Each provider is consulted only in injectMembers, so whether views share the returned
     * objects depends on the provider, not on this class.
     */
    private final Provider<AdvertsCache> mAdvertsCacheProvider;
    private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
    private final Provider<XitiManager> mXitiManagerProvider;
    private final Provider<AdvertsLoginManager> mAdvertsLoginManagerProvider;
    private final Provider<AccountApi> mAccountApiProvider;
    private final Provider<UserApi> mUserApiProvider;
    private final Provider<CompositeSubscriptionFactory> mSubscriptionsProvider;
    /**
     * Supplies mNewErrorConverter, a Retrofit Converter from an OkHttp ResponseBody to
     * AdvertsBaseError.
     */
    private final Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider;
    /**
     * Supplies the view field mInputItils with an InputUtils. Both injectMembers and
     * injectMInputItils write that field by this exact name.
     */
    private final Provider<InputUtils> mInputItilsProvider;

    /**
     * Stores the nine providers without calling them. Each assert takes effect only when the JVM
     * runs with assertions enabled; otherwise a null provider surfaces later as a
     * NullPointerException in injectMembers.
     */
    public SignUpDetailsView_MembersInjector(Provider<AdvertsCache> mAdvertsCacheProvider, Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<XitiManager> mXitiManagerProvider, Provider<AdvertsLoginManager> mAdvertsLoginManagerProvider, Provider<AccountApi> mAccountApiProvider, Provider<UserApi> mUserApiProvider, Provider<CompositeSubscriptionFactory> mSubscriptionsProvider, Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider, Provider<InputUtils> mInputItilsProvider) {
        assert mAdvertsCacheProvider != null;
        this.mAdvertsCacheProvider = mAdvertsCacheProvider;
        assert mAnalyticsManagerProvider != null;
        this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
        assert mXitiManagerProvider != null;
        this.mXitiManagerProvider = mXitiManagerProvider;
        assert mAdvertsLoginManagerProvider != null;
        this.mAdvertsLoginManagerProvider = mAdvertsLoginManagerProvider;
        assert mAccountApiProvider != null;
        this.mAccountApiProvider = mAccountApiProvider;
        assert mUserApiProvider != null;
        this.mUserApiProvider = mUserApiProvider;
        assert mSubscriptionsProvider != null;
        this.mSubscriptionsProvider = mSubscriptionsProvider;
        assert mNewErrorConverterProvider != null;
        this.mNewErrorConverterProvider = mNewErrorConverterProvider;
        assert mInputItilsProvider != null;
        this.mInputItilsProvider = mInputItilsProvider;
    }

    /**
     * Each call asks all nine providers afresh, so two views injected by the same injector get
     * whatever each get() call returns at that moment.
     */
    @Override
    public final void injectMembers(SignUpDetailsView instance) {
        // The explicit check rejects a null view before any provider is called, with a message
        // naming the cause.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assignments run top to bottom. An exception from one get() leaves the earlier fields set
        // and the later ones unchanged.
        instance.mAdvertsCache = mAdvertsCacheProvider.get();
        instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
        instance.mXitiManager = mXitiManagerProvider.get();
        instance.mAdvertsLoginManager = mAdvertsLoginManagerProvider.get();
        instance.mAccountApi = mAccountApiProvider.get();
        instance.mUserApi = mUserApiProvider.get();
        instance.mSubscriptions = mSubscriptionsProvider.get();
        instance.mNewErrorConverter = mNewErrorConverterProvider.get();
        instance.mInputItils = mInputItilsProvider.get();
    }

    /**
     * Static factory equivalent to the constructor, taking its arguments in the same order.
     */
    public static MembersInjector<SignUpDetailsView> create(Provider<AdvertsCache> mAdvertsCacheProvider, Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<XitiManager> mXitiManagerProvider, Provider<AdvertsLoginManager> mAdvertsLoginManagerProvider, Provider<AccountApi> mAccountApiProvider, Provider<UserApi> mUserApiProvider, Provider<CompositeSubscriptionFactory> mSubscriptionsProvider, Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider, Provider<InputUtils> mInputItilsProvider) {
        return new SignUpDetailsView_MembersInjector(mAdvertsCacheProvider, mAnalyticsManagerProvider, mXitiManagerProvider, mAdvertsLoginManagerProvider, mAccountApiProvider, mUserApiProvider, mSubscriptionsProvider, mNewErrorConverterProvider, mInputItilsProvider);
    }

    /**
     * Sets only mAdvertsCache from the caller's provider. There is no null check on the view here,
     * so a null instance fails at the field write.
     */
    public static void injectMAdvertsCache(SignUpDetailsView instance, Provider<AdvertsCache> mAdvertsCacheProvider) {
        instance.mAdvertsCache = mAdvertsCacheProvider.get();
    }

    public static void injectMAnalyticsManager(SignUpDetailsView instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
        instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    }

    public static void injectMXitiManager(SignUpDetailsView instance, Provider<XitiManager> mXitiManagerProvider) {
        instance.mXitiManager = mXitiManagerProvider.get();
    }

    public static void injectMAdvertsLoginManager(SignUpDetailsView instance, Provider<AdvertsLoginManager> mAdvertsLoginManagerProvider) {
        instance.mAdvertsLoginManager = mAdvertsLoginManagerProvider.get();
    }

    public static void injectMAccountApi(SignUpDetailsView instance, Provider<AccountApi> mAccountApiProvider) {
        instance.mAccountApi = mAccountApiProvider.get();
    }

    public static void injectMUserApi(SignUpDetailsView instance, Provider<UserApi> mUserApiProvider) {
        instance.mUserApi = mUserApiProvider.get();
    }

    public static void injectMSubscriptions(SignUpDetailsView instance, Provider<CompositeSubscriptionFactory> mSubscriptionsProvider) {
        instance.mSubscriptions = mSubscriptionsProvider.get();
    }

    public static void injectMNewErrorConverter(SignUpDetailsView instance, Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider) {
        instance.mNewErrorConverter = mNewErrorConverterProvider.get();
    }

    /**
     * Sets only mInputItils. Like the other single-field setters, it calls get() once and touches
     * no other field of the view.
     */
    public static void injectMInputItils(SignUpDetailsView instance, Provider<InputUtils> mInputItilsProvider) {
        instance.mInputItils = mInputItilsProvider.get();
    }
}
