/*
 * Declares the service detail presenter contract, adding no members beyond its parent interface.
 */
package com.zenrerio.adverts.ads.detail.service;

public interface AdDetailServicePresenter extends AdDetailBaseServicePresenter {
}
