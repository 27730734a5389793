package com.zenrerio.adverts.autoform.ad.placement.options;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * One choice of a form field: the label shown to the user and the key sent to the server.
 */
public class Option implements Parcelable {
	@Expose public String mLabel;
	@Expose public String mKey;

	public Option(String label, String key) {
		mLabel = label;
		mKey = key;
	}

	protected Option(Parcel in) {
		mLabel = in.readString();
		mKey = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mLabel);
		dest.writeString(mKey);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@SuppressWarnings("unused")
	public static final Parcelable.Creator<Option> CREATOR = new Parcelable.Creator<Option>() {
		@Override
		public Option createFromParcel(Parcel in) {
			return new Option(in);
		}

		@Override
		public Option[] newArray(int size) {
			return new Option[size];
		}
	};
}
