package com.zenrerio.adverts.autoform.ad.placement.options;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CurrencyFormOption extends AdPlacementFormOption {
	@Expose private Double mValue;

	/**
	 * Read from the JSON key "cents".
	 */
	@Expose
	@SerializedName("cents") private boolean mAllowCents;

	@Override
	public Double getValue() {
		return mValue;
	}

	public boolean allowCents() {
		return mAllowCents;
	}

	/**
	 * Reads the value as a possibly null Double and then the cents flag as an int, where 1 means true, matching
	 * writeToParcel's order.
	 */
	public CurrencyFormOption(Parcel in) {
		super(in);
		mValue = (Double) in.readValue(Double.class.getClassLoader());
		mAllowCents = in.readInt() == 1;
	}

	/**
	 * writeValue keeps mValue boxed, so the value may be unset when parceling.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeValue(mValue);
		dest.writeInt(mAllowCents ? 1 : 0);
	}

	@SuppressWarnings("unused")
	public static final Parcelable.Creator<CurrencyFormOption> CREATOR = new Parcelable.Creator<CurrencyFormOption>() {
		@Override
		public CurrencyFormOption createFromParcel(Parcel in) {
			return new CurrencyFormOption(in);
		}

		@Override
		public CurrencyFormOption[] newArray(int size) {
			return new CurrencyFormOption[size];
		}
	};
}
