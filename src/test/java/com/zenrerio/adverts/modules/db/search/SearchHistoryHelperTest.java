/*
 * Runs SearchHistoryHelper against a real SQLite database under Robolectric, through an
 * AdvertsDatabaseHelper created for each test and closed afterwards. Entries are written with
 * insertOrUpdateSearchHistory, keyed by their sentence, and read back through getSearchHistory.
 * Every Observable is blocked on, so each check runs only after its write has finished. Writes are
 * spaced by short sleeps so their times differ.
 */
package com.zenrerio.adverts.modules.db.search;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.zenrerio.adverts.models.SearchHistory;
import com.zenrerio.adverts.models.SearchParameters;
import com.zenrerio.adverts.modules.db.AdvertsDatabaseHelper;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The search history keeps one row per sentence, newest first, and only the newest ten.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchHistoryHelperTest {

    private AdvertsDatabaseHelper mDatabaseHelper;
    private SearchHistoryHelper mHelper;

    @Before
    public void setUp() {
        // Robolectric's application context backs the database file.
        mDatabaseHelper = new AdvertsDatabaseHelper(RuntimeEnvironment.getApplication());
        mHelper = new SearchHistoryHelper(new Gson(), mDatabaseHelper);
    }

    @After
    public void tearDown() {
        // Closing releases the database between tests.
        mDatabaseHelper.close();
    }

    private static SearchParameters category(int id) {
        SearchParameters parameters = new SearchParameters();
        parameters.setSearchCategory(id);
        return parameters;
    }

    private List<SearchHistory> history() {
        // single() expects exactly one emission, the whole list.
        return mHelper.getSearchHistory().toBlocking().single();
    }

    @Test
    public void rerunSearchMovesToTopWithNewParameters() throws InterruptedException {
        mHelper.insertOrUpdateSearchHistory(category(1), "Cars in Cork").toBlocking().single();
        Thread.sleep(5);
        mHelper.insertOrUpdateSearchHistory(category(2), "Vans").toBlocking().single();
        Thread.sleep(5);
        // Reusing "Cars in Cork" updates the first row instead of adding one: the list stays at
        // two, that entry moves to the top, and its refine options now hold category 3.
        mHelper.insertOrUpdateSearchHistory(category(3), "Cars in Cork").toBlocking().single();

        List<SearchHistory> history = history();
        assertEquals(2, history.size());
        assertEquals("Cars in Cork", history.get(0).getSentence());
        assertEquals("3", history.get(0).getRefineOptions().getSearchCategory());
        assertEquals("Vans", history.get(1).getSentence());
    }

    @Test
    public void onlyNewestTenAreKeptAndClearRemovesAll() throws InterruptedException {
        // Twelve inserts is two more than the limit of ten.
        for (int i = 0; i < 12; i++) {
            mHelper.insertOrUpdateSearchHistory(category(i), "search " + i).toBlocking().single();
            Thread.sleep(2);
        }

        List<SearchHistory> history = history();
        assertEquals(SearchHistoryHelper.MAX_SEARCH_HISTORY, history.size());
        // With newest first, index 0 is search 11 and index 9 is search 2, so searches 0 and 1
        // were dropped.
        assertEquals("search 11", history.get(0).getSentence());
        assertEquals("search 2", history.get(9).getSentence());
        // the trimmed rows are gone from the table, not just hidden by the read limit
        assertEquals(10, (int) mHelper.clearSearchHistory().toBlocking().single());
        // After clearing, the read returns an empty list.
        assertEquals(0, history().size());
    }
}
