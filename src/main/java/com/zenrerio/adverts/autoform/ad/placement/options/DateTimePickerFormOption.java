/*
 * A date-time form field that keeps its value as an unparsed string and parcels it as one string
 * appended after the base fields.
 */
package com.zenrerio.adverts.autoform.ad.placement.options;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class DateTimePickerFormOption extends AdPlacementFormOption {

	@Expose private String mValue;

	@Override
	public String getValue() {
		return mValue;
	}

	/**
	 * Reads exactly one string after super(in), so the layout matches writeToParcel; a null value
	 * written with writeString comes back as null from readString.
	 */
	public DateTimePickerFormOption(Parcel in) {
		super(in);
		mValue = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(mValue);
	}

	@SuppressWarnings("unused")
	public static final Parcelable.Creator<DateTimePickerFormOption> CREATOR = new Parcelable.Creator<DateTimePickerFormOption>() {
		@Override
		public DateTimePickerFormOption createFromParcel(Parcel in) {
			return new DateTimePickerFormOption(in);
		}

		@Override
		public DateTimePickerFormOption[] newArray(int size) {
			return new DateTimePickerFormOption[size];
		}
	};
}
