/*
 * Builds search result rows for a nearby search: each ad becomes a reused SearchResultModel that
 * carries the ad, its viewed state and the stored display mode, framed by a header and either a
 * LOAD_MORE or a NEARBY footer. All row building happens in buildData, which fills getNewData and
 * hands it to calculateDiff, while loadData does nothing. The NEARBY footer gets its own
 * NearbyFooter view holder, and every other type goes to SearchResultsAdapter.
 */
package com.zenrerio.adverts.adapters.recycler.search;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.adapters.holder.search.NearbyFooter;
import com.zenrerio.adverts.api.responses.search.Advert;
import com.zenrerio.adverts.api.responses.search.SearchResponse;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.utils.defs.AdapterType;
import com.zenrerio.adverts.utils.defs.SharedPrefsKey;

import java.util.HashSet;

/**
 * View type NEARBY adds a nearby footer. It is used in place of the load-more entry when load-more is
 * off.
 */
public class NearbySearchResultsAdapter extends SearchResultsAdapter {

    public NearbySearchResultsAdapter(FragmentComponent fragmentComponent,
            SearchResponse searchResponse,
            HashSet<Long> viewedAdsIds) {
        super(fragmentComponent, searchResponse, viewedAdsIds, true);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == AdapterType.NEARBY) {
            return new NearbyFooter(
                    inflater.inflate(R.layout.footer_nearby_search, parent, false));
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void buildData() {
        getNewData().clear();
        // Check the desired display mode.
        setDisplayMode(
                sharedPrefsHelper.getIntPreference(
                        SharedPrefsKey.SEARCH_RESULTS_DISPLAY_MODE,
                        2));
        int position = 0;
        for (int i = 0; i < getAds().size(); i++) {
            // position advances with i, so the pool must hold at least one model per ad; each
            // reused model has all three of its fields overwritten below.
            SearchResultModel resultModel = getNewSearchModelsPool().get(position++);
            Advert advert = getAds().get(i);
            resultModel.setAdvert(advert);
            resultModel.setAdViewed(getViewedAdsIds().contains(advert.getAdId()));
            resultModel.setDisplayMode(getDisplayMode());
            getNewData().add(resultModel);
        }
        insertAds();
        // The header is added after insertAds runs, so it lands at index 0 whatever insertAds
        // adds.
        getNewData().add(0, AdapterType.HEADER);
        if (mShowLoadMore) {
            getNewData().add(AdapterType.LOAD_MORE);
        } else {
            // With load-more off, the NEARBY footer takes the last slot instead, so exactly one
            // footer row is always present.
            getNewData().add(AdapterType.NEARBY);
        }
        calculateDiff();
    }

    @Override
    public void loadData(boolean loadMore) {

    }
}
