package com.zenrerio.adverts.ads.place;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

/**
 * The two tabs of the photo picker: the device's photos to pick from, and the photos picked so
 * far. The count of photos already in the ad is shown in the second tab's title.
 */
public class PhotoSelectPagerAdapter extends FragmentPagerAdapter {

    private final List<String> mTabs;
    private int mSelectedImages;
    private PhotoSelectionFragment mPhotoSelectionFragment;

    public PhotoSelectPagerAdapter(FragmentManager fragmentManager, List<String> tabs, int selectedImages) {
        super(fragmentManager);
        mTabs = tabs;
        mSelectedImages = selectedImages;
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new PhotoSelectionFragment() : new PhotosSelectedFragment();
    }

    /**
     * Keeps the photo picker tab, also when the fragment manager restores it instead of calling
     * getItem.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object fragment = super.instantiateItem(container, position);
        if (fragment instanceof PhotoSelectionFragment) {
            mPhotoSelectionFragment = (PhotoSelectionFragment) fragment;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return mTabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title = mTabs.get(position);
        return position == 1 && mSelectedImages > 0 ? title + " (" + mSelectedImages + ")" : title;
    }

    /**
     * Updates the count shown in the second tab's title.
     */
    public void setNumberOfSelectedImages(int selectedImages) {
        mSelectedImages = selectedImages;
        notifyDataSetChanged();
    }

    public PhotoSelectionFragment getPhotoSelectionFragment() {
        return mPhotoSelectionFragment;
    }
}
