/*
 * A single-choice form field holding its Option choices, the selected value and a default value.
 * Its parcel layout after the base fields is options, then value, then default, which differs from
 * SelectFormOption's value-then-options order.
 */
package com.zenrerio.adverts.autoform.ad.placement.options;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class RadioButtonsFormOption extends AdPlacementFormOption {
	/**
	 * Gson replaces this list when the JSON has options, and the Parcel constructor always
	 * replaces it with the list read from the parcel.
	 */
	@Expose private List<Option> mOptions = new ArrayList<>();
	@Expose private String mValue;
	@Expose private String mDefault;

	public RadioButtonsFormOption(Parcel in) {
		super(in);
		mOptions = in.createTypedArrayList(Option.CREATOR);
		mValue = in.readString();
		mDefault = in.readString();
	}

	@Override
	public String getValue() {
		return mValue;
	}

	public List<Option> getOptions() {
		return mOptions;
	}

	public String getDefaultValue() {
		return mDefault;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeTypedList(mOptions);
		dest.writeString(mValue);
		dest.writeString(mDefault);
	}

	@SuppressWarnings("unused")
	public static final Parcelable.Creator<RadioButtonsFormOption> CREATOR = new Parcelable.Creator<RadioButtonsFormOption>() {
		@Override
		public RadioButtonsFormOption createFromParcel(Parcel in) {
			return new RadioButtonsFormOption(in);
		}

		@Override
		public RadioButtonsFormOption[] newArray(int size) {
			return new RadioButtonsFormOption[size];
		}
	};
}
