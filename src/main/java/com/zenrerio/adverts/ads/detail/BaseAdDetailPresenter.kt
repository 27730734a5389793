package com.zenrerio.adverts.ads.detail

import com.zenrerio.adverts.ads.BaseAdDetailScreen
import com.zenrerio.adverts.api.responses.ads.Advert
import com.zenrerio.adverts.modules.ProfileManager
import com.zenrerio.adverts.utils.extensions.escapeHtml

interface BaseAdDetailPresenter {
    var advert: Advert?
    var profileManager: ProfileManager
    var screen: BaseAdDetailScreen

    fun setUpScreen() {
        val advert = advert
        if (advert != null) {
            val watcherCount = advert.watcherCount
            // The watcher count is only shown to the advert's owner
            if (profileManager.isLoggedIn() && profileManager.getPrivateProfile().id == advert.userId) {
                screen.displayWatchersNumberText(watcherCount.toString() + " watching")
                screen.showWatchersNumber(true)
            } else {
                screen.showWatchersNumber(false)
            }

            screen.displayGallery(advert)
            screen.displayAdTitle(advert.title)
            screen.displayLocation(advert.location)
            screen.displayDescription(advert.description)
            screen.displayViewCountText(advert.numViews.toString() + " Views")
            screen.displayCategoryLinkName(advert.categoryName)
            screen.displayCategoryAdCount(advert.adNumInCategory.toString())
            screen.displaySellerName(advert.user.escapeHtml())
        }
    }
}
