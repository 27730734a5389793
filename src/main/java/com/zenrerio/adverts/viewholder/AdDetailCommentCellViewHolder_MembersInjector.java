/*
 * Fills the four @Inject fields of the comment cell holder from Dagger providers. injectMembers
 * calls get on each provider every time it runs, so providers decide whether instances are shared
 * or new. The static inject methods set one field each from a given provider. Both holder
 * constructors rely on this through component.inject, and it must run before mProfileManager or
 * the other injected fields are read.
 */
package com.zenrerio.adverts.viewholder;

import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.utils.ScreenUtils;
import com.zenrerio.adverts.utils.TimeUtils;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdDetailCommentCellViewHolder_MembersInjector implements MembersInjector<AdDetailCommentCellViewHolder> {
  private final Provider<ProfileManager> mProfileManagerProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<ScreenUtils> mScreenUtilsProvider;

  private final Provider<TimeUtils> mTimeUtilsProvider;

  public AdDetailCommentCellViewHolder_MembersInjector(Provider<ProfileManager> mProfileManagerProvider, Provider<Picasso> mPicassoProvider, Provider<ScreenUtils> mScreenUtilsProvider, Provider<TimeUtils> mTimeUtilsProvider) {  
    // These asserts only run when JVM assertions are enabled; otherwise a null provider is stored
    // as is.
    assert mProfileManagerProvider != null;
    this.mProfileManagerProvider = mProfileManagerProvider;
    assert mPicassoProvider != null;
    this.mPicassoProvider = mPicassoProvider;
    assert mScreenUtilsProvider != null;
    this.mScreenUtilsProvider = mScreenUtilsProvider;
    assert mTimeUtilsProvider != null;
    this.mTimeUtilsProvider = mTimeUtilsProvider;
  }

  /**
   * Static factory that passes the four providers straight to the constructor.
   */
  public static MembersInjector<AdDetailCommentCellViewHolder> create(Provider<ProfileManager> mProfileManagerProvider, Provider<Picasso> mPicassoProvider, Provider<ScreenUtils> mScreenUtilsProvider, Provider<TimeUtils> mTimeUtilsProvider) {  
      return new AdDetailCommentCellViewHolder_MembersInjector(mProfileManagerProvider, mPicassoProvider, mScreenUtilsProvider, mTimeUtilsProvider);
  }

  @Override
  public final void injectMembers(AdDetailCommentCellViewHolder instance) {  
    // A null holder is rejected with NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mProfileManager = mProfileManagerProvider.get();
    instance.mPicasso = mPicassoProvider.get();
    instance.mScreenUtils = mScreenUtilsProvider.get();
    instance.mTimeUtils = mTimeUtilsProvider.get();
  }

  /**
   * Sets one field from its provider, with no null check on the holder.
   */
  public static void injectMProfileManager(AdDetailCommentCellViewHolder instance, Provider<ProfileManager> mProfileManagerProvider) {  
    instance.mProfileManager = mProfileManagerProvider.get();
  }

  public static void injectMPicasso(AdDetailCommentCellViewHolder instance, Provider<Picasso> mPicassoProvider) {  
    instance.mPicasso = mPicassoProvider.get();
  }

  public static void injectMScreenUtils(AdDetailCommentCellViewHolder instance, Provider<ScreenUtils> mScreenUtilsProvider) {  
    instance.mScreenUtils = mScreenUtilsProvider.get();
  }

  public static void injectMTimeUtils(AdDetailCommentCellViewHolder instance, Provider<TimeUtils> mTimeUtilsProvider) {  
    instance.mTimeUtils = mTimeUtilsProvider.get();
  }
}
