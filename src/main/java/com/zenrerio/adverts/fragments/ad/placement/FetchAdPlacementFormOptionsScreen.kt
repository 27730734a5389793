package com.zenrerio.adverts.fragments.ad.placement

import android.content.Context
import com.trello.rxlifecycle.LifecycleTransformer
import com.zenrerio.adverts.api.ad.placement.PlaceAdvertForm
import com.zenrerio.adverts.api.responses.AdvertsBaseError
import com.zenrerio.adverts.api.rx.AdvertsFailureAction
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction
import com.zenrerio.adverts.autoform.ad.placement.options.AdPlacementFormOption
import com.zenrerio.adverts.modules.api.rest.AdvertApi
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory
import okhttp3.ResponseBody
import retrofit2.Converter
import rx.Scheduler

/**
 * A screen of the ad placement flow that fetches the form options of the chosen category for the
 * ad type on the form, and stores them in the form. The actions are built on the first fetch and
 * reused after that.
 */
interface FetchAdPlacementFormOptionsScreen {
    var subscriptions: CompositeSubscriptionFactory
    var advertApi: AdvertApi
    var ioThread: Scheduler
    var newErrorConverter: Converter<ResponseBody, AdvertsBaseError>
    var placeAdOptionsSuccessAction: AdvertsSuccessAction<List<AdPlacementFormOption>>?
    var placeAdOptionsFailureAction: AdvertsFailureAction<Throwable, AdvertsBaseError>?
    var placeAdvertForm: PlaceAdvertForm?

    fun getContext(): Context?

    fun <T> bindUntilDestroy(): LifecycleTransformer<T>

    fun showLoading(show: Boolean)

    fun showEmptyView(show: Boolean)

    fun displayEmptyView(type: Int)

    /**
     * The options were stored in the form. An empty list is a valid answer.
     */
    fun adOptionsFetched(data: List<AdPlacementFormOption>)

    fun adOptionsFetchFailed()

    fun fetchAdOptionsForCategory(categoryId: Int) {
        if (placeAdOptionsSuccessAction == null) {
            placeAdOptionsSuccessAction = object : AdvertsSuccessAction<List<AdPlacementFormOption>>() {
                override fun onValidData(data: List<AdPlacementFormOption>) {
                    showLoading(false)
                    placeAdvertForm?.setFormOptions(data)
                    adOptionsFetched(data)
                }

                override fun onInvalidData() {
                    showLoading(false)
                    displayEmptyView(0)
                    adOptionsFetchFailed()
                }
            }
        }
        if (placeAdOptionsFailureAction == null) {
            placeAdOptionsFailureAction = object : AdvertsFailureAction<Throwable, AdvertsBaseError>(newErrorConverter, getContext()) {
                override fun onNetworkError() {
                    // Empty view type 1 is the no-connection state, with its retry button.
                    displayEmptyView(1)
                    adOptionsFetchFailed()
                }

                override fun onErrorMessage(errorMessage: String?) {
                    displayEmptyView(0)
                    adOptionsFetchFailed()
                }
            }
        }
        showEmptyView(false)
        showLoading(true)
        subscriptions.add(advertApi.getPlaceAdOptions(categoryId, placeAdvertForm?.adType)
                .compose(bindUntilDestroy<List<AdPlacementFormOption>>())
                .subscribeOn(ioThread)
                .subscribe(placeAdOptionsSuccessAction, placeAdOptionsFailureAction))
    }
}
