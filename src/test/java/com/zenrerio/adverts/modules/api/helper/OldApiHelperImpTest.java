/*
 * Checks which OldApi method OldApiHelperImp calls and with what arguments, without any network.
 * setUp builds a java.lang.reflect.Proxy for the OldApi interface that records each method name
 * and its argument list in call order and answers every call with an empty Observable. Tests then
 * read the recordings by index, so the order of helper calls within a test fixes which index holds
 * which request. JUnit creates a new instance for each test, so the recordings start empty every
 * time.
 */
package com.zenrerio.adverts.modules.api.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zenrerio.adverts.models.SearchParameters;
import com.zenrerio.adverts.modules.api.rest.OldApi;

import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.observers.TestSubscriber;

/**
 * What the old-API helper sends: which endpoint a report or comment type goes to, and the query
 * keys it adds to a search.
 */
public class OldApiHelperImpTest {

    /**
     * mMethods and mArgs are parallel: index i in both belongs to the i-th proxied call.
     */
    private final List<String> mMethods = new ArrayList<>();
    private final List<List<Object>> mArgs = new ArrayList<>();
    private OldApiHelperImp mHelper;

    @Before
    public void setUp() {
        OldApi oldApi = (OldApi) Proxy.newProxyInstance(OldApi.class.getClassLoader(), new Class[]{OldApi.class},
                (proxy, method, args) -> {
                    mMethods.add(method.getName());
                    // Reflection passes null args for no-argument methods, and recording an empty
                    // list keeps later size checks from failing on null.
                    mArgs.add(args == null ? new ArrayList<>() : Arrays.asList(args));
                    // An empty Observable lets helper code that chains on the result complete
                    // without any data.
                    return Observable.empty();
                });
        mHelper = new OldApiHelperImp(oldApi);
    }

    @SuppressWarnings("unchecked")
    private Map<String, String> query(int call) {
        // Relies on the query map being the first argument of the recorded call.
        return (Map<String, String>) mArgs.get(call).get(0);
    }

    @Test
    public void searchQueriesIncludePetsAndFacetFlagsWithoutChangingCallerParameters() {
        SearchParameters parameters = new SearchParameters();
        parameters.setSearchCategory(5);

        mHelper.search(parameters);
        mHelper.getPriceFacets(parameters);
        mHelper.getSubCategories("9");

        assertEquals(Arrays.asList("search", "getPriceFacets", "getSubCategories"), mMethods);
        assertEquals("5", query(0).get("search_cat"));
        // A plain search adds include_pets=1 but not price_facets_only, which only the facet
        // request adds.
        assertEquals("1", query(0).get("include_pets"));
        assertFalse(query(0).containsKey("price_facets_only"));
        assertEquals("1", query(1).get("price_facets_only"));
        // The sub-category query must hold exactly these two keys and nothing else.
        Map<String, String> subCategories = new HashMap<>();
        subCategories.put("search_cat", "9");
        subCategories.put("cat_facets_only", "1");
        assertEquals(subCategories, query(2));
        // The extra flags go into the sent query, while the caller's parameters stay unchanged.
        assertFalse(parameters.containsKey("include_pets"));
        assertFalse(parameters.containsKey("price_facets_only"));
    }

    @Test
    public void reportTypesPickEndpointAndBlacklist() {
        mHelper.sendReport("11", "spam", "msg", 0);
        mHelper.sendReport("11", "spam", "msg", 2);
        mHelper.sendReport("11", "spam", "msg", 4);
        mHelper.sendReport("11", "spam", "msg", 5);
        mHelper.sendReport("11", "spam", "msg", 6);
        mHelper.sendReport("11", "spam", "msg", 7);

        // Types 0, 2, 4 and 5 each pick their own endpoint, while 6 and 7 both go to reportUser.
        assertEquals(Arrays.asList("reportAd", "reportComment", "reportFeedback", "reportPm", "reportUser", "reportUser"), mMethods);
        // The comment report carries a fourth argument "on", as does type 7 at index 5, while type
        // 6 at index 4 sends only three.
        assertEquals(Arrays.asList("11", "spam", "msg", "on"), mArgs.get(1));
        assertEquals(3, mArgs.get(4).size());
        assertEquals(Arrays.asList("11", "spam", "msg", "on"), mArgs.get(5));

        // conversations are reported through ReportApi, never here
        TestSubscriber<Object> subscriber = new TestSubscriber<>();
        // Type 3 is rejected: the returned Observable fails with IllegalArgumentException, and no
        // OldApi call is recorded, so the count stays at 6.
        mHelper.sendReport("11", "spam", "msg", 3).subscribe(subscriber);
        subscriber.assertError(IllegalArgumentException.class);
        assertEquals(6, mMethods.size());
    }

    @Test
    public void acceptAndCancelGoThroughHandleOfferOtherCommentsAreOffers() {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("item_id", 3L);

        mHelper.postComment(1, parameters, "yes");
        mHelper.postComment(6, parameters, "no");
        mHelper.postComment(4, parameters, "");

        // Type 1 goes to handleOffer with "accept", type 6 to handleOffer with "remove", and type
        // 4 to makeOffer.
        assertEquals(Arrays.asList("handleOffer", "handleOffer", "makeOffer"), mMethods);
        assertEquals(Arrays.asList(parameters, "yes", "accept"), mArgs.get(0));
        assertEquals(Arrays.asList(parameters, "no", "remove"), mArgs.get(1));
        // makeOffer receives only the parameter map, so the empty comment text is not passed on.
        assertTrue(mArgs.get(2).size() == 1);
    }
}
