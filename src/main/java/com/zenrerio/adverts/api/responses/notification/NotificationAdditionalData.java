/*
 * Parcelable holder for feedback type, ad title and recipient handle, carried inside
 * AdvertsNotification's parcel. Title and handle getters return "" unless StringUtils.isNotNull
 * accepts the value, while the feedback type getter passes null through.
 */
package com.zenrerio.adverts.api.responses.notification;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zenrerio.adverts.utils.StringUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationAdditionalData implements Parcelable
{

   @Expose
   private String mFeedbackType;
   @Expose
   private String mAdTitle;
   /**
    * Uses the same JSON key as AdvertsNotification's recipient field.
    */
   @Expose
   @SerializedName( "feedback_recipient_name" )
   private String mForUserHandle;

   /**
    * Reads the three strings in the order writeToParcel writes them.
    */
   public NotificationAdditionalData( Parcel parcel )
   {
      mFeedbackType  = parcel.readString();
      mAdTitle       = parcel.readString();
      mForUserHandle = parcel.readString();
   }

   public NotificationAdditionalData()
   {
   }

   @Nullable
   public String getFeedbackType()
   {
      return mFeedbackType;
   }

   @NonNull
   public String getAdTitle()
   {
      return StringUtils.isNotNull( mAdTitle ) ? mAdTitle : "";
   }

   @NonNull
   public String getForUserHandle()
   {
      return StringUtils.isNotNull( mForUserHandle ) ? mForUserHandle : "";
   }

   public void setFeedbackType( String feedbackType )
   {
      mFeedbackType = feedbackType;
   }

   public void setAdTitle( String adTitle )
   {
      mAdTitle = adTitle;
   }

   public void setForUserHandle( String forUserHandle )
   {
      mForUserHandle = forUserHandle;
   }

   @Override
   public int describeContents()
   {
      return 0;
   }

   @Override
   public void writeToParcel( Parcel parcel, int flags )
   {
      // Writing through the getters means a title or handle that was null or rejected comes back
      // as "" after a round trip, while the feedback type keeps a null.
      parcel.writeString( getFeedbackType()  );
      parcel.writeString( getAdTitle()       );
      parcel.writeString( getForUserHandle() );
   }

   public static final Creator<NotificationAdditionalData> CREATOR = new Creator<NotificationAdditionalData>()
   {
      @Override
      public final NotificationAdditionalData createFromParcel( Parcel parcel )
      {
         return new NotificationAdditionalData( parcel );
      }

      @Override
      public final NotificationAdditionalData[] newArray( int size )
      {
         return new NotificationAdditionalData[size];
      }
   };
}
