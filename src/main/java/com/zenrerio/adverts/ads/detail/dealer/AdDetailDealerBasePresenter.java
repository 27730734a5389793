package com.zenrerio.adverts.ads.detail.dealer;

import com.zenrerio.adverts.ads.detail.BaseAdDetailPresenter;
import com.zenrerio.adverts.api.responses.ads.CarAdvert;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 2}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001R\u0014\u0010\u0002\u001a\u0004\u0018\u00010\u0003X\u00a6\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0004\u0010\u0005\u00a8\u0006\u0006", d2 = {"Lcom/zenrerio/adverts/ads/detail/dealer/AdDetailDealerBasePresenter;", "Lcom/zenrerio/adverts/ads/detail/BaseAdDetailPresenter;", "carAdvert", "Lcom/zenrerio/adverts/api/responses/ads/CarAdvert;", "getCarAdvert", "()Lcom/zenrerio/adverts/api/responses/ads/CarAdvert;", "Adverts_advertsCarsRelease"}, k = 1, mv = {1, 1, 7})
public interface AdDetailDealerBasePresenter extends BaseAdDetailPresenter {
    @Metadata(bv = {1, 0, 2}, k = 3, mv = {1, 1, 7})
    public final class DefaultImpls {
        public static void setUpScreen(AdDetailDealerBasePresenter presenter) {
            BaseAdDetailPresenter.DefaultImpls.setUpScreen((BaseAdDetailPresenter)presenter);
        }
    }

    CarAdvert getCarAdvert();
}
