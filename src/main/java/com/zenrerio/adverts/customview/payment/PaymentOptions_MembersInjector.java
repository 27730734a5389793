/*
 * Fills the dependency fields of a PaymentOptions view from nine javax.inject Providers, as
 * Dagger's MembersInjector interface expects. The static create method forwards to the
 * constructor, which asserts each provider is non-null and stores it. injectMembers then calls get
 * on every provider and writes each result into the matching field of the given instance. The
 * static inject methods each set one field from one provider. Provider.get runs again on every
 * injection, so whether two PaymentOptions share an object depends on how each provider is bound.
 */
package com.zenrerio.adverts.customview.payment;

import android.content.res.Resources;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.rest.AccountApi;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.utils.AndroidPayUtils;
import com.zenrerio.adverts.utils.CardUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

public final class PaymentOptions_MembersInjector implements MembersInjector<PaymentOptions> {
    /**
     * Each provider is kept for the injector's lifetime and queried once per injectMembers call.
     */
    private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

    private final Provider<Resources> mResourcesProvider;

    private final Provider<AccountApi> mAccountApiProvider;

    private final Provider<ProfileManager> mProfileManagerProvider;

    /**
     * Supplies a Retrofit converter that turns an OkHttp error ResponseBody into an
     * AdvertsBaseError for the view.
     */
    private final Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider;

    private final Provider<CompositeSubscriptionFactory> mSubscriptionsProvider;

    private final Provider<EventBus> mEventBusProvider;

    private final Provider<AndroidPayUtils> mAndroidPayUtilsProvider;

    private final Provider<CardUtils> mCardUtilsProvider;

    public PaymentOptions_MembersInjector(
            Provider<AnalyticsManager> mAnalyticsManagerProvider,
            Provider<Resources> mResourcesProvider,
            Provider<AccountApi> mAccountApiProvider,
            Provider<ProfileManager> mProfileManagerProvider,
            Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
            Provider<CompositeSubscriptionFactory> mSubscriptionsProvider,
            Provider<EventBus> mEventBusProvider,
            Provider<AndroidPayUtils> mAndroidPayUtilsProvider,
            Provider<CardUtils> mCardUtilsProvider) {
        // Java assertions run only when enabled; when they are off, a null provider is stored here
        // and the failure surfaces later as a NullPointerException inside injectMembers.
        assert mAnalyticsManagerProvider != null;
        this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
        assert mResourcesProvider != null;
        this.mResourcesProvider = mResourcesProvider;
        assert mAccountApiProvider != null;
        this.mAccountApiProvider = mAccountApiProvider;
        assert mProfileManagerProvider != null;
        this.mProfileManagerProvider = mProfileManagerProvider;
        assert mNewErrorConverterProvider != null;
        this.mNewErrorConverterProvider = mNewErrorConverterProvider;
        assert mSubscriptionsProvider != null;
        this.mSubscriptionsProvider = mSubscriptionsProvider;
        assert mEventBusProvider != null;
        this.mEventBusProvider = mEventBusProvider;
        assert mAndroidPayUtilsProvider != null;
        this.mAndroidPayUtilsProvider = mAndroidPayUtilsProvider;
        assert mCardUtilsProvider != null;
        this.mCardUtilsProvider = mCardUtilsProvider;
    }

    /**
     * Every parameter has a distinct Provider type, so passing them to the constructor in the
     * wrong order would not compile.
     */
    public static MembersInjector<PaymentOptions> create(
            Provider<AnalyticsManager> mAnalyticsManagerProvider,
            Provider<Resources> mResourcesProvider,
            Provider<AccountApi> mAccountApiProvider,
            Provider<ProfileManager> mProfileManagerProvider,
            Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
            Provider<CompositeSubscriptionFactory> mSubscriptionsProvider,
            Provider<EventBus> mEventBusProvider,
            Provider<AndroidPayUtils> mAndroidPayUtilsProvider,
            Provider<CardUtils> mCardUtilsProvider) {
        return new PaymentOptions_MembersInjector(
                mAnalyticsManagerProvider,
                mResourcesProvider,
                mAccountApiProvider,
                mProfileManagerProvider,
                mNewErrorConverterProvider,
                mSubscriptionsProvider,
                mEventBusProvider,
                mAndroidPayUtilsProvider,
                mCardUtilsProvider);
    }

    @Override
    public final void injectMembers(PaymentOptions instance) {
        // Rejects a null target up front with a clear message instead of failing on the first
        // field assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // These direct assignments require each field to be non-private in PaymentOptions, which
        // lives in the same package.
        instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
        instance.mResources = mResourcesProvider.get();
        instance.mAccountApi = mAccountApiProvider.get();
        instance.mProfileManager = mProfileManagerProvider.get();
        instance.mNewErrorConverter = mNewErrorConverterProvider.get();
        instance.mSubscriptions = mSubscriptionsProvider.get();
        instance.mEventBus = mEventBusProvider.get();
        instance.mAndroidPayUtils = mAndroidPayUtilsProvider.get();
        instance.mCardUtils = mCardUtilsProvider.get();
    }

    /**
     * Sets a single field for callers that inject one member at a time; unlike injectMembers it
     * has no null check, so a null instance throws on the assignment.
     */
    public static void injectMAnalyticsManager(
            PaymentOptions instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
        instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    }

    public static void injectMResources(PaymentOptions instance, Provider<Resources> mResourcesProvider) {
        instance.mResources = mResourcesProvider.get();
    }

    public static void injectMAccountApi(
            PaymentOptions instance, Provider<AccountApi> mAccountApiProvider) {
        instance.mAccountApi = mAccountApiProvider.get();
    }

    public static void injectMProfileManager(
            PaymentOptions instance, Provider<ProfileManager> mProfileManagerProvider) {
        instance.mProfileManager = mProfileManagerProvider.get();
    }

    public static void injectMNewErrorConverter(
            PaymentOptions instance,
            Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider) {
        instance.mNewErrorConverter = mNewErrorConverterProvider.get();
    }

    public static void injectMSubscriptions(
            PaymentOptions instance, Provider<CompositeSubscriptionFactory> mSubscriptionsProvider) {
        instance.mSubscriptions = mSubscriptionsProvider.get();
    }

    public static void injectMEventBus(PaymentOptions instance, Provider<EventBus> mEventBusProvider) {
        instance.mEventBus = mEventBusProvider.get();
    }

    public static void injectMAndroidPayUtils(
            PaymentOptions instance, Provider<AndroidPayUtils> mAndroidPayUtilsProvider) {
        instance.mAndroidPayUtils = mAndroidPayUtilsProvider.get();
    }

    public static void injectMCardUtils(
            PaymentOptions instance, Provider<CardUtils> mCardUtilsProvider) {
        instance.mCardUtils = mCardUtilsProvider.get();
    }
}
