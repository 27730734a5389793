package com.zenrerio.adverts.ads.detail.motor

import com.zenrerio.adverts.ads.detail.BaseAdDetailPresenter
import com.zenrerio.adverts.api.responses.ads.AdResponse
import com.zenrerio.adverts.api.responses.ads.CarAdvert

/**
 * The motor ad detail presenter shared by the buyer's and the owner's view: the cached ad
 * response, its car advert, and the screen set-up.
 */
interface AdDetailMotorBasePresenter : BaseAdDetailPresenter {
    var adResponse: AdResponse?
    var carAdvert: CarAdvert?

    fun supplyData(adId: Long)

    fun setUpComments()

    override fun setUpScreen() {
        BaseAdDetailPresenter.DefaultImpls.setUpScreen(this)
    }
}
