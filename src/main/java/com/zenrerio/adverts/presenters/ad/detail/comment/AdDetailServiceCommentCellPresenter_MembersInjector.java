/*
 * Injects timeUtils, the only @Inject field that AdDetailServiceCommentCellPresenter declares,
 * from one provider it keeps from construction.
 */
package com.zenrerio.adverts.presenters.ad.detail.comment;

import com.zenrerio.adverts.utils.TimeUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdDetailServiceCommentCellPresenter_MembersInjector implements MembersInjector<AdDetailServiceCommentCellPresenter> {
  private final Provider<TimeUtils> timeUtilsProvider;

  public AdDetailServiceCommentCellPresenter_MembersInjector(
      Provider<TimeUtils> timeUtilsProvider) {
    // The null check on the provider holds only when assertions are enabled.
    assert timeUtilsProvider != null;
    this.timeUtilsProvider = timeUtilsProvider;
  }

  public static MembersInjector<AdDetailServiceCommentCellPresenter> create(
      Provider<TimeUtils> timeUtilsProvider) {
    return new AdDetailServiceCommentCellPresenter_MembersInjector(timeUtilsProvider);
  }

  @Override
  public void injectMembers(AdDetailServiceCommentCellPresenter instance) {
    // A null presenter fails here, before the provider's get() runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.timeUtils = timeUtilsProvider.get();
  }
}
