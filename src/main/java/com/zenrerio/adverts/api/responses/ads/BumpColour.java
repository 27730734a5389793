/*
 * Carries a red, green and blue triple from JSON or a parcel; the shown code has no setters and
 * does not check ranges.
 */
package com.zenrerio.adverts.api.responses.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class BumpColour implements Parcelable {

	/**
	 * Integer colour channels, filled only by Gson or the parcel constructor.
	 */
	@Expose private int mR;
	@Expose private int mG;
	@Expose private int mB;

	public int getR() {
		return ( mR );
	}

	public int getG() {
		return ( mG );
	}

	public int getB() {
		return ( mB );
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Written as R, G, B, the same order the parcel constructor reads them.
		dest.writeInt( mR );
		dest.writeInt( mG );
		dest.writeInt( mB );
	}

	public BumpColour(Parcel in) {
		mR = in.readInt();
		mG = in.readInt();
		mB = in.readInt();
	}

	public static final Parcelable.Creator<BumpColour> CREATOR = new Parcelable.Creator<BumpColour>() {

		public BumpColour createFromParcel(Parcel in) {
			return new BumpColour( in );
		}

		public BumpColour[] newArray(int size) {
			return new BumpColour[size];
		}
	};

}
