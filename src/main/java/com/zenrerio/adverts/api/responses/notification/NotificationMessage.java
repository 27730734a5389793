/*
 * One message in a notification's history: username, text and timestamp, filled by Gson or setters
 * and passed as a Parcelable. Getters return "" for null, but the parcel writes the raw fields, so
 * nulls survive a round trip. The parcel constructor reads the strings in the same order
 * writeToParcel writes them.
 */
package com.zenrerio.adverts.api.responses.notification;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.annotations.Expose;

public class NotificationMessage implements Parcelable {

  /**
   * Used by AdvertsNotification's createTypedArrayList to rebuild each history entry.
   */
  public static final Parcelable.Creator<NotificationMessage> CREATOR = new Parcelable.Creator<NotificationMessage>() {
    @Override public final NotificationMessage createFromParcel(Parcel parcel) {
      return new NotificationMessage(parcel);
    }

    @Override public final NotificationMessage[] newArray(int size) {
      return new NotificationMessage[size];
    }
  };
  @Expose private String mUsername;
  @Expose private String mMessage;
  @Expose private String mTimestamp;

  public NotificationMessage() {
  }

  @NonNull public String getUsername() {
    return mUsername != null ? mUsername : "";
  }

  @NonNull public String getMessage() {
    return mMessage != null ? mMessage : "";
  }

  @NonNull public String getTimestamp() {
    return mTimestamp != null ? mTimestamp : "";
  }

  public void setUsername(@Nullable String username) {
    mUsername = username;
  }

  public void setMessage(@Nullable String message) {
    mMessage = message;
  }

  public void setTimestamp(@Nullable String timestamp) {
    mTimestamp = timestamp;
  }

  /**
   * Reads username, message and timestamp in the order writeToParcel writes them.
   */
  public NotificationMessage(Parcel parcel) {
    mUsername = parcel.readString();
    mMessage = parcel.readString();
    mTimestamp = parcel.readString();
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(mUsername);
    parcel.writeString(mMessage);
    parcel.writeString(mTimestamp);
  }
}
