/*
 * Fills the eight @Inject fields of ReportDialogPresenterImp from one Provider per field. The
 * constructor, or the create factory that just calls it, stores the providers. injectMembers then
 * takes one value from each provider and writes it straight into the presenter's package-private
 * fields. The static injectM methods do the same for a single field each, given an instance and a
 * provider.
 */
package com.zenrerio.adverts.presenters.dialogs;

import android.content.Context;
import android.content.res.Resources;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.helper.OldApiHelper;
import com.zenrerio.adverts.modules.api.rest.ReportApi;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class ReportDialogPresenterImp_MembersInjector implements MembersInjector<ReportDialogPresenterImp> {
    /**
     * One provider per injected field of the presenter; each get() call decides whether a fresh or
     * shared instance comes back.
     */
    private final Provider<Context> mContextProvider;

    private final Provider<Resources> mResourcesProvider;

    private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

    private final Provider<XitiManager> mXitiManagerProvider;

    private final Provider<OldApiHelper> mOldApiHelperProvider;

    private final Provider<ReportApi> mReportApiProvider;

    private final Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider;

    private final Provider<CompositeSubscriptionFactory> mSubscriptionsProvider;

    /**
     * The null checks are Java assert statements, so they run only when assertions are enabled;
     * otherwise a null provider is stored and fails with a NullPointerException on its first
     * get().
     */
    public ReportDialogPresenterImp_MembersInjector(Provider<Context> mContextProvider, Provider<Resources> mResourcesProvider, Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<XitiManager> mXitiManagerProvider, Provider<OldApiHelper> mOldApiHelperProvider, Provider<ReportApi> mReportApiProvider, Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider, Provider<CompositeSubscriptionFactory> mSubscriptionsProvider) {
        assert mContextProvider != null;
        this.mContextProvider = mContextProvider;
        assert mResourcesProvider != null;
        this.mResourcesProvider = mResourcesProvider;
        assert mAnalyticsManagerProvider != null;
        this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
        assert mXitiManagerProvider != null;
        this.mXitiManagerProvider = mXitiManagerProvider;
        assert mOldApiHelperProvider != null;
        this.mOldApiHelperProvider = mOldApiHelperProvider;
        assert mReportApiProvider != null;
        this.mReportApiProvider = mReportApiProvider;
        assert mNewErrorConverterProvider != null;
        this.mNewErrorConverterProvider = mNewErrorConverterProvider;
        assert mSubscriptionsProvider != null;
        this.mSubscriptionsProvider = mSubscriptionsProvider;
    }

    /**
     * This adds nothing to the constructor but returns the result as the MembersInjector
     * interface.
     */
    public static MembersInjector<ReportDialogPresenterImp> create(Provider<Context> mContextProvider, Provider<Resources> mResourcesProvider, Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<XitiManager> mXitiManagerProvider, Provider<OldApiHelper> mOldApiHelperProvider, Provider<ReportApi> mReportApiProvider, Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider, Provider<CompositeSubscriptionFactory> mSubscriptionsProvider) {
        return new ReportDialogPresenterImp_MembersInjector(mContextProvider, mResourcesProvider, mAnalyticsManagerProvider, mXitiManagerProvider, mOldApiHelperProvider, mReportApiProvider, mNewErrorConverterProvider, mSubscriptionsProvider);
    }

    @Override
    public final void injectMembers(ReportDialogPresenterImp instance) {
        // A null target is rejected before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // These direct writes compile only because the target fields are package-private and both
        // classes share a package; they run in the order the fields are declared.
        instance.mContext = mContextProvider.get();
        instance.mResources = mResourcesProvider.get();
        instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
        instance.mXitiManager = mXitiManagerProvider.get();
        instance.mOldApiHelper = mOldApiHelperProvider.get();
        instance.mReportApi = mReportApiProvider.get();
        instance.mNewErrorConverter = mNewErrorConverterProvider.get();
        instance.mSubscriptions = mSubscriptionsProvider.get();
    }

    /**
     * Each static helper calls its provider's get() once and assigns a single field, with no null
     * check on the instance.
     */
    public static void injectMContext(ReportDialogPresenterImp instance, Provider<Context> mContextProvider) {
        instance.mContext = mContextProvider.get();
    }

    public static void injectMResources(ReportDialogPresenterImp instance, Provider<Resources> mResourcesProvider) {
        instance.mResources = mResourcesProvider.get();
    }

    public static void injectMAnalyticsManager(ReportDialogPresenterImp instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
        instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    }

    public static void injectMXitiManager(ReportDialogPresenterImp instance, Provider<XitiManager> mXitiManagerProvider) {
        instance.mXitiManager = mXitiManagerProvider.get();
    }

    public static void injectMOldApiHelper(ReportDialogPresenterImp instance, Provider<OldApiHelper> mOldApiHelperProvider) {
        instance.mOldApiHelper = mOldApiHelperProvider.get();
    }

    public static void injectMReportApi(ReportDialogPresenterImp instance, Provider<ReportApi> mReportApiProvider) {
        instance.mReportApi = mReportApiProvider.get();
    }

    public static void injectMNewErrorConverter(ReportDialogPresenterImp instance, Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider) {
        instance.mNewErrorConverter = mNewErrorConverterProvider.get();
    }

    public static void injectMSubscriptions(ReportDialogPresenterImp instance, Provider<CompositeSubscriptionFactory> mSubscriptionsProvider) {
        instance.mSubscriptions = mSubscriptionsProvider.get();
    }
}
