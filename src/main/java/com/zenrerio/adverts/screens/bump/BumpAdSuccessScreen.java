package com.zenrerio.adverts.screens.bump;

import com.zenrerio.adverts.screens.base.FragmentScreen;

/**
 * Confirmation shown after an ad was bumped.
 */
public interface BumpAdSuccessScreen extends FragmentScreen {

    void displaySubtitle(String subtitle);
}
