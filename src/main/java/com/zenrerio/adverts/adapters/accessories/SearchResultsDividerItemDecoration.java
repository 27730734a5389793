package com.zenrerio.adverts.adapters.accessories;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenrerio.adverts.utils.defs.AdapterType;

/**
 * Grid spacing for the search results. The header row (view type HEADER) sits flush, without spacing;
 * every other row is spaced as in GridViewDividerItemDecoration.
 */
public class SearchResultsDividerItemDecoration extends GridViewDividerItemDecoration {

    public SearchResultsDividerItemDecoration(int verticalSpace, int horizontalSpace, int spanCount) {
        super(verticalSpace, horizontalSpace, spanCount);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && parent.getAdapter() != null
                && parent.getAdapter().getItemViewType(position) == AdapterType.HEADER) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        super.getItemOffsets(outRect, view, parent, state);
    }
}
