package com.zenrerio.adverts.screens.base

import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress

interface ContentLoadingScreenK {

    var loadingScreen: ScreenLoadingProgress

    /**
     * Delegates to loadingScreen, which must be set first.
     */
    fun showLoading(show: Boolean) {
        loadingScreen.showLoading(show)
    }
}
