/*
 * Row of the search history list. bindData stores the entry and writes its sentence into the row.
 * The click listener, set once in the constructor, reopens the results for whatever entry is bound
 * when the tap happens.
 */
package com.zenrerio.adverts.search;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.search.AdvertsSearchResultActivity;
import com.zenrerio.adverts.models.SearchHistory;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;

import javax.inject.Inject;

/**
 * One earlier free-text search; a tap runs it again (search type 1, with its refine options).
 */
public class SearchHistoryViewHolder extends RecyclerView.ViewHolder {

    @Inject AppCompatActivity activity;

    private SearchHistory mSearchHistory;

    public SearchHistoryViewHolder(ActivityComponent component, View rootView) {
        super(rootView);
        // Injection runs before the listener is attached, since the listener uses activity.
        component.inject(this);
        rootView.setOnClickListener(view -> {
            // Ignores taps that come before bindData has run.
            if (mSearchHistory != null) {
                activity.startActivity(AdvertsSearchResultActivity.getStartIntent(activity, 1, mSearchHistory));
            }
        });
    }

    public void bindData(SearchHistory searchHistory) {
        // Holders are reused, so each bind replaces the field and the listener always sees the
        // current row's entry.
        mSearchHistory = searchHistory;
        ((TextView) itemView.findViewById(R.id.text_search_sentence)).setText(searchHistory.getSentence());
    }
}
