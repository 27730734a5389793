/*
 * Checks SearchParameters as a map of query keys. buildQuery fills PAGE from a Pagination and
 * returns the same object with the local-only label and URL keys removed. setLocation stores the
 * coordinates and picks a nearby range. Each test uses a fresh instance.
 */
package com.zenrerio.adverts.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.zenrerio.adverts.api.responses.search.Pagination;
import org.junit.Test;

/** The search query rules: which page is asked for, which keys never reach the API, the nearby range. */
public class SearchParametersTest {

    @Test
    public void buildQuerySetsThePageAndDropsTheLocalOnlyKeys() {
        SearchParameters params = new SearchParameters();
        // These two keys hold display and navigation values, which buildQuery is expected to strip
        // before the query leaves the app.
        params.setValue(SearchParameters.ParamKey.PRICE_FACET_LABEL, "Under 5,000");
        params.setValue(SearchParameters.ParamKey.SEARCH_URL, "/cars");
        params.setFreeTextSearch("golf");
        Pagination pagination = new Pagination();
        pagination.setCurrentPage(3);

        // assertSame shows the query is built in place on the caller's object rather than as a
        // copy.
        assertSame(params, params.buildQuery(pagination));
        // Current page 3 is stored as the string "3".
        assertEquals("3", params.get(SearchParameters.ParamKey.PAGE));
        assertEquals("golf", params.getFreeTextString());
        assertFalse(params.containsKey(SearchParameters.ParamKey.PRICE_FACET_LABEL));
        assertFalse(params.containsKey(SearchParameters.ParamKey.SEARCH_URL));
    }

    @Test
    public void aNewLocationKeepsAChosenRangeAndOtherwiseTakesTheDefault() {
        SearchParameters params = new SearchParameters();
        // -1 means no range has been chosen or set yet.
        assertEquals(-1.0, params.getNearbyRange(), 0.0);

        params.setLocation(53.3, -6.2);
        // A first location with no chosen range takes the default range of 2.
        assertEquals(2.0, params.getNearbyRange(), 0.0);

        params.setNearbyRange(25);
        params.setLocation(52.6, -8.6);
        // A range set explicitly survives a later location change, while the coordinates
        // themselves are replaced.
        assertEquals(25.0, params.getNearbyRange(), 0.0);
        assertEquals("52.6", params.get(SearchParameters.ParamKey.NEARBY_LATITUDE));
    }
}
