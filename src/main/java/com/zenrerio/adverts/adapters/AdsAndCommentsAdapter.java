/*
 * Supplies one pager page per tab type. Each position's type string is both the tab title and,
 * together with the fixed user id, the argument to UserAdsFragment.getInstance.
 */
package com.zenrerio.adverts.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zenrerio.adverts.fragments.ad.UserAdsFragment;

import java.util.List;

public class AdsAndCommentsAdapter extends FragmentPagerAdapter {

    private List<String> mTabTypes;
    private String mUserId;

    public AdsAndCommentsAdapter(FragmentManager fm, List<String> tabTypes, String userId) {
        super(fm);
        mTabTypes = tabTypes;
        mUserId = userId;
    }

    @Override
    public Fragment getItem(int position) {
        // With tab types "ads" and "comments", position 1 builds the "comments" page for the same
        // user as position 0.
        return UserAdsFragment.getInstance(mTabTypes.get(position), mUserId);
    }

    @Override
    public int getCount() {
        return mTabTypes.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabTypes.get(position);
    }
}
