/*
 * Pages one PrivateAdsFragment per ad type string, always passing true as the second argument, and
 * uses the same string as the tab title.
 */
package com.zenrerio.adverts.adapters;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zenrerio.adverts.fragments.ad.PrivateAdsFragment;

import java.util.List;

public class PrivateAdsViewPagerAdapter extends FragmentPagerAdapter {

    private List<String> mAdTypes;

    public PrivateAdsViewPagerAdapter(FragmentManager fm, List<String> adTypes) {
        super(fm);
        this.mAdTypes = adTypes;
    }

    /**
     * Built only when the fragment manager has no fragment for the position yet.
     */
    @Override
    public PrivateAdsFragment getItem(int position) {
        return PrivateAdsFragment.getInstance(mAdTypes.get(position), true);
    }

    @Override
    public int getCount() {
        return mAdTypes.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mAdTypes.get(position);
    }
}
