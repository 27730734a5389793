/*
 * Marker type for the owner presenter, adding nothing to AdDetailBaseServicePresenter.
 */
package com.zenrerio.adverts.ads.detail.service;

public interface AdDetailServicePresenterOwner extends AdDetailBaseServicePresenter {
}
