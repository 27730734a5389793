/*
 * Fragment contract that updates its prompt text, sends a Pm for a given comment and dismisses
 * itself.
 */
package com.zenrerio.adverts.screens.ad;

import android.support.annotation.NonNull;

import com.zenrerio.adverts.api.responses.ads.Comment;
import com.zenrerio.adverts.screens.base.FragmentScreen;

public interface AskToSendPmScreen extends FragmentScreen {
    void updateText(@NonNull String text);

    void sendPm(Comment comment);

    void dismissScreen();
}
