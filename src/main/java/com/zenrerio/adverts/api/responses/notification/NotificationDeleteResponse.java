/*
 * Result of a delete request as two lists of strings, succeeded and failed. Each getter creates
 * and stores an empty list when the field is null, so callers never receive null and may change
 * the returned list in place.
 */
package com.zenrerio.adverts.api.responses.notification;

import android.support.annotation.NonNull;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class NotificationDeleteResponse
{
   @Expose
   private List<String> mSuccess;
   @Expose
   private List<String> mFailed;

   @NonNull
   public List<String> getSuccess()
   {
      // The new list is stored, so later calls return the same instance.
      if( mSuccess == null )
         mSuccess = new ArrayList<>( 0 );

      return mSuccess;
   }

   @NonNull
   public List<String> getFailed()
   {
      if( mFailed == null )
         mFailed = new ArrayList<>( 0 );

      return mFailed;
   }

   public void setSuccess( List<String> success )
   {
      mSuccess = success;
   }

   public void setFailed( List<String> failed )
   {
      mFailed = failed;
   }
}
