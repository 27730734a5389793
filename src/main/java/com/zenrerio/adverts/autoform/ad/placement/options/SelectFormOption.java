/*
 * A single-choice form field whose value is a string and whose choices are a list of Option
 * entries; after the base fields it parcels the value, then the options.
 */
package com.zenrerio.adverts.autoform.ad.placement.options;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class SelectFormOption extends AdPlacementFormOption  {
	@Expose private String mValue;
	@Expose private List<Option> mOptions;

	@Override
	public String getValue() {
		return mValue;
	}

	/**
	 * Lazily stores an empty list when none was set, so repeated calls return the same list and a
	 * caller's additions are kept.
	 */
	public List<Option> getOptions() {
		if (mOptions == null) {
			mOptions = new ArrayList<>();
		}
		return mOptions;
	}

	public SelectFormOption(Parcel in) {
		super(in);
		mValue = in.readString();
		mOptions = in.createTypedArrayList(Option.CREATOR);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(mValue);
		dest.writeTypedList(mOptions);
	}

	@SuppressWarnings("unused")
	public static final Parcelable.Creator<SelectFormOption> CREATOR = new Parcelable.Creator<SelectFormOption>() {
		@Override
		public SelectFormOption createFromParcel(Parcel in) {
			return new SelectFormOption(in);
		}

		@Override
		public SelectFormOption[] newArray(int size) {
			return new SelectFormOption[size];
		}
	};
}
