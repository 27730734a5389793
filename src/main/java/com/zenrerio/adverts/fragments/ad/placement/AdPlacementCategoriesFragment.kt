/*
 * Shows one level of the ad placement category tree as a list and leads the user down to a leaf
 * category, for which the form options are then fetched. Arguments give the category to show,
 * whether it is a sub level, and the ad type chosen so far. onCreateView reads these arguments,
 * and onActivityCreated restores any saved list before calling init. setUpContent waits for a
 * layout pass, builds the adapter, then either reuses the restored list or asks the server for the
 * top-level list or for one category's children. A click either opens a deeper level through
 * mListener or fills mPlaceAdvertForm and requests its options, whose result comes back to
 * adOptionsFetched.
 */
package com.zenrerio.adverts.fragments.ad.placement

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import com.trello.rxlifecycle.android.FragmentEvent
import com.zenrerio.adverts.R
import com.zenrerio.adverts.adapters.recycler.category.CategoryAdapter
import com.zenrerio.adverts.api.ad.placement.PlaceAdvertForm
import com.zenrerio.adverts.api.responses.AdvertsBaseError
import com.zenrerio.adverts.api.responses.categories.Category
import com.zenrerio.adverts.api.responses.categories.CategoryResponse
import com.zenrerio.adverts.api.rx.AdvertsFailureAction
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction
import com.zenrerio.adverts.autoform.ad.placement.options.AdPlacementFormOption
import com.zenrerio.adverts.customview.EmptyStateView
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress
import com.zenrerio.adverts.modules.api.rest.AdvertApi
import com.zenrerio.adverts.modules.api.rest.CategoryApi
import com.zenrerio.adverts.modules.di.component.FragmentComponent
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite
import com.zenrerio.adverts.modules.xiti.map.PageType
import com.zenrerio.adverts.screens.base.ContentLoadingScreenK
import com.zenrerio.adverts.screens.base.EmptyViewScreen
import com.zenrerio.adverts.utils.defs.codes.ErrorActionCode
import com.zenrerio.adverts.utils.defs.codes.RequestCode
import com.zenrerio.adverts.utils.extensions.visible
import com.zenrerio.adverts.viewholder.category.CategoryViewHolder
import rx.Scheduler
import javax.inject.Inject
import javax.inject.Named
import okhttp3.ResponseBody
import retrofit2.Converter

class AdPlacementCategoriesFragment : AdPlacementBaseFormFragment(),
        EmptyStateView.NoConnectionRetryListener, FetchAdPlacementFormOptionsScreen, ContentLoadingScreenK,
        EmptyViewScreen, CategoryViewHolder.ClickListener {

    @Inject
    override lateinit var subscriptions: CompositeSubscriptionFactory

    @Inject
    override lateinit var advertApi: AdvertApi

    @Inject
    lateinit var categoryApi: CategoryApi

    @field:[Inject Named("io")]
    override lateinit var ioThread: Scheduler

    @field:[Inject Named("new")]
    override lateinit var newErrorConverter: Converter<ResponseBody, AdvertsBaseError>

    /**
     * Assigned in onActivityCreated from the inflated layout, so it cannot be read before then.
     */
    override lateinit var loadingScreen: ScreenLoadingProgress

    override var emptyView: EmptyStateView? = null

    override var placeAdOptionsSuccessAction: AdvertsSuccessAction<List<AdPlacementFormOption>>? = null

    override var placeAdOptionsFailureAction: AdvertsFailureAction<Throwable, AdvertsBaseError>? = null

    override var placeAdvertForm: PlaceAdvertForm? = null

    /**
     * The level being listed; an id of -1 marks the top level, which setToolbarTitle, setUpContent
     * and fetchCategoriesFromServer all test for.
     */
    private var category: Category? = null
    private var isSubCategory: Boolean = false
    /**
     * Null means nothing has been loaded yet. When it holds a list restored from saved state,
     * setUpContent shows that list instead of calling the server.
     */
    private var fetchedCategories: List<Category>? = null
    private lateinit var adapter: CategoryAdapter
    /**
     * "invalid" means no ad type has been chosen yet; onCategoryClicked replaces it and passes it
     * on to deeper levels.
     */
    private var adType: String = "invalid"
    /**
     * The four action objects are created on first use and then kept, so a retry subscribes the
     * same handlers again.
     */
    private var fetchCategoriesSuccessAction: AdvertsSuccessAction<List<Category>>? = null
    private var fetchCategoriesFailureAction: AdvertsFailureAction<Throwable, AdvertsBaseError>? = null
    private var fetchChildCategorySuccessAction: AdvertsSuccessAction<CategoryResponse>? = null
    private var fetchChildCategoryFailureAction: AdvertsFailureAction<Throwable, AdvertsBaseError>? = null
    /**
     * Set from the child fetch's response or from a search result. It is saved with the state and
     * copied into the form once options arrive.
     */
    private var rootCategory: Category? = null

    /**
     * Each of these four overrides only forwards to the default of the interface named in
     * super<...>.
     */
    override fun displayEmptyView(type: Int) {
        super<EmptyViewScreen>.displayEmptyView(type)
    }

    override fun fetchAdOptionsForCategory(categoryId: Int) {
        super<FetchAdPlacementFormOptionsScreen>.fetchAdOptionsForCategory(categoryId)
    }

    override fun showEmptyView(show: Boolean) {
        super<EmptyViewScreen>.showEmptyView(show)
    }

    override fun showLoading(show: Boolean) {
        super<ContentLoadingScreenK>.showLoading(show)
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val rootView = inflater?.inflate(R.layout.fragment_ad_placement_categories, container, false)
        arguments?.let {
            //extract category to display from arguments
            category = it.getParcelable("Category")
            // A missing key reads as false, so the header treatment in setUpContent is skipped.
            isSubCategory = it.getBoolean("IsSubCategory")
            if (category == null) {
                //initialize a root category
                category = Category()
                // With no category argument the fragment lists the top level.
                category?.id = -1
            }
            // Without this key adType keeps "invalid".
            if (it.containsKey("CategoryType"))
                adType = it.getString("CategoryType")
        }
        return rootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // view is non-null here because onCreateView returned the inflated root.
        loadingScreen = view!!.findViewById(R.id.loading_screen)

        // Page tagging and screen tracking run only on first creation, so a recreated fragment
        // does not count the view again.
        if (savedInstanceState == null) {
            val xitiLabel = getString(R.string.page_view_ad_placement_category)
            xitiManager.tagPage(xitiManager.getXitiTagBuilder(xitiLabel).levelTwoSite(LevelTwoSite.AD_PLACEMENT)
                    .pageType(PageType.AD_PLACEMENT))
            analyticsManager.trackScreen(xitiLabel)
        } else {
            // Restoring these makes setUpContent skip the network call.
            fetchedCategories = savedInstanceState.getParcelableArrayList(FETCHED_CATEGORIES_STATE)
            rootCategory = savedInstanceState.getParcelable(ROOT_CATEGORY_STATE)
        }
        init()
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
        // The list is written only when one exists; rootCategory is written even when null.
        if (fetchedCategories != null && outState != null) {
            outState.putParcelableArrayList(FETCHED_CATEGORIES_STATE, fetchedCategories as ArrayList<out Parcelable>)
        }
        outState?.putParcelable(ROOT_CATEGORY_STATE, rootCategory)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A search result builds a Category from the extras. The Long id is narrowed to Int, and a
        // missing CategoryId gives -1. That category becomes both the root and the chosen category
        // before its options are requested.
        if (requestCode == RequestCode.SEARCH && resultCode == Activity.RESULT_OK) {
            val categoryId = data!!.getLongExtra("CategoryId", -1)
            val categoryName = data.getStringExtra("CategoryName")
            val category = Category()
            category.id = categoryId.toInt()
            category.name = categoryName
            rootCategory = category
            mPlaceAdvertForm.category = categoryId.toInt()
            mPlaceAdvertForm.categoryLabel = categoryName
            mPlaceAdvertForm.adType = adType
            fetchAdOptionsForCategory(categoryId.toInt())
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun actionButtonClicked(requestCode: Int) {
        super.actionButtonClicked(requestCode)
        // Both fetch failure handlers register GET_CATEGORIES as their code, so this button retries
        // loading the current category.
        if (requestCode == ErrorActionCode.GET_CATEGORIES)
            // Retries with the id of the level on screen, so the same parent or child request runs
            // again.
            fetchCategoriesFromServer(category!!.id.toLong())
    }

    override fun setToolbarTitle() {
        // Only the -1 root gets the plain title; a null category falls through to the sub-category
        // title.
        if (category != null && category!!.id == -1) {
            setToolbarTitle(R.string.title_category)
        } else {
            setToolbarTitle(R.string.title_sub_category)
        }
    }

    override fun setUpContent() {
        placeAdvertForm = mPlaceAdvertForm
        // Marks the form as free when the type was passed in as "free", for example after tapping
        // id 6 on the level above.
        if ("free" == adType) {
            mPlaceAdvertForm.isFreeAd = true
        }
        // True for every level except the -1 root; the adapter receives it.
        val isSubCategorySelection = category == null || category!!.id != -1
        setToolbarTitle()
        // On a sub level the header shows the current category name on white; otherwise the header
        // is translucent and its name and divider are hidden.
        if (isSubCategory) {
            view!!.findViewById<TextView>(R.id.text_current_category).text = category?.name
            view!!.findViewById<FrameLayout>(R.id.holder_top_header).setBackgroundColor(Color.WHITE)
            view!!.findViewById<TextView>(R.id.text_current_category).visible(true)
            view!!.findViewById<View>(R.id.divider_header).visible(true)
        } else {
            view!!.findViewById<FrameLayout>(R.id.holder_top_header).setBackgroundColor(ContextCompat.getColor(context, R.color.background_transparent_white))
            view!!.findViewById<TextView>(R.id.text_current_category).visible(false)
            view!!.findViewById<View>(R.id.divider_header).visible(false)
        }

        // Wait for the layout pass so the header height is measured before building the list
        view!!.findViewById<FrameLayout>(R.id.holder_top_header).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Buy-now categories are offered only at the top level, before a type is chosen,
                // and only to a profile that is neither a merchant nor a company.
                val showBuyNowCategories = category != null && category!!.id == -1 && adType == "invalid"
                        && mProfileManager.getPrivateProfile().let { !it.isMerchant && !it.isCompany }

                adapter = CategoryAdapter(component.fragmentAdapterComponent(), this@AdPlacementCategoriesFragment, showBuyNowCategories, isSubCategorySelection)
                // The spacer takes the header text's measured height, which is why this runs after
                // layout.
                adapter.setSpacerHeight(view!!.findViewById<TextView>(R.id.text_current_category).height)

                val categoryList = view!!.findViewById<RecyclerView>(R.id.list_categories)
                categoryList.adapter = adapter
                categoryList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

                // A restored list is shown as it is; otherwise the level is loaded by its id.
                if (fetchedCategories == null) {
                    category?.let { fetchCategoriesFromServer(it.id.toLong()) }
                } else {
                    handleCategoriesFetched()
                }
                // Removing the listener makes this body run once; otherwise each later layout pass
                // would rebuild the adapter and fetch again.
                view!!.findViewById<FrameLayout>(R.id.holder_top_header).viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    override fun configureEmptyView() {
        emptyView?.displayTitle(R.string.error_loading_categories)
                ?.displaySubTitle(R.string.text_tap_retry)
                ?.setNoConnectionRetryListener(this)
    }

    /**
     * Records where the selection came from and the root, if known. An empty option list shows
     * empty view type 0, and mListener is told of the change in every case.
     */
    override fun adOptionsFetched(data: List<AdPlacementFormOption>) {
        if (rootCategory != null)
            mPlaceAdvertForm.rootCategory = rootCategory
        mPlaceAdvertForm.categorySelectionLocation = "list"
        when (data.size) {
            0 -> {
                displayEmptyView(0)
            }
            else -> {
                showEmptyView(false)
            }
        }
        mListener.onCategoryChanged()
    }

    /**
     * Only hides the spinner; the list stays as it was.
     */
    override fun adOptionsFetchFailed() {
        showLoading(false)
    }

    /**
     * Ids 6, 7 and 8 set the type to free, wanted and swap and always open a deeper level. Any
     * other id keeps a type already chosen; if none was chosen, a merchant gets "buynow" where the
     * category allows it, and everyone else gets "offered".
     */
    override fun onCategoryClicked(category: Category) {
        when (category.id) {
            6 -> {
                adType = "free"
                mListener.showSubCategory(category, adType)
            }
            7 -> {
                adType = "wanted"
                mListener.showSubCategory(category, adType)
            }
            8 -> {
                adType = "swap"
                mListener.showSubCategory(category, adType)
            }
            else -> {
                if ("invalid" == adType) {
                    if (mProfileManager.getPrivateProfile().isMerchant && category.allowedAdTypes.contains("buynow"))
                        adType = "buynow"
                    else
                        adType = "offered"
                }
                // A category with children opens the next level with the same type. A leaf fills
                // the form and requests its options.
                if (category.hasChildren())
                    mListener.showSubCategory(category, adType)
                else {
                    mPlaceAdvertForm.rootCategory = category
                    mPlaceAdvertForm.category = category.id
                    mPlaceAdvertForm.categoryLabel = category.name
                    mPlaceAdvertForm.adType = adType
                    fetchAdOptionsForCategory(category.id)
                }
            }
        }
    }

    /**
     * Shows the spinner and runs init again, which repeats the setup for this level.
     */
    override fun noConnectionRetryTapped() {
        showLoading(true)
        init()
    }

    /**
     * Does nothing while category is null. It changes the id used by later fetches and retries.
     */
    fun setCategoryId(categoryId: Int) {
        category?.id = categoryId
    }

    /**
     * Example: -1, 6, 7 or 8 load the top-level list; 42 loads the children of 42.
     */
    private fun fetchCategoriesFromServer(categoryId: Long) {
        if (categoryId == -1L || categoryId == 6L
                || categoryId == 8L || categoryId == 7L) {
            fetchParentCategories()
        } else {
            fetchChildCategories(categoryId)
        }
    }

    private fun fetchParentCategories() {
        // Success stores the list and shows it. Invalid data only hides the spinner and shows a
        // toast, leaving the list untouched.
        if (fetchCategoriesSuccessAction == null) {
            fetchCategoriesSuccessAction = object : AdvertsSuccessAction<List<Category>>() {
                override fun onValidData(data: List<Category>) {
                    fetchedCategories = data
                    handleCategoriesFetched()
                }

                override fun onInvalidData() {
                    showLoading(false)
                    showToast(R.string.error_loading_categories)
                }
            }
        }

        if (fetchCategoriesFailureAction == null) {
            // The failure handler needs newErrorConverter and context, so it is built only after
            // injection and attachment.
            fetchCategoriesFailureAction = object : AdvertsFailureAction<Throwable, AdvertsBaseError>(newErrorConverter, context) {
                override fun onNetworkError() {
                    showLoading(false)
                    // A network failure shows empty view type 1, while a server message shows type
                    // 0 plus the message. Both use retry code GET_CATEGORIES.
                    this@AdPlacementCategoriesFragment.onNetworkError(ErrorActionCode.GET_CATEGORIES)
                    displayEmptyView(1)
                }

                override fun onErrorMessage(errorMessage: String?) {
                    showLoading(false)
                    displayEmptyView(0)
                    displayError(errorMessage ?: getString(R.string.error_loading_categories), ErrorActionCode.GET_CATEGORIES)
                }
            }
        }

        // The spinner is shown and any earlier error is cleared before the request starts.
        showLoading(true)
        hideError()

        // bindUntilEvent(DESTROY) ends the subscription when the fragment is destroyed, so the
        // callbacks do not touch a dead view. The request itself is subscribed on ioThread.
        subscriptions.add(
                categoryApi.getTopLevelCategories()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(ioThread)
                .subscribe(fetchCategoriesSuccessAction, fetchCategoriesFailureAction))
    }

    private fun fetchChildCategories(categoryId: Long) {
        // Maps 6, 8 and 7 to free, swap and wanted; any other id sends an empty type.
        val childType =
                if (categoryId == 6L) {
                    "free"
                } else if (categoryId == 8L) {
                    "swap"
                } else if (categoryId == 7L) {
                    "wanted"
                } else {
                    ""
                }

        if (fetchChildCategorySuccessAction == null) {
            fetchChildCategorySuccessAction = object : AdvertsSuccessAction<CategoryResponse>() {
                override fun onValidData(data: CategoryResponse) {
                    // Unlike the top-level fetch, this response also carries the root, which is
                    // kept for the form and saved with the state.
                    fetchedCategories = data.children
                    rootCategory = data.root
                    handleCategoriesFetched()
                }

                override fun onInvalidData() {
                    showLoading(false)
                    showToast(R.string.error_loading_categories)

                }
            }
        }
        if (fetchChildCategoryFailureAction == null) {
            fetchChildCategoryFailureAction = object : AdvertsFailureAction<Throwable, AdvertsBaseError>(newErrorConverter, context) {
                override fun onNetworkError() {
                    showLoading(false)
                    this@AdPlacementCategoriesFragment.onNetworkError(ErrorActionCode.GET_CATEGORIES)
                    displayEmptyView(1)
                }

                override fun onErrorMessage(errorMessage: String?) {
                    showLoading(false)
                    displayEmptyView(0)
                    displayError(errorMessage ?: getString(R.string.error_loading_categories), ErrorActionCode.GET_CATEGORIES)
                }
            }
        }

        showLoading(true)
        hideError()

        subscriptions.add(categoryApi.getCategoryChildrenAdPlacement(categoryId, childType)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(ioThread)
                .subscribe(fetchChildCategorySuccessAction, fetchChildCategoryFailureAction))
    }

    /**
     * adapter is lateinit and is assigned only in the layout callback, so this must not run before
     * that callback. An empty list shows empty view type 0, while a null list only hides the empty
     * view.
     */
    private fun handleCategoriesFetched() {
        setContentLoaded()
        showLoading(false)
        adapter.setData(fetchedCategories)
        when (fetchedCategories?.isEmpty() == true) {
            true -> displayEmptyView(0)
            else -> showEmptyView(false)
        }
    }

    companion object {
        /**
         * Bundle keys for onSaveInstanceState and their reads in onActivityCreated.
         */
        const val FETCHED_CATEGORIES_STATE = "fetched_categories_state"
        const val ROOT_CATEGORY_STATE = "root_category_state"

        /**
         * The keys here must match those read in onCreateView. The adType passed here is what the
         * new level starts with.
         */
        fun getInstance(category: Category, adType: String, isSubCategory: Boolean): AdPlacementCategoriesFragment {
            val args = Bundle()
            val fragment = AdPlacementCategoriesFragment()
            args.putParcelable("Category", category)
            args.putString("CategoryType", adType)
            args.putBoolean("IsSubCategory", isSubCategory)
            fragment.arguments = args
            return fragment
        }

        /**
         * Builds a bare category from the id and leaves the type "invalid", so the first click
         * decides it. Pass -1 for the top level.
         */
        fun getInstance(rootCategoryId: Int, isSubCategory: Boolean): AdPlacementCategoriesFragment {
            val category = Category()
            category.id = rootCategoryId
            return getInstance(category, "invalid", isSubCategory)
        }
    }
}
