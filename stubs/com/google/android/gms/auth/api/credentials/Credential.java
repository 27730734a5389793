package com.google.android.gms.auth.api.credentials;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Play services' Credential (getId() is the picked phone number). */
public final class Credential implements Parcelable {
    private final String mId;

    public Credential(String id) {
        mId = id;
    }

    public String getId() {
        return mId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the id goes through the parcel in this stub; Play services' Credential also carries
        // name, account type and more.
        dest.writeString(mId);
    }

    public static final Creator<Credential> CREATOR = new Creator<Credential>() {
        @Override
        public Credential createFromParcel(Parcel source) {
            return new Credential(source.readString());
        }

        @Override
        public Credential[] newArray(int size) {
            return new Credential[size];
        }
    };
}
