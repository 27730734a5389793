package com.zenrerio.adverts.screens.search

import com.zenrerio.adverts.api.responses.search.CategoryFacet
import com.zenrerio.adverts.api.responses.search.SearchResponse
import com.zenrerio.adverts.screens.base.ContentLoadingScreenK
import com.zenrerio.adverts.screens.base.EmptyViewScreen
import com.zenrerio.adverts.screens.base.FragmentScreen
import com.zenrerio.adverts.screens.base.LoadingScreen
import com.zenrerio.adverts.screens.base.NetworkScreen

/**
 * Category list for refining a search; the refined search goes back through handleCategoryRefined.
 */
interface RefineCategoryScreen : FragmentScreen, LoadingScreen, NetworkScreen, EmptyViewScreen,
        ContentLoadingScreenK {

    /**
     * Shows the list the presenter fills; refreshCategoryList redraws it after a change.
     */
    fun displayCategoryList(categories: List<CategoryFacet>)

    fun refreshCategoryList()

    fun handleCategoryRefined(searchResponse: SearchResponse)
}
