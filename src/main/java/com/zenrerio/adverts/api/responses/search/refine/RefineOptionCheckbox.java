/*
 * Checkbox refine option that adds a boolean default to the shared fields and parcels it after
 * them.
 */
package com.zenrerio.adverts.api.responses.search.refine;

import android.os.Parcel;

import com.google.gson.annotations.Expose;

public class RefineOptionCheckbox extends RefineOption
{
	@Expose
	private boolean mDefault;

	public RefineOptionCheckbox()
	{
		super();
	}

	public boolean getDefault()
	{
		return mDefault;
	}

	public void setDefault( boolean bool )
	{
		mDefault = bool;
	}

	@Override
	public void writeToParcel( Parcel dest, int flags )
	{
		super.writeToParcel( dest, flags );
		// The boolean takes one byte, 1 for true and 0 for false; the reader treats any non-zero
		// byte as true.
		dest.writeByte( ( byte ) ( mDefault ? 1 : 0 ) );
	}

	public RefineOptionCheckbox( Parcel in )
	{
		// Must run before the byte is read, because writeToParcel put the base fields ahead of it.
		readFromParcel( in );
		this.mDefault = in.readByte() != 0;
	}

	public static final Creator< RefineOptionCheckbox > CREATOR = new Creator< RefineOptionCheckbox >()
	{
		@Override
		public RefineOptionCheckbox createFromParcel( Parcel source )
		{
			return new RefineOptionCheckbox( source );
		}

		@Override
		public RefineOptionCheckbox[] newArray( int size )
		{
			return new RefineOptionCheckbox[ size ];
		}
	};
}
