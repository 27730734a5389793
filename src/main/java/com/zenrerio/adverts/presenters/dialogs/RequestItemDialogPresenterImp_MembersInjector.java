/*
 * Fills the injectable fields of a RequestItemDialogPresenterImp from five Provider instances that
 * are fixed when the injector is built. A caller gets the injector through create or the
 * constructor, then calls injectMembers on an existing presenter. Each call pulls a new get() from
 * every provider, so whether presenters share one instance depends on how each provider is scoped.
 * The static inject methods each set a single field from a given provider, for callers that need
 * only part of the set.
 */
package com.zenrerio.adverts.presenters.dialogs;

import android.content.res.Resources;

import com.zenrerio.adverts.modules.amplitude.AmplitudeManager;
import com.zenrerio.adverts.modules.amplitude.AmplitudeUtils;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.xiti.XitiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestItemDialogPresenterImp_MembersInjector
        implements MembersInjector<RequestItemDialogPresenterImp> {
    /**
     * The five final provider fields are set once in the constructor and map one to one onto the
     * five presenter fields written in injectMembers.
     */
    private final Provider<Resources> mResourcesProvider;
    private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
    private final Provider<XitiManager> mXitiManagerProvider;
    private final Provider<AmplitudeManager> mAmplitudeManagerProvider;
    private final Provider<AmplitudeUtils> mAmplitudeUtilsProvider;

    public RequestItemDialogPresenterImp_MembersInjector(
            Provider<Resources> mResourcesProvider,
            Provider<AnalyticsManager> mAnalyticsManagerProvider,
            Provider<XitiManager> mXitiManagerProvider,
            Provider<AmplitudeManager> mAmplitudeManagerProvider,
            Provider<AmplitudeUtils> mAmplitudeUtilsProvider) {
        // These asserts only run when the JVM has assertions enabled. Without them a null provider
        // is stored anyway and fails with a NullPointerException at its first get() inside
        // injectMembers.
        assert mResourcesProvider != null;
        this.mResourcesProvider = mResourcesProvider;
        assert mAnalyticsManagerProvider != null;
        this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
        assert mXitiManagerProvider != null;
        this.mXitiManagerProvider = mXitiManagerProvider;
        assert mAmplitudeManagerProvider != null;
        this.mAmplitudeManagerProvider = mAmplitudeManagerProvider;
        assert mAmplitudeUtilsProvider != null;
        this.mAmplitudeUtilsProvider = mAmplitudeUtilsProvider;
    }

    /**
     * Forwards its arguments in the same order to the constructor and returns only the
     * MembersInjector interface, so callers never depend on this concrete class.
     */
    public static MembersInjector<RequestItemDialogPresenterImp> create(
            Provider<Resources> mResourcesProvider,
            Provider<AnalyticsManager> mAnalyticsManagerProvider,
            Provider<XitiManager> mXitiManagerProvider,
            Provider<AmplitudeManager> mAmplitudeManagerProvider,
            Provider<AmplitudeUtils> mAmplitudeUtilsProvider) {
        return new RequestItemDialogPresenterImp_MembersInjector(
                mResourcesProvider,
                mAnalyticsManagerProvider,
                mXitiManagerProvider,
                mAmplitudeManagerProvider,
                mAmplitudeUtilsProvider);
    }

    @Override
    public void injectMembers(RequestItemDialogPresenterImp instance) {
        // An explicit check that gives a clear message, rather than failing on the first field
        // write with a bare NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are written in this order. If a provider throws partway through, the earlier
        // fields stay set and the later ones keep their old values.
        instance.mResources = mResourcesProvider.get();
        instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
        instance.mXitiManager = mXitiManagerProvider.get();
        instance.mAmplitudeManager = mAmplitudeManagerProvider.get();
        instance.mAmplitudeUtils = mAmplitudeUtilsProvider.get();
    }

    /**
     * Sets a single field. Unlike injectMembers there is no explicit null check, so a null
     * instance fails on the field write itself.
     */
    public static void injectMResources(RequestItemDialogPresenterImp instance, Provider<Resources> mResourcesProvider) {
        instance.mResources = mResourcesProvider.get();
    }

    public static void injectMAnalyticsManager(RequestItemDialogPresenterImp instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
        instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    }

    public static void injectMXitiManager(RequestItemDialogPresenterImp instance, Provider<XitiManager> mXitiManagerProvider) {
        instance.mXitiManager = mXitiManagerProvider.get();
    }

    public static void injectMAmplitudeManager(RequestItemDialogPresenterImp instance, Provider<AmplitudeManager> mAmplitudeManagerProvider) {
        instance.mAmplitudeManager = mAmplitudeManagerProvider.get();
    }

    public static void injectMAmplitudeUtils(RequestItemDialogPresenterImp instance, Provider<AmplitudeUtils> mAmplitudeUtilsProvider) {
        instance.mAmplitudeUtils = mAmplitudeUtilsProvider.get();
    }
}
