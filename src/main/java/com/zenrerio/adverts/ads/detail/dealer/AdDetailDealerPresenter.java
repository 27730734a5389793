/*
 * Declares no members of its own and only extends the AdDetailDealerBasePresenter contract.
 */
package com.zenrerio.adverts.ads.detail.dealer;

public interface AdDetailDealerPresenter extends AdDetailDealerBasePresenter {
}
