/*
 * Gives a notification view holder an image loader and a time utility by reading one value from
 * each provider per injectMembers call. The constructor and create take the two providers in the
 * same order, image loader first.
 */
package com.zenrerio.adverts.notifications;

import com.zenrerio.adverts.utils.TimeUtils;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationViewHolder_MembersInjector
  implements MembersInjector<NotificationViewHolder>
{
  private final Provider<Picasso> picassoProvider;
  private final Provider<TimeUtils> timeUtilsProvider;
  
  public NotificationViewHolder_MembersInjector(Provider<Picasso> picassoProvider, Provider<TimeUtils> timeUtilsProvider)
  {
    // These asserts check nothing unless assertions are enabled.
    assert (picassoProvider != null);
    this.picassoProvider = picassoProvider;
    assert (timeUtilsProvider != null);
    this.timeUtilsProvider = timeUtilsProvider;
  }
  
  public static MembersInjector<NotificationViewHolder> create(Provider<Picasso> picassoProvider, Provider<TimeUtils> timeUtilsProvider)
  {
    return new NotificationViewHolder_MembersInjector(picassoProvider, timeUtilsProvider);
  }
  
  public final void injectMembers(NotificationViewHolder holder)
  {
    if (holder == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If this get throws, the time utility field is left unset.
    holder.picasso = picassoProvider.get();
    holder.timeUtils = timeUtilsProvider.get();
  }
}
