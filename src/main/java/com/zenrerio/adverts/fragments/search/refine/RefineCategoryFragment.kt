/*
 * Shows a list of category facets for narrowing a search and reports the chosen refinement back to
 * the hosting activity. The factory stores the parent category, the search response and the
 * selected category name under fixed argument keys. onActivityCreated reads these keys and builds
 * the presenter. The presenter then drives the screen through displayCategoryList,
 * refreshCategoryList, showLoading and handleCategoryRefined. The last of these reaches the host
 * through the listener captured in onAttach, so the fragment must be attached before a refinement
 * is delivered.
 */
package com.zenrerio.adverts.fragments.search.refine

import android.content.Context
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenrerio.adverts.R
import com.zenrerio.adverts.adapters.accessories.DividerItemDecoration
import com.zenrerio.adverts.adapters.recycler.refine.RefineCategoriesAdapter
import com.zenrerio.adverts.api.responses.search.CategoryFacet
import com.zenrerio.adverts.api.responses.search.SearchResponse
import com.zenrerio.adverts.api.responses.search.refine.ParentCategory
import com.zenrerio.adverts.customview.EmptyStateView
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress
import com.zenrerio.adverts.fragments.AdvertsBaseFragment
import com.zenrerio.adverts.modules.di.component.FragmentComponent
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite
import com.zenrerio.adverts.modules.xiti.map.PageType
import com.zenrerio.adverts.presenters.search.RefineCategoryPresenter
import com.zenrerio.adverts.presenters.search.RefineCategoryPresenterImp
import com.zenrerio.adverts.screens.search.RefineCategoryScreen

class RefineCategoryFragment : AdvertsBaseFragment(), EmptyStateView.NoConnectionRetryListener,
        RefineCategoryScreen {
    private lateinit var listener: RefineCategoryListener
    override var emptyView: EmptyStateView? = null
    override lateinit var loadingScreen: ScreenLoadingProgress
    private var adapter: RefineCategoriesAdapter? = null
    private lateinit var presenter: RefineCategoryPresenter

    interface RefineCategoryListener {
        fun onCategoryRefined(searchResponse: SearchResponse)
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // The host context must implement RefineCategoryListener, otherwise this cast throws
        // ClassCastException during attach.
        listener = context as RefineCategoryListener
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setToolbarTitle(R.string.title_category)

        return inflater?.inflate(R.layout.fragment_refine_categories, container,
                false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // loadingScreen is lateinit and assigned only here, so any showLoading call made before
        // this point throws UninitializedPropertyAccessException.
        loadingScreen = view!!.findViewById(R.id.loading_screen)

        // These keys must match those written in getInstance; a missing parcelable gives null, and
        // the later member calls on it fail.
        val searchResponse = arguments.getParcelable<SearchResponse>("SearchResult")
        val parent = arguments.getParcelable<ParentCategory>("Category")
        // A new presenter is built on every activity creation, including after a configuration
        // change; it gets the result of cloneResponse rather than the argument's response object
        // itself.
        presenter = RefineCategoryPresenterImp(this, searchResponse.cloneResponse(), parent)


        // Page tagging and screen tracking run only on first creation, so recreating the fragment
        // after rotation does not log a second page view.
        if (savedInstanceState == null) {
            // The page name is the formatted string resource filled with the parent category id,
            // and the same name is used for both trackers.
            val pageName = getString(R.string.page_view_refine_category_screen,
                    parent.categoryId.toString())

            getXitiManager().tagPage(
                    getXitiManager().getXitiTagBuilder(pageName)
                            .levelTwoSite(LevelTwoSite.REFINE)
                            .pageType(PageType.REFINE)
            )

            getAnalyticsManager().trackScreen(pageName)
        }
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    companion object {
        /**
         * Creates the fragment with the three arguments read later: "Category", "SearchResult" and
         * "CategoryName".
         */
        fun getInstance(parent: ParentCategory, searchResponse: SearchResponse,
                        categoryName: String): RefineCategoryFragment {
            return RefineCategoryFragment().apply {
                val bundle = Bundle().apply {
                    putParcelable("Category", parent)
                    putParcelable("SearchResult", searchResponse)
                    putString("CategoryName", categoryName)
                }
                arguments = bundle
            }
        }
    }

    override fun displayCategoryList(categories: List<CategoryFacet>) {
        // This is the name passed at creation time; later clicks update only the adapter's
        // selection, not this argument.
        val selectedCategoryName = arguments.getString("CategoryName")

        // Row clicks are routed to handleCategoryClick, which updates the highlight and then
        // informs the presenter.
        adapter = RefineCategoriesAdapter(categories, selectedCategoryName,
                { handleCategoryClick(it) })

        view!!.findViewById<RecyclerView>(R.id.categories_list).adapter = adapter
        view!!.findViewById<RecyclerView>(R.id.categories_list).layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        view!!.findViewById<RecyclerView>(R.id.categories_list).addItemDecoration(
                DividerItemDecoration(ContextCompat.getDrawable(context,
                        R.drawable.divider_refine_category), 0))
    }

    override fun refreshCategoryList() {
        // Does nothing until displayCategoryList has created the adapter.
        adapter?.notifyDataSetChanged()
    }

    override fun handleCategoryRefined(searchResponse: SearchResponse) {
        listener.onCategoryRefined(searchResponse)
    }

    override fun configureEmptyView() {
        // If emptyView is null, nothing is configured. Inside run, this is the view, so the
        // fragment is named explicitly as the retry listener.
        emptyView?.run {
            displayTitle(
                    R.string.error_loading_categories)
                    .displaySubTitle(R.string.text_tap_retry)
                    .setNoConnectionRetryListener(this@RefineCategoryFragment)
        }
    }

    override fun showLoading(show: Boolean) {
        loadingScreen.showLoading(show)
    }

    override fun noConnectionRetryTapped() {
        // The loading indicator is shown before the presenter fetches the categories again.
        loadingScreen.showLoading(true)
        presenter.fetchCategories()
    }

    private fun handleCategoryClick(facet: CategoryFacet) {
        // The adapter's selected name is set first, so the highlight follows the tapped facet
        // before the presenter handles the click.
        adapter?.setSelectedCategoryName(facet.categoryName)
        presenter.handleCategoryClick(facet)
    }
}
