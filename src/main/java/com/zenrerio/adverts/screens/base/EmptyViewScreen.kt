/*
 * Lets a screen lazily inflate an empty-state view from a ViewStub and show or hide it;
 * implementers hold the result in emptyView and style it in configureEmptyView.
 */
package com.zenrerio.adverts.screens.base

import android.view.View
import android.view.ViewStub
import com.zenrerio.adverts.R
import com.zenrerio.adverts.customview.EmptyStateView

interface EmptyViewScreen {

    fun getView(): View?
    var emptyView: EmptyStateView?

    fun configureEmptyView()

    fun showEmptyView(show: Boolean) {
        if (show) {
            inflateEmptyView()
        } else {
            emptyView?.hideEmptyView()
        }
    }

    fun displayEmptyView(screenType: Int) {
        inflateEmptyView()
        emptyView?.displayEmptyView(screenType)
    }

    // Inflates the empty view stub only once, on first use.
    private fun inflateEmptyView() {
        if (emptyView == null) {
            val stub: ViewStub? = getView()?.findViewById(R.id.stub_empty_view)

            // With no root view or stub this returns early, leaving emptyView null and skipping
            // configureEmptyView; the next call retries.
            emptyView = stub?.inflate() as EmptyStateView? ?: return
            configureEmptyView()
        }
    }
}
