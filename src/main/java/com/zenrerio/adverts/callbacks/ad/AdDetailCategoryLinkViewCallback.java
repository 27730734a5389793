/*
 * Callback to view the category linked from an ad detail.
 */
package com.zenrerio.adverts.callbacks.ad;

public interface AdDetailCategoryLinkViewCallback {

    void viewCategory();

}
