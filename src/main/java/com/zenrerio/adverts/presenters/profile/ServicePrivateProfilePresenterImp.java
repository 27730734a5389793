/*
 * Private profile presenter for service accounts: it runs the inherited screen setup, then hides
 * the followed-users and blacklist sections.
 */
package com.zenrerio.adverts.presenters.profile;

import com.zenrerio.adverts.screens.profile.PrivateProfileScreen;

public class ServicePrivateProfilePresenterImp extends PrivateProfilePresenterImp {

	public ServicePrivateProfilePresenterImp(final PrivateProfileScreen screen) {
		super(screen);
	}

	@Override
	public void setUpScreen() {
		super.setUpScreen();

		mScreen.showFollowedUsers(false);
		mScreen.showBlacklist(false);
	}
}
