package com.zenrerio.adverts.presenters.ad.placement;

import com.zenrerio.adverts.utils.defs.DialogButton;

/**
 * Presenter for the ad details step of ad placement.
 */
public interface AdPlacementDetailsPresenter {

    /**
     * Builds the form fields; setShowTopDivider and setRestoreState must be called before.
     */
    void setUpScreen();

    void processForm();

    void processDialogClick(int dialogCode, @DialogButton int button);

    void setRestoreState(boolean restoreState);

    void setShowTopDivider(boolean showTopDivider);
}
