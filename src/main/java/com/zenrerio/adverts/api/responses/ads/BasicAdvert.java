/*
 * Holds a short advert record made of an id, title, category, media list, status and a feedback
 * flag, which Gson fills and Android passes as a Parcelable. setMain changes the media list in
 * place, marking one item as main and moving it to the front. writeToParcel and the parcel
 * constructor use the same field order.
 */
package com.zenrerio.adverts.api.responses.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrerio.adverts.api.responses.categories.Category;
import com.zenrerio.adverts.api.responses.media.Media;
import com.zenrerio.adverts.utils.StringUtils;
import com.google.gson.annotations.Expose;

import java.util.List;

public class BasicAdvert implements Parcelable {

	@Expose private long mAdId;
	@Expose private String mTitle;
	@Expose private Category mCategory;
	@Expose private List<Media> mMedia;
	@Expose private String mAdStatus;
	@Expose private boolean mCanLeaveFeedback;

	public BasicAdvert() {
		// empty constructor
	}

	public long getAdId() {
		return ( mAdId );
	}

	public void setAdId(long adId) {
		mAdId = adId;
	}

	public String getTitle() {
		return ( mTitle );
	}

	public void setTitle(String title) {
		mTitle = title;
	}

	public Category getCategory() {
		return ( mCategory );
	}

	public void setCategory(Category category) {
		mCategory = category;
	}

	public List<Media> getMedia() {
		return ( mMedia );
	}

	public void setMedia(List<Media> media) {
		mMedia = media;
	}

	/**
	 * Needs mMedia to be non-null and modifiable. For ids [5, 7, 9], setMain(7) leaves the order
	 * [7, 5, 9] with only 7 marked main. If no id matches, every item is unmarked and the order
	 * stays the same.
	 */
	public void setMain(long mediaId) {
		Media mainMedia = null;
		// Every item is visited, so each match is marked main. If ids repeat, the last match is
		// the one moved to the front.
		for ( Media image : mMedia ) {
			if ( image.getId() == mediaId ) {
				image.setMain( true );
				mainMedia = image;
			} else {
				image.setMain( false );
			}
		}

		// remove(Object) drops the first element equal to mainMedia, then add(0, …) puts it back
		// at the head, so the list size stays the same.
		if ( mainMedia != null ) {
			mMedia.remove( mainMedia );
			mMedia.add( 0, mainMedia );
		}
	}

	public String getAdStatus() {
		// A null status gives an empty string, but getTitle can still return null.
		return ( StringUtils.isNotNull( mAdStatus ) ? mAdStatus : "" );
	}

	public void setAdStatus(String adStatus) {
		mAdStatus = adStatus;
	}

	public boolean canLeaveFeedback() {
		return ( mCanLeaveFeedback );
	}

	public void setCanLeaveFeedback(boolean canLeaveFeedback) {
		mCanLeaveFeedback = canLeaveFeedback;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong( mAdId );
		dest.writeString( mTitle );
		dest.writeParcelable( mCategory, 0 );
		// A null list is written with a length marker of -1, and createTypedArrayList reads it
		// back as null.
		dest.writeTypedList( mMedia );
		dest.writeString( mAdStatus );
		// The flag goes out as one byte, 1 or 0, and the constructor reads only 1 as true.
		dest.writeByte( (byte) ( mCanLeaveFeedback ? 1 : 0 ) );
	}

	public BasicAdvert(Parcel in) {
		mAdId = in.readLong();
		mTitle = in.readString();
		mCategory = in.readParcelable( Category.class.getClassLoader() );
		mMedia = in.createTypedArrayList( Media.CREATOR );
		mAdStatus = in.readString();
		mCanLeaveFeedback = in.readByte() == 1;
	}

	public static final Parcelable.Creator<BasicAdvert> CREATOR = new Parcelable.Creator<BasicAdvert>() {

		public BasicAdvert createFromParcel(Parcel in) {
			return new BasicAdvert( in );
		}

		public BasicAdvert[] newArray(int size) {
			return new BasicAdvert[size];
		}
	};
}
