/*
 * Finishes the motor advert detail screen after the base presenter's setup by deciding which of
 * three controls appear: the action box, the watch button and the footer call and message buttons.
 * Each step re-reads the current car advert and does nothing when it is null. The Resources field
 * must be filled through inject before setUpScreen runs, because the footer step reads button
 * labels from it.
 */
package com.zenrerio.adverts.ads.detail.motor;

import android.content.res.Resources;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.ads.CarAdvert;
import com.zenrerio.adverts.modules.di.component.FragmentPresenterComponent;
import com.zenrerio.adverts.utils.extensions.StringExtensionsKt;

import javax.inject.Inject;

public final class AdDetailMotorPresenterImp extends AdDetailMotorBasePresenterImp implements AdDetailMotorPresenter {

    /**
     * Filled by the members injector when inject runs; until then it is null and
     * setUpFooterButtons would throw on an active advert.
     */
    @Inject public Resources resources;

    public AdDetailMotorPresenterImp(AdDetailMotorScreen screen) {
        super(screen);
    }

    public Resources getResources() {
        return resources;
    }

    public void setResources(Resources resources) {
        this.resources = resources;
    }

    @Override
    public void inject(FragmentPresenterComponent fragmentPresenterComponent) {
        // The component writes this field and the base presenter fields, such as the rule utils
        // used by setUpWatchButton.
        fragmentPresenterComponent.inject(this);
    }

    @Override
    public void setUpScreen() {
        super.setUpScreen();

        CarAdvert carAdvert = getCarAdvert();
        // The box is hidden only when an advert exists and the action box reports that it did not
        // display its default public layout; with no advert the box keeps whatever state the base
        // setup left.
        if (carAdvert != null
                && !mScreen.getActionBox().displayDefaultPublicBox(carAdvert)) {
            mScreen.showActionBox(false);
        }

        setUpWatchButton();
        setUpFooterButtons();
    }

    private void setUpWatchButton() {
        CarAdvert carAdvert = getCarAdvert();
        if (carAdvert != null) {
            // The rule check decides visibility; the watched flag is pushed only when the button
            // is shown.
            if (getRuleUtils().canWatchAd(carAdvert)) {
                mScreen.showWatchButton(true);
                mScreen.displayShareWatchBox(carAdvert.isWatched());
            } else {
                mScreen.showWatchButton(false);
            }
        }
    }

    private void setUpFooterButtons() {
        CarAdvert carAdvert = getCarAdvert();
        if (carAdvert != null) {
            // An inactive advert hides both footer slots, and no labels are read.
            if (carAdvert.isActive()) {
                String messageText = resources.getString(R.string.button_message);
                String callText = null;

                // The call button only gets a label when the advert has a phone number
                if (StringExtensionsKt.isNotNullOrBlank(carAdvert.getPhone())) {
                    callText = resources.getString(R.string.button_call);
                }

                mScreen.showFooterButtons(true, true);
                // Both icon ids are passed as -1, and only the two labels are set.
                mScreen.displayFooterButtons(-1, callText, -1, messageText);
            } else {
                mScreen.showFooterButtons(false, false);
            }
        }
    }
}
