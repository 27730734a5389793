package com.zenrerio.adverts.ads.detail.motor;

import com.zenrerio.adverts.ads.detail.BaseAdDetailPresenter;
import com.zenrerio.adverts.api.responses.ads.AdResponse;
import com.zenrerio.adverts.api.responses.ads.CarAdvert;

/**
 * The motor ad detail presenter shared by the buyer's and the owner's view: the cached ad
 * response, its car advert, and the screen set-up.
 */
public interface AdDetailMotorBasePresenter extends BaseAdDetailPresenter {

    AdResponse getAdResponse();

    void setAdResponse(AdResponse adResponse);

    CarAdvert getCarAdvert();

    void setCarAdvert(CarAdvert carAdvert);

    void supplyData(long adId);

    void setUpComments();

    @Override
    default void setUpScreen() {
        DefaultImpls.setUpScreen(this);
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void setUpScreen(AdDetailMotorBasePresenter presenter) {
            BaseAdDetailPresenter.DefaultImpls.setUpScreen(presenter);
        }
    }
}
