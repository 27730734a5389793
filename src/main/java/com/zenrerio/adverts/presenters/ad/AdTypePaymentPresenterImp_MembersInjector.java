/*
 * Dagger members injector that fills the dependencies of AdTypePaymentPresenterImp from a set of
 * providers. It holds one provider per dependency and fills the fields inherited from
 * BaseAdTypePaymentPresenterImp, then calls that class's subscription setter, then fills the
 * subclass's own fields. This matches the JSR-330 rule that supertype members are injected before
 * subtype members, and fields before methods. The static injectX helpers each set one subclass
 * field on their own.
 */
package com.zenrerio.adverts.presenters.ad;

import android.content.Context;
import android.content.res.Resources;

import com.zenrerio.adverts.ads.draft.DraftAdsManager;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.amplitude.AmplitudeManager;
import com.zenrerio.adverts.modules.amplitude.AmplitudeUtils;
import com.zenrerio.adverts.modules.api.helper.AdvertApiHelper;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.utils.PhoneUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

/**
 * Each injectMembers call asks every provider for a value, so unscoped providers hand out fresh
 * instances per injection.
 */
public final class AdTypePaymentPresenterImp_MembersInjector implements MembersInjector<AdTypePaymentPresenterImp> {

    private final Provider<AdvertsCache> mAdvertsCacheProvider;
    private final Provider<ProfileManager> mProfileManagerProvider;
    private final Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider;
    /**
     * This single provider feeds both the mSubscriptions field and the setCompositeSubscription
     * call, hence the combined name.
     */
    private final Provider<CompositeSubscriptionFactory> mSubscriptionsAndCompositeSubscriptionProvider;
    private final Provider<DraftAdsManager> mDraftAdsManagerProvider;
    private final Provider<AdvertApiHelper> mAdvertApiHelperProvider;
    private final Provider<EventBus> mEventBusProvider;
    private final Provider<Resources> mResourcesProvider;
    /**
     * This one context provider serves both the base class's mContext and the subclass's mContext,
     * which hides it.
     */
    private final Provider<Context> mContextProvider;
    private final Provider<PhoneUtils> mPhoneUtilsProvider;
    private final Provider<AmplitudeManager> mAmplitudeManagerProvider;
    private final Provider<AmplitudeUtils> mAmplitudeUtilsProvider;

    public AdTypePaymentPresenterImp_MembersInjector(
            Provider<AdvertsCache> mAdvertsCacheProvider,
            Provider<ProfileManager> mProfileManagerProvider,
            Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
            Provider<CompositeSubscriptionFactory> mSubscriptionsAndCompositeSubscriptionProvider,
            Provider<DraftAdsManager> mDraftAdsManagerProvider,
            Provider<AdvertApiHelper> mAdvertApiHelperProvider,
            Provider<EventBus> mEventBusProvider,
            Provider<Resources> mResourcesProvider,
            Provider<Context> mContextProvider,
            Provider<PhoneUtils> mPhoneUtilsProvider,
            Provider<AmplitudeManager> mAmplitudeManagerProvider,
            Provider<AmplitudeUtils> mAmplitudeUtilsProvider) {
    
        // These checks run only when assertions are enabled. With them off, a null provider is
        // stored and fails later at get() inside injectMembers.
        assert mAdvertsCacheProvider != null;
        this.mAdvertsCacheProvider = mAdvertsCacheProvider;
        assert mProfileManagerProvider != null;
        this.mProfileManagerProvider = mProfileManagerProvider;
        assert mNewErrorConverterProvider != null;
        this.mNewErrorConverterProvider = mNewErrorConverterProvider;
        assert mSubscriptionsAndCompositeSubscriptionProvider != null;
        this.mSubscriptionsAndCompositeSubscriptionProvider = mSubscriptionsAndCompositeSubscriptionProvider;
        assert mDraftAdsManagerProvider != null;
        this.mDraftAdsManagerProvider = mDraftAdsManagerProvider;
        assert mAdvertApiHelperProvider != null;
        this.mAdvertApiHelperProvider = mAdvertApiHelperProvider;
        assert mEventBusProvider != null;
        this.mEventBusProvider = mEventBusProvider;
        assert mResourcesProvider != null;
        this.mResourcesProvider = mResourcesProvider;
        assert mContextProvider != null;
        this.mContextProvider = mContextProvider;
        assert mPhoneUtilsProvider != null;
        this.mPhoneUtilsProvider = mPhoneUtilsProvider;
        assert mAmplitudeManagerProvider != null;
        this.mAmplitudeManagerProvider = mAmplitudeManagerProvider;
        assert mAmplitudeUtilsProvider != null;
        this.mAmplitudeUtilsProvider = mAmplitudeUtilsProvider;
    }

    /**
     * A static factory that only forwards its arguments, in the same order, to the constructor.
     */
    public static MembersInjector<AdTypePaymentPresenterImp> create(
            Provider<AdvertsCache> mAdvertsCacheProvider,
            Provider<ProfileManager> mProfileManagerProvider,
            Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
            Provider<CompositeSubscriptionFactory> mSubscriptionsAndCompositeSubscriptionProvider,
            Provider<DraftAdsManager> mDraftAdsManagerProvider,
            Provider<AdvertApiHelper> mAdvertApiHelperProvider,
            Provider<EventBus> mEventBusProvider,
            Provider<Resources> mResourcesProvider,
            Provider<Context> mContextProvider,
            Provider<PhoneUtils> mPhoneUtilsProvider,
            Provider<AmplitudeManager> mAmplitudeManagerProvider,
            Provider<AmplitudeUtils> mAmplitudeUtilsProvider) {
        return new AdTypePaymentPresenterImp_MembersInjector(
                mAdvertsCacheProvider, 
                mProfileManagerProvider, 
                mNewErrorConverterProvider, 
                mSubscriptionsAndCompositeSubscriptionProvider, 
                mDraftAdsManagerProvider, 
                mAdvertApiHelperProvider, 
                mEventBusProvider, 
                mResourcesProvider, 
                mContextProvider, 
                mPhoneUtilsProvider, 
                mAmplitudeManagerProvider, 
                mAmplitudeUtilsProvider);
    }

    @Override
    public final void injectMembers(AdTypePaymentPresenterImp instance) {
        // A null instance is rejected at once with an explicit message, rather than failing on the
        // first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The fields below from here to mResources belong to BaseAdTypePaymentPresenterImp; they
        // are set directly because they are visible to this package.
        instance.mAdvertsCache = mAdvertsCacheProvider.get();
        instance.mProfileManager = mProfileManagerProvider.get();
        instance.mNewErrorConverter = mNewErrorConverterProvider.get();
        instance.mSubscriptions = mSubscriptionsAndCompositeSubscriptionProvider.get();
        instance.mDraftAdsManager = mDraftAdsManagerProvider.get();
        instance.mAdvertApiHelper = mAdvertApiHelperProvider.get();
        instance.mEventBus = mEventBusProvider.get();
        instance.mResources = mResourcesProvider.get();
        ((BaseAdTypePaymentPresenterImp) instance).mContext = mContextProvider.get();
        instance.mPhoneUtils = mPhoneUtilsProvider.get();
        // get() is called again here, so the setter may get a different CompositeSubscription from
        // the one assigned to mSubscriptions above, unless the provider is scoped.
        instance.setCompositeSubscription(mSubscriptionsAndCompositeSubscriptionProvider.get());
        // Without a cast this writes the subclass's own mContext, which the failure action passes
        // to AdvertsPaymentFailureAction.
        instance.mContext = mContextProvider.get();
        instance.mAmplitudeManager = mAmplitudeManagerProvider.get();
        instance.mAmplitudeUtils = mAmplitudeUtilsProvider.get();
    }

    /**
     * Sets only the subclass mContext and leaves the base class field untouched.
     */
    public static void injectMContext(AdTypePaymentPresenterImp instance, Provider<Context> mContextProvider) {
        instance.mContext = mContextProvider.get();
    }

    public static void injectMAmplitudeManager(AdTypePaymentPresenterImp instance, Provider<AmplitudeManager> mAmplitudeManagerProvider) {
        instance.mAmplitudeManager = mAmplitudeManagerProvider.get();
    }

    public static void injectMAmplitudeUtils(AdTypePaymentPresenterImp instance, Provider<AmplitudeUtils> mAmplitudeUtilsProvider) {
        instance.mAmplitudeUtils = mAmplitudeUtilsProvider.get();
    }
}
