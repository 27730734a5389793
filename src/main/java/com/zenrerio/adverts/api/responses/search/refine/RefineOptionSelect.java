/*
 * Select refine option whose default is a string and whose choices are a list of SelectOption. It
 * parcels both after the shared base fields, and getValue maps an option id to its value.
 */
package com.zenrerio.adverts.api.responses.search.refine;

import android.os.Parcel;

import com.google.gson.annotations.Expose;

import java.util.List;

public class RefineOptionSelect extends RefineOption
{
	@Expose
	private String mDefault;
	@Expose
	private List< SelectOption > mSelect;

	public RefineOptionSelect()
	{
		super();
	}

	/**
	 * Sets the inherited fields directly; the value argument becomes the default selection.
	 */
	public RefineOptionSelect(
			String label,
			String key,
			@RefineOption.Type String type,
			int order,
			String value,
			List< SelectOption > optionList )
	{
		mLabel = label;
		mKey = key;
		mType = type;
		mOrder = order;
		mDefault = value;
		mSelect = optionList;
	}

	public String getDefault()
	{
		return mDefault;
	}

	public void setDefault( String mDefault )
	{
		this.mDefault = mDefault;
	}

	public List< SelectOption > getSelectOptions()
	{
		return mSelect;
	}

	public void setSelectOptions( List< SelectOption > options )
	{
		this.mSelect = options;
	}

	/**
	 * Scans the options in list order and returns the value of the first whose id matches ignoring
	 * case. For example, id "ABC" matches an option with id "abc". It returns an empty string when
	 * nothing matches or the list is empty. mSelect must be non-null before calling this.
	 */
	public String getValue( String id )
	{
		for( SelectOption option : mSelect )
		{
			if( option.getId().equalsIgnoreCase( id ) )
			{
				return option.getValue();
			}
		}
		return "";
	}

	@Override
	public void writeToParcel( Parcel dest, int flags )
	{
		super.writeToParcel( dest, flags );
		dest.writeString( this.mDefault );
		// The typed list is rebuilt with SelectOption.CREATOR in the Parcel constructor, right
		// after the default string.
		dest.writeTypedList( this.mSelect );
	}

	public RefineOptionSelect( Parcel in )
	{
		readFromParcel( in );
		this.mDefault = in.readString();
		this.mSelect = in.createTypedArrayList( SelectOption.CREATOR );
	}

	public static final Creator< RefineOptionSelect > CREATOR = new Creator< RefineOptionSelect >()
	{
		@Override
		public RefineOptionSelect createFromParcel( Parcel source )
		{
			return new RefineOptionSelect( source );
		}

		@Override
		public RefineOptionSelect[] newArray( int size )
		{
			return new RefineOptionSelect[ size ];
		}
	};
}
