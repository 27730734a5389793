/*
 * Chooses and shows the action button beside share on an ad detail view. The viewer's own ad gets
 * Edit Ad, an ad that RuleUtils allows watching gets Watch or Watching, and any other ad gets no
 * button. checkAdDetailWatchButton sets mActionOne and setUpAdDetailWatchButton renders from it,
 * in that order, both in the constructor and in updateWatchStatus. The presenter also sends a
 * share analytics event on request.
 */
package com.zenrerio.adverts.presenters.ad.detail;

import android.content.res.Resources;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.app.App;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.utils.RuleUtils;
import com.zenrerio.adverts.utils.defs.ad.AdDetailWatchButton;
import com.zenrerio.adverts.views.AdDetailShareWatchView;

import javax.inject.Inject;

public class AdDetailShareWatchPresenter extends BaseAdDetailPresenter {

    private AdDetailShareWatchView mShareWatchView;
    private ProfileManager mProfileManager;
    /**
     * Holds 0, 1 or 2 as the switch comments name them, and is read back through getActionOne.
     */
    @AdDetailWatchButton
    private int mActionOne;

    @Inject
    Resources mResources;

    @Inject
    RuleUtils mRuleUtils;

    @Inject
    AnalyticsManager mAnalyticsManager;

    public AdDetailShareWatchPresenter(AdDetailShareWatchView shareWatchView, ProfileManager profileManager, Advert advert) {
        // Injection must come first: checkAdDetailWatchButton needs mRuleUtils and
        // setUpAdDetailWatchButton needs mResources, so later injection would leave those fields
        // null when they are used.
        App.Companion.getApp().getAppComponent().inject(this);
        mShareWatchView = shareWatchView;
        mProfileManager = profileManager;
        mAdvert = advert;
        checkAdDetailWatchButton();
        setUpAdDetailWatchButton();
    }

    public void trackShareEvent() {
        // Sends only the event-name resource; the remaining arguments are null, null and 0.
        mAnalyticsManager.trackEvent(R.string.event_smi_share, null, null, 0L);
    }

    // region View creation

    private void setUpAdDetailWatchButton() {
        // There is no default branch; checkAdDetailWatchButton only assigns 0, 1 or 2.
        switch (mActionOne) {
            case 0:
                // No button
                mShareWatchView.showWatchButton(false);
                break;
            case 1:
                // Edit Ad
                mShareWatchView.displayWatchButton(mResources.getString(R.string.button_edit_ad), R.drawable.icon_edit_ad);
                break;
            case 2:
                // Watch button
                if (mAdvert.isWatched() && mProfileManager.isLoggedIn()) {
                    mShareWatchView.displayWatchButton(mResources.getString(R.string.button_watching), R.drawable.icon_watchlist_active);
                    mShareWatchView.changeWatchButtonTextColor(R.color.primary_color);
                } else {
                    mShareWatchView.displayWatchButton(mResources.getString(R.string.button_watch), R.drawable.icon_watchlist);
                    mShareWatchView.changeWatchButtonTextColor(R.color.button_share_text);
                }
                break;
        }
    }

    private void checkAdDetailWatchButton() {
        // Ownership is checked by id before canWatchAd, so the owner always gets Edit Ad even when
        // watching would be allowed.
        if (mProfileManager.getPrivateProfile().getId() == mAdvert.getUserId()) {
            // Edit Ad
            mActionOne = 1;
        } else if (mRuleUtils.canWatchAd(mAdvert)) {
            // Watch button
            mActionOne = 2;
        } else {
            mActionOne = 0;
        }
    }

    // endregion

    // region State change

    public void updateWatchStatus(Advert advert) {
        // The new advert replaces the old one, then both steps rerun, so a change in owner or
        // watched flag switches the button.
        mAdvert = advert;
        checkAdDetailWatchButton();
        setUpAdDetailWatchButton();
    }

    // endregion

    // region Getters

    @AdDetailWatchButton
    public int getActionOne() {
        return mActionOne;
    }

    // endregion
}
