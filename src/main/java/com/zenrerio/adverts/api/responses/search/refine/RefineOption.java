/*
 * Base for one refine control, holding the label, key, type and order that both subclasses share.
 * Subclasses write this block first through super.writeToParcel, and their Parcel constructors
 * call readFromParcel before reading their own fields, so both sides must keep the same field
 * order.
 */
package com.zenrerio.adverts.api.responses.search.refine;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public abstract class RefineOption implements Parcelable
{
	/**
	 * Names the two type strings that mType may hold; as declared, it records the allowed values
	 * but nothing enforces them.
	 */
	public @interface Type
	{
		String CHECKBOX = "checkbox";
		String SELECT = "select";
	}

	@Expose
	protected String mLabel;
	@Expose
	protected String mKey;
	@Expose
	@Type
	protected String mType;
	@Expose
	protected int mOrder;

	public String getLabel()
	{
		return mLabel;
	}

	public void setLabel( String label )
	{
		mLabel = label;
	}

	public String getKey()
	{
		return mKey;
	}

	public void setKey( String key )
	{
		mKey = key;
	}

	@Type
	public String getType()
	{
		return mType;
	}

	public void setType( @Type String type )
	{
		mType = type;
	}

	public int getOrder()
	{
		return mOrder;
	}

	public void setOrder( int order )
	{
		mOrder = order;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel( Parcel dest, int flags )
	{
		dest.writeString( this.mLabel );
		dest.writeString( this.mKey );
		dest.writeString( this.mType );
		dest.writeInt( this.mOrder );
	}

	/**
	 * Public and separate from a constructor so that subclass Parcel constructors can restore the
	 * shared fields before reading their own.
	 */
	public void readFromParcel( Parcel source )
	{
		this.mLabel = source.readString();
		this.mKey = source.readString();
		this.mType = source.readString();
		this.mOrder = source.readInt();
	}
}
