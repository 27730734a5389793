/*
 * Notification model filled by Gson from exposed fields or built through chained setters, and
 * passed between Android components as a Parcelable. Most string getters replace null with an
 * empty string or a default, and title and message decode HTML entities each time they are read
 * while the fields keep the raw text. The parcel constructor must read fields in exactly the order
 * and with the same types that writeToParcel writes them, so a new field needs the same position
 * in both. Equality and hash code depend only on the name.
 */
package com.zenrerio.adverts.api.responses.notification;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zenrerio.adverts.utils.StringUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AdvertsNotification implements Parcelable
{
   @Expose
   private String     mName;
   @Expose
   private String     mType;
   @Expose
   private String     mLocation;
   @Expose
   private String     mTitle;
   @Expose
   private String     mMessage;
   @Expose
   private long       mUserId;
   @Expose
   private long       mItemId;
   @Expose
   private long       mExtraId;
   @Expose
   private String     mConversationId;
   @Expose
   private String     mDateCreated;
   @Expose
   private boolean    mIsUnread;
   @Expose
   private String     mImage;
   @Expose
   private String     mOtherUserAvatar;
   @Expose
   private String     mFeedbackType;
   @Expose
   private String     mAdTitle;
   /**
    * Read from the JSON key feedback_recipient_name instead of a key derived from the field.
    */
   @Expose
   @SerializedName( "feedback_recipient_name" )
   private String     mForUserHandle;
   @Expose
   private List<NotificationMessage> mMessageHistory;
   @Expose
   @Nullable
   private NotificationAdditionalData mAdditionalData;

   private int        mMessageId                 = 0;
   private String     mNotificationTag;
   private int        mNotificationId;
   private String     mLink                      = "";
   private boolean    mIsPushNotification        = false;

   @Nullable
   @Expose
   private String     mOfferamount;

   public AdvertsNotification()
   {
   }

   /**
    * Mirrors writeToParcel field for field; any change in order or type misreads every field after
    * it.
    */
   public AdvertsNotification( Parcel parcel )
   {
      mName        = parcel.readString();
      mType        = parcel.readString();
      mLocation    = parcel.readString();
      mTitle       = parcel.readString();
      mMessage     = parcel.readString();
      mUserId      = parcel.readLong();
      mItemId      = parcel.readLong();
      mExtraId     = parcel.readLong();
      mConversationId   = parcel.readString();
      mDateCreated      = parcel.readString();
      // Any positive int reads as true; writeToParcel only writes 1 or 0.
      mIsUnread         = parcel.readInt() > 0;
      mImage            = parcel.readString();
      mOtherUserAvatar  = parcel.readString();
      mFeedbackType     = parcel.readString();
      mAdTitle          = parcel.readString();
      mForUserHandle    = parcel.readString();
      // A null history written by writeTypedList comes back as null here, and getMessageHistory
      // then replaces it.
      mMessageHistory   = parcel.createTypedArrayList( NotificationMessage.CREATOR );
      mAdditionalData   = parcel.readParcelable( NotificationAdditionalData.class.getClassLoader() );
      mMessageId        = parcel.readInt();
      mNotificationTag  = parcel.readString();
      mNotificationId   = parcel.readInt();
      mLink             = parcel.readString();
      mIsPushNotification = parcel.readInt() > 0;
      mOfferamount      = parcel.readString();
   }

   @NonNull
   public String getName()
   {
      return mName != null ? mName : "";
   }

   @NonNull
   public String getType()
   {
      return mType != null ? mType : "";
   }

   @NonNull
   public String getLocation()
   {
      return mLocation != null ? mLocation : "";
   }

   @NonNull
   public String getTitle()
   {
      // Entity decoding runs on every read; setTitle stores text as given.
      return mTitle != null ? StringUtils.replaceHtmlEntities(mTitle) : "";
   }

   @NonNull
   public String getMessage()
   {
      return mMessage != null ? StringUtils.replaceHtmlEntities(mMessage) : "";
   }

   public long getUserId()
   {
      return mUserId;
   }

   public long getItemId()
   {
      return mItemId;
   }

   public long getExtraId()
   {
      return mExtraId;
   }

   @NonNull
   public String getConversationId()
   {
      return mConversationId != null ? mConversationId : "";
   }

   @NonNull
   public String getDateCreated()
   {
      return mDateCreated != null ? mDateCreated : "";
   }

   /**
    * Inverted from mIsUnread, so a notification whose unread flag was never set reports itself as
    * read.
    */
   public boolean isRead()
   {
      return !mIsUnread;
   }

   @Nullable
   public String getImageUrl()
   {
      // Also returns null for a value that StringUtils.isNotNull rejects, not only for a null
      // field.
      return StringUtils.isNotNull(mImage)? mImage : null;
   }

   @Nullable
   public String getOtherUserAvatar()
   {
      return mOtherUserAvatar;
   }

   @NonNull
   public String getFeedbackType()
   {
      // A missing feedback type reads as "positive".
      return mFeedbackType != null ? mFeedbackType : "positive";
   }

   @NonNull
   public String getAdTitle()
   {
      return mAdTitle != null ? mAdTitle : "";
   }

   @NonNull
   public String getForUserHandle()
   {
      return mForUserHandle != null ? mForUserHandle : "";
   }

   @Nullable
   public String getOfferAmount()
   {
      return mOfferamount;
   }

   @NonNull
   public List<NotificationMessage> getMessageHistory()
   {
      // The empty list is stored in the field, and the field itself is returned, so changes made
      // by callers change this notification's history.
      if ( mMessageHistory == null )
         mMessageHistory = new ArrayList<>(0);

      return mMessageHistory;
   }

   @Nullable
   public NotificationAdditionalData getAdditionalData()
   {
      return mAdditionalData;
   }

   public int getMessageId()
   {
      return mMessageId;
   }

   @NonNull
   public String getNotificationTag()
   {
      return mNotificationTag != null ? mNotificationTag : "";
   }

   public int getNotificationId()
   {
      return mNotificationId;
   }

   @NonNull
   public String getLink()
   {
      return mLink != null ? mLink : "";
   }

   public boolean isPushNotification()
   {
      return mIsPushNotification;
   }

   @NonNull
   public String getNotificationTickerText()
   {
      // Fixed prefix, a space, then the decoded message; an empty message leaves a trailing space.
      return ( ( "Listings.example" ) + " " + getMessage() );
   }

   public AdvertsNotification setName( @Nullable final String name )
   {
      mName = name;
      return this;
   }

   public AdvertsNotification setType( @NonNull final String type )
   {
      mType = type;
      return this;
   }

   public AdvertsNotification setLocation( @Nullable final String location )
   {
      mLocation = location;
      return this;
   }

   public AdvertsNotification setTitle( @Nullable final String title )
   {
      mTitle = title;
      return this;
   }

   public AdvertsNotification setMessage( @Nullable final String message )
   {
      mMessage = message;
      return this;
   }

   public AdvertsNotification setUserId( final long userId )
   {
      mUserId = userId;
      return this;
   }

   public AdvertsNotification setItemId( final long itemId )
   {
      mItemId = itemId;
      return this;
   }

   public AdvertsNotification setExtraId( final long extraId )
   {
      mExtraId = extraId;
      return this;
   }

   public AdvertsNotification setConversationId( final String conversationId )
   {
      mConversationId = conversationId;
      return this;
   }

   public AdvertsNotification setDateCreated( @Nullable final String dateCreated )
   {
      mDateCreated = dateCreated;
      return this;
   }

   /**
    * Takes a read flag and stores its inverse in mIsUnread.
    */
   public AdvertsNotification setIsNotificationRead( final boolean isRead )
   {
      mIsUnread = !isRead;
      return this;
   }

   public AdvertsNotification setImageUrl( @Nullable final String url )
   {
      mImage = url;
      return this;
   }

   public AdvertsNotification setOtherUserAvatar( @Nullable final String url )
   {
      mOtherUserAvatar = url;
      return this;
   }

   public AdvertsNotification setFeedbackType( final String type )
   {
      mFeedbackType = type;
      return this;
   }

   public AdvertsNotification setAdTitle( final String adTitle )
   {
      mAdTitle = adTitle;
      return this;
   }

   public AdvertsNotification setForUserHandle( final String handle )
   {
      mForUserHandle = handle;
      return this;
   }

   public AdvertsNotification setMessageHistory( @Nullable final List<NotificationMessage> messageList )
   {
      mMessageHistory = messageList;
      return this;
   }

   public AdvertsNotification setAdditionalData( @Nullable final NotificationAdditionalData additionalData )
   {
      mAdditionalData = additionalData;
      return this;
   }

   public AdvertsNotification setMessageId( final int messageId )
   {
      mMessageId = messageId;
      return this;
   }

   public AdvertsNotification setNotificationTag( final String messageTag )
   {
      mNotificationTag = messageTag;
      return this;
   }

   public AdvertsNotification setNotificationId( final int messageId )
   {
      mNotificationId = messageId;
      return this;
   }

   public AdvertsNotification setLink( @Nullable final String url )
   {
      mLink = url;
      return this;
   }

   public AdvertsNotification setIsPushNotification( final boolean isPush )
   {
      mIsPushNotification = isPush;
      return this;
   }

   public AdvertsNotification setOfferAmount( final String offerAmount )
   {
      mOfferamount = offerAmount;
      return this;
   }

   @Override
   public boolean equals( Object object )
   {
      // Compares names only through getName(), so two notifications with null names both compare
      // as "" and are equal.
      if ( object != null && object instanceof AdvertsNotification )
         return ((AdvertsNotification) object).getName().equals( getName() );
      else
         return false;
   }

   @Override
   public int hashCode()
   {
      // Hashes the same name used by equals, keeping equal objects on equal hashes.
      return getName().hashCode();
   }

   @Override
   public String toString()
   {
      // Positional format: item and extra ids, then type, then the raw name and message, which
      // print as "null" when unset.
      return String.format
      (
         " [%1$s-%2$s] [%3$s] [%4$s-%5$s] ",
         mItemId, mExtraId,
         getType(),
         mName, mMessage
      );
   }

   @Override
   public int describeContents()
   {
      return 0;
   }

   @Override
   public void writeToParcel( Parcel parcel, int flags )
   {
      parcel.writeString( mName              );
      parcel.writeString( mType              );
      parcel.writeString( mLocation          );
      parcel.writeString( mTitle             );
      parcel.writeString( mMessage           );
      parcel.writeLong  ( mUserId            );
      parcel.writeLong  ( mItemId            );
      parcel.writeLong  ( mExtraId           );
      parcel.writeString( mConversationId    );
      parcel.writeString( mDateCreated       );
      parcel.writeInt   ( mIsUnread ? 1 : 0 );
      parcel.writeString( mImage             );
      parcel.writeString( mOtherUserAvatar   );
      // Written through the getter, so a null feedback type comes back as "positive" after a
      // parcel round trip.
      parcel.writeString( getFeedbackType()  );
      parcel.writeString( mAdTitle           );
      parcel.writeString( mForUserHandle     );
      parcel.writeTypedList( mMessageHistory );
      // Flag 0 writes the nested object with no special write flags.
      parcel.writeParcelable( mAdditionalData, 0 );
      parcel.writeInt   ( mMessageId         );
      parcel.writeString( mNotificationTag   );
      parcel.writeInt   ( mNotificationId    );
      parcel.writeString( mLink              );
      parcel.writeInt   ( mIsPushNotification ? 1 : 0 );
      parcel.writeString( mOfferamount );
   }

   /**
    * Android rebuilds parcelled notifications through this static CREATOR, which delegates to the
    * parcel constructor.
    */
   public static final Creator<AdvertsNotification> CREATOR = new Creator<AdvertsNotification>()
   {
      @Override
      public AdvertsNotification createFromParcel( Parcel in )
      {
         return new AdvertsNotification(in);
      }

      @Override
      public AdvertsNotification[] newArray( int size )
      {
         return new AdvertsNotification[size];
      }
   };
}
