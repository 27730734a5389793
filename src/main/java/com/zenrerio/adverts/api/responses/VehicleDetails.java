/*
 * Vehicle attributes read from a response through Gson's exposed fields, with no setters. String
 * getters replace null with an empty string. Fuel type, body type and engine size are numeric and
 * stay 0 when absent.
 */
package com.zenrerio.adverts.api.responses;

import android.support.annotation.NonNull;

import com.google.gson.annotations.Expose;

public class VehicleDetails {

    @Expose
	private String mCarYear;

    @Expose
	private long mFuelType;

    @Expose
	private int mBodyType;

    @Expose
	private long mEngineSize;

    @Expose
	private String mColour;

    @Expose
	private String mMake;

    @Expose
	private String mModel;

    @Expose
	private String mDoors;

    @Expose
	private String mTransmissionType;

    @Expose
	private String mTaxExpiry;

    @Expose
	private String mNctExpiry;

    @NonNull
	public String getCarYear() {
		// The year is kept as a string, so a missing year reads as "" rather than 0.
		return mCarYear != null ? mCarYear : "";
	}

	public long getFuelType() {
		return mFuelType;
	}

	public int getBodyType() {
		return mBodyType;
	}

	public long getEngineSize() {
		return mEngineSize;
	}

    @NonNull
	public String getColour() {
        return mColour != null ? mColour : "";
	}

    @NonNull
	public String getMake() {
        return mMake != null ? mMake : "";
	}

    @NonNull
	public String getModel() {
        return mModel != null ? mModel : "";
	}

    @NonNull
	public String getDoors() {
        // Doors is also a string, so a missing value reads as "" and no number is parsed here.
        return mDoors != null ? mDoors : "";
	}

    @NonNull
	public String getTransmissionType() {
        return mTransmissionType != null ? mTransmissionType : "";
	}

    @NonNull
	public String getTaxExpiry() {
        return mTaxExpiry != null ? mTaxExpiry : "";
	}

    @NonNull
	public String getNctExpiry() {
        return mNctExpiry != null ? mNctExpiry : "";
	}

}
