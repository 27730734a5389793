/*
 * Fills every injected field of a relist payment presenter from javax.inject Providers. The
 * constructor, or the static create factory, stores one provider per field. injectMembers then
 * calls get() on each provider and assigns the results in a fixed sequence, covering fields of
 * both the superclass and this class. The two static inject methods each set a single field of
 * this class from a provider passed in by the caller.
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

import timber.log.Timber;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

public final class RelistAdTypePaymentPresenterImp_MembersInjector
        implements MembersInjector<RelistAdTypePaymentPresenterImp> {
    /**
     * One provider per injected field. The subscriptions provider feeds both mSubscriptions and
     * setCompositeSubscription.
     */
    private final Provider<AdvertsCache> mAdvertsCacheProvider;
    private final Provider<ProfileManager> mProfileManagerProvider;
    private final Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider;
    private final Provider<CompositeSubscriptionFactory> mSubscriptionsAndCompositeSubscriptionProvider;
    private final Provider<DraftAdsManager> mDraftAdsManagerProvider;
    private final Provider<AdvertApiHelper> mAdvertApiHelperProvider;
    private final Provider<EventBus> mEventBusProvider;
    private final Provider<Resources> mResourcesProvider;
    private final Provider<Context> mContextProvider;
    private final Provider<PhoneUtils> mPhoneUtilsProvider;
    private final Provider<Timber.Tree> mTimberProvider;

    /**
     * The asserts take effect only when assertions are enabled. Without them a null provider is
     * stored and fails later with a NullPointerException inside injectMembers.
     */
    public RelistAdTypePaymentPresenterImp_MembersInjector(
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
            Provider<Timber.Tree> mTimberProvider) {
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
        assert mTimberProvider != null;
        this.mTimberProvider = mTimberProvider;
    }

    /**
     * Delegates straight to the constructor with the same eleven providers in the same order.
     */
    public static MembersInjector<RelistAdTypePaymentPresenterImp> create(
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
            Provider<Timber.Tree> mTimberProvider) {
        return new RelistAdTypePaymentPresenterImp_MembersInjector(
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
                mTimberProvider);
    }

    @Override
    public final void injectMembers(RelistAdTypePaymentPresenterImp instance) {
        // Rejects a null target before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each get() may return a new object or a shared one, depending on how the provider is
        // bound.
        instance.mAdvertsCache = mAdvertsCacheProvider.get();
        instance.mProfileManager = mProfileManagerProvider.get();
        instance.mNewErrorConverter = mNewErrorConverterProvider.get();
        instance.mSubscriptions = mSubscriptionsAndCompositeSubscriptionProvider.get();
        instance.mDraftAdsManager = mDraftAdsManagerProvider.get();
        instance.mAdvertApiHelper = mAdvertApiHelperProvider.get();
        instance.mEventBus = mEventBusProvider.get();
        instance.mResources = mResourcesProvider.get();
        // the superclass declares its own mContext, hidden by the subclass field
        ((BaseAdTypePaymentPresenterImp) instance).mContext = mContextProvider.get();
        instance.mPhoneUtils = mPhoneUtilsProvider.get();
        // This is a second get() call, so the object passed here is the same as mSubscriptions
        // only if the provider returns a shared instance.
        instance.setCompositeSubscription(mSubscriptionsAndCompositeSubscriptionProvider.get());
        // The remaining assignments fill fields declared in the subclass, after all of the
        // superclass fields.
        instance.mTimber = mTimberProvider.get();
        // Again a separate get() call, so this context and the superclass's context match only if
        // the provider returns a shared instance.
        instance.mContext = mContextProvider.get();
    }

    /**
     * Sets only mTimber. With a null instance, the field access throws a NullPointerException
     * without a message.
     */
    public static void injectMTimber(RelistAdTypePaymentPresenterImp instance,
            Provider<Timber.Tree> mTimberProvider) {
        instance.mTimber = mTimberProvider.get();
    }

    /**
     * Sets only the subclass mContext and leaves the superclass's hidden field unchanged.
     */
    public static void injectMContext(RelistAdTypePaymentPresenterImp instance,
            Provider<Context> mContextProvider) {
        instance.mContext = mContextProvider.get();
    }
}
