/*
 * Sets the public timeUtils field of UserCommentCellPresenter from a Provider stored at
 * construction. This is reached when the presenter's constructor calls component.inject.
 */
package com.zenrerio.adverts.presenters.conversations;

import com.zenrerio.adverts.utils.TimeUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCommentCellPresenter_MembersInjector implements MembersInjector<UserCommentCellPresenter> {
  private final Provider<TimeUtils> timeUtilsProvider;

  public UserCommentCellPresenter_MembersInjector(
      Provider<TimeUtils> timeUtilsProvider) {  
    // Checked only when JVM assertions are enabled.
    assert timeUtilsProvider != null;
    this.timeUtilsProvider = timeUtilsProvider;
  }

  public static MembersInjector<UserCommentCellPresenter> create(
      Provider<TimeUtils> timeUtilsProvider) {  
      return new UserCommentCellPresenter_MembersInjector(timeUtilsProvider);
  }

  @Override
  public final void injectMembers(UserCommentCellPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on each injection, so the presenter holds whatever the provider returns at that
    // moment.
    instance.timeUtils = timeUtilsProvider.get();
  }
}
