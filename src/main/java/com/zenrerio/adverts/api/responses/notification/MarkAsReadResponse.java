/*
 * Gson response holding one integer status with a getter and setter.
 */
package com.zenrerio.adverts.api.responses.notification;

import com.google.gson.annotations.Expose;

public class MarkAsReadResponse
{

   @Expose
   private int mStatus;

   public int getStatus()
   {
      return mStatus;
   }

   public void setStatus( int mStatus )
   {
      this.mStatus = mStatus;
   }
}
