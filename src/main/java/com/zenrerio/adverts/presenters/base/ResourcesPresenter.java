/*
 * Lets a presenter be handed Android Resources after it is created.
 */
package com.zenrerio.adverts.presenters.base;

import android.content.res.Resources;

public interface ResourcesPresenter {

    void supplyResources(Resources resources);
}
