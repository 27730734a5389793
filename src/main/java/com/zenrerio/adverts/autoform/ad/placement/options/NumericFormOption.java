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
	 * Reads the value as a plain int after the base fields, so after unparceling it is never null.
	 */
	public NumericFormOption(Parcel in) {
		super(in);
		mValue = in.readInt();
	}

	/**
	 * writeInt unboxes mValue, so a null value throws NullPointerException here.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeInt(mValue);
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
