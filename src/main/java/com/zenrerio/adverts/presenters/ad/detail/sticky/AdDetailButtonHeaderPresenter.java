/*
 * Chooses and shows up to three header action buttons for an ad detail screen, all from the
 * constructor. Ownership of the ad by the private profile is computed once, then setUpButtons asks
 * each check method for an integer code and switches on it to label, show, hide or restyle the
 * view's buttons. Button one turns white whenever button two or three shows an action.
 */
package com.zenrerio.adverts.presenters.ad.detail.sticky;

import android.content.res.Resources;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.api.responses.ads.PetAdvert;
import com.zenrerio.adverts.app.App;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.presenters.ad.detail.BaseAdDetailPresenter;
import com.zenrerio.adverts.utils.defs.ad.AdDetailHeaderButton;
import com.zenrerio.adverts.views.AdDetailButtonHeaderView;

public class AdDetailButtonHeaderPresenter extends BaseAdDetailPresenter {

    protected AdDetailButtonHeaderView mButtonHeaderView;
    protected Resources mResources;
    protected boolean mIsUserAd;

    public AdDetailButtonHeaderPresenter(AdDetailButtonHeaderView view, ProfileManager profileManager, Advert advert) {
        mButtonHeaderView = view;
        mAdvert = advert;
        mResources = App.Companion.getApp().getResources();
        // setUpButtons reads mIsUserAd, so it must be set first, and the view must be ready
        // because buttons are configured here.
        mIsUserAd = advert.isUserAd(profileManager.getPrivateProfile());
        setUpButtons();
    }

    /**
     * Ownership beats every other flag; e.g. a dealer's own ad gives 7, not 5.
     */
    @AdDetailHeaderButton
    public int checkButtonOneAction() {
        return mIsUserAd ? 7
                : mAdvert.isDealer() ? 5
                : mAdvert.isCar() && mAdvert.isCommentsDisabled() && mAdvert.hasPhone() ? 4
                : 1;
    }

    /**
     * First match wins. A free-offer pet ad gets 9 only when it is an adoption, else 8, and a
     * private car with comments disabled gets 10 before the catch-all that would give 0.
     */
    @AdDetailHeaderButton
    public int checkButtonTwoAction() {
        return mAdvert.isMerchant() ? 2
                : mAdvert.isFreeOfferAllowed() && mAdvert.isPetAd() && ((PetAdvert) mAdvert).isPetAdoption() ? 9
                : mAdvert.isFreeOfferAllowed() ? 8
                : mAdvert.isCar() && !mAdvert.isDealer() && mAdvert.isCommentsDisabled() ? 10
                : mAdvert.isSwap() || mAdvert.isWanted() || mAdvert.isService() || mAdvert.isPetAd() || mAdvert.isDealer() || mAdvert.isCommentsDisabled() ? 0
                : 6;
    }

    /**
     * Both codes need a phone. The dealer test comes first, so a dealer's service ad with a phone
     * gets 4 (call seller), not 3.
     */
    @AdDetailHeaderButton
    public int checkButtonThreeAction() {
        return ((mAdvert.isDealer() || mAdvert.isSimi()) && mAdvert.hasPhone()) ? 4
                : mAdvert.isService() && mAdvert.hasPhone() ? 3
                : 0;
    }

    private void setUpButtons() {
        // Code 7 returns early and leaves buttons two and three untouched.
        switch (checkButtonOneAction()) {
            case 7:
                mButtonHeaderView.displayActionButtonOne(mResources.getString(R.string.button_post_comment), false);
                changeActionButtonOneToWhite();
                // the users own ad only gets the first button
                return;
            case 1:
                mButtonHeaderView.displayActionButtonOne(mResources.getString(R.string.button_ask_question), false);
                break;
            case 5:
                mButtonHeaderView.displayActionButtonOne(mResources.getString(R.string.button_email_advertiser), false);
                changeActionButtonOneToWhite();
                break;
            case 4:
                mButtonHeaderView.displayActionButtonOne(mResources.getString(R.string.button_call_seller), true);
                changeActionButtonOneToWhite();
                break;
            case 10:
                mButtonHeaderView.displayActionButtonOne(mResources.getString(R.string.button_send_pm), false);
                break;
        }

        // Code 0 matches no case, so button two is left as the view has it.
        switch (checkButtonTwoAction()) {
            case 2:
                mButtonHeaderView.displayActionButtonTwo(mResources.getString(R.string.button_buy_now));
                changeActionButtonOneToWhite();
                break;
            case 6:
                mButtonHeaderView.displayActionButtonTwo(mResources.getString(R.string.button_place_offer));
                changeActionButtonOneToWhite();
                break;
            case 9:
                mButtonHeaderView.displayActionButtonTwo(mResources.getString(R.string.button_request_pet));
                changeActionButtonOneToWhite();
                break;
            case 8:
                mButtonHeaderView.displayActionButtonTwo(mResources.getString(R.string.button_request_item));
                changeActionButtonOneToWhite();
                break;
            case 10:
                mButtonHeaderView.displayActionButtonTwo(mResources.getString(R.string.button_send_pm));
                break;
        }

        // Both call cases hide button two even if the switch above just filled it; e.g. a dealer
        // merchant with a phone loses its buy now button.
        switch (checkButtonThreeAction()) {
            case 3:
                mButtonHeaderView.showActionButtonTwo(false);
                mButtonHeaderView.displayActionButtonThree(mResources.getString(R.string.button_call));
                changeActionButtonOneToWhite();
                break;
            case 4:
                mButtonHeaderView.showActionButtonTwo(false);
                mButtonHeaderView.displayActionButtonThree(mResources.getString(R.string.button_call_seller));
                changeActionButtonOneToWhite();
                break;
        }
    }

    private void changeActionButtonOneToWhite() {
        mButtonHeaderView.setActionButtonOneBackground(R.drawable.secondary_button_statelist);
        mButtonHeaderView.setActionButtonOneTextColor(R.color.secondary_text_color);
    }
}
