/*
 * Dagger MembersInjector that fills the injected fields of a BaseAdTypePaymentPresenterImp from
 * ten providers. The providers are checked and stored by the constructor or create, and
 * injectMembers then copies one value from each provider into the matching field. One provider
 * serves both the mSubscriptions field and the setCompositeSubscription method. The static inject
 * methods set a single field each, so they can be used outside injectMembers.
 */
package com.zenrerio.adverts.presenters.ad;

import android.content.Context;
import android.content.res.Resources;

import com.zenrerio.adverts.ads.draft.DraftAdsManager;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.api.helper.AdvertApiHelper;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.utils.PhoneUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

public final class BaseAdTypePaymentPresenterImp_MembersInjector implements MembersInjector<BaseAdTypePaymentPresenterImp> {
    private final Provider<AdvertsCache> mAdvertsCacheProvider;

    private final Provider<ProfileManager> mProfileManagerProvider;

    private final Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider;

    /**
     * One provider backs both the mSubscriptions field and the setCompositeSubscription call, so
     * injectMembers calls its get twice.
     */
    private final Provider<CompositeSubscriptionFactory> mSubscriptionsAndCompositeSubscriptionProvider;

    private final Provider<DraftAdsManager> mDraftAdsManagerProvider;

    private final Provider<AdvertApiHelper> mAdvertApiHelperProvider;

    private final Provider<EventBus> mEventBusProvider;

    private final Provider<Resources> mResourcesProvider;

    private final Provider<Context> mContextProvider;

    private final Provider<PhoneUtils> mPhoneUtilsProvider;

    /**
     * These null checks run only when Java assertions are enabled; otherwise a null provider is
     * stored and fails later, inside injectMembers.
     */
    public BaseAdTypePaymentPresenterImp_MembersInjector(Provider<AdvertsCache> provider, Provider<ProfileManager> provider1, Provider<Converter<ResponseBody, AdvertsBaseError>> provider2, Provider<CompositeSubscriptionFactory> provider3, Provider<DraftAdsManager> provider4, Provider<AdvertApiHelper> provider5, Provider<EventBus> provider6, Provider<Resources> provider7, Provider<Context> provider8, Provider<PhoneUtils> provider9) {
        assert provider != null;
        mAdvertsCacheProvider = provider;
        assert provider1 != null;
        mProfileManagerProvider = provider1;
        assert provider2 != null;
        mNewErrorConverterProvider = provider2;
        assert provider3 != null;
        mSubscriptionsAndCompositeSubscriptionProvider = provider3;
        assert provider4 != null;
        mDraftAdsManagerProvider = provider4;
        assert provider5 != null;
        mAdvertApiHelperProvider = provider5;
        assert provider6 != null;
        mEventBusProvider = provider6;
        assert provider7 != null;
        mResourcesProvider = provider7;
        assert provider8 != null;
        mContextProvider = provider8;
        assert provider9 != null;
        mPhoneUtilsProvider = provider9;
    }

    /**
     * Takes the providers in the same order as the constructor, which ties each one to its field.
     */
    public static MembersInjector<BaseAdTypePaymentPresenterImp> create(Provider<AdvertsCache> provider, Provider<ProfileManager> provider1, Provider<Converter<ResponseBody, AdvertsBaseError>> provider2, Provider<CompositeSubscriptionFactory> provider3, Provider<DraftAdsManager> provider4, Provider<AdvertApiHelper> provider5, Provider<EventBus> provider6, Provider<Resources> provider7, Provider<Context> provider8, Provider<PhoneUtils> provider9) {
        return new BaseAdTypePaymentPresenterImp_MembersInjector(provider, provider1, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    @Override
    public final void injectMembers(BaseAdTypePaymentPresenterImp baseAdTypePaymentPresenterImp) {
        // A null target throws NullPointerException before any provider is called, so no
        // provider's get runs in that case.
        if (baseAdTypePaymentPresenterImp == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Fields are set in declaration order, then the setter runs last; a setter that read
            // another field would see it already filled.
            baseAdTypePaymentPresenterImp.mAdvertsCache = mAdvertsCacheProvider.get();
            baseAdTypePaymentPresenterImp.mProfileManager = mProfileManagerProvider.get();
            baseAdTypePaymentPresenterImp.mNewErrorConverter = mNewErrorConverterProvider.get();
            baseAdTypePaymentPresenterImp.mSubscriptions = mSubscriptionsAndCompositeSubscriptionProvider.get();
            baseAdTypePaymentPresenterImp.mDraftAdsManager = mDraftAdsManagerProvider.get();
            baseAdTypePaymentPresenterImp.mAdvertApiHelper = mAdvertApiHelperProvider.get();
            baseAdTypePaymentPresenterImp.mEventBus = mEventBusProvider.get();
            baseAdTypePaymentPresenterImp.mResources = mResourcesProvider.get();
            baseAdTypePaymentPresenterImp.mContext = mContextProvider.get();
            baseAdTypePaymentPresenterImp.mPhoneUtils = mPhoneUtilsProvider.get();
            // A second get from the subscription provider; unless that provider returns a shared
            // instance, this value replaces the one just set on the field.
            baseAdTypePaymentPresenterImp.setCompositeSubscription(mSubscriptionsAndCompositeSubscriptionProvider.get());
        }
    }

    /**
     * Sets one field from one provider and leaves the others alone; there is no static counterpart
     * for setCompositeSubscription.
     */
    public static void injectMAdvertsCache(BaseAdTypePaymentPresenterImp baseAdTypePaymentPresenterImp, Provider<AdvertsCache> provider) {
        baseAdTypePaymentPresenterImp.mAdvertsCache = provider.get();
    }

    public static void injectMProfileManager(BaseAdTypePaymentPresenterImp baseAdTypePaymentPresenterImp, Provider<ProfileManager> provider) {
        baseAdTypePaymentPresenterImp.mProfileManager = provider.get();
    }

    public static void injectMNewErrorConverter(BaseAdTypePaymentPresenterImp baseAdTypePaymentPresenterImp, Provider<Converter<ResponseBody, AdvertsBaseError>> provider) {
        baseAdTypePaymentPresenterImp.mNewErrorConverter = provider.get();
    }

    public static void injectMSubscriptions(BaseAdTypePaymentPresenterImp baseAdTypePaymentPresenterImp, Provider<CompositeSubscriptionFactory> provider) {
        baseAdTypePaymentPresenterImp.mSubscriptions = provider.get();
    }

    public static void injectMDraftAdsManager(BaseAdTypePaymentPresenterImp baseAdTypePaymentPresenterImp, Provider<DraftAdsManager> provider) {
        baseAdTypePaymentPresenterImp.mDraftAdsManager = provider.get();
    }

    public static void injectMAdvertApiHelper(BaseAdTypePaymentPresenterImp baseAdTypePaymentPresenterImp, Provider<AdvertApiHelper> provider) {
        baseAdTypePaymentPresenterImp.mAdvertApiHelper = provider.get();
    }

    public static void injectMEventBus(BaseAdTypePaymentPresenterImp baseAdTypePaymentPresenterImp, Provider<EventBus> provider) {
        baseAdTypePaymentPresenterImp.mEventBus = provider.get();
    }

    public static void injectMResources(BaseAdTypePaymentPresenterImp baseAdTypePaymentPresenterImp, Provider<Resources> provider) {
        baseAdTypePaymentPresenterImp.mResources = provider.get();
    }

    public static void injectMContext(BaseAdTypePaymentPresenterImp baseAdTypePaymentPresenterImp, Provider<Context> provider) {
        baseAdTypePaymentPresenterImp.mContext = provider.get();
    }

    public static void injectMPhoneUtils(BaseAdTypePaymentPresenterImp baseAdTypePaymentPresenterImp, Provider<PhoneUtils> provider) {
        baseAdTypePaymentPresenterImp.mPhoneUtils = provider.get();
    }
}
