/*
 * Works out and applies the price area of an ad detail screen: a main price action button, an
 * optional second call button, the price text and an owner-only ad action button. Nothing reaches
 * the view until bind runs. bind caches the ad state, resets the second action, picks and shows
 * the price action, writes the price text and then picks the ad action, which reads the cached
 * state. Each check method maps the advert's flags to an integer code, and a matching set method
 * switches on that code to call the view. The chosen codes stay in fields that the getters return.
 */
package com.zenrerio.adverts.presenters.ad.detail.price;

import android.content.res.Resources;
import android.support.annotation.StringRes;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.api.responses.ads.PetAdvert;
import com.zenrerio.adverts.app.App;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.presenters.ad.detail.BaseAdDetailPresenter;
import com.zenrerio.adverts.utils.RuleUtils;
import com.zenrerio.adverts.utils.defs.ad.AdDetailAdActionButton;
import com.zenrerio.adverts.utils.defs.ad.AdDetailPriceActionButton;
import com.zenrerio.adverts.views.AdDetailPriceView;

public class AdDetailPricePresenter extends BaseAdDetailPresenter {

    protected AdDetailPriceView mPriceView;
    protected Resources mResources;
    protected ProfileManager mProfileManager;
    private RuleUtils mRuleUtils;

    /**
     * Main price button code from the last bind; holds 0 by Java default until bind has run, as
     * does mAdAction.
     */
    @AdDetailPriceActionButton
    protected int mPriceAction;
    @AdDetailPriceActionButton
    protected int mPriceActionTwo;
    @AdDetailAdActionButton
    protected int mAdAction;

    /**
     * Ad state cached by checkAdState from the advert and the private profile; only
     * checkAdDetailAdActionButton reads it, comparing it with 5.
     */
    protected int mAdState;

    /**
     * Stores the collaborators and the advert but touches no view, so nothing is shown until bind
     * is called; resources come from the application object, which must already exist.
     */
    public AdDetailPricePresenter(AdDetailPriceView view, ProfileManager profileManager, RuleUtils ruleUtils, Advert advert) {
        mPriceView = view;
        mProfileManager = profileManager;
        mRuleUtils = ruleUtils;
        mAdvert = advert;
        mResources = App.Companion.getApp().getResources();
        // -1 means no second price action. Only a service or car ad with a phone (6 or 7) or the
        // email-advertiser action (8) sets it, and bind resets it before each check.
        mPriceActionTwo = -1;
    }

    /**
     * checkAdState must run before setAdDetailAdActionButton, which reads mAdState. The
     * second-action reset and the image-button hide must come before setAdDetailPriceActionButton,
     * because only some branches of the check set mPriceActionTwo or show the image button again.
     */
    public void bind() {
        checkAdState();

        // price action button
        mPriceActionTwo = -1;
        mPriceView.showPriceActionImageButton(false);
        setAdDetailPriceActionButton();

        // price text view
        setPriceText();

        // ad action button - sold, relist, reunited, etc
        setAdDetailAdActionButton();
    }

    /**
     * Getters return the codes stored by the last bind rather than recomputing them, so they keep
     * the old values if the advert changes until bind runs again.
     */
    @AdDetailPriceActionButton
    public int getPriceAction() {
        return mPriceAction;
    }

    @AdDetailPriceActionButton
    public int getPriceActionTwo() {
        return mPriceActionTwo;
    }

    @AdDetailAdActionButton
    public int getAdAction() {
        return mAdAction;
    }

    @AdDetailPriceActionButton
    protected int checkAdDetailPriceActionButton() {

        int actionButton;

        // if the ad is not active
        if (!mAdvert.isActive()) {
            // if the ad is not sold e.g. pending, quarantined, unpaid
            actionButton = mAdvert.isUnpaid() ? 21
                    : mAdvert.isQuarantined() ? 14
                    : mAdvert.isPending() ? 11
                    : 22;

            // if the ad is not active and sold e.g. sold, adopted, filled, found, reunited, swapped, etc
            if (mAdvert.isSold()) {
                // A sold flag overrides the code picked just above; e.g. a sold pet ad whose pet
                // is lost gives 10, and a sold ad of no listed type gives 19.
                actionButton = mAdvert.isPetAd() ? (((PetAdvert) mAdvert).isPetFound() ? 17
                        : ((PetAdvert) mAdvert).isPetLost() ? 10
                        : 1)
                        : mAdvert.isJob() ? 9
                        : mAdvert.isMerchant() ? 22
                        : mAdvert.isWanted() ? 10
                        : mAdvert.isSwap() ? 20
                        : 19;
            }
        } // ad is active so check to see if the ad is a users own ad
        else if (mAdvert.isUserAd(mProfileManager.getPrivateProfile())) {
            actionButton = 4;
        } // the ad is active and is not a users own ad so check if the user can take any actions on the ad
        else if (!mRuleUtils.hasActionsOnPublicAd()) {
            actionButton = 0;
        } else {
            // user can take an action on the ad based on the type of ad
            if (mAdvert.isService()) {
                if (mAdvert.hasPhone()) {
                    actionButton = 6;
                    mPriceActionTwo = 6;
                } else {
                    actionButton = 18;
                }
            } else if (mAdvert.isPetAd()) {
                actionButton = 16;
            } else if (mAdvert.isFreeOfferAllowed()) {
                actionButton = 15;
            } else if (mAdvert.isPetAd() || mAdvert.isWanted() || mAdvert.isSwap()) {
                actionButton = 3;
            } else if (mAdvert.isJob()) {
                actionButton = 2;
            } else if (mAdvert.isMerchant()) {
                actionButton = 5;
            } else if (mAdvert.isCar()) {
                // A dealer car with a phone gets 7 as both codes. Without a phone it gets 8, and
                // setAdDetailPriceActionButton then records 8 as the second code.
                if (mAdvert.isDealer()) {
                    if (mAdvert.hasPhone()) {
                        actionButton = 7;
                        mPriceActionTwo = 7;
                    } else {
                        actionButton = 8;
                    }
                } else {
                    // A private seller's car with a phone keeps 18 as the main code but also
                    // styles the second button white with a grey call icon, stacks the buttons
                    // vertically and shows the image button that bind hid. E.g. an active private
                    // car with a phone, not the user's own, ends with mPriceAction 18 and
                    // mPriceActionTwo 7.
                    if (mAdvert.hasPhone()) {
                        changePriceActionButtonTwoToWhite();
                        mPriceView.setPriceActionButtonTwoIcon(R.drawable.icon_smi_call_grey);
                        mPriceView.setPriceActionButtonsToVertical();
                        mPriceView.showPriceActionImageButton(true);
                        mPriceActionTwo = 7;
                    }

                    actionButton = 18;
                }
            } else {
                actionButton = 12;
            }

        }

        return actionButton;
    }

    /**
     * Gives 0 for another user's ad or a pending ad. A withdrawn or sold own ad gets 4 only when
     * the cached mAdState is 5 and the ad is not buy-now, so checkAdState must have run first.
     * After that the first matching type wins; e.g. an own active buy-now ad gives 8 even if it is
     * also wanted, and an unpaid ad of no earlier type gives 0 rather than 6.
     */
    @AdDetailAdActionButton
    protected int checkAdDetailAdActionButton() {
        int actionButton;

        actionButton = !mAdvert.isUserAd(mProfileManager.getPrivateProfile())
                || mAdvert.isPending() ? 0
                : mAdvert.isWithdrawn()
                || mAdvert.isSold() ? (mAdState == 5 && !mAdvert.isBuyNow() ? 4 : 0)
                : mAdvert.isPetAd() ? (((PetAdvert) mAdvert).isPetFound() ? 5 : ((PetAdvert) mAdvert).isPetLost() ? 3 : 1)
                : mAdvert.isBuyNow() || mAdvert.isService() ? 8
                : mAdvert.isWanted() ? 3
                : mAdvert.isJob() ? 2
                : mAdvert.isSwap() ? 7
                : mAdvert.isUnpaid() ? 0
                : 6;

        return actionButton;
    }

    @SuppressWarnings("ResourceType")
    private void setAdDetailPriceActionButton() {
        // Every code checkAdDetailPriceActionButton can return has a case below; with no default,
        // any other code would leave the view unchanged.
        mPriceAction = checkAdDetailPriceActionButton();

        switch (mPriceAction) {
            case 5:
                mPriceView.displayPriceActionButton(mResources.getString(R.string.button_buy_now));
                break;
            case 12:
                mPriceView.displayPriceActionButton(mResources.getString(R.string.button_place_offer));
                break;
            case 13:
                mPriceView.displayPriceActionButton(mResources.getString(R.string.button_post_comment));
                break;
            // The user's own active ad gets a white bump button.
            case 4:
                mPriceView.displayPriceActionButton(mResources.getString(R.string.button_bump_ad));
                changePriceActionButtonToWhite();
                break;
            case 16:
                mPriceView.displayPriceActionButton(mResources.getString(R.string.button_request_pet));
                break;
            case 15:
                mPriceView.displayPriceActionButton(mResources.getString(R.string.button_request_item));
                break;
            case 6:
                mPriceView.displayPriceActionImageButton(R.drawable.icon_smi_call, mResources.getString(R.string.button_call));
                break;
            case 3:
                mPriceView.displayPriceActionButton(mResources.getString(R.string.button_ask_question));
                break;
            // Only a dealer car without a phone reaches this case, so getPriceActionTwo then
            // reports the email action.
            case 8:
                mPriceView.displayPriceActionButton(mResources.getString(R.string.button_email_advertiser));
                mPriceActionTwo = 8;
                break;
            case 2:
                mPriceView.displayPriceActionButton(mResources.getString(R.string.button_apply));
                break;
            case 19:
                setAdDetailPriceActionButtonAsLabel(R.string.label_sold);
                break;
            case 1:
                setAdDetailPriceActionButtonAsLabel(R.string.label_adopted_caps);
                break;
            case 20:
                setAdDetailPriceActionButtonAsLabel(R.string.label_swapped);
                break;
            case 22:
                setAdDetailPriceActionButtonAsLabel(R.string.label_withdrawn);
                break;
            case 9:
                setAdDetailPriceActionButtonAsLabel(R.string.label_filled_caps);
                break;
            case 11:
                setAdDetailPriceActionButtonAsLabel(R.string.button_pending);
                break;
            case 14:
                setAdDetailPriceActionButtonAsLabel(R.string.button_quarantined);
                break;
            case 17:
                setAdDetailPriceActionButtonAsLabel(R.string.label_reunited);
                break;
            case 10:
                setAdDetailPriceActionButtonAsLabel(R.string.label_found);
                break;
            // An unpaid ad keeps a clickable button with the primary background instead of
            // becoming a label.
            case 21:
                mPriceView.displayPriceActionButton(mResources.getString(R.string.button_activate_ad));
                mPriceView.setPriceActionButtonBackground(R.drawable.primary_button_statelist);
                break;
            case 18:
                mPriceView.displayPriceActionButton(mResources.getString(R.string.label_send_pm));
                break;
            case 7:
                mPriceView.displayPriceActionImageButton(R.drawable.icon_smi_call, mResources.getString(R.string.button_call_seller));
                break;
            // 0 hides the button, as for public ads when RuleUtils allows no actions.
            case 0:
                mPriceView.showPriceActionButton(false);
                break;
        }
    }

    /**
     * Logic for what to display in the price area e.g. adoption, free, priced, etc
     */
    private void setPriceText() {
        // The first matching type wins, and the advert's price string is used only when no type
        // label or free flag applies; e.g. a free wanted ad shows the wanted label.
        if (mAdvert.isPetAd()) {
            if (((PetAdvert) mAdvert).isPetFound()) {
                mPriceView.displayPriceText(mResources.getString(R.string.label_found));
            } else if (((PetAdvert) mAdvert).isPetLost()) {
                mPriceView.displayPriceText(mResources.getString(R.string.label_lost));
            } else {
                mPriceView.displayPriceText(mResources.getString(R.string.label_adoption));
            }
        } else if (mAdvert.isService()) {
            mPriceView.displayPriceText(mResources.getString(R.string.label_service));
        } else if (mAdvert.isJob()) {
            mPriceView.displayPriceText(mResources.getString(R.string.label_job));
        } else if (mAdvert.isSwap()) {
            mPriceView.displayPriceText(mResources.getString(R.string.label_swap));
        } else if (mAdvert.isWanted()) {
            mPriceView.displayPriceText(mResources.getString(R.string.label_wanted));
        } else if (mAdvert.isFree()) {
            mPriceView.displayPriceText(mResources.getString(R.string.label_free));
        } else {
            mPriceView.displayPriceText(mAdvert.getPriceString());
        }
    }

    /**
     * Logic for the ad action button e.g. sold, reunited, relist
     */
    private void setAdDetailAdActionButton() {

        // Every code the check can return (0 to 8) has a case; each non-zero case both shows the
        // button and sets its text.
        mAdAction = checkAdDetailAdActionButton();

        switch (mAdAction) {
            case 4:
                mPriceView.showAdActionButton(true);
                mPriceView.displayAdActionButton(mResources.getString(R.string.button_relist_ad));
                break;
            case 6:
                mPriceView.showAdActionButton(true);
                mPriceView.displayAdActionButton(mResources.getString(R.string.button_mark_as_sold_withdrawn));
                break;
            case 7:
                mPriceView.showAdActionButton(true);
                mPriceView.displayAdActionButton(mResources.getString(R.string.button_swapped_withdrawn));
                break;
            case 8:
                mPriceView.showAdActionButton(true);
                mPriceView.displayAdActionButton(mResources.getString(R.string.button_mark_as_withdrawn_caps));
                break;
            case 1:
                mPriceView.showAdActionButton(true);
                mPriceView.displayAdActionButton(mResources.getString(R.string.button_mark_as_adopted_withdrawn));
                break;
            case 3:
                mPriceView.showAdActionButton(true);
                mPriceView.displayAdActionButton(mResources.getString(R.string.button_mark_as_found_withdrawn));
                break;
            case 2:
                mPriceView.showAdActionButton(true);
                mPriceView.displayAdActionButton(mResources.getString(R.string.button_mark_as_filled_withdrawn));
                break;
            case 5:
                mPriceView.showAdActionButton(true);
                mPriceView.displayAdActionButton(mResources.getString(R.string.button_reunited_withdrawn));
                break;

            case 0:
                mPriceView.showAdActionButton(false);
                break;
        }
    }

    /**
     * Turns the price button into a read-only status label by showing it, setting the text,
     * disabling it and restyling it white. Every inactive-ad code uses this except 21.
     */
    @SuppressWarnings("ResourceType")
    private void setAdDetailPriceActionButtonAsLabel(@StringRes int resId) {
        mPriceView.showPriceActionButton(true);
        mPriceView.setPriceActionButtonText(mResources.getString(resId));
        mPriceView.setPriceActionButtonEnabled(false);
        changePriceActionButtonToWhite();
    }


    private void changePriceActionButtonToWhite() {
        mPriceView.setPriceActionButtonBackground(R.drawable.secondary_button_statelist);
        mPriceView.setPriceActionButtonTextColor(R.color.secondary_text_color);
    }

    protected void changePriceActionButtonTwoToWhite() {
        mPriceView.setPriceActionButtonTwoBackground(R.drawable.secondary_button_statelist);
        mPriceView.setPriceActionButtonTwoTextColor(R.color.secondary_text_color);
    }

    /**
     * bind calls this first so that the ad action check sees the current state.
     */
    private void checkAdState() {
        mAdState = mAdvert.getAdState(mProfileManager.getPrivateProfile());
    }
}
