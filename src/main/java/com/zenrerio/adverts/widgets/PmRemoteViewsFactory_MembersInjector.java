/*
 * Copies a timber tree, the conversation API, time utils and widget utils from their providers
 * into PmRemoteViewsFactory's injected fields. injectMembers sets all four in one call after
 * rejecting a null target. Each static inject method sets a single field from a provider the
 * caller passes in. Direct assignment works because the target fields are package-visible and both
 * classes share this package.
 */
package com.zenrerio.adverts.widgets;

import com.zenrerio.adverts.modules.api.rest.ConversationApi;
import com.zenrerio.adverts.utils.TimeUtils;
import com.zenrerio.adverts.utils.WidgetUtils;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

public final class PmRemoteViewsFactory_MembersInjector implements MembersInjector<PmRemoteViewsFactory> {
  private final Provider<Timber.Tree> mTimberProvider;
  private final Provider<ConversationApi> mConversationApiProvider;
  private final Provider<TimeUtils> mTimeUtilsProvider;
  private final Provider<WidgetUtils> mWidgetUtilsProvider;

  public PmRemoteViewsFactory_MembersInjector(
      Provider<Timber.Tree> mTimberProvider,
      Provider<ConversationApi> mConversationApiProvider,
      Provider<TimeUtils> mTimeUtilsProvider,
      Provider<WidgetUtils> mWidgetUtilsProvider) {
    // These checks run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored here and only fails when get() is called on it.
    assert mTimberProvider != null;
    this.mTimberProvider = mTimberProvider;
    assert mConversationApiProvider != null;
    this.mConversationApiProvider = mConversationApiProvider;
    assert mTimeUtilsProvider != null;
    this.mTimeUtilsProvider = mTimeUtilsProvider;
    assert mWidgetUtilsProvider != null;
    this.mWidgetUtilsProvider = mWidgetUtilsProvider;
  }

  /**
   * Returns the same injector the constructor builds, with the providers in the same order.
   */
  public static MembersInjector<PmRemoteViewsFactory> create(
      Provider<Timber.Tree> mTimberProvider,
      Provider<ConversationApi> mConversationApiProvider,
      Provider<TimeUtils> mTimeUtilsProvider,
      Provider<WidgetUtils> mWidgetUtilsProvider) {
    return new PmRemoteViewsFactory_MembersInjector(
        mTimberProvider, mConversationApiProvider, mTimeUtilsProvider, mWidgetUtilsProvider);
  }

  @Override
  public final void injectMembers(PmRemoteViewsFactory instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so each instance receives whatever the provider returns
    // at that moment.
    instance.mTimber = mTimberProvider.get();
    instance.mConversationApi = mConversationApiProvider.get();
    instance.mTimeUtils = mTimeUtilsProvider.get();
    instance.mWidgetUtils = mWidgetUtilsProvider.get();
  }

  /**
   * Sets only the tree field and leaves the other three as they are.
   */
  public static void injectMTimber(PmRemoteViewsFactory instance, Provider<Timber.Tree> mTimberProvider) {
    instance.mTimber = mTimberProvider.get();
  }

  public static void injectMConversationApi(
      PmRemoteViewsFactory instance, Provider<ConversationApi> mConversationApiProvider) {
    instance.mConversationApi = mConversationApiProvider.get();
  }

  public static void injectMTimeUtils(
      PmRemoteViewsFactory instance, Provider<TimeUtils> mTimeUtilsProvider) {
    instance.mTimeUtils = mTimeUtilsProvider.get();
  }

  public static void injectMWidgetUtils(
      PmRemoteViewsFactory instance, Provider<WidgetUtils> mWidgetUtilsProvider) {
    instance.mWidgetUtils = mWidgetUtilsProvider.get();
  }
}
