/*
 * A boolean form field carrying a default, a current value and a disabled flag, filled by Gson or
 * restored from a Parcel after the base fields.
 */
package com.zenrerio.adverts.autoform.ad.placement.options;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class CheckboxFormOption extends AdPlacementFormOption {
	@Expose private Boolean mDefault;
	@Expose private Boolean mValue;

	@Expose private boolean mDisabled;

	public boolean getDefaultValue() {
		return mDefault;
	}

	@Override
	public Boolean getValue() {
		return mValue;
	}

	public boolean isDisabled() {
		return mDisabled;
	}

	public CheckboxFormOption(Parcel in) {
		super(in);
		mDefault = in.readInt() == 1;
		mValue = in.readInt() == 1;
		mDisabled = in.readByte() == 1;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// Boolean.TRUE.equals maps a null default or value to 0, so after a round trip through a
		// parcel a null comes back as false and never as null.
		dest.writeInt(Boolean.TRUE.equals(mDefault) ? 1 : 0);
		dest.writeInt(Boolean.TRUE.equals(mValue) ? 1 : 0);
		dest.writeByte((byte) (mDisabled ? 1 : 0));
	}

	@SuppressWarnings("unused")
	public static final Parcelable.Creator<CheckboxFormOption> CREATOR = new Parcelable.Creator<CheckboxFormOption>() {
		@Override
		public CheckboxFormOption createFromParcel(Parcel in) {
			return new CheckboxFormOption(in);
		}

		@Override
		public CheckboxFormOption[] newArray(int size) {
			return new CheckboxFormOption[size];
		}
	};
}
