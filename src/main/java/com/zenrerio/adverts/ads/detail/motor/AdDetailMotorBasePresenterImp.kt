/*
 * Base presenter for a car advert's detail screen. supplyData looks up a cached advert by id,
 * stores it as both carAdvert and advert, and asks the screen to load an ad for it. The ad slot is
 * shown or hidden depending on whether that ad loads. setUpScreen sends the car's price, features,
 * edit age, seller details and feedback to the screen, then calls setUpComments to set button,
 * swap and comment visibility. Both setup methods do nothing while carAdvert is null, so
 * supplyData must run first for anything to show.
 */
package com.zenrerio.adverts.ads.detail.motor

import com.zenrerio.adverts.R
import com.zenrerio.adverts.ads.BaseAdDetailScreen
import com.zenrerio.adverts.api.responses.ads.AdResponse
import com.zenrerio.adverts.api.responses.ads.Advert
import com.zenrerio.adverts.api.responses.ads.CarAdvert
import com.zenrerio.adverts.modules.AdvertsCache
import com.zenrerio.adverts.modules.ProfileManager
import com.zenrerio.adverts.modules.presenter.BaseFragmentPresenter
import com.zenrerio.adverts.utils.RuleUtils
import com.google.android.gms.ads.AdListener
import timber.log.Timber

import javax.inject.Inject

abstract class AdDetailMotorBasePresenterImp(screen: AdDetailMotorScreen) : BaseFragmentPresenter<AdDetailMotorScreen>(screen), AdDetailMotorBasePresenter {

    @Inject @JvmField var profileManager: ProfileManager? = null
    @Inject protected lateinit var timber: Timber.Tree
    @Inject protected lateinit var ruleUtils: RuleUtils
    @Inject protected lateinit var advertsCache: AdvertsCache

    override var adResponse: AdResponse? = null
    override var carAdvert: CarAdvert? = null
    private var advert: Advert? = null

    /**
     * Throws a NullPointerException when neither injection nor setProfileManager has supplied a
     * manager.
     */
    override fun getProfileManager(): ProfileManager = profileManager!!

    override fun setProfileManager(profileManager: ProfileManager) {
        this.profileManager = profileManager
    }

    override fun getAdvert(): Advert? = advert

    override fun setAdvert(advert: Advert?) {
        this.advert = advert
    }

    /**
     * getScreen() is BaseFragmentPresenter's; a screen set here must also be an
     * AdDetailMotorScreen, or the cast throws.
     */
    override fun setScreen(screen: BaseAdDetailScreen) {
        mScreen = screen as AdDetailMotorScreen
    }

    override fun supplyData(adId: Long) {
        adResponse = advertsCache.getAdFromCache(adId)
        // Null when the cached advert is missing or is not a car advert
        carAdvert = adResponse?.advert as? CarAdvert
        // advert mirrors carAdvert, so getAdvert returns null whenever the cached advert is
        // missing or is not a car advert.
        advert = carAdvert
        // Without a car advert there is nothing to target the ad with
        if (carAdvert == null) return
        mScreen.displayAd(object : AdListener() {
            override fun onAdLoaded() {
                timber.i("Load Ad - Ad Loaded")
                // carAdvert is read when the callback fires, so if a later supplyData cleared it,
                // the slot is not shown.
                if (carAdvert != null) {
                    mScreen.showAd(true)
                }
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                super.onAdFailedToLoad(errorCode)
                mScreen.showAd(false)
                timber.i("Load Ad - Ad not loaded. Error code: " + errorCode)
            }

        }, carAdvert)
    }

    override fun setUpScreen() {
        // Runs the interface's default setUpScreen before the car-specific displays.
        super<AdDetailMotorBasePresenter>.setUpScreen()
        carAdvert?.let {
            mScreen.displayPrice(it.priceString)
            mScreen.displayCarFeatures(it)
            // " ago" is appended to renewedAgo, so "3 days" is shown as "3 days ago".
            mScreen.displayLastEditedText(it.renewedAgo +" ago")
            mScreen.displaySellerAvatar(it.avatarUrl)
            mScreen.showTopSellerBadge(it.isTopSeller())
            mScreen.displayFeedback("positive", it.positiveFeedback, it.totalFeedback)
            mScreen.displayFeedback("negative", it.negativeFeedback, it.totalFeedback)
            setUpComments()
        }
    }

    override fun setUpComments() {
        carAdvert?.let {
            // Sticky buttons show only when comments are enabled, the advert is active and
            // hasActionsOnPublicAd is true; every other case hides them.
            if (!it.isCommentsDisabled && it.isActive) {
                if (ruleUtils.hasActionsOnPublicAd()) {
                    mScreen.showStickyButtons(true)
                } else {
                    mScreen.showStickyButtons(false)
                }
            } else {
                mScreen.showStickyButtons(false)
            }

            // When comments are disabled, the swap info and the comment list are both hidden.
            // Otherwise the swap icon and label follow allowSwapComments.
            if (it.isCommentsDisabled) {
                mScreen.showSwapInfo(false)
                mScreen.showCommentsList(false)
            } else {
                if (it.allowSwapComments()) {
                    mScreen.displaySwap(R.drawable.icon_swaps, R.string.label_swaps_accepted)
                } else {
                    mScreen.displaySwap(R.drawable.icon_no_swaps, R.string.label_no_swaps)
                }

                mScreen.displayComments(it)
            }
        }
    }
}
