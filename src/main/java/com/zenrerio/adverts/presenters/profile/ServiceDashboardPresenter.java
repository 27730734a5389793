/*
 * Contract for the service dashboard presenter: screen setup, ad-event handling, details toggling,
 * and separate refreshes for the message and ad rows.
 */
package com.zenrerio.adverts.presenters.profile;

import com.zenrerio.adverts.presenters.base.LifecyclePresenter;

public interface ServiceDashboardPresenter extends LifecyclePresenter {

    void init();

    void handleAdActionEvent(String broadcastType, long adId);

    void toggleDetailsSection();

    void setUpScreen();

    void setUpPrivateMessageRow();

    void setUpAdRows();
}
