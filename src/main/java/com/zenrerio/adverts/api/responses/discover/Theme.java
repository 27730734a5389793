package com.zenrerio.adverts.api.responses.discover;

import com.google.gson.annotations.Expose;

import java.util.HashMap;

/**
 * One block of a discover theme: its tag line, the search it opens and its images by size
 * ("small", "large").
 */
public class Theme {

    @Expose private int mSectionId;
    @Expose private String mTagLine;
    @Expose private String mSearchPath;
    private HashMap<String, String> mImageUrls;

    public int getSectionId() {
        return mSectionId;
    }

    public String getTagLine() {
        return mTagLine != null ? mTagLine : "";
    }

    public String getSearchPath() {
        return mSearchPath != null ? mSearchPath : "";
    }

    public HashMap<String, String> getImageUrls() {
        if (mImageUrls == null) {
            mImageUrls = new HashMap<>();
        }
        return mImageUrls;
    }

    public void setImageUrls(HashMap<String, String> imageUrls) {
        mImageUrls = imageUrls;
    }
}
