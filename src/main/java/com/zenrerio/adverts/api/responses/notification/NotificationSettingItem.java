/*
 * One notification setting: type, title, on/off flag and location, filled from JSON or set
 * directly. String getters return "" for null.
 */
package com.zenrerio.adverts.api.responses.notification;

import android.support.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationSettingItem
{
   @Expose
   private String  mType;
   @Expose
   private String  mTitle;
   /**
    * Reads the boolean from the JSON key "setting"; when the key is absent the flag stays false.
    */
   @Expose
   @SerializedName( "setting" )
   private boolean mIsEnabled;
   @Expose
   private String  mLocation;

   @NonNull
   public String getType()
   {
      return mType != null ? mType : "";
   }

   public void setType( String type )
   {
      mType = type;
   }

   @NonNull
   public String getTitle()
   {
      return mTitle != null ? mTitle : "";
   }

   public void setTitle( String title )
   {
      mTitle = title;
   }

   public boolean isEnabled()
   {
      return mIsEnabled;
   }

   public void setIsEnabled( boolean isEnabled )
   {
      mIsEnabled = isEnabled;
   }

   @NonNull
   public String getLocation()
   {
      return mLocation != null ? mLocation : "";
   }

   public void setLocation( String location )
   {
      mLocation = location;
   }
}
