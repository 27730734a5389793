package com.zenrerio.adverts.adapters.accessories;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.zenrerio.adverts.utils.defs.AdapterType;

/**
 * Grid for the ad result lists: a result card (view type SEARCH_RESULT, list, or
 * SEARCH_RESULT_GRID, grid) takes one column, every other row (header, load-more footer, ad
 * slots) takes the whole width.
 */
public class SearchResultLayoutManager extends GridLayoutManager {

    public SearchResultLayoutManager(Context context, int spanCount, final RecyclerView.Adapter adapter) {
        super(context, spanCount);
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return isResultCard(adapter.getItemViewType(position)) ? 1 : getSpanCount();
            }
        });
    }

    public static boolean isResultCard(int viewType) {
        return viewType == AdapterType.SEARCH_RESULT || viewType == AdapterType.SEARCH_RESULT_GRID;
    }
}
