/*
 * Holds one page of search results, with fields marked for Gson (two read from the keys
 * "cat_facet" and "data"), and carries it between Android components as a Parcelable. Getters for
 * object and list fields create and store an empty value when the field is null, so callers never
 * get null; getSentence returns an empty string without storing it. updateResponse copies most
 * fields from another response, and cloneResponse builds a new instance through it. The Parcel
 * constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.zenrerio.adverts.api.responses.search;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zenrerio.adverts.api.responses.savedSearches.SavedSearch;
import com.zenrerio.adverts.api.responses.search.refine.ParentCategory;
import com.zenrerio.adverts.models.SearchParameters;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SearchResponse implements Parcelable
{
	@Expose
	private int mStatus;
	@Expose
	private Pagination mPagination;
	@Expose
	@SerializedName( "cat_facet" )
	private List< CategoryFacet > mCategories;
	@Expose
	private SearchParameters mSearchParameters;
	@Expose
	@SerializedName( "data" )
	private List< Advert > mAds;
	@Expose
	private String mSentence;
	@Expose
	private SavedSearch mSavedSearch;
	@Expose
	private List< ParentCategory > mParent;

	public int getStatus()
	{
		return mStatus;
	}

	public void setStatus( int status )
	{
		mStatus = status;
	}

	@NonNull
	public Pagination getPagination()
	{
		// Because the new Pagination is stored, later calls return the same instance, and changes
		// made to it stay in this response.
		if( mPagination == null )
		{
			mPagination = new Pagination();
		}

		return mPagination;
	}

	public void setPagination( @Nullable Pagination pagination )
	{
		mPagination = pagination;
	}

	@NonNull
	public List< CategoryFacet > getCategories()
	{
		if( mCategories == null )
		{
			mCategories = new ArrayList<>();
		}

		return mCategories;
	}

	public void setCategories( @Nullable List< CategoryFacet > categories )
	{
		mCategories = categories;
	}

	@NonNull
	public SearchParameters getSearchParameters()
	{
		if( mSearchParameters == null )
		{
			mSearchParameters = new SearchParameters();
		}

		return mSearchParameters;
	}

	public void setSearchParameters( @Nullable SearchParameters searchParameters )
	{
		mSearchParameters = searchParameters;
	}

	@NonNull
	public List< Advert > getAds()
	{
		if( mAds == null )
		{
			mAds = new ArrayList<>();
		}

		return mAds;
	}

	public void setAds( @Nullable List< Advert > ads )
	{
		mAds = ads;
	}

	@NonNull
	public String getSentence()
	{
		return mSentence != null ? mSentence : "";
	}

	public void setSentence( @Nullable String sentence )
	{
		mSentence = sentence;
	}

	@NonNull
	public SavedSearch getSavedSearch()
	{
		if( mSavedSearch == null )
		{
			mSavedSearch = new SavedSearch();
		}

		return mSavedSearch;
	}

	public void setSavedSearch( @Nullable SavedSearch savedSearch )
	{
		mSavedSearch = savedSearch;
	}

	@NonNull
	public List< ParentCategory > getSearchParents()
	{
		if( mParent == null )
		{
			mParent = new ArrayList<>();
		}

		return mParent;
	}

	public void setParent( @Nullable List< ParentCategory > parents )
	{
		mParent = parents;
	}

	public SearchResponse()
	{
		// Empty constructor
	}

	public void updateResponse( SearchResponse response )
	{
		// Calling the source's getters also fills that source's null fields with defaults.
		// Pagination, parameters, parents and saved search become shared references with the
		// source. Categories are copied into this response's own list. Ads and sentence are not
		// copied, so a response built by cloneResponse has no ads and an empty sentence.
		mPagination = response.getPagination();
		mSearchParameters = response.getSearchParameters();
		getCategories().clear();
		getCategories().addAll( response.getCategories() );
		mParent = response.getSearchParents();
		mSavedSearch = response.getSavedSearch();
		mStatus = response.getStatus();
	}

	public SearchResponse cloneResponse()
	{
		// The copy is shallow apart from the categories list.
		SearchResponse response = new SearchResponse();
		response.updateResponse( this );
		return response;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel( Parcel dest, int flags )
	{
		// Null objects and lists are written as null markers and read back as null, so after a
		// round trip the lazy getters still supply defaults.
		dest.writeInt( this.mStatus );
		dest.writeParcelable( this.mPagination, 0 );
		dest.writeTypedList( this.mCategories );
		// Search parameters go through Java serialization rather than Parcelable, so
		// SearchParameters must be Serializable.
		dest.writeSerializable( this.mSearchParameters );
		dest.writeTypedList( this.mAds );
		dest.writeString( this.mSentence );
		dest.writeParcelable( this.mSavedSearch, 0 );
		dest.writeTypedList( this.mParent );
	}

	public SearchResponse( Parcel in )
	{
		this.mStatus = in.readInt();
		// The class loader lets the Parcel find the concrete class and its CREATOR.
		this.mPagination = in.readParcelable( Pagination.class.getClassLoader() );
		this.mCategories = in.createTypedArrayList( CategoryFacet.CREATOR );
		this.mSearchParameters = ( SearchParameters ) in.readSerializable();
		this.mAds = in.createTypedArrayList( Advert.CREATOR );
		this.mSentence = in.readString();
		this.mSavedSearch = in.readParcelable( SavedSearch.class.getClassLoader() );
		this.mParent = in.createTypedArrayList( ParentCategory.CREATOR );
	}

	/**
	 * Android uses this CREATOR to rebuild instances and arrays from a Parcel.
	 */
	public static final Parcelable.Creator< SearchResponse > CREATOR = new Parcelable.Creator< SearchResponse >()
	{
		@Override
		public SearchResponse createFromParcel( Parcel source )
		{
			return new SearchResponse( source );
		}

		@Override
		public SearchResponse[] newArray( int size )
		{
			return new SearchResponse[ size ];
		}
	};
}
