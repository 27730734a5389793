/*
 * Describes one bump option: its cost and cost label, description, colour, whether it is allowed,
 * and its type. Setters return this so calls can be chained when building an option in code, and
 * Gson or a parcel fills the rest. mCostLabel and mColour have no setters, so they come only from
 * JSON or a parcel.
 */
package com.zenrerio.adverts.api.responses.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrerio.adverts.utils.TextUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BumpInformation implements Parcelable {

	@Expose private double mCost;
	@Expose private String mCostLabel;
	@Expose private String mDescription;
	@Expose private BumpColour mColour;
	@Expose private boolean mAllowed;
	/**
	 * Read from the JSON key "value" and holds one of the BumpType strings.
	 */
	@Expose @BumpType @SerializedName("value") private String mBumpType;

	/**
	 * Returns this so calls can be chained, as in new
	 * BumpInformation().setCost(2).setBumpAllowed(true).
	 */
	public BumpInformation setCost(double cost) {
		mCost = cost;

		return this;
	}

	public BumpInformation setBumpDescription(String description) {
		mDescription = description;

		return this;
	}

	public BumpInformation setBumpAllowed(boolean allowed) {
		mAllowed = allowed;

		return this;
	}

	public BumpInformation setBumpType(@BumpType String bumpType) {
		mBumpType = bumpType;

		return this;
	}

	public double getCost() {
		return ( mCost );
	}

	/**
	 * String.valueOf gives a form such as "5.0" for 5, and TextUtils.removeZeroDecimals then
	 * reshapes that text.
	 */
	public String getStringCost() {
		return ( TextUtils.removeZeroDecimals( String.valueOf( mCost ) ) );
	}

	public String getBumpDescription() {
		return ( mDescription );
	}

	public boolean isBumpAllowed() {
		return ( mAllowed );
	}

	public String getBumpCostLabel() {
		return ( mCostLabel );
	}

	@BumpType
	public String getBumpType() {
		return ( mBumpType );
	}

	public BumpColour getColour() {
		return ( mColour );
	}

	public BumpInformation() {
		// empty constructor
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeDouble( mCost );
		dest.writeString( mCostLabel );
		dest.writeString( mDescription );
		dest.writeParcelable( mColour, 0 );
		// The flag is one byte, and the constructor reads any positive byte as true.
		dest.writeByte( (byte) ( mAllowed ? 1 : 0 ) );
		dest.writeString( mBumpType );
	}

	public BumpInformation(Parcel in) {
		mCost = in.readDouble();
		mCostLabel = in.readString();
		mDescription = in.readString();
		mColour = in.readParcelable( BumpColour.class.getClassLoader() );
		mAllowed = in.readByte() > 0;
		mBumpType = in.readString();
	}

	public static final Parcelable.Creator<BumpInformation> CREATOR = new Parcelable.Creator<BumpInformation>() {

		public BumpInformation createFromParcel(Parcel in) {
			return new BumpInformation( in );
		}

		public BumpInformation[] newArray(int size) {
			return new BumpInformation[size];
		}
	};

	/**
	 * BASIC has the value "free", so code that compares with the server value must use the
	 * constant, not its name.
	 */
	public @interface BumpType {
		String BASIC = "free";
		String PRIORITY = "priority";
		String PREMIUM = "premium";
	}

}
