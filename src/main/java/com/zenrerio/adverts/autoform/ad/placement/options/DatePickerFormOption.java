/*
 * A date form field that holds its value as an unparsed string; it parcels that string after the
 * base fields and reads it back from the same position.
 */
package com.zenrerio.adverts.autoform.ad.placement.options;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class DatePickerFormOption extends AdPlacementFormOption  {
	@Expose private String mValue;

	@Override
	public String getValue() {
		return mValue;
	}

	/**
	 * The single string read here must stay the last value, mirroring writeToParcel; a null value
	 * round-trips as null.
	 */
	public DatePickerFormOption(Parcel in) {
		super(in);
		mValue = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(mValue);
	}

	@SuppressWarnings("unused")
	public static final Parcelable.Creator<DatePickerFormOption> CREATOR = new Parcelable.Creator<DatePickerFormOption>() {
		@Override
		public DatePickerFormOption createFromParcel(Parcel in) {
			return new DatePickerFormOption(in);
		}

		@Override
		public DatePickerFormOption[] newArray(int size) {
			return new DatePickerFormOption[size];
		}
	};
}
