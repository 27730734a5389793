/*
 * Search entry screen. onCreate reads the category from the intent, sets the title, attaches the
 * history list and wires the keyboard search action. Every onResume reloads the history from the
 * database into mSearchHistory, which the inner adapter reads directly. A search is written to the
 * history on ioThread. The results screen is then started on mainThread whether the write
 * succeeded or failed.
 */
package com.zenrerio.adverts.search;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.base.AdvertsBaseActivity;
import com.zenrerio.adverts.activities.search.AdvertsSearchResultActivity;
import com.zenrerio.adverts.models.SearchHistory;
import com.zenrerio.adverts.models.SearchParameters;
import com.zenrerio.adverts.modules.db.search.SearchHistoryHelper;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;
import com.zenrerio.adverts.utils.constants.RxConstants;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Scheduler;

/**
 * Free-text search in a category (extras CategoryId, CategoryName), with the earlier searches
 * listed below the input. A search is stored in the history and opened in the results screen as
 * search type 1.
 */
public class AdvertsSearchActivity extends AdvertsBaseActivity {

    /**
     * Reads and writes the stored searches; both calls run on ioThread and report back on
     * mainThread.
     */
    @Inject SearchHistoryHelper searchHistoryHelper;
    @Inject @Named(RxConstants.MAIN_THREAD) Scheduler mainThread;
    @Inject @Named(RxConstants.IO) Scheduler ioThread;

    /**
     * Backing list of the adapter. It is refilled in place, so the adapter keeps the same
     * reference.
     */
    private final List<SearchHistory> mSearchHistory = new ArrayList<>();
    /**
     * Holds 0 when the intent has no CategoryId extra.
     */
    private int mCategoryId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpToolbar();
        mCategoryId = getIntent().getIntExtra("CategoryId", 0);
        String categoryName = getIntent().getStringExtra("CategoryName");
        // Without a name, the toolbar keeps the title it already has.
        if (categoryName != null) {
            setToolbarTitle(categoryName);
        }

        RecyclerView list = (RecyclerView) findViewById(R.id.list_search_history);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new SearchHistoryAdapter());

        EditText input = (EditText) findViewById(R.id.input_search);
        // Handles both the keyboard's search action and a hardware Enter key.
        input.setOnEditorActionListener((view, actionId, event) -> {
            // Only the key-down of Enter counts, so one press, which also sends a key-up, runs one
            // search. event is null for a pure IME action.
            boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN;
            if (actionId == EditorInfo.IME_ACTION_SEARCH || enter) {
                search(view.getText().toString());
                // Returning true consumes the action, so the default editor handling does not run.
                return true;
            }
            return false;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume shows searches added while another screen was on top, such as
        // the one just run.
        loadSearchHistory();
    }

    private void loadSearchHistory() {
        mSubscriptions.add(searchHistoryHelper.getSearchHistory()
                .subscribeOn(ioThread)
                .observeOn(mainThread)
                .subscribe(history -> {
                    // clear then addAll keeps the same list object. The error path only logs,
                    // which leaves the old list shown.
                    mSearchHistory.clear();
                    mSearchHistory.addAll(history);
                    ((RecyclerView) findViewById(R.id.list_search_history)).getAdapter().notifyDataSetChanged();
                }, error -> mTimber.e(error, "Search history")));
    }

    /**
     * A blank keyword does nothing. Otherwise the search is saved (or moved up) in the history and
     * its results are opened.
     */
    void search(String keyword) {
        // Trimming stores and searches "  car " as "car". Null and whitespace-only input become
        // empty and stop here.
        String sentence = keyword == null ? "" : keyword.trim();
        if (sentence.isEmpty()) {
            return;
        }
        SearchParameters searchParameters = new SearchParameters();
        searchParameters.setSearchCategory(mCategoryId);
        searchParameters.setFreeTextSearch(sentence);
        // On success, the stored entry is opened. On failure, the results still open with an entry
        // built locally with id -1 from the same sentence and parameters, so a database error does
        // not block the search.
        mSubscriptions.add(searchHistoryHelper.insertOrUpdateSearchHistory(searchParameters, sentence)
                .subscribeOn(ioThread)
                .observeOn(mainThread)
                .subscribe(searchHistory -> startActivity(
                        AdvertsSearchResultActivity.getStartIntent(this, 1, searchHistory)),
                        error -> startActivity(AdvertsSearchResultActivity.getStartIntent(this, 1,
                                new SearchHistory(-1, sentence, searchParameters)))));
    }

    @Override
    protected void inflateLayout() {
        setContentView(R.layout.activity_search);
    }

    @Override
    protected boolean showNotificationIcon() {
        return false;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    private class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryViewHolder> {
        @Override
        public SearchHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each holder gets the activity component because its click handling needs injection.
            return new SearchHistoryViewHolder(getActivityComponent(),
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.row_search_history, parent, false));
        }

        @Override
        public void onBindViewHolder(SearchHistoryViewHolder holder, int position) {
            // Reads the list directly; adapter positions match mSearchHistory indexes.
            holder.bindData(mSearchHistory.get(position));
        }

        @Override
        public int getItemCount() {
            return mSearchHistory.size();
        }
    }
}
