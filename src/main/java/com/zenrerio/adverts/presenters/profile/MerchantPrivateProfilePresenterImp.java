/*
 * Private profile presenter variant: after the inherited setup, which shows account history, it
 * hides the credit balance and account history, and inject passes this subclass to the component
 * so its own overload is chosen.
 */
package com.zenrerio.adverts.presenters.profile;

import com.zenrerio.adverts.modules.di.component.FragmentPresenterComponent;
import com.zenrerio.adverts.screens.profile.PrivateProfileScreen;

public class MerchantPrivateProfilePresenterImp extends PrivateProfilePresenterImp {

    public MerchantPrivateProfilePresenterImp(PrivateProfileScreen screen) {
        super(screen);
    }

    @Override
    public void inject(FragmentPresenterComponent comp) {
        comp.inject(this);
    }

    @Override
    public void setUpScreen() {
        super.setUpScreen();

        mScreen.showCreditBalance(false);
        mScreen.showAccountHistory(false);
    }
}
