/*
 * Implements Dagger's MembersInjector for MessagePresenterImp. It keeps one javax.inject Provider
 * per dependency, and on injectMembers it pulls a value from each and writes it straight into the
 * presenter's field. The presenter receives its collaborators this way: context, resources, the
 * lifecycle subject, two tracking managers, the message events manager, the conversation API,
 * subscriptions, the error body converter, a scheduler, the event bus and two utility helpers.
 * These fields are written on an instance that already exists, after its constructor has run.
 * Injectors are built through create or the constructor, both of which take the thirteen providers
 * in one fixed order.
 */
package com.zenrerio.adverts.messages;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.rest.ConversationApi;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.UrlUtils;
import com.zenrerio.adverts.utils.WidgetUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;
import rx.Scheduler;
import rx.subjects.BehaviorSubject;

/**
 * Fills the thirteen injected fields of MessagePresenterImp, in their declaration order.
 */
public final class MessagePresenterImp_MembersInjector implements MembersInjector<MessagePresenterImp> {
    /**
     * Each field holds a provider rather than a value, so every injectMembers call asks it again;
     * whether that yields a shared or a fresh object rests with the provider's binding.
     */
    private final Provider<Context> contextProvider;
    private final Provider<Resources> resourcesProvider;
    private final Provider<BehaviorSubject<Intent>> activityLifecycleProvider;
    private final Provider<XitiManager> xitiManagerProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final Provider<MessageEventsManager> messageEventsManagerProvider;
    private final Provider<ConversationApi> conversationApiProvider;
    private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;
    /**
     * Supplies a Retrofit Converter that turns an error response body into an AdvertsBaseError.
     */
    private final Provider<Converter<ResponseBody, AdvertsBaseError>> newErrorConverterProvider;
    private final Provider<Scheduler> ioThreadProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<UrlUtils> urlUtilsProvider;
    private final Provider<WidgetUtils> widgetUtilsProvider;

    /**
     * The parameter order must match create and the field list. The providers are only stored
     * here, and none is called until injectMembers.
     */
    public MessagePresenterImp_MembersInjector(
            Provider<Context> contextProvider,
            Provider<Resources> resourcesProvider,
            Provider<BehaviorSubject<Intent>> activityLifecycleProvider,
            Provider<XitiManager> xitiManagerProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<MessageEventsManager> messageEventsManagerProvider,
            Provider<ConversationApi> conversationApiProvider,
            Provider<CompositeSubscriptionFactory> subscriptionsProvider,
            Provider<Converter<ResponseBody, AdvertsBaseError>> newErrorConverterProvider,
            Provider<Scheduler> ioThreadProvider,
            Provider<EventBus> eventBusProvider,
            Provider<UrlUtils> urlUtilsProvider,
            Provider<WidgetUtils> widgetUtilsProvider) {
        // The asserts run only when Java assertions are enabled. Without them a null provider is
        // stored, and it shows up as a NullPointerException when injectMembers calls get on it.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
        assert activityLifecycleProvider != null;
        this.activityLifecycleProvider = activityLifecycleProvider;
        assert xitiManagerProvider != null;
        this.xitiManagerProvider = xitiManagerProvider;
        assert analyticsManagerProvider != null;
        this.analyticsManagerProvider = analyticsManagerProvider;
        assert messageEventsManagerProvider != null;
        this.messageEventsManagerProvider = messageEventsManagerProvider;
        assert conversationApiProvider != null;
        this.conversationApiProvider = conversationApiProvider;
        assert subscriptionsProvider != null;
        this.subscriptionsProvider = subscriptionsProvider;
        assert newErrorConverterProvider != null;
        this.newErrorConverterProvider = newErrorConverterProvider;
        assert ioThreadProvider != null;
        this.ioThreadProvider = ioThreadProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert urlUtilsProvider != null;
        this.urlUtilsProvider = urlUtilsProvider;
        assert widgetUtilsProvider != null;
        this.widgetUtilsProvider = widgetUtilsProvider;
    }

    /**
     * Static factory taking the same thirteen providers in the same order, returned as the
     * MembersInjector interface type.
     */
    public static MembersInjector<MessagePresenterImp> create(
            Provider<Context> contextProvider,
            Provider<Resources> resourcesProvider,
            Provider<BehaviorSubject<Intent>> activityLifecycleProvider,
            Provider<XitiManager> xitiManagerProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<MessageEventsManager> messageEventsManagerProvider,
            Provider<ConversationApi> conversationApiProvider,
            Provider<CompositeSubscriptionFactory> subscriptionsProvider,
            Provider<Converter<ResponseBody, AdvertsBaseError>> newErrorConverterProvider,
            Provider<Scheduler> ioThreadProvider,
            Provider<EventBus> eventBusProvider,
            Provider<UrlUtils> urlUtilsProvider,
            Provider<WidgetUtils> widgetUtilsProvider) {
        return new MessagePresenterImp_MembersInjector(contextProvider, resourcesProvider,
                activityLifecycleProvider, xitiManagerProvider, analyticsManagerProvider,
                messageEventsManagerProvider, conversationApiProvider, subscriptionsProvider,
                newErrorConverterProvider, ioThreadProvider, eventBusProvider, urlUtilsProvider,
                widgetUtilsProvider);
    }

    /**
     * Writes each field directly, so every target field on MessagePresenterImp must be visible
     * from this package and non-final. Renaming a field or making it private breaks this method.
     */
    @Override
    public void injectMembers(MessagePresenterImp instance) {
        // A null presenter is rejected before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assignments follow the declaration order, calling the providers one after another. If
        // one throws, the fields before it are already set and the rest keep their earlier values.
        instance.context = contextProvider.get();
        instance.resources = resourcesProvider.get();
        instance.activityLifecycle = activityLifecycleProvider.get();
        instance.xitiManager = xitiManagerProvider.get();
        instance.analyticsManager = analyticsManagerProvider.get();
        instance.messageEventsManager = messageEventsManagerProvider.get();
        instance.conversationApi = conversationApiProvider.get();
        instance.subscriptions = subscriptionsProvider.get();
        instance.newErrorConverter = newErrorConverterProvider.get();
        instance.ioThread = ioThreadProvider.get();
        instance.eventBus = eventBusProvider.get();
        instance.urlUtils = urlUtilsProvider.get();
        instance.widgetUtils = widgetUtilsProvider.get();
    }
}
