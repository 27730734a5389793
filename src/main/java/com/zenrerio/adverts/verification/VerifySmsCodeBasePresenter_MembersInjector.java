/*
 * Fills the injectable fields of a VerifySmsCodeBasePresenter from ten providers. The constructor,
 * or create, only stores the providers; injectMembers then calls get() on each one and writes the
 * result straight into the matching presenter field. The one exception is eventBus, which receives
 * a lazy wrapper around its provider instead of a bus. The static inject methods each set a single
 * field from a provider passed in by the caller, with no injector instance needed. The stored
 * providers are the only state, so one injector can fill any number of presenters.
 */
package com.zenrerio.adverts.verification;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.api.rest.AccountApi;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;

import rx.Scheduler;
import rx.subjects.BehaviorSubject;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

/**
 * Holds no per-presenter state, so the same instance can be reused for every presenter it injects.
 */
public final class VerifySmsCodeBasePresenter_MembersInjector implements MembersInjector<VerifySmsCodeBasePresenter> {
    private final Provider<Context> contextProvider;
    private final Provider<BehaviorSubject<Intent>> activityLifecycleProvider;
    private final Provider<Resources> resourcesProvider;
    private final Provider<ProfileManager> profileManagerProvider;
    private final Provider<AccountApi> accountApiProvider;
    private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;
    private final Provider<Converter<ResponseBody, AdvertsBaseError>> newErrorConverterProvider;
    /**
     * This field and mainThreadProvider share one type, so only the constructor argument position
     * decides which scheduler lands in ioThread and which in mainThread.
     */
    private final Provider<Scheduler> ioThreadProvider;
    private final Provider<Scheduler> mainThreadProvider;
    private final Provider<EventBus> eventBusProvider;

    /**
     * The asserts run only when the JVM enables assertions. Without that, a null provider is
     * stored as given and fails with a NullPointerException at its get() call inside
     * injectMembers.
     */
    public VerifySmsCodeBasePresenter_MembersInjector(Provider<Context> contextProvider, Provider<BehaviorSubject<Intent>> activityLifecycleProvider, Provider<Resources> resourcesProvider, Provider<ProfileManager> profileManagerProvider, Provider<AccountApi> accountApiProvider, Provider<CompositeSubscriptionFactory> subscriptionsProvider, Provider<Converter<ResponseBody, AdvertsBaseError>> newErrorConverterProvider, Provider<Scheduler> ioThreadProvider, Provider<Scheduler> mainThreadProvider, Provider<EventBus> eventBusProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert activityLifecycleProvider != null;
        this.activityLifecycleProvider = activityLifecycleProvider;
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
        assert profileManagerProvider != null;
        this.profileManagerProvider = profileManagerProvider;
        assert accountApiProvider != null;
        this.accountApiProvider = accountApiProvider;
        assert subscriptionsProvider != null;
        this.subscriptionsProvider = subscriptionsProvider;
        assert newErrorConverterProvider != null;
        this.newErrorConverterProvider = newErrorConverterProvider;
        assert ioThreadProvider != null;
        this.ioThreadProvider = ioThreadProvider;
        assert mainThreadProvider != null;
        this.mainThreadProvider = mainThreadProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * The arguments must keep the constructor's order. ioThreadProvider and mainThreadProvider are
     * both Provider<Scheduler>, so swapping them would still compile.
     */
    public static MembersInjector<VerifySmsCodeBasePresenter> create(Provider<Context> contextProvider, Provider<BehaviorSubject<Intent>> activityLifecycleProvider, Provider<Resources> resourcesProvider, Provider<ProfileManager> profileManagerProvider, Provider<AccountApi> accountApiProvider, Provider<CompositeSubscriptionFactory> subscriptionsProvider, Provider<Converter<ResponseBody, AdvertsBaseError>> newErrorConverterProvider, Provider<Scheduler> ioThreadProvider, Provider<Scheduler> mainThreadProvider, Provider<EventBus> eventBusProvider) {
        return new VerifySmsCodeBasePresenter_MembersInjector(contextProvider, activityLifecycleProvider, resourcesProvider, profileManagerProvider, accountApiProvider, subscriptionsProvider, newErrorConverterProvider, ioThreadProvider, mainThreadProvider, eventBusProvider);
    }

    @Override
    public final void injectMembers(VerifySmsCodeBasePresenter instance) {
        // The check comes before any get() call, so no provider is invoked for a null target.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider's get() runs once per injectMembers call. A provider that builds a new
        // object on every call therefore gives each presenter its own instance, while a provider
        // that returns a shared object hands the same one to all of them.
        instance.context = this.contextProvider.get();
        instance.activityLifecycle = this.activityLifecycleProvider.get();
        instance.resources = this.resourcesProvider.get();
        instance.profileManager = this.profileManagerProvider.get();
        instance.accountApi = this.accountApiProvider.get();
        instance.subscriptions = this.subscriptionsProvider.get();
        instance.newErrorConverter = this.newErrorConverterProvider.get();
        instance.ioThread = this.ioThreadProvider.get();
        instance.mainThread = this.mainThreadProvider.get();
        // The subclass reads this field with get() and casts the result to EventBus, so it holds a
        // wrapper around the provider rather than the bus itself.
        instance.eventBus = dagger.internal.DoubleCheck.lazy(this.eventBusProvider);
    }

    /**
     * The static setters cover only some fields. activityLifecycle and profileManager have none,
     * so injectMembers is the only method here that sets those two.
     */
    public static void injectContext(VerifySmsCodeBasePresenter instance, Provider<Context> contextProvider) {
        instance.context = contextProvider.get();
    }

    public static void injectResources(VerifySmsCodeBasePresenter instance, Provider<Resources> resourcesProvider) {
        instance.resources = resourcesProvider.get();
    }

    public static void injectAccountApi(VerifySmsCodeBasePresenter instance, Provider<AccountApi> accountApiProvider) {
        instance.accountApi = accountApiProvider.get();
    }

    public static void injectSubscriptions(VerifySmsCodeBasePresenter instance, Provider<CompositeSubscriptionFactory> subscriptionsProvider) {
        instance.subscriptions = subscriptionsProvider.get();
    }

    public static void injectNewErrorConverter(VerifySmsCodeBasePresenter instance, Provider<Converter<ResponseBody, AdvertsBaseError>> newErrorConverterProvider) {
        instance.newErrorConverter = newErrorConverterProvider.get();
    }

    public static void injectIoThread(VerifySmsCodeBasePresenter instance, Provider<Scheduler> ioThreadProvider) {
        instance.ioThread = ioThreadProvider.get();
    }

    public static void injectMainThread(VerifySmsCodeBasePresenter instance, Provider<Scheduler> mainThreadProvider) {
        instance.mainThread = mainThreadProvider.get();
    }

    public static void injectEventBus(VerifySmsCodeBasePresenter instance, Provider<EventBus> eventBusProvider) {
        // This wraps the provider exactly as injectMembers does, so eventBus holds the same lazy
        // type whichever path set it.
        instance.eventBus = dagger.internal.DoubleCheck.lazy(eventBusProvider);
    }
}
