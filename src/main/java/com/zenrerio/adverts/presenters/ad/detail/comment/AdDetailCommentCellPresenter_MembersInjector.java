/*
 * Sets the time utilities, resources and profile manager fields of an AdDetailCommentCellPresenter
 * from providers it keeps from construction. Build it with create or the constructor, then call
 * injectMembers on each presenter instance.
 */
package com.zenrerio.adverts.presenters.ad.detail.comment;

import android.content.res.Resources;

import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.utils.TimeUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdDetailCommentCellPresenter_MembersInjector implements MembersInjector<AdDetailCommentCellPresenter> {
  private final Provider<TimeUtils> timeUtilsProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  public AdDetailCommentCellPresenter_MembersInjector(
      Provider<TimeUtils> timeUtilsProvider,
      Provider<Resources> resourcesProvider,
      Provider<ProfileManager> profileManagerProvider) {
    // Each assert catches a null provider only when assertions are enabled at runtime.
    assert timeUtilsProvider != null;
    this.timeUtilsProvider = timeUtilsProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert profileManagerProvider != null;
    this.profileManagerProvider = profileManagerProvider;
  }

  public static MembersInjector<AdDetailCommentCellPresenter> create(
      Provider<TimeUtils> timeUtilsProvider,
      Provider<Resources> resourcesProvider,
      Provider<ProfileManager> profileManagerProvider) {
    return new AdDetailCommentCellPresenter_MembersInjector(
        timeUtilsProvider, resourcesProvider, profileManagerProvider);
  }

  @Override
  public void injectMembers(AdDetailCommentCellPresenter instance) {
    // A null presenter is refused before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in this order: time utilities, resources, profile manager. Each value
    // comes from its own get() call, so an exception from one provider leaves the fields after it
    // unset.
    instance.timeUtils = timeUtilsProvider.get();
    instance.resources = resourcesProvider.get();
    instance.profileManager = profileManagerProvider.get();
  }
}
