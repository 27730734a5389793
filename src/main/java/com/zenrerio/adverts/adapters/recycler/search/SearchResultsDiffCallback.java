/*
 * Gives DiffUtil what it needs to compute updates between two mixed lists of result models, two
 * kinds of ad view models and Integer markers. areItemsTheSame decides identity separately for
 * each kind and never matches items of different kinds. DiffUtil consults areContentsTheSame only
 * for pairs already judged the same, so it compares fields just for result rows.
 */
package com.zenrerio.adverts.adapters.recycler.search;

import android.support.v7.util.DiffUtil;

import com.zenrerio.adverts.dfp.DfpNativeAdViewModel;
import com.zenrerio.adverts.dfp.PublisherAdViewModel;

import java.util.List;

/**
 * Diffs two search result lists. Marker rows (Integer view types) match by value, result rows by
 * advert id, ad rows by ad unit and slot kind. A result row changed when its viewed state, layout
 * mode or watch state differs.
 */
public class SearchResultsDiffCallback extends DiffUtil.Callback {
    private final List<Object> mOldList;
    private final List<Object> mNewList;

    public SearchResultsDiffCallback(List<Object> oldList, List<Object> newList) {
        mOldList = oldList;
        mNewList = newList;
    }

    @Override
    public int getOldListSize() {
        return mOldList.size();
    }

    @Override
    public int getNewListSize() {
        return mNewList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = mOldList.get(oldItemPosition);
        Object newItem = mNewList.get(newItemPosition);
        if (oldItem instanceof SearchResultModel && newItem instanceof SearchResultModel) {
            // The same advert id means the same row, even when its other fields changed.
            return ((SearchResultModel) oldItem).getAdvert().getAdId()
                    == ((SearchResultModel) newItem).getAdvert().getAdId();
        }
        if (oldItem instanceof PublisherAdViewModel && newItem instanceof PublisherAdViewModel) {
            // Ad slots are identified only by ad unit id, compared through the null-safe equal, so
            // two slots with no unit id count as the same.
            return equal(((PublisherAdViewModel) oldItem).getAdUnitId(), ((PublisherAdViewModel) newItem).getAdUnitId());
        }
        if (oldItem instanceof DfpNativeAdViewModel && newItem instanceof DfpNativeAdViewModel) {
            return equal(((DfpNativeAdViewModel) oldItem).getAdUnitId(), ((DfpNativeAdViewModel) newItem).getAdUnitId());
        }
        if (oldItem instanceof Integer && newItem instanceof Integer) {
            // Uses equals rather than == because boxed Integers above the small-value cache are
            // distinct objects even when their values are equal.
            return oldItem.equals(newItem);
        }
        return false;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = mOldList.get(oldItemPosition);
        Object newItem = mNewList.get(newItemPosition);
        if (oldItem instanceof SearchResultModel && newItem instanceof SearchResultModel) {
            SearchResultModel oldModel = (SearchResultModel) oldItem;
            SearchResultModel newModel = (SearchResultModel) newItem;
            // If any of the three flags differs, a change is reported and DiffUtil rebinds that
            // row.
            return oldModel.isAdViewed() == newModel.isAdViewed()
                    && oldModel.getDisplayMode() == newModel.getDisplayMode()
                    && oldModel.getAdvert().isWatched() == newModel.getAdvert().isWatched();
        }
        // Ad rows keep their view once created; marker rows carry no content.
        return true;
    }

    private static boolean equal(String a, String b) {
        // A null-safe string match in which null equals only null.
        return a == null ? b == null : a.equals(b);
    }
}
