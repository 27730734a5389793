/*
 * Shows one advert as a RecyclerView row and reports taps on it. The constructor binds the views,
 * installs a touch listener and requests injection of the image loader. setDetails then fills the
 * views from an AdvertInterface. It sets the image, price, title and premium marker for every row,
 * and viewType then decides between the full card and the watcher variant. setDetails records the
 * advert id that a tap on the ad holder later passes to the listener. setAdViewed changes only the
 * background and can be called separately.
 */
package com.zenrerio.adverts.search

import android.content.res.Resources
import android.os.Build
import android.support.v7.widget.RecyclerView
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.zenrerio.adverts.R
import com.zenrerio.adverts.adapters.recycler.search.OnAdClickedListener
import com.zenrerio.adverts.api.responses.AdvertInterface
import com.zenrerio.adverts.app.App
import com.zenrerio.adverts.customview.buttons.TopSellerBadge
import com.zenrerio.adverts.helpers.SearchResultTextHelper
import com.zenrerio.adverts.utils.StringUtils
import com.zenrerio.adverts.utils.extensions.isNotNullOrBlank
import com.zenrerio.adverts.utils.extensions.safeLoad
import com.zenrerio.adverts.utils.extensions.visible
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import javax.inject.Inject

/**
 * viewType picks the branch in setDetails: 1 fills the full card, 2 fills the watcher variant, and
 * any other value sets only the common fields. A null onAdClickedListener turns taps into no-ops.
 */
class SearchResult(itemView: View,
                   private val onAdClickedListener: OnAdClickedListener?,
                   private val viewType: Int) : RecyclerView.ViewHolder(itemView), View.OnTouchListener {

    /**
     * This is filled by the injection call in init. setImage reads it, so setDetails throws if
     * injection did not happen.
     */
    @Inject
    lateinit var picasso: Picasso

    /**
     * Taken from itemView and used for the address colour lookup in setDetails.
     */
    private val resources: Resources

    @BindView(R.id.holder_ad)
    lateinit var adHolder: ViewGroup
    @BindView(com.zenrerio.adverts.cars.R.id.image_thumbnail)
    lateinit var imageView: ImageView
    @BindView(com.zenrerio.adverts.cars.R.id.text_title)
    lateinit var titleText: TextView
    @BindView(R.id.text_price)
    lateinit var priceText: TextView
    @BindView(R.id.image_premium_strip)
    @JvmField var premiumIcon: ImageView? = null
    @BindView(R.id.text_premium)
    @JvmField var premiumText: TextView? = null
    @BindView(R.id.image_watch_icon)
    @JvmField var watchIcon: ImageView? = null
    @BindView(R.id.shop_icon)
    @JvmField var shopDealerIcon: ImageView? = null
    @BindView(R.id.button_top_seller)
    @JvmField var topSellerBadge: TopSellerBadge? = null
    @BindView(R.id.text_address)
    @JvmField var addressText: TextView? = null
    @BindView(R.id.state_time_label)
    @JvmField var stateTimeLabel: TextView? = null
    @BindView(R.id.employer_name)
    @JvmField var employerName: TextView? = null
    //Meta Data
    @BindView(R.id.meta_data_item1)
    @JvmField var metaDataField1: TextView? = null
    @BindView(R.id.meta_data_item2)
    @JvmField var metaDataField2: TextView? = null
    @BindView(R.id.meta_data_item3)
    @JvmField var metaDataField3: TextView? = null
    @BindView(R.id.holder_watchers)
    @JvmField var watchersHolder: ViewGroup? = null
    @BindView(R.id.image_watchers_icon)
    @JvmField var watchersIcon: ImageView? = null
    @BindView(R.id.text_watchers)
    @JvmField var watchersText: TextView? = null

    // -1 means no ad is bound yet
    private var adId: Long = -1L

    /**
     * Binding must run before anything reads the lateinit views, and it also attaches the ad
     * holder click listener.
     */
    init {
        resources = itemView.resources
        ButterKnife.bind(this, itemView)
        itemView.setOnTouchListener(this)
        // The safe calls skip injection when the app or its component is null, leaving picasso
        // uninitialized.
        App.getApp()?.appComponent?.inject(this)
    }

    /**
     * The view's own touch handling runs first to keep its pressed state. On Lollipop and later
     * the background hotspot then moves to the touch point, so the press effect starts under the
     * finger. Returning false leaves the event unconsumed.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        view.onTouchEvent(event)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.background.setHotspot(event.x, event.y)
        }
        return false
    }

    @OnClick(R.id.holder_ad)
    fun postAdClickCallback() {
        // An adId of -1 means setDetails has not run yet, so a tap on an unbound row is ignored.
        // After binding ad 42, a tap reports 42.
        if (onAdClickedListener != null && adId != -1L) {
            onAdClickedListener.onAdClicked(adId)
        }
    }

    /**
     * Rebinds the views for one advert. adId is stored before any view work, so a tap reports the
     * advert now being shown.
     */
    fun setDetails(ai: AdvertInterface) {
        val searchResultTextHelper = SearchResultTextHelper(ai)
        this.adId = ai.adId

        //Common Items
        setImage(ai.imageUrl)
        priceText.text = searchResultTextHelper.priceLabel
        titleText.text = ai.title
        // Only one premium marker is updated: the strip icon wins when present, and premiumText is
        // touched only in layouts without it.
        if (premiumIcon != null) {
            premiumIcon?.visible(ai.isPremium)
        } else if (premiumText != null) {
            premiumText?.visible(ai.isPremium)
        }

        when (viewType) {
            1 -> {
                watchersHolder?.visible(false)
                if (employerName != null) {
                    // The employer name shows only for job adverts and is hidden otherwise, so a
                    // reused row does not keep an old name.
                    if (ai.isJob) {
                        employerName?.text = ai.employersName
                        employerName?.visible(true)
                    } else {
                        employerName?.visible(false)
                    }
                }
                watchIcon?.visible(ai.isWatched)

                //Set the address text and its color
                if (addressText != null) {
                    // Jobs get their own address colour: isJob true picks job_address_sr_color,
                    // and anything else picks tertiary_text_color.
                    val addressColor = if (ai.isJob) R.color.job_address_sr_color else R.color.tertiary_text_color
                    addressText?.text = ai.location
                    addressText?.setTextColor(resources.getColor(addressColor))
                }
                stateTimeLabel?.text = searchResultTextHelper.timeLabel

                // Badges are handled only when the layout has both views, because each branch
                // shows one and hides the other.
                if (shopDealerIcon != null && topSellerBadge != null) {
                    //An ad can be only in one at a time
                    if (ai.isMerchant || ai.isSimi || ai.isDealer) {
                        shopDealerIcon?.visible(true)
                        topSellerBadge?.visible(false)

                        if (ai.isDealer) {
                            shopDealerIcon?.setImageResource(R.drawable.ic_dealer)
                        } else {
                            shopDealerIcon?.setImageResource(R.drawable.ic_shop)
                        }

                        // This needs addressText to be present inside a RelativeLayout, since its
                        // params are cast to RelativeLayout.LayoutParams. The rule then places the
                        // address to the right of the shop icon.
                        val layoutParams = addressText?.layoutParams as RelativeLayout.LayoutParams
                        layoutParams.addRule(RelativeLayout.RIGHT_OF,R.id.shop_icon)
                        addressText?.layoutParams = layoutParams
                    } else {
                        shopDealerIcon?.visible(false)

                        // Without any shop flag, the top seller badge is the only marker that can
                        // show, and the address is then placed to its right.
                        if (ai.isTopSeller) {
                            topSellerBadge?.visible(true)

                            val layoutParams = addressText?.layoutParams as RelativeLayout.LayoutParams
                            layoutParams.addRule(RelativeLayout.RIGHT_OF,R.id.button_top_seller)
                            addressText?.layoutParams = layoutParams
                        } else {
                            topSellerBadge?.visible(false)
                        }
                    }
                }

                // Meta data section
                if (metaDataField1 != null && metaDataField2 != null && metaDataField3 != null) {
                    //If any of the metadata fileds is visible, thats mean we have 2 line card
                    setMetaDataField1(ai)
                    setMetaDataField2(ai)
                    setMetaDataField3(ai)

                    //only when meta data fields are not vistible we want to make the title in two lines, default can be 1 line
                    val hasMetaData = isViewVisible(metaDataField1) || isViewVisible(metaDataField2) || isViewVisible(metaDataField3)
                    // Each setter leaves its field VISIBLE or INVISIBLE, so this check reads their
                    // results. With a blank engineSize, fuelType set and nctExpiry missing, field
                    // 2 is visible, hasMetaData is true and the title gets 1 line. With all three
                    // empty it gets 2.
                    titleText.maxLines = if (hasMetaData) 1 else 2
                }
            }

            2 -> {
                // The watcher variant shows the count and hides the full card's extras. A count of
                // 3 gives the text "3 watching".
                val watcherCount = ai.watcherCount
                watchersText?.text = "$watcherCount watching"
                watchIcon?.visible(false)
                shopDealerIcon?.visible(false)
                topSellerBadge?.visible(false)
                addressText?.visible(false)
                employerName?.visible(false)
                metaDataField1?.visible(false)
                metaDataField2?.visible(false)
                metaDataField3?.visible(false)
            }
        }
    }

    fun setAdViewed(viewed: Boolean) {
        // Switches the holder background between the viewed and the normal drawable. setDetails
        // does not touch it, so it keeps whatever was last set here.
        adHolder.setBackgroundResource( if (viewed) R.drawable.search_result_bg_viewed else R.drawable.search_result_bg )
    }

    private fun setMetaDataField1(ai: AdvertInterface) { //EngineSize
        // Engine size must be non-blank to show. INVISIBLE rather than GONE keeps the field's
        // space, so the other meta fields do not shift.
        if (ai.engineSize.isNotNullOrBlank()) {
            metaDataField1?.text = ai.engineSize
            metaDataField1?.visible(true)
        } else {
            metaDataField1?.visibility = View.INVISIBLE
        }
    }

    private fun setMetaDataField2(ai: AdvertInterface) {
        // Fuel type and NCT expiry are checked with StringUtils.isNotNull rather than the blank
        // check used for engine size.
        if (StringUtils.isNotNull(ai.fuelType)) {
            metaDataField2?.text = ai.fuelType
            metaDataField2?.visible(true)
        } else {
            metaDataField2?.visibility = View.INVISIBLE
        }
    }

    private fun setMetaDataField3(ai: AdvertInterface) {
        if (StringUtils.isNotNull(ai.nctExpiry)) {
            metaDataField3?.text = ai.nctExpiry
            metaDataField3?.visible(true)
        } else {
            metaDataField3?.visibility = View.INVISIBLE
        }
    }

    private fun isViewVisible(view: View?): Boolean {
        // A missing view counts as not visible.
        return view != null && view.visibility == View.VISIBLE
    }

    private fun setImage(imageUrl:String?) {
        // The scale type is set on each bind so the image fills its bounds and any overflow is
        // cropped.
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        val requestCreator: RequestCreator = picasso.safeLoad(imageUrl)

        // A null URL gets the placeholder drawable. With a URL, the same drawable is set as the
        // error image and shows if loading fails.
        if (imageUrl == null) {
            requestCreator.placeholder(R.drawable.icon_empty_buy_now_main)
        } else {
            requestCreator.error(R.drawable.icon_empty_buy_now_main)
        }

        // into starts the load into this row's image view.
        requestCreator.into(imageView)
    }
}
