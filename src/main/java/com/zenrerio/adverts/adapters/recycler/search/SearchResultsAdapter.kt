/*
 * Fills a RecyclerView with search result cards mixed with Google Mobile Ads banner and native
 * custom template ads, plus HEADER and LOAD_MORE markers that the base adapter handles. Callers
 * add adverts through addAds, which calls buildData to assemble newData; insertAds puts ad models
 * at slot positions read from resources, and calculateDiff diffs newData against currentData,
 * copies it across and dispatches the changes. Result, banner and native models come from reusable
 * pools, so created ad views and loaded native ads stay with their models across rebuilds. Result
 * models are copied into a separate pool so the diff compares old values against new ones. An Rx
 * activity lifecycle stream resumes, pauses and destroys the banner views.
 */
package com.zenrerio.adverts.adapters.recycler.search

import android.content.Context
import android.content.res.Resources
import android.content.Intent
import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrerio.adverts.R
import com.zenrerio.adverts.adapters.recycler.LoadMoreRecyclerAdapter
import com.zenrerio.adverts.api.responses.search.Advert
import com.zenrerio.adverts.api.responses.search.SearchResponse
import com.zenrerio.adverts.dfp.DfpNativeAdTargetingHelper
import com.zenrerio.adverts.dfp.DfpNativeAdViewHolder
import com.zenrerio.adverts.dfp.DfpNativeAdViewModel
import com.zenrerio.adverts.dfp.PublisherAdViewCallback
import com.zenrerio.adverts.dfp.PublisherAdViewHolder
import com.zenrerio.adverts.dfp.PublisherAdViewModel
import com.zenrerio.adverts.models.DfpTargetInfo
import com.zenrerio.adverts.modules.SharedPrefsHelper
import com.zenrerio.adverts.modules.analytics.BaseSkupeNetManager
import com.zenrerio.adverts.modules.di.component.FragmentComponent
import com.zenrerio.adverts.search.SearchResult
import com.zenrerio.adverts.utils.DfpUtils
import com.zenrerio.adverts.utils.defs.AdapterType
import com.zenrerio.adverts.utils.defs.SharedPrefsKey
import com.zenrerio.adverts.utils.extensions.isNotNullOrBlank
import com.zenrerio.adverts.utils.extensions.listenToDestroy
import com.zenrerio.adverts.utils.extensions.listenToPause
import com.zenrerio.adverts.utils.extensions.listenToResume
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.google.android.gms.ads.formats.NativeCustomTemplateAd
import rx.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Named

/**
 * viewedAdsIds may be null, in which case cards never get a viewed state and models record
 * isAdViewed as false. showDfpAd controls all ad insertion and whether the targeting objects are
 * created.
 */
open class SearchResultsAdapter(val component: FragmentComponent, val searchResponse: SearchResponse, protected val viewedAdsIds: MutableSet<Long>?, val showDfpAd: Boolean) : LoadMoreRecyclerAdapter(), PublisherAdViewCallback {
  @Inject
  lateinit var resources: Resources
  @Inject
  lateinit var activityLifecycle: BehaviorSubject<Intent>
  @Inject
  @field:Named("ACTIVITY")
  lateinit var context: Context
  @Inject
  lateinit var sharedPrefsHelper: SharedPrefsHelper
  @Inject
  lateinit var skupeNetManager: BaseSkupeNetManager
  @Inject
  lateinit var dfpUtils: DfpUtils

  private var onAdClickedListener: OnAdClickedListener? = null
  /**
   * What the RecyclerView shows now: Int markers, SearchResultModel, PublisherAdViewModel or
   * DfpNativeAdViewModel items, read by position in getItemViewType and onBindViewHolder.
   */
  private var currentData: MutableList<Any> = mutableListOf()
  /**
   * Scratch list that buildData rebuilds and calculateDiff then copies into currentData.
   */
  protected var newData: MutableList<Any> = mutableListOf()
  /**
   * Keeps copies of the result models apart from newData, because buildData changes
   * newSearchModelsPool models in place; if both lists shared those objects the diff would find no
   * content change.
   */
  protected var currentSearchModelsPool: MutableList<SearchResultModel> = mutableListOf()
  protected var newSearchModelsPool: MutableList<SearchResultModel> = mutableListOf()

  /**
   * Ad models put in newData come from the new pools and reach currentData by reference, so the
   * models in these new pools are the ones on screen.
   */
  private val currentPublisherAdModelsPool: MutableList<PublisherAdViewModel> = mutableListOf()
  private val newPublisherAdModelsPool: MutableList<PublisherAdViewModel> = mutableListOf()

  private val currentDfpNativeAdModelsPool: MutableList<DfpNativeAdViewModel> = mutableListOf()
  private val newDfpNativeAdModelsPool: MutableList<DfpNativeAdViewModel> = mutableListOf()

  protected var ads: MutableList<Advert> = mutableListOf()
  /**
   * Unit ids that reported a successful banner load through onAdLoaded.
   */
  protected val loadedDfpAdUnits: MutableSet<String> = mutableSetOf()
  /**
   * Maps a native unit id to the newData indexes where it was placed; if the key is present, that
   * unit's load has already been requested.
   */
  protected val loadedNativeAdUnits: MutableMap<String, MutableList<Int>> = mutableMapOf()

  // 1 = list, 2 = grid
  protected var displayMode: Int = 2

  /**
   * Set only when showDfpAd is true. Every use is behind that flag or behind an ad view type that
   * only insertAds produces.
   */
  private lateinit var dfpTargetInfo: DfpTargetInfo
  private lateinit var dfpNativeAdTargetingHelper: DfpNativeAdTargetingHelper

  init {
    // Injection must come first, because the lifecycle subscriptions below read activityLifecycle,
    // and it is lateinit until this call fills it.
    component.fragmentAdapterComponent().inject(this)

    if (showDfpAd) {
      dfpTargetInfo = DfpTargetInfo()

      val fragmentViewHolderComponent = component.fragmentAdapterComponent().fragmentViewHolderComponent()
      dfpNativeAdTargetingHelper = DfpNativeAdTargetingHelper(fragmentViewHolderComponent, dfpTargetInfo)
    }

    // Resume and pause reach the banners in the new pool, which holds the displayed models; native ads are not paused.
    activityLifecycle.listenToResume().subscribe {
      newPublisherAdModelsPool.forEach { it.publisherAd?.resume() }
    }

    activityLifecycle.listenToPause().subscribe {
      newPublisherAdModelsPool.forEach { it.publisherAd?.pause() }
    }

    activityLifecycle.listenToDestroy().subscribe {
      destroyAdUnits()
    }
  }

  /**
   * Item types not matched here, such as HEADER and LOAD_MORE, fall through to the base adapter's
   * holders.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val holder = when (viewType) {
      // DFP banner ad
      AdapterType.DFP_AD -> {
        val view = inflater.inflate(R.layout.river_dfp_ad, parent, false)
        // Passing this as the callback routes banner load results back to onAdLoaded.
        PublisherAdViewHolder(view, component, dfpTargetInfo, this)
      }

      // DFP native ad
      AdapterType.NATIVE_AD -> {
        val fragmentViewHolderComponent = component.fragmentAdapterComponent().fragmentViewHolderComponent()
        val view = inflater.inflate(R.layout.dfp_native_ad, parent, false)
        DfpNativeAdViewHolder(fragmentViewHolderComponent, view)
      }

      // list card
      AdapterType.SEARCH_RESULT -> {
        val view = inflater.inflate(R.layout.card_search_result, parent, false)
        SearchResult(view, onAdClickedListener, 1)
      }

      // grid card
      AdapterType.SEARCH_RESULT_GRID -> {
        val view = inflater.inflate(R.layout.card_search_result_grid, parent, false)
        SearchResult(view, onAdClickedListener, 1)
      }

      else -> {
        super.onCreateViewHolder(parent, viewType)
      }
    }

    return holder
  }

  /**
   * Paired with onViewDetachedFromWindow: attachAdView runs after the base attach, and
   * removeAdView runs before the base detach.
   */
  override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
    super.onViewAttachedToWindow(holder)

    if (holder is PublisherAdViewHolder)
      holder.attachAdView()
  }

  override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
    if (holder is PublisherAdViewHolder)
      holder.removeAdView()

    super.onViewDetachedFromWindow(holder)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (getItemViewType(position)) {
      AdapterType.DFP_AD -> {
        val publisherAdViewHolder = holder as PublisherAdViewHolder
        val publisherAdViewModel = currentData[position] as PublisherAdViewModel

        // The first bind creates the PublisherAdView and stores it on the pooled model. Later
        // binds, such as after scrolling back, give the same view to the holder without building
        // or loading it again.
        if (publisherAdViewModel.publisherAd == null) {
          val publisherAdView = PublisherAdView(holder.itemView.context)
          publisherAdView.setAdSizes(publisherAdViewModel.adSize)
          publisherAdView.setAdUnitId(publisherAdViewModel.adUnitId)

          publisherAdViewHolder.setAdView(publisherAdView)
          publisherAdViewHolder.updateDfpTargetInfo(dfpTargetInfo)
          // loadedDfpAdUnits is keyed by unit id, so a unit that loaded earlier in another slot
          // also counts as loaded here.
          publisherAdViewHolder.setHasAdLoadedSuccessfully(loadedDfpAdUnits.contains(publisherAdViewModel.adUnitId))

          // A load is started only when both size and unit id were set from the model.
          if (publisherAdView.adSize != null && publisherAdView.adUnitId != null) {
            publisherAdViewHolder.loadAdView()
          }

          publisherAdViewModel.publisherAd = publisherAdView
        } else {
          publisherAdViewHolder.setAdView(publisherAdViewModel.publisherAd!!)
        }
      }

      AdapterType.NATIVE_AD -> {
        val dfpNativeAdViewHolder = holder as DfpNativeAdViewHolder
        val dfpNativeAdViewModel = currentData[position] as DfpNativeAdViewModel
        dfpNativeAdViewHolder.bindData(dfpNativeAdViewModel)
      }

      AdapterType.SEARCH_RESULT, AdapterType.SEARCH_RESULT_GRID -> {
        val vh: SearchResult = holder as SearchResult
        val searchResultModel = currentData[position] as SearchResultModel
        val advert = searchResultModel.advert

        vh.setDetails(advert)

        // With no viewed set, the card's viewed state is left as the holder sets it.
        if (viewedAdsIds != null)
          vh.setAdViewed(viewedAdsIds.contains(advert.adId))

        // Runs on every bind of a result card, including rebinds of the same advert.
        trackToSkupeNet(advert)
      }

      else -> {
        super.onBindViewHolder(holder, position)
      }
    }
  }

  override fun getItemViewType(position: Int): Int {
    val dataItem = currentData[position]

    return when (dataItem) {
      is Int -> {
        // Int items are their own view type, such as HEADER or LOAD_MORE, and the
        // base adapter handles them.
        dataItem
      }
      is SearchResultModel -> {
        // Any displayMode other than 1 gets grid cards, matching the grid slot arrays that
        // insertAds picks for those modes.
        when (displayMode) {
          1 -> {
            AdapterType.SEARCH_RESULT
          }
          2 -> {
            AdapterType.SEARCH_RESULT_GRID
          }
          else -> {
            AdapterType.SEARCH_RESULT_GRID
          }
        }
      }
      is PublisherAdViewModel -> {
        AdapterType.DFP_AD
      }
      is DfpNativeAdViewModel -> {
        AdapterType.NATIVE_AD
      }
      else -> {
        -1
      }
    }
  }

  override fun getItemCount() = currentData.count()
  /**
   * No-op; content comes in through addAds and buildData.
   */
  override fun loadData(notify: Boolean) {}

  override fun onAdLoaded(adUnitId: String?) {
    if (adUnitId != null)
      loadedDfpAdUnits.add(adUnitId)
  }

  override fun onAdFailedToLoad() {}

  /**
   * Both result pools grow to the total advert count, because buildData indexes
   * newSearchModelsPool and calculateDiff indexes currentSearchModelsPool by advert order.
   * Example: with 20 adverts held and 10 added, each pool gets 10 new models at indexes 20 to 29.
   * A null list adds nothing but still rebuilds.
   */
  fun addAds(newAds: List<Advert>?) {
    if (newAds != null) {
      ads.addAll(newAds)
      for (i in currentSearchModelsPool.count()  until ads.count() ) {
        currentSearchModelsPool.add(SearchResultModel())
      }
      for (i in newSearchModelsPool.count() until ads.count()) {
        newSearchModelsPool.add(SearchResultModel())
      }
    }
    buildData()
  }

  /**
   * The id is added to the set even if no card shows it, and only the first matching card is
   * refreshed.
   */
  fun addViewedAd(adId: Long) {
    viewedAdsIds?.add(adId)
    for ((idx, item) in currentData.withIndex()) {
      if (item is SearchResultModel) {
        if (item.advert.adId == adId) {
          notifyItemChanged(idx)
          break
        }
      }
    }
  }

  /**
   * Changes only the first card whose advert matches and whose watched flag differs, then stops. A
   * redraw is requested only when displayMode is not 2, so grid cards show the new flag only on
   * their next bind.
   */
  fun adWatchStatusChanged(adId: Long, adWatched: Boolean) {
      for ((index, item) in currentData.withIndex()) {
          when (item) {
              is SearchResultModel -> {
                if (item.advert.adId == adId && item.advert.isWatched != adWatched) {
                  item.advert.setIsWatched(adWatched)
                  if (displayMode != 2) {
                    notifyItemChanged(index)
                  }
                  return
                }
              }
          }
      }
  }

  /**
   * Precondition: newSearchModelsPool holds at least ads.count() models, which addAds ensures. The
   * display mode is read again from shared preferences on each rebuild, so a changed setting takes
   * effect here.
   */
  open fun buildData() {
    newData.clear()

    displayMode = sharedPrefsHelper.getIntPreference(SharedPrefsKey.SEARCH_RESULTS_DISPLAY_MODE, 2)

    ads.forEachIndexed { index, advert ->
      val searchResultModel = newSearchModelsPool[index]
      searchResultModel.advert = advert
      searchResultModel.isAdViewed = viewedAdsIds?.contains(advert.adId) ?: false
      searchResultModel.displayMode = displayMode
      newData.add(searchResultModel)
    }

    if (showDfpAd) {
      insertAds()
    }

    // The HEADER marker goes in after the ads, so ad slot values count only from the first
    // result. Indexes stored in loadedNativeAdUnits are one less than adapter positions, which is
    // why the native load callback notifies adapterIndex + 1.
    newData.add(0, AdapterType.HEADER)

    if (mShowLoadMore) {
      newData.add(AdapterType.LOAD_MORE)
    }

    if (showDfpAd)
      dfpUtils.addTargetInfo(dfpTargetInfo, searchResponse)

    calculateDiff()
  }

  /**
   * Leaves currentData and newData as they are; the screen changes only when buildData next runs.
   * With the pools empty, the next addAds refills them from zero.
   */
  fun clearData() {
    ads.clear()

    //clear pooled models
    currentSearchModelsPool.clear()
    newSearchModelsPool.clear()
    currentPublisherAdModelsPool.clear()
    newPublisherAdModelsPool.clear()
    currentDfpNativeAdModelsPool.clear()
    newDfpNativeAdModelsPool.clear()
  }

  /**
   * The diff runs before currentData is refilled, because the callback reads both lists. Dispatch
   * comes last, so the RecyclerView's follow-up calls already see the new list.
   */
  protected fun calculateDiff() {
    val diffResult = DiffUtil.calculateDiff(SearchResultsDiffCallback(currentData, newData))
    currentData.clear()

    var index = 0
    newData.forEach {
      if (it is SearchResultModel) {
        // index counts only result models, so the nth result in newData is copied into the nth
        // pooled model.
        val currentSearchResultModel = currentSearchModelsPool[index]
        currentSearchResultModel.advert = it.advert
        currentSearchResultModel.isAdViewed = it.isAdViewed
        currentSearchResultModel.displayMode = it.displayMode
        currentData.add(currentSearchResultModel)
        index++
      } else {
        // Markers and ad models go in by reference, so both lists share the same ad objects.
        currentData.add(it)
      }
    }

    diffResult.dispatchUpdatesTo(this)
  }

  /**
   * Runs before HEADER and LOAD_MORE are added, so slot values are positions among the result
   * models, with earlier inserted ads counted in.
   */
  protected fun insertAds() {
    var dfpAdViewCounter = 0
    var dfpNativeAdCounter = 0

    val adSlots: IntArray
    val nativeAdSlots: IntArray

    // List mode uses the list slot arrays; mode 2 and any other value use the grid arrays.
    when (displayMode) {
      1 -> {
        nativeAdSlots = resources.getIntArray(R.array.native_ad_slots)
        adSlots = resources.getIntArray(R.array.ad_slots)
      }
      2 -> {
        nativeAdSlots = resources.getIntArray(R.array.native_ad_slots_grid)
        adSlots = resources.getIntArray(R.array.ad_slots_grid)
      }
      else -> {
        nativeAdSlots = resources.getIntArray(R.array.native_ad_slots_grid)
        adSlots = resources.getIntArray(R.array.ad_slots_grid)
      }
    }

    val numberOfNativeAds = nativeAdSlots.count()
    val numberOfAds = adSlots.count()

    if (currentPublisherAdModelsPool.count() < numberOfAds + NUMBER_OF_DYNAMIC_DFP_ADS - numberOfNativeAds) {
      for (i in currentPublisherAdModelsPool.count() until numberOfAds) {
        currentPublisherAdModelsPool.add(PublisherAdViewModel())
      }
    }

    if (newPublisherAdModelsPool.count() < numberOfAds + NUMBER_OF_DYNAMIC_DFP_ADS - numberOfNativeAds) {
      for (i in newPublisherAdModelsPool.count() until numberOfAds) {
        newPublisherAdModelsPool.add(PublisherAdViewModel())
      }
    }

    if (currentDfpNativeAdModelsPool.count() < numberOfNativeAds) {
      for (i in currentDfpNativeAdModelsPool.count() until numberOfAds) {
        currentDfpNativeAdModelsPool.add(DfpNativeAdViewModel())
      }
    }

    if (newDfpNativeAdModelsPool.count() < numberOfNativeAds) {
      for (i in newDfpNativeAdModelsPool.count() until numberOfAds) {
        newDfpNativeAdModelsPool.add(DfpNativeAdViewModel())
      }
    }

    for (i in 0 until numberOfAds) {
      val position = adSlots[i]
      // Example: slots 4 and 10 put the first ad at index 4 and the second at index 11, because
      // the first ad pushed later results down by one.
      val adapterPosition = position + i //i offsets the position by the ads already inserted

      // An index equal to the count is allowed because add at that index appends. Beyond it the
      // loop stops, so this slot and all later ones are left out.
      if (adapterPosition > newData.count()) {
        break
      }

      // A slot becomes native when its value also appears in the native slot array, so a native ad
      // takes one of the adSlots entries rather than adding a new one.
      val isNativeAd = nativeAdSlots.any { it == position }
      if (isNativeAd) {
        val adUnitId = resources.getString(R.string.dfp_native_ad)
        val dfpNativeAdViewModel = newDfpNativeAdModelsPool[dfpNativeAdCounter]
        dfpNativeAdViewModel.adUnitId = adUnitId
        dfpNativeAdViewModel.templateId = resources.getString(R.string.dfp_native_ad_format_id)
        dfpNativeAdViewModel.dfpTargetInfo = dfpTargetInfo

        newData.add(adapterPosition, dfpNativeAdViewModel)
        dfpNativeAdCounter++
        if (loadedNativeAdUnits.containsKey(adUnitId)) {
          loadedNativeAdUnits[adUnitId]?.add(adapterPosition)
        } else {
          loadedNativeAdUnits[adUnitId] = mutableListOf(adapterPosition)
          loadNativeAd(dfpNativeAdViewModel)
        }
      } else {
        // The first banner uses the _5 unit, the second uses _35, and any later one uses _5 again;
        // both units map to MEDIUM_RECTANGLE below.
        val adUnitId = when (dfpAdViewCounter) {
          0 -> resources.getString(R.string.dfp_search_results_5)
          1 -> resources.getString(R.string.dfp_search_results_35)
          else -> resources.getString(R.string.dfp_search_results_5)
        }

        val adSize: AdSize = when (adUnitId) {
          resources.getString(R.string.dfp_search_results_5) -> AdSize.MEDIUM_RECTANGLE
          resources.getString(R.string.dfp_search_results_35) -> AdSize.MEDIUM_RECTANGLE
          else -> AdSize.BANNER
        }

        val publisherAdView = newPublisherAdModelsPool[dfpAdViewCounter]
        publisherAdView.adUnitId = adUnitId
        publisherAdView.adSize = adSize
        publisherAdView.dfpTargetInfo = dfpTargetInfo

        newData.add(adapterPosition, publisherAdView)
        dfpAdViewCounter++
      }
    }

    //If ad slots not filled at the end of list stick DFP ad
    if (newData.isNotEmpty()) {
      val lastItem = newData[newData.lastIndex]
      val isAdLast = lastItem is PublisherAdViewModel || lastItem is DfpNativeAdViewModel
      if (!mShowLoadMore && !isAdLast) {
        val dfpAd = resources.getString(R.string.dfp_search_results_end)
        val publisherAdView = newPublisherAdModelsPool[dfpAdViewCounter]
        publisherAdView.adUnitId = dfpAd
        publisherAdView.adSize = AdSize.MEDIUM_RECTANGLE
        publisherAdView.dfpTargetInfo = dfpTargetInfo
        newData.add(publisherAdView)
      }
    }
  }

  /**
   * Does not rebuild the list. The next buildData inserts fresh pooled models whose publisherAd is
   * null, so binding creates and loads new views, and native units are requested again because
   * loadedNativeAdUnits is now empty.
   */
  fun refreshAdSlots() {
    destroyAdUnits()

    loadedDfpAdUnits.clear()
    loadedNativeAdUnits.clear()

    if (showDfpAd) {
      dfpTargetInfo = DfpTargetInfo()
      dfpNativeAdTargetingHelper = DfpNativeAdTargetingHelper(component.fragmentAdapterComponent().fragmentViewHolderComponent(), dfpTargetInfo)
    }
  }

  fun setOnAdClickListener(onAdClickedListener: OnAdClickedListener?) {
    this.onAdClickedListener = onAdClickedListener
  }

  /**
   * Returns the adapter's own list, so changes made by callers change the adapter's adverts.
   */
  fun getAllAds(): MutableList<Advert> {
    return ads
  }

  /**
   * Returns the live currentData list that the RecyclerView is bound to.
   */
  fun getData(): MutableList<Any> {
    return currentData
  }

  private fun loadNativeAd(nativeAdViewModel: DfpNativeAdViewModel) {
    val adUnitId = nativeAdViewModel.adUnitId

    // When the custom template ad arrives, it is stored on the model and every recorded index for
    // the unit is refreshed, so all slots sharing the unit show it.
    val adLoader = AdLoader.Builder(context, adUnitId)
        .forCustomTemplateAd(nativeAdViewModel.templateId, NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener { nativeCustomTemplateAd ->
          nativeAdViewModel.nativeAd = nativeCustomTemplateAd
          loadedNativeAdUnits[nativeAdViewModel.adUnitId]?.forEach { adapterIndex ->
            notifyItemChanged(adapterIndex + 1)
          }
        }, null)
        .withNativeAdOptions(NativeAdOptions.Builder().build())
        .build()

    // Targeting comes from dfpNativeAdTargetingHelper, which refreshAdSlots replaces with one
    // built on a new DfpTargetInfo.
    val adRequest = dfpNativeAdTargetingHelper.buildAdRequest()

    adLoader.loadAd(adRequest)
  }

  /**
   * Only the new pools are walked, because their models are the ones shared with currentData. A
   * NullPointerException from destroy is caught so the remaining ads are still destroyed. Clearing
   * all four pools makes insertAds create fresh models next time.
   */
  private fun destroyAdUnits() {
    newPublisherAdModelsPool.forEach {
      try {
        it.publisherAd?.destroy()
      } catch (e: NullPointerException) {
      }
    }

    newDfpNativeAdModelsPool.forEach {
      try {
        it.nativeAd?.destroy()
      } catch (e: NullPointerException) {
      }
    }

    currentPublisherAdModelsPool.clear()
    newPublisherAdModelsPool.clear()

    currentDfpNativeAdModelsPool.clear()
    newDfpNativeAdModelsPool.clear()
  }

  /**
   * Fires the advert's tracking pixel only when it is present and not blank.
   */
  private fun trackToSkupeNet(advert: Advert) {
    if (advert.trackingPixel.isNotNullOrBlank())
      skupeNetManager.trackPixel(advert.trackingPixel, true)
  }

  companion object {
    const val NUMBER_OF_DYNAMIC_DFP_ADS = 1
  }
}
