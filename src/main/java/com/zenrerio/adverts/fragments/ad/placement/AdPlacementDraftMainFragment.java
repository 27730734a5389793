/*
 * Drives the draft-editing screen of the advert placement flow. Once the placement form has
 * loaded, it reads a draft id from the fragment arguments and fetches that draft as JSON on an IO
 * thread. It then fills the form on the main thread, uploads images, refreshes the section texts
 * and sets up the screen. A failed load logs the error, shows a toast and closes the hosting
 * activity.
 */
package com.zenrerio.adverts.fragments.ad.placement;

import android.os.Bundle;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.modules.db.ad.draft.DraftAdsHelper;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import javax.inject.Inject;

import org.json.JSONObject;

public class AdPlacementDraftMainFragment extends AdPlacementBaseMainFragment {
    @Inject DraftAdsHelper mDraftAdsHelper;

    /**
     * Id of the draft last requested, where -1 means none yet, so the first non-negative id passed
     * in always triggers a load.
     */
    private long mDraftAdId = -1;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The same tag string is used for both the Xiti page tag and the analytics screen name.
        final String pageViewTag = getString(R.string.page_view_draft_ad);
        xitiManager.tagPage(xitiManager.getXitiTagBuilder(pageViewTag).levelTwoSite(LevelTwoSite.AD_PLACEMENT).pageType(PageType.AD_PLACEMENT));
        analyticsManager.trackScreen(pageViewTag);
    }

    @Override
    protected void onPlaceAdvertFormLoaded() {
        mLoadingScreen.showLoading(false);
        final Bundle args = getArguments();
        if (args != null) {
            // Bundle.getLong returns 0 when the key is absent, so arguments without "DraftAdId"
            // load draft 0.
            final long draftAdId = args.getLong("DraftAdId");
            // Only load the draft when a different id is passed in
            if (draftAdId != mDraftAdId) {
                mDraftAdId = draftAdId;
                // A negative id is stored but loads nothing, so later calls with that same id also
                // skip the screen setup.
                if (mDraftAdId > -1) {
                    // Added to subscriptions so the request is held with the fragment's other Rx
                    // subscriptions.
                    subscriptions.add(mDraftAdsHelper.getDraftAd(draftAdId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<JSONObject>() {
                                @Override
                                public void call(final JSONObject draft) {
                                    mPlaceAdvertForm.resetFromDraft(draft);
                                    mPlaceAdvertForm.setDraftAdId(mDraftAdId);
                                    uploadImages();
                                    updateSectionsRightText();
                                    setUpScreen();
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(final Throwable e) {
                                    // The activity is finished after the toast, so the user never
                                    // sees a half-filled form.
                                    timber.e(e);
                                    showToast(getString(R.string.error_loading_draft_ad));
                                    getBaseActivity().finish();
                                }
                            }));
                }
            }
        } else {
            uploadImages();
            updateSectionsRightText();
            setUpScreen();
        }
    }

    @Override
    public void setToolbarTitle() {
        setToolbarTitle(R.string.title_your_listing);
    }

    @Override
    public void inject(final FragmentComponent fc) {
        fc.inject(this);
    }
}
