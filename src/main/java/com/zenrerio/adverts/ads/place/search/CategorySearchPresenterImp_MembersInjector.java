/*
 * Fills the eight injected fields of a CategorySearchPresenterImp from Dagger providers. The
 * factory method builds one injector holding one provider per field, and injectMembers then calls
 * get() on each provider and assigns the result straight to the matching public field. Injection
 * has to finish before the presenter's getters or request methods run, because those throw an
 * uninitialized-property exception while a field is still null.
 */
package com.zenrerio.adverts.ads.place.search;

import android.content.Context;
import android.content.res.Resources;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.rest.CategoryApi;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;

import rx.Scheduler;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class CategorySearchPresenterImp_MembersInjector implements MembersInjector<CategorySearchPresenterImp> {
  /**
   * Each provider is kept, not its value, so every injectMembers call asks the provider again;
   * whether presenters share an instance depends on how the provider was bound.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<XitiManager> xitiManagerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<CategoryApi> categoryApiProvider;

  private final Provider<Converter<ResponseBody, AdvertsBaseError>> newErrorConverterProvider;

  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  private final Provider<Scheduler> ioThreadProvider;

  /**
   * The providers handed in must already match the field qualifiers, for example the activity
   * context, the io scheduler and the "new" error converter, since this class sees only types, not
   * names.
   */
  public CategorySearchPresenterImp_MembersInjector(
      Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<XitiManager> xitiManagerProvider,
      Provider<Resources> resourcesProvider,
      Provider<CategoryApi> categoryApiProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> newErrorConverterProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<Scheduler> ioThreadProvider) {
    // These asserts only check when JVM assertions are enabled; otherwise a null provider is
    // stored silently and fails later with a NullPointerException inside injectMembers.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert analyticsManagerProvider != null;
    this.analyticsManagerProvider = analyticsManagerProvider;
    assert xitiManagerProvider != null;
    this.xitiManagerProvider = xitiManagerProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert categoryApiProvider != null;
    this.categoryApiProvider = categoryApiProvider;
    assert newErrorConverterProvider != null;
    this.newErrorConverterProvider = newErrorConverterProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert ioThreadProvider != null;
    this.ioThreadProvider = ioThreadProvider;
  }

  public static MembersInjector<CategorySearchPresenterImp> create(
      Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<XitiManager> xitiManagerProvider,
      Provider<Resources> resourcesProvider,
      Provider<CategoryApi> categoryApiProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> newErrorConverterProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<Scheduler> ioThreadProvider) {
    return new CategorySearchPresenterImp_MembersInjector(
        contextProvider,
        analyticsManagerProvider,
        xitiManagerProvider,
        resourcesProvider,
        categoryApiProvider,
        newErrorConverterProvider,
        subscriptionsProvider,
        ioThreadProvider);
  }

  @Override
  public void injectMembers(CategorySearchPresenterImp instance) {
    // Rejects a null target up front with a clear message rather than failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned one by one in this order; if any get() throws, the fields before it stay
    // set and the rest stay null.
    instance.context = contextProvider.get();
    instance.analyticsManager = analyticsManagerProvider.get();
    instance.xitiManager = xitiManagerProvider.get();
    instance.resources = resourcesProvider.get();
    instance.categoryApi = categoryApiProvider.get();
    instance.newErrorConverter = newErrorConverterProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
    instance.ioThread = ioThreadProvider.get();
  }
}
