/*
 * Pages one BrowseFeedbackFragment per feedback type, handing every page the same Intent plus its
 * type string, which also serves as the tab title.
 */
package com.zenrerio.adverts.adapters;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zenrerio.adverts.fragments.feedback.BrowseFeedbackFragment;

import java.util.List;

public class FeedbackSwipeAdapter extends FragmentPagerAdapter {

    private List<String> mFeedbackTypes;
    private Intent mIntent;

    public FeedbackSwipeAdapter(FragmentManager fragmentManager, List<String> types, Intent intent) {
        super(fragmentManager);
        this.mFeedbackTypes = types;
        this.mIntent = intent;
    }

    /**
     * FragmentPagerAdapter calls this only when no fragment for the position exists yet, so each
     * type's fragment is built once and then kept by the fragment manager.
     */
    @Override
    public Fragment getItem(int position) {
        return BrowseFeedbackFragment.getInstance(mIntent, mFeedbackTypes.get(position));
    }

    @Override
    public int getCount() {
        return mFeedbackTypes.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFeedbackTypes.get(position);
    }
}
