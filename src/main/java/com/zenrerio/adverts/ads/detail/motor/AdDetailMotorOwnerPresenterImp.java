/*
 * Presents a car advert to its owner. setUpScreen runs the base setup, then hides the watch
 * button, the report option and both footer buttons, and fills the action box with owner actions.
 * setUpActionBox chooses the action for button two from the advert's status. onButtonClicked later
 * sends each click to a matching activity callback. Until setUpScreen has run, button two keeps
 * its constructor default of bump.
 */
package com.zenrerio.adverts.ads.detail.motor;

import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.api.responses.ads.CarAdvert;
import com.zenrerio.adverts.customview.ad.AdDetailActionBox;
import com.zenrerio.adverts.modules.di.component.FragmentPresenterComponent;

public final class AdDetailMotorOwnerPresenterImp extends AdDetailMotorBasePresenterImp implements AdDetailMotorOwnerPresenter, AdDetailActionBox.ButtonListener {
    // Action of the second action box button: "bump", "place" or "relist"
    private String actionButtonTwo;

    public AdDetailMotorOwnerPresenterImp(AdDetailMotorScreen screen) {
        super(screen);
        // A click on button two before setUpActionBox runs still has a valid action, so the
        // default switch branch is not reached.
        this.actionButtonTwo = "bump";
    }

    @Override
    public final void inject(FragmentPresenterComponent fragmentPresenterComponent) {
        // The component fills the fields declared in the base presenter, through
        // AdDetailMotorOwnerPresenterImp_MembersInjector.
        fragmentPresenterComponent.inject(this);
    }

    @Override
    public final void setUpScreen() {
        super.setUpScreen();
        this.mScreen.showWatchButton(false);
        this.mScreen.getDescriptionView().showReport(false);
        setUpActionBox();
        this.mScreen.showFooterButtons(false, false);
    }

    @Override
    public final void onButtonClicked(@AdDetailActionBox.ButtonNumber int buttonNumber) {
        // Button ONE withdraws or sells and button THREE edits. Any other button number is ignored.
        switch (buttonNumber) {
            case AdDetailActionBox.ButtonNumber.ONE:
                this.mScreen.getActivityCallback().sellWithdrawAd();
                return;
            case AdDetailActionBox.ButtonNumber.TWO:
                // Switching on a String compares with equals. Because actionButtonTwo is only ever
                // set to one of these three literals, the default branch is unreachable here.
                switch (this.actionButtonTwo) {
                    case "relist":
                        this.mScreen.getActivityCallback().showReListAdDialog();
                        return;
                    case "bump":
                        this.mScreen.getActivityCallback().showBumpAd();
                        return;
                    case "place":
                        this.mScreen.getActivityCallback().payForAd();
                        return;
                    default:
                        return;
                }
            case AdDetailActionBox.ButtonNumber.THREE:
                this.mScreen.getActivityCallback().editAd();
                return;
            default:
                return;
        }
    }

    private final void setUpActionBox() {
        // When there is no car advert, the action box is not shown and button two keeps its
        // current action.
        CarAdvert carAdvert = getCarAdvert();
        if (carAdvert != null) {
            this.mScreen.getActionBox().displayDefaultOwnerBox((Advert) carAdvert);
            // Checks run in order, so an active advert always gets bump. For example, an inactive,
            // unpaid advert gets place. A status that matches none of the checks leaves the
            // previous action in place.
            if (carAdvert.isActive()) {
                this.actionButtonTwo = "bump";
            } else if (carAdvert.isUnpaid()) {
                this.actionButtonTwo = "place";
            } else if (carAdvert.isWithdrawn() || carAdvert.isSold()) {
                this.actionButtonTwo = "relist";
            }
        }
    }
}
