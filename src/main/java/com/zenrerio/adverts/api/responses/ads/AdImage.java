/*
 * Holds the large, extra-large and thumbnail URLs of one ad image and picks one of them by a type
 * constant. An empty pick is returned as null. The model is mapped by Gson and is Parcelable,
 * writing and reading the three URLs in the same order.
 */
package com.zenrerio.adverts.api.responses.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrerio.adverts.utils.StringUtils;
import com.google.gson.annotations.Expose;

public class AdImage implements Parcelable {

    /**
     * These are the type values for getImageByType. Any other int is handled like IMAGE_LARGE.
     */
    public static final int IMAGE_LARGE = 0;
    public static final int IMAGE_XLARGE = 1;
    public static final int IMAGE_THUMB = 2;
    @Expose
    private String mLarge;
    @Expose
    private String mXlarge;
    @Expose
    private String mThumb;

    public void setXlarge(String xlarge) {
        mXlarge = xlarge;
    }

    public void setThumb(String thumb) {
        mThumb = thumb;
    }

    /**
     * Return the image of the given type, falling back to the large image.
     *
     * @return image url, null for empty
     */
    public String getImageByType(int type) {
        // The large URL is the starting value, so IMAGE_LARGE and unknown types return it.
        // IMAGE_XLARGE keeps it as a fallback when the extra-large URL fails
        // StringUtils.isNotNull. IMAGE_THUMB replaces it with no fallback.
        String url = mLarge;
        switch (type) {
            case IMAGE_LARGE:
                break;

            case IMAGE_XLARGE:
                if (StringUtils.isNotNull(mXlarge)) url = mXlarge;
                break;

            case IMAGE_THUMB:
                url = mThumb;
                break;
        }
        // For example, IMAGE_THUMB with an empty thumbnail yields null even when a large URL is
        // set.
        return StringUtils.isEmpty(url) ? null : url;
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////
    // PARCELABLE
    ////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mLarge);
        dest.writeString(mXlarge);
        dest.writeString(mThumb);
    }


    public static final Creator<AdImage> CREATOR = new Creator<AdImage>() {
        @Override
        public AdImage createFromParcel(Parcel in) {
            return new AdImage(in);
        }

        @Override
        public AdImage[] newArray(int size) {
            return new AdImage[size];
        }
    };

    public AdImage(Parcel in) {
        mLarge = in.readString();
        mXlarge = in.readString();
        mThumb = in.readString();
    }
}
