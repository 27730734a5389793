/*
 * Fills the three injected fields of a PostCommentDialogPresenterImp (resources, analytics manager
 * and tracking manager) from Dagger providers that are stored when the injector is built. A
 * presenter passed to injectMembers gets one value pulled from each provider per call, written
 * straight into its package-visible field. The static per-field methods do the same for a single
 * field without needing an injector instance.
 */
package com.zenrerio.adverts.presenters.dialogs;

import android.content.res.Resources;

import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.xiti.XitiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostCommentDialogPresenterImp_MembersInjector
    implements MembersInjector<PostCommentDialogPresenterImp> {
  /**
   * Each provider is asked for a value on every injection, so whether presenters share one object
   * depends on that provider's own scope.
   */
  private final Provider<Resources> mResourcesProvider;
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
  private final Provider<XitiManager> mXitiManagerProvider;

  public PostCommentDialogPresenterImp_MembersInjector(
      Provider<Resources> mResourcesProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<XitiManager> mXitiManagerProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails with a NullPointerException at the first injection.
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mXitiManagerProvider != null;
    this.mXitiManagerProvider = mXitiManagerProvider;
  }

  public static MembersInjector<PostCommentDialogPresenterImp> create(
      Provider<Resources> mResourcesProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<XitiManager> mXitiManagerProvider) {
    return new PostCommentDialogPresenterImp_MembersInjector(
        mResourcesProvider, mAnalyticsManagerProvider, mXitiManagerProvider);
  }

  @Override
  public final void injectMembers(PostCommentDialogPresenterImp instance) {
    // A null presenter is rejected here with an explicit message, before any provider is asked for
    // a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mResources = mResourcesProvider.get();
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mXitiManager = mXitiManagerProvider.get();
  }

  /**
   * This static setter has no null check on the presenter, so a null instance fails with a plain
   * NullPointerException on the field write.
   */
  public static void injectMResources(
      PostCommentDialogPresenterImp instance, Provider<Resources> mResourcesProvider) {
    instance.mResources = mResourcesProvider.get();
  }

  public static void injectMAnalyticsManager(
      PostCommentDialogPresenterImp instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMXitiManager(
      PostCommentDialogPresenterImp instance, Provider<XitiManager> mXitiManagerProvider) {
    instance.mXitiManager = mXitiManagerProvider.get();
  }
}
