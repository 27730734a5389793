/*
 * Presenter for the dealer ad-detail screen that runs the inherited setup and then sets the action
 * box, the watch button and the footer contact buttons from the loaded CarAdvert. setUpScreen runs
 * the superclass setup, then the action-box check, then setUpWatchButton and setUpFooterButtons.
 * Each of these reads getCarAdvert() again and does nothing when it returns null. The resources
 * field must be set, through inject or setResources, before setUpFooterButtons reads a label for
 * an active advert.
 */
package com.zenrerio.adverts.ads.detail.dealer;

import android.content.res.Resources;
import android.support.annotation.NonNull;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.ads.CarAdvert;
import com.zenrerio.adverts.modules.di.component.FragmentPresenterComponent;
import com.zenrerio.adverts.utils.extensions.StringExtensionsKt;

import javax.inject.Inject;

public final class AdDetailDealerPresenterImp extends AdDetailDealerBasePresenterImp implements AdDetailDealerPresenter {

    @Inject public Resources resources;

    public AdDetailDealerPresenterImp(@NonNull AdDetailDealerScreen screen, long adId) {
        super(screen, adId);
    }

    public final Resources getResources() {
        return resources;
    }

    public final void setResources(@NonNull Resources resources) {
        this.resources = resources;
    }

    @Override public final void inject(@NonNull FragmentPresenterComponent fragmentPresenterComponent) {
        fragmentPresenterComponent.inject(this);
    }

    @Override public final void setUpScreen() {
        super.setUpScreen();

        CarAdvert carAdvert = getCarAdvert();
        // The action box is hidden only when displayDefaultPublicBox returns false. With a null
        // advert, the box is left as the base setup left it.
        if (carAdvert != null && !mScreen.getActionBox().displayDefaultPublicBox(carAdvert))
            mScreen.showActionBox(false);

        setUpWatchButton();

        setUpFooterButtons();
    }

    private void setUpWatchButton() {
        CarAdvert carAdvert = getCarAdvert();
        if (carAdvert == null)
            return;
        if (getRuleUtils().canWatchAd(carAdvert)) {
            mScreen.showWatchButton(true);
            mScreen.displayShareWatchBox(carAdvert.isWatched());
        }
        else
            mScreen.showWatchButton(false);
    }

    private void setUpFooterButtons() {
        CarAdvert carAdvert = getCarAdvert();
        if (carAdvert == null)
            return;

        // An inactive advert hides the whole footer and skips the label lookups.
        if (!carAdvert.isActive()) {
            mScreen.showFooterButtons(false);
            return;
        }

        String callText = null;
        String emailText = null;
        if (StringExtensionsKt.isNotNullOrBlank(carAdvert.getDealer().getDealerPhone()))
            callText = resources.getString(R.string.button_call);

        if (StringExtensionsKt.isNotNullOrBlank(carAdvert.getContactEmail()))
            emailText = resources.getString(R.string.button_email_advertiser);

        mScreen.showFooterButtons(true);
        // Both icon arguments are -1. A label stays null when its source is null or blank; for
        // example, a dealer phone with no contact email gives a call label and a null email label.
        mScreen.displayFooterButtons(-1, callText, -1, emailText);
    }
}
