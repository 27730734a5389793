package com.zenrerio.adverts.autoform.ad.placement.options;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class NumericFormOption extends AdPlacementFormOption{

	@Expose
	private Integer mValue;

	@Override
	public Integer getValue() {
		return mValue;
	}

	/**
	 * Reads the value as a boxed Integer after the base fields, so a null value is kept as null.
	 */
	public NumericFormOption(Parcel in) {
		super(in);
		mValue = (Integer) in.readValue(Integer.class.getClassLoader());
	}

	/**
	 * writeValue writes mValue as a boxed Integer, so a null value is written as null.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeValue(mValue);
	}

	@SuppressWarnings("unused")
	public static final Parcelable.Creator<NumericFormOption> CREATOR = new Parcelable.Creator<NumericFormOption>() {
		@Override
		public NumericFormOption createFromParcel(Parcel in) {
			return new NumericFormOption(in);
		}

		@Override
		public NumericFormOption[] newArray(int size) {
			return new NumericFormOption[size];
		}
	};
}
