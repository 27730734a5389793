/*
 * A form field whose value is a map from string keys to Double amounts, along with a list of
 * Option entries and a boolean default flag. Gson fills it from JSON through the exposed fields.
 * It round-trips through a Parcel by appending the options, the default flag and the value map
 * after the base fields.
 */
package com.zenrerio.adverts.autoform.ad.placement.options;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.List;
import java.util.Map;

public class BuyNowShippingFormOption extends AdPlacementFormOption  {
	@Expose
	private Map<String, Double> mValue;

	@Expose
	private boolean mDefault;

	@Expose
	private List<Option> mOptions;

	@Override
	public Map<String, Double> getValue() {
		return mValue;
	}

	public boolean getDefault() {
		return mDefault;
	}

	public List<Option> getOptions() {
		return mOptions;
	}

	/**
	 * After the base fields, reads the options, the default flag as a byte and then the value map. This must
	 * match the order writeToParcel uses.
	 */
	public BuyNowShippingFormOption(Parcel in) {
		super(in);
		mOptions = in.createTypedArrayList(Option.CREATOR);
		mDefault = in.readByte() == 1;
		mValue = in.readHashMap(Double.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// writeTypedList pairs with createTypedArrayList and writeMap pairs with readHashMap, so
		// the three appended values stay aligned with the constructor's reads.
		dest.writeTypedList(mOptions);
		dest.writeByte((byte) (mDefault ? 1 : 0));
		dest.writeMap(mValue);
	}

	@SuppressWarnings("unused")
	public static final Parcelable.Creator<BuyNowShippingFormOption> CREATOR = new Parcelable.Creator<BuyNowShippingFormOption>() {
		@Override
		public BuyNowShippingFormOption createFromParcel(Parcel in) {
			return new BuyNowShippingFormOption(in);
		}

		@Override
		public BuyNowShippingFormOption[] newArray(int size) {
			return new BuyNowShippingFormOption[size];
		}
	};
}
