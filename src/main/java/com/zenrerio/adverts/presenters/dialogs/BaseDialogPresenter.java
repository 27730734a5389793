/*
 * Common calls offered by every dialog presenter here: setup from a DialogComponent and screen
 * tracking.
 */
package com.zenrerio.adverts.presenters.dialogs;

import android.support.annotation.NonNull;

import com.zenrerio.adverts.modules.di.component.DialogComponent;

public interface BaseDialogPresenter {

    void setUpPresenter(@NonNull DialogComponent component);

    void trackScreen();
}
