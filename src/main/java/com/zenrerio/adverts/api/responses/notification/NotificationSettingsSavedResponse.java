/*
 * Wraps an AdvertsBaseError parsed from the response; getMessage reads its error message and needs
 * mResponse set first.
 */
package com.zenrerio.adverts.api.responses.notification;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.google.gson.annotations.Expose;

public class NotificationSettingsSavedResponse
{

   @Expose
   private AdvertsBaseError mResponse;

   public String getMessage()
   {
      return mResponse.getErrorMessage();
   }

   public void setResponse( AdvertsBaseError response )
   {
      this.mResponse = response;
   }
}
