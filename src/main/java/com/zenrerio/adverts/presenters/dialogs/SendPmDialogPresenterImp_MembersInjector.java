/*
 * Copies seven dependencies into the package-visible injected fields of a
 * SendPmDialogPresenterImp, including a Context and the error body converter. The provider set is
 * fixed at construction. Each injectMembers call then calls get() once per provider and writes all
 * seven fields, which SendPmDialogPresenterImp reads when building its failure action and sending
 * requests. The screen and the private dialog state are never touched here. Static inject methods
 * set a single field from a supplied provider.
 */
package com.zenrerio.adverts.presenters.dialogs;

import android.content.Context;
import android.content.res.Resources;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.rest.ConversationApi;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class SendPmDialogPresenterImp_MembersInjector implements MembersInjector<SendPmDialogPresenterImp> {
    private final Provider<Context> mContextProvider;

    private final Provider<Resources> mResourcesProvider;

    private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

    private final Provider<XitiManager> mXitiManagerProvider;

    /**
     * Supplies the converter that the presenter hands to its AdvertsFailureAction to read error
     * bodies.
     */
    private final Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider;

    private final Provider<ConversationApi> mConversationApiProvider;

    private final Provider<CompositeSubscriptionFactory> mSubscriptionsProvider;

    public SendPmDialogPresenterImp_MembersInjector(Provider<Context> mContextProvider, Provider<Resources> mResourcesProvider, Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<XitiManager> mXitiManagerProvider, Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider, Provider<ConversationApi> mConversationApiProvider, Provider<CompositeSubscriptionFactory> mSubscriptionsProvider) {
        // These asserts only run with assertions enabled. Otherwise a null provider is stored and
        // fails at its first get().
        assert mContextProvider != null;
        this.mContextProvider = mContextProvider;
        assert mResourcesProvider != null;
        this.mResourcesProvider = mResourcesProvider;
        assert mAnalyticsManagerProvider != null;
        this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
        assert mXitiManagerProvider != null;
        this.mXitiManagerProvider = mXitiManagerProvider;
        assert mNewErrorConverterProvider != null;
        this.mNewErrorConverterProvider = mNewErrorConverterProvider;
        assert mConversationApiProvider != null;
        this.mConversationApiProvider = mConversationApiProvider;
        assert mSubscriptionsProvider != null;
        this.mSubscriptionsProvider = mSubscriptionsProvider;
    }

    /**
     * Forwards all seven providers to the constructor in the same order, and returns only the
     * MembersInjector interface.
     */
    public static MembersInjector<SendPmDialogPresenterImp> create(Provider<Context> mContextProvider, Provider<Resources> mResourcesProvider, Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<XitiManager> mXitiManagerProvider, Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider, Provider<ConversationApi> mConversationApiProvider, Provider<CompositeSubscriptionFactory> mSubscriptionsProvider) {
        return new SendPmDialogPresenterImp_MembersInjector(mContextProvider, mResourcesProvider, mAnalyticsManagerProvider, mXitiManagerProvider, mNewErrorConverterProvider, mConversationApiProvider, mSubscriptionsProvider);
    }

    @Override
    public void injectMembers(SendPmDialogPresenterImp instance) {
        // Rejects a null presenter with a clear message before any field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are written in declaration order, so a provider that throws leaves the earlier
        // fields set and the later ones unchanged.
        instance.mContext = mContextProvider.get();
        instance.mResources = mResourcesProvider.get();
        instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
        instance.mXitiManager = mXitiManagerProvider.get();
        instance.mNewErrorConverter = mNewErrorConverterProvider.get();
        instance.mConversationApi = mConversationApiProvider.get();
        instance.mSubscriptions = mSubscriptionsProvider.get();
    }

    /**
     * Sets a single field with no null check on the instance.
     */
    public static void injectMContext(SendPmDialogPresenterImp instance, Provider<Context> mContextProvider) {
        instance.mContext = mContextProvider.get();
    }

    public static void injectMResources(SendPmDialogPresenterImp instance, Provider<Resources> mResourcesProvider) {
        instance.mResources = mResourcesProvider.get();
    }

    public static void injectMAnalyticsManager(SendPmDialogPresenterImp instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
        instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    }

    public static void injectMXitiManager(SendPmDialogPresenterImp instance, Provider<XitiManager> mXitiManagerProvider) {
        instance.mXitiManager = mXitiManagerProvider.get();
    }

    /**
     * Replaces only the error converter. Because the failure action captures the converter when
     * setUpPresenter runs, calling this afterwards does not change that existing action.
     */
    public static void injectMNewErrorConverter(SendPmDialogPresenterImp instance, Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider) {
        instance.mNewErrorConverter = mNewErrorConverterProvider.get();
    }

    public static void injectMConversationApi(SendPmDialogPresenterImp instance, Provider<ConversationApi> mConversationApiProvider) {
        instance.mConversationApi = mConversationApiProvider.get();
    }

    public static void injectMSubscriptions(SendPmDialogPresenterImp instance, Provider<CompositeSubscriptionFactory> mSubscriptionsProvider) {
        instance.mSubscriptions = mSubscriptionsProvider.get();
    }
}
