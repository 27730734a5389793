/*
 * Shows the top search category list, adding a recently viewed ads row for logged-in users who
 * have viewed ads, plus entry points for the wanted, swap and free listings. createAdapter decides
 * whether that row shows. For logged-out users it decides at once; otherwise it waits for an
 * asynchronous viewed-ads query. setUpScreen then builds the adapter on its first call and only
 * toggles the row on later calls. Event bus messages about a new ad view or a cleared history
 * rerun this while the fragment is registered, from onActivityCreated until onDestroy.
 */
package com.zenrerio.adverts.fragments.categories;

import android.os.Bundle;

import com.trello.rxlifecycle.android.FragmentEvent;
import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.search.AdvertsSearchResultActivity;
import com.zenrerio.adverts.adapters.CategoryFacetsAdapter;
import com.zenrerio.adverts.event.bus.ad.AdViewAddedEvent;
import com.zenrerio.adverts.event.bus.search.ClearViewingHistoryEvent;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.utils.defs.SearchCategory;
import com.zenrerio.adverts.viewholder.category.ViewedAdsViewHolder;

import rx.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchCategoryFragment extends CategoryFragment
        implements CategoryFacetsAdapter.SpecialCategoryOnClickListener, ViewedAdsViewHolder.ClickListener {



    @Inject
    EventBus mEventBus;

    @Inject
    ProfileManager mProfileManager;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // EventBus throws if a subscriber is registered twice, so this check keeps a repeated
        // onActivityCreated on the same instance from failing.
        if (!mEventBus.isRegistered(this)) {
            mEventBus.register(this);
        }
    }


    @Override
    public void onDestroy() {
        if (mEventBus != null) {
            mEventBus.unregister(this);
        }

        // Clears the adapter's reference back to this fragment as the wanted, swap and free click
        // listener.
        if (mAdapter != null) {
            mAdapter.setSpecialCategoryOnClickListener(null);
        }
        super.onDestroy();
    }


    @Override
    protected void createAdapter() {
        if (mProfileManager.isLoggedIn()) {
            // The result arrives on the main thread, because setUpScreen touches the adapter and
            // list, and it is dropped if the fragment is destroyed first.
            subscriptions.add(mAdViewHelper.hasViewedAds(mProfileManager.getPrivateProfile().getId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(hasViewed -> {
                                setUpScreen(hasViewed);
                            }
                            , throwable -> {
                                // A failed query is logged and treated as no viewed ads, so the
                                // screen is still built without the row.
                                timber.d(throwable.getMessage());
                                setUpScreen(false);
                            }));
        } else {
            setUpScreen(false);
        }
    }

    @Override
    public void inject(FragmentComponent component) {
        component.inject(this);
    }


    @Override
    protected void updateTitle() {
        setToolbarTitle(R.string.app_name);
    }


    @Override
    public void onViewAllAdsClicked() {
        startActivity(AdvertsSearchResultActivity.getViewedAdsStartIntent(getContext()));
    }


    @Override
    public void onWantedClicked() {
        // The 0 starts it with no category selected.
        mCategoryListener.showSpecialCategory(SearchCategory.WANTED, 0);
    }


    @Override
    public void onSwapClicked() {
        mCategoryListener.showSpecialCategory(SearchCategory.SWAP, 0);
    }


    @Override
    public void onFreeClicked() {
        mCategoryListener.showSpecialCategory(SearchCategory.FREE, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleAdViewedEvent(AdViewAddedEvent event) {
        // Only a hidden viewed row, or one whose first query has not built the adapter yet,
        // triggers a reload. If the row is already showing, a new view changes nothing here.
        if (mProfileManager.isLoggedIn() &&
                (mAdapter == null || !mAdapter.isRecentlyViewedAdsShowing())) {
            createAdapter();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleClearViewingHistoryEvent(ClearViewingHistoryEvent event) {
        if (mAdapter != null && mAdapter.isRecentlyViewedAdsShowing()) {
            // The adapter already exists here, so setUpScreen takes its update branch: it hides
            // the row and redraws.
            setUpScreen(false);
        }
    }


    /**
     * The first call builds the adapter, wires both click listeners, sets up the list and starts
     * loading through init. Later calls only flip the viewed row and redraw. The final true is
     * passed where SpecialCategoryFragment passes false.
     */
    final void setUpScreen(boolean hasViewed) {
        if (mAdapter == null) {
            mAdapter = new CategoryFacetsAdapter(
                    component.fragmentAdapterComponent(),
                    mAdvertsSearchResult,
                    mCategoryId, hasViewed, true);
            mAdapter.setViewedAdsClickListener(this);
            mAdapter.setSpecialCategoryOnClickListener(this);
            setUpCategoryList();
            init();
        } else {
            mAdapter.setShowRecentlyViewedAds(hasViewed);
            mAdapter.notifyDataSetChanged();
        }
    }
}
