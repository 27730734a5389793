/*
 * Callbacks for a prompt's two buttons: send message, or not now.
 */
package com.zenrerio.adverts.presenters.ad;

public interface AskToSendPmPresenter {
    void onSendMessageClicked();

    void onNotNowClicked();
}
