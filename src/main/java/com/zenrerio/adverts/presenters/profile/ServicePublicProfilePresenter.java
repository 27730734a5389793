/*
 * Contract for a service account's public profile presenter: init and setUpScreen prepare the
 * screen, the public user is set and read through a setter and getter, and preview ads are exposed
 * as a list.
 */
package com.zenrerio.adverts.presenters.profile;

import com.zenrerio.adverts.api.responses.ads.AdvertSR;
import com.zenrerio.adverts.api.responses.user.PublicUser;
import com.zenrerio.adverts.presenters.base.LifecyclePresenter;

import java.util.List;

public interface ServicePublicProfilePresenter extends LifecyclePresenter {

    void init();

    void tagScreen();

    void setUpScreen();

    void setUpLeaveFeedbackButton();

    void setPublicUser(PublicUser publicUser);

    PublicUser getPublicUser();

    List<AdvertSR> getPreviewAds();
}
