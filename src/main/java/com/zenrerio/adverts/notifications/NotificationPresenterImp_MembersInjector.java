/*
 * Injects five collaborators into a notification presenter implementation: an activity lifecycle
 * subject of intents, the notification REST API, a converter from an error response body to the
 * app's base error type, a subscription factory and an IO scheduler. The constructor or create
 * stores the providers, and each injectMembers call reads one value from every provider and writes
 * it into the presenter's fields. Those fields are assigned directly, so they must stay visible to
 * this package.
 */
package com.zenrerio.adverts.notifications;

import android.content.Intent;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.modules.api.rest.NotificationApi;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;

import rx.subjects.BehaviorSubject;
import rx.Scheduler;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class NotificationPresenterImp_MembersInjector
  implements MembersInjector<NotificationPresenterImp>
{
  private final Provider<BehaviorSubject<Intent>> activityLifecycleProvider;
  private final Provider<Scheduler> ioThreadProvider;
  private final Provider<Converter<ResponseBody, AdvertsBaseError>> newErrorConverterProvider;
  private final Provider<NotificationApi> notificationApiProvider;
  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;
  
  /**
   * The parameter order here, lifecycle, API, converter, subscriptions, scheduler, differs from
   * the field order above, and create passes its arguments in this same order.
   */
  public NotificationPresenterImp_MembersInjector(Provider<BehaviorSubject<Intent>> activityLifecycleProvider, Provider<NotificationApi> notificationApiProvider, Provider<Converter<ResponseBody, AdvertsBaseError>> newErrorConverterProvider, Provider<CompositeSubscriptionFactory> subscriptionsProvider, Provider<Scheduler> ioThreadProvider)
  {
    // With assertions disabled a null provider is stored silently and only fails when
    // injectMembers calls get on it.
    assert (activityLifecycleProvider != null);
    this.activityLifecycleProvider = activityLifecycleProvider;
    assert (notificationApiProvider != null);
    this.notificationApiProvider = notificationApiProvider;
    assert (newErrorConverterProvider != null);
    this.newErrorConverterProvider = newErrorConverterProvider;
    assert (subscriptionsProvider != null);
    this.subscriptionsProvider = subscriptionsProvider;
    assert (ioThreadProvider != null);
    this.ioThreadProvider = ioThreadProvider;
  }
  
  public static MembersInjector<NotificationPresenterImp> create(Provider<BehaviorSubject<Intent>> activityLifecycleProvider, Provider<NotificationApi> notificationApiProvider, Provider<Converter<ResponseBody, AdvertsBaseError>> newErrorConverterProvider, Provider<CompositeSubscriptionFactory> subscriptionsProvider, Provider<Scheduler> ioThreadProvider)
  {
    return new NotificationPresenterImp_MembersInjector(activityLifecycleProvider, notificationApiProvider, newErrorConverterProvider, subscriptionsProvider, ioThreadProvider);
  }
  
  public final void injectMembers(NotificationPresenterImp presenter)
  {
    // Rejecting null first means no provider is read for a missing presenter.
    if (presenter == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes follow constructor order, so if a provider throws, the fields before it are already
    // set and the rest stay unassigned.
    presenter.activityLifecycle = activityLifecycleProvider.get();
    presenter.notificationApi = notificationApiProvider.get();
    presenter.newErrorConverter = newErrorConverterProvider.get();
    presenter.subscriptions = subscriptionsProvider.get();
    presenter.ioThread = ioThreadProvider.get();
  }
}
