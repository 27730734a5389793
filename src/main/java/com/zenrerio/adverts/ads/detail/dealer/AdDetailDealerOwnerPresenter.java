package com.zenrerio.adverts.ads.detail.dealer;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 2}, d1 = "\0\n\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001\u00a8\u0006\u0002", d2 = {"Lcom/zenrerio/adverts/ads/detail/dealer/AdDetailDealerOwnerPresenter;", "Lcom/zenrerio/adverts/ads/detail/dealer/AdDetailDealerBasePresenter;", "Adverts_advertsCarsRelease"}, k = 1, mv = {1, 1, 7})
public interface AdDetailDealerOwnerPresenter extends AdDetailDealerBasePresenter {
    @Metadata(bv = {1, 0, 2}, k = 3, mv = {1, 1, 7})
    public final class DefaultImpls {
        public static void setUpScreen(AdDetailDealerOwnerPresenter presenter) {
            AdDetailDealerBasePresenter.DefaultImpls.setUpScreen((AdDetailDealerBasePresenter)presenter);
        }
    }
}
