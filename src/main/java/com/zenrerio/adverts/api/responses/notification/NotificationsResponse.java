/*
 * List of notifications plus an unread count from the server, with chained setters.
 * getNotifications creates and stores an empty list when none was parsed, so it never returns
 * null.
 */
package com.zenrerio.adverts.api.responses.notification;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class NotificationsResponse
{

   @Expose
   private List<AdvertsNotification> mNotifications;
   @Expose
   private  int   mUnread;

   public NotificationsResponse setNotifications( @Nullable List<AdvertsNotification> notifications )
   {
      mNotifications = notifications;
      return this;
   }

   public NotificationsResponse setUnreadNotifications( int unread )
   {
      mUnread = unread;
      return this;
   }

   @NonNull
   public List<AdvertsNotification> getNotifications()
   {
      // The stored empty list is returned itself, so items added by callers stay in this response.
      if ( mNotifications == null )
         mNotifications = new ArrayList<>(0);

      return mNotifications;
   }

   public int getUnreadNotifications()
   {
      return mUnread;
   }
}
