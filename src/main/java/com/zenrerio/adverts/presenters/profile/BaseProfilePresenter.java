/*
 * Declares the profile presenter contract: exposing the user, filling the screen, refreshing
 * comments, checking allowed actions and initialising.
 */
package com.zenrerio.adverts.presenters.profile;

import com.zenrerio.adverts.api.responses.user.User;
import com.zenrerio.adverts.presenters.base.LifecyclePresenter;

public interface BaseProfilePresenter extends LifecyclePresenter {

    User getUser();

    void setUpScreen();

    void updateComments();

    boolean profileActionAllowed();

    void init();
}
