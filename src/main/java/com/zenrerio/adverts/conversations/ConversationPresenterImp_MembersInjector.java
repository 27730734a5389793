/*
 * Fills the injected fields of ConversationPresenterImp from one Provider per field. The
 * constructor, or the static create that forwards to it, stores the nine providers; injectMembers
 * then pulls one value from each and writes it straight into the presenter's public fields.
 * Nothing is cached here, so each injection asks every provider again.
 */
package com.zenrerio.adverts.conversations;

import android.content.res.Resources;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.rest.ConversationApi;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.UrlUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

import rx.Scheduler;

public final class ConversationPresenterImp_MembersInjector implements MembersInjector<ConversationPresenterImp> {
  /**
   * One provider per injected presenter field, in the same order as the assignments in
   * injectMembers.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<XitiManager> xitiManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ConversationApi> conversationApiProvider;

  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  private final Provider<Converter<ResponseBody, AdvertsBaseError>> newErrorConverterProvider;

  private final Provider<Scheduler> ioThreadProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UrlUtils> urlUtilsProvider;

  public ConversationPresenterImp_MembersInjector(
      Provider<Resources> resourcesProvider,
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConversationApi> conversationApiProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> newErrorConverterProvider,
      Provider<Scheduler> ioThreadProvider,
      Provider<EventBus> eventBusProvider,
      Provider<UrlUtils> urlUtilsProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails with a NullPointerException only when injectMembers calls get on it.
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert xitiManagerProvider != null;
    this.xitiManagerProvider = xitiManagerProvider;
    assert analyticsManagerProvider != null;
    this.analyticsManagerProvider = analyticsManagerProvider;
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
  }

  /**
   * Only forwards to the constructor, so the same checks apply.
   */
  public static MembersInjector<ConversationPresenterImp> create(
      Provider<Resources> resourcesProvider,
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConversationApi> conversationApiProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> newErrorConverterProvider,
      Provider<Scheduler> ioThreadProvider,
      Provider<EventBus> eventBusProvider,
      Provider<UrlUtils> urlUtilsProvider) {
    return new ConversationPresenterImp_MembersInjector(
        resourcesProvider,
        xitiManagerProvider,
        analyticsManagerProvider,
        conversationApiProvider,
        subscriptionsProvider,
        newErrorConverterProvider,
        ioThreadProvider,
        eventBusProvider,
        urlUtilsProvider);
  }

  /**
   * Overwrites every injected field of the presenter, including any value set earlier through its
   * setters.
   */
  @Override
  public void injectMembers(ConversationPresenterImp instance) {
    // A null instance fails here before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() is called once per injection; whether the presenter gets a shared or a new object
    // depends on how each binding is scoped. The fields are written directly, so they must not
    // become private.
    instance.resources = resourcesProvider.get();
    instance.xitiManager = xitiManagerProvider.get();
    instance.analyticsManager = analyticsManagerProvider.get();
    instance.conversationApi = conversationApiProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
    instance.newErrorConverter = newErrorConverterProvider.get();
    instance.ioThread = ioThreadProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.urlUtils = urlUtilsProvider.get();
  }
}
