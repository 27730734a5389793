/*
 * Runs the app's search and browse screens under Robolectric from a fresh start or a login: the
 * home search, the drawer's items, the price checker and its charts, saved searches and their
 * alerts, nearby search, recently viewed ads, the discover feed, categories, free-text search and
 * refining. Each test finds its views through the texts they show, taps them as a finger would,
 * and then starts the next screen from the intent the current activity recorded, since Robolectric
 * only records such starts. Screen results go back through receiveResult, and the backend's REST
 * API is read with get or written with sendToStandIn to check or change what the server holds. The
 * helpers at the end open drawer items, tap texts, press list rows and dialog buttons, and read
 * result titles.
 */
package com.zenrerio.adverts.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.zenrerio.adverts.AdvertsBaseDrawerActivity;
import com.zenrerio.adverts.AppTestBase;
import com.zenrerio.adverts.MainActivity;
import com.zenrerio.adverts.PriceCheckerActivity;
import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.PriceCheckerDrawerActivity;
import com.zenrerio.adverts.activities.drawer.SavedSearchActivity;
import com.zenrerio.adverts.activities.features.DiscoverActivity;
import com.zenrerio.adverts.activities.search.AdvertsCategoryActivity;
import com.zenrerio.adverts.activities.search.AdvertsSearchResultActivity;
import com.zenrerio.adverts.activities.search.refine.NearbyRefineActivity;
import com.zenrerio.adverts.activities.search.refine.RefineActivity;
import com.zenrerio.adverts.api.responses.search.SearchResponse;
import com.zenrerio.adverts.customview.CurrencyEditText;
import com.zenrerio.adverts.customview.steppedseekbar.ComboSeekBar;
import com.zenrerio.adverts.fragments.search.SearchResultsFragment;
import com.zenrerio.adverts.search.AdvertsSearchActivity;
import com.zenrerio.adverts.search.nearby.NearbySearchResultsFragment;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Searching and browsing, run from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest extends AppTestBase {

    /** The home search shows the app's name and its count; after Categories, the drawer's "Search" brings back the home search it sends. */
    @Test
    public void drawerSearchOpensTheHomeSearchListingAds() throws Exception {
        // A null intent starts the launcher screen as a fresh, logged-out launch.
        MainActivity main = start(MainActivity.class, null);
        // The toolbar must show both the app's name and the home search's count of 18 results
        // before the test goes on.
        assertTrue("no title at launch", waitUntil(() -> texts(layOut(main).findViewById(R.id.toolbar))
                .containsAll(java.util.Arrays.asList("Adverts Cars", "18 results"))));
        tapDrawerItem(main, "Categories");
        // The row checked for is one only the categories list shows.
        assertTrue(waitUntil(() -> findText(layOut(main).getWindow().getDecorView(), "Wanted") != null));
        // tapDrawerItem returns the intent the drawer's row started; here it must name
        // MainActivity again.
        Intent started = tapDrawerItem(main, "Search");
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());

        // The started intent is run as a new MainActivity; its count of 13 differs from the
        // launch's 18, so the screen shows the search the drawer sent, not the launch search.
        MainActivity search = start(MainActivity.class, started);
        assertTrue("no home search", waitUntil(() -> texts(layOut(search).findViewById(R.id.toolbar))
                .containsAll(java.util.Arrays.asList("Adverts Cars", "13 results")) && titles(resultsOf(search)).contains("2016 Ford Focus 1.6")));
    }

    /** The drawer's "Price checker": make, then model, then its graphs, then its listings; a thin model has no graphs. */
    @Test
    public void priceCheckerGoesFromMakeToModelToGraphToListings() throws Exception {
        // From the launcher, the drawer's row must start the price checker's drawer screen.
        MainActivity main = start(MainActivity.class, null);
        Intent started = tapDrawerItem(main, "Price checker");
        assertEquals(PriceCheckerDrawerActivity.class.getName(), started.getComponent().getClassName());
        PriceCheckerDrawerActivity checker = start(PriceCheckerDrawerActivity.class, started);
        assertTrue("makes not listed", waitUntil(() -> findText(layOut(checker).getWindow().getDecorView(), "Volkswagen") != null));
        // The makes list must not offer this parts entry, which the refine test below also keeps
        // out of its makes.
        assertEquals(null, findText(checker.getWindow().getDecorView(), "Wheels & Tyres"));
        View input = checker.findViewById(R.id.carInput);
        // A touch-down at (10, 10) on the input box; obtain takes the down time, event time,
        // action, x, y and meta state.
        input.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Each poll advances the main looper by 200 ms and draws the window, so an animation
        // driven by drawing can run, until the search icon is no longer shown.
        assertTrue("the search box did not move up", waitUntil(() -> {
            ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
            checker.getWindow().getDecorView().draw(new android.graphics.Canvas());
            layOut(checker);
            return !checker.findViewById(R.id.search_icon).isShown();
        }));
        tapText(checker, "Ford");
        // The tap on a make starts the model screen; getNextStartedActivity takes that intent off
        // the recorded list.
        Intent model = shadowOf(checker).getNextStartedActivity();
        assertEquals(PriceCheckerActivity.class.getName(), model.getComponent().getClassName());

        PriceCheckerActivity ford = start(PriceCheckerActivity.class, model);
        assertTrue("models not listed", waitUntil(() -> findText(layOut(ford).getWindow().getDecorView(), "Kuga") != null));
        tapText(ford, "Kuga");
        // A model with a single ad shows the empty state, and the text must be visible, not merely
        // present.
        assertTrue("no empty state for one ad", waitUntil(() -> findText(layOut(ford).getWindow().getDecorView(), "Not enough data") != null
                && findText(ford.getWindow().getDecorView(), "Not enough data").isShown()));
        // Back leaves the empty state and returns to the model list on the same activity.
        ford.onBackPressed();
        assertTrue(waitUntil(() -> findText(layOut(ford).getWindow().getDecorView(), "Focus") != null
                && findText(ford.getWindow().getDecorView(), "Focus").isShown()));
        tapText(ford, "Focus");
        // The count in this text must match the two listings the search below returns.
        assertTrue("no graphs", waitUntil(() -> findText(layOut(ford).getWindow().getDecorView(), "View 2 active listings") != null));
        View decor = ford.getWindow().getDecorView();
        // The price is shown with the euro sign, written as a Unicode escape.
        assertNotNull(findText(decor, "\u20ac5,975"));
        assertNotNull(findText(decor, "Diesel (50%)"));
        assertNotNull(findText(decor, "Other (50%)"));

        // Tapping the listings link starts a result screen with the model's search.
        tapText(ford, "View 2 active listings");
        Intent search = shadowOf(ford).getNextStartedActivity();
        assertEquals(AdvertsSearchResultActivity.class.getName(), search.getComponent().getClassName());
        AdvertsSearchResultActivity listings = start(AdvertsSearchResultActivity.class, search);
        SearchResultsFragment results = resultsOf(listings);
        // Exactly two titles are required, and both expected ones, so an extra ad fails the test.
        assertTrue(waitUntil(() -> titles(results).size() == 2 && titles(results).containsAll(java.util.Arrays.asList("2016 Ford Focus 1.6", "2009 Ford Focus 1.6"))));
    }

    /** The price checker's charts stand each bar at its price band with its count of ads as its value, and
     *  run the new-listings line through the weeks in order. */
    @Test
    public void priceCheckerChartsPlotEachCountAtItsPlace() throws Exception {
        // The launcher's drawer row gives the intent the price checker starts with, all in one
        // statement.
        PriceCheckerDrawerActivity checker = start(PriceCheckerDrawerActivity.class,
                tapDrawerItem(start(MainActivity.class, null), "Price checker"));
        assertTrue(waitUntil(() -> findText(layOut(checker).getWindow().getDecorView(), "Ford") != null));
        tapText(checker, "Ford");
        PriceCheckerActivity ford = start(PriceCheckerActivity.class, shadowOf(checker).getNextStartedActivity());
        assertTrue(waitUntil(() -> findText(layOut(ford).getWindow().getDecorView(), "Focus") != null));
        tapText(ford, "Focus");
        // The line chart is created last here, so once it exists the bar chart is in place too.
        assertTrue(waitUntil(() -> !findAll(layOut(ford).getWindow().getDecorView(), com.github.mikephil.charting.charts.LineChart.class).isEmpty()));
        List<String> bars = new ArrayList<>();
        // Reads the entries of the first data set of the first bar chart, using the chart
        // library's Entry type.
        for (com.github.mikephil.charting.data.Entry bar : findAll(decor(ford), com.github.mikephil.charting.charts.BarChart.class)
                .get(0).getData().getDataSets().get(0).getValues()) {
            // Each bar is written as "x:y" with both values cut to ints, so a bar at x 1.0 with
            // one ad becomes "1:1".
            bars.add((int) bar.getX() + ":" + (int) bar.getY());
        }
        // Five price bands in order, the first two holding one ad each and the other three none.
        assertEquals("[0:1, 1:1, 2:0, 3:0, 4:0]", bars.toString());
        List<Float> weeks = new ArrayList<>();
        for (com.github.mikephil.charting.data.Entry week : findAll(decor(ford), com.github.mikephil.charting.charts.LineChart.class)
                .get(0).getData().getDataSets().get(0).getValues()) {
            // Only the x values of the new-listings line are kept, which must run 0 to 3 without
            // gaps or reordering.
            weeks.add(week.getX());
        }
        assertEquals("[0.0, 1.0, 2.0, 3.0]", weeks.toString());
    }

    /** The phone turned on a model's graphs: the price checker shows them again. */
    @Test
    public void priceCheckerGraphsComeBackAfterTurningThePhone() throws Exception {
        // The model screen is built through an ActivityController, rather than start, so the test
        // can recreate it as a turned phone does.
        PriceCheckerDrawerActivity checker = start(PriceCheckerDrawerActivity.class,
                tapDrawerItem(start(MainActivity.class, null), "Price checker"));
        assertTrue(waitUntil(() -> findText(layOut(checker).getWindow().getDecorView(), "Ford") != null));
        tapText(checker, "Ford");
        ActivityController<PriceCheckerActivity> ford = Robolectric.buildActivity(PriceCheckerActivity.class,
                shadowOf(checker).getNextStartedActivity()).setup();
        // While the handler is set, a crash the app raises on this thread fails the test with the
        // crash as its cause.
        Thread.currentThread().setUncaughtExceptionHandler((thread, crash) -> { // an Rx callback's crash, as the phone's
            throw new AssertionError("the app crashed", crash);
        });
        try {
            assertTrue(waitUntil(() -> findText(layOut(ford.get()).getWindow().getDecorView(), "Focus") != null));
            tapText(ford.get(), "Focus");
            assertTrue(waitUntil(() -> findText(layOut(ford.get()).getWindow().getDecorView(), "View 2 active listings") != null));
            // recreate destroys and rebuilds the activity as a configuration change does; the
            // graphs must come back afterwards.
            ford.recreate();
            assertTrue("no graphs", waitUntil(() -> findText(layOut(ford.get()).getWindow().getDecorView(), "View 2 active listings") != null));
        } finally {
            // The handler is cleared and the screen torn down even when an assertion fails, so the
            // next test does not inherit either.
            Thread.currentThread().setUncaughtExceptionHandler(null);
            ford.pause().stop().destroy();
        }
    }

    /** The user's saved searches: alerts switched on and off, one run, one deleted (none ticked: a toast). */
    @Test
    public void savedSearchesSwitchAlertsRunAndDelete() throws Exception {
        // Saved searches belong to a user, so this test logs in first.
        MainActivity main = logIn("sean@example.com", "password1");
        Intent started = tapDrawerItem(main, "Saved searches");
        assertEquals(SavedSearchActivity.class.getName(), started.getComponent().getClassName());
        SavedSearchActivity saved = start(SavedSearchActivity.class, started);
        // The two saved searches are known by the summaries their rows show.
        String suv = "Cars, SUV, Up to \u20ac20000";
        String focus = "\"focus\", Cars";
        assertTrue("saved searches not listed", waitUntil(() -> findText(layOut(saved).getWindow().getDecorView(), suv) != null
                && findText(saved.getWindow().getDecorView(), focus) != null));

        // One tap on each alert button; afterwards the backend must have alerts on for 902 and off
        // for 903.
        tap(alertButtonOf(saved, suv));
        tap(alertButtonOf(saved, focus));
        // The alert state is read from the backend, so the wait passes only once the app's
        // requests for both searches have reached it.
        assertTrue(waitUntil(() -> alertsOnStandIn(saved, 902) && !alertsOnStandIn(saved, 903)));

        // Tapping a saved search's row runs it in a result screen.
        tapText(saved, focus);
        Intent search = shadowOf(saved).getNextStartedActivity();
        assertEquals(AdvertsSearchResultActivity.class.getName(), search.getComponent().getClassName());
        AdvertsSearchResultActivity results = start(AdvertsSearchResultActivity.class, search);
        SearchResultsFragment focuses = resultsOf(results);
        assertTrue("the saved search listed no ad", waitUntil(() -> titles(focuses).size() == 2
                && titles(focuses).containsAll(java.util.Arrays.asList("2016 Ford Focus 1.6", "2009 Ford Focus 1.6"))));

        // After this menu item the screen offers a delete action and rows can be ticked for
        // removal.
        shadowOf(saved).clickMenuItem(10);
        layOut(saved);
        View delete = saved.getWindow().getDecorView().findViewById(R.id.delete);
        assertNotNull("no delete action", delete);
        // Deleting with no row ticked only shows the toast asking for a choice.
        tap(delete);
        assertEquals("Please select what to remove.", ShadowToast.getTextOfLatestToast());
        // In this mode, tapping the row ticks it rather than running it.
        tapText(saved, suv);
        tap(saved.getWindow().getDecorView().findViewById(R.id.delete));
        layOut(saved);
        // The row leaves the screen at once and the screen shows that the search was deleted.
        assertEquals(null, findText(saved.getWindow().getDecorView(), suv));
        assertNotNull(findText(saved.getWindow().getDecorView(), "Saved search deleted"));
        // The main looper is advanced by ten seconds so delayed work queued by the delete can run
        // before the backend is polled.
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
        // The deleted search must be gone from the backend while the other one is kept.
        assertTrue("not deleted on the stand-in", waitUntil(() -> !get(saved, "new/saved-searches").contains("\"id\":902")));
        assertTrue(get(saved, "new/saved-searches").contains("\"id\":903"));
    }

    /** Two saved searches deleted together, one of them deleted on the site meanwhile: the other goes, and the screen says one could not be removed. */
    @Test
    public void deletingTwoSavedSearchesOneAlreadyGoneSaysWhichFailed() throws Exception {
        // This user gets two saved searches made directly through the REST API, as the site would
        // make them.
        MainActivity main = logIn("conor@example.com", "password4");
        // The id from the first creation's response is kept so that search can be deleted on the
        // backend later.
        String older = new com.google.gson.JsonParser().parse(sendToStandIn(main, "POST", "new/saved-search", "search_path=search_cat%3D21"))
                .getAsJsonObject().get("id").getAsString();
        sendToStandIn(main, "POST", "new/saved-search", "search_path=search_cat%3D22");
        SavedSearchActivity saved = start(SavedSearchActivity.class, tapDrawerItem(main, "Saved searches"));
        assertTrue("saved searches not listed", waitUntil(() -> findText(layOut(saved).getWindow().getDecorView(), "Ford") != null
                && findText(saved.getWindow().getDecorView(), "Toyota") != null));

        // The same menu item as in the test above switches the list to ticking rows for removal.
        shadowOf(saved).clickMenuItem(10);
        layOut(saved);
        // Both rows are ticked before anything is removed.
        tapText(saved, "Toyota");
        tapText(saved, "Ford");
        // The older search is deleted on the backend after it was ticked in the app, so the app's
        // delete for it cannot succeed.
        sendToStandIn(saved, "DELETE", "new/saved-search/" + older, null);
        tap(saved.getWindow().getDecorView().findViewById(R.id.delete));
        // Ten seconds of main-looper time lets both delete requests finish before the toast is
        // checked.
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
        // One removal succeeded and one failed, and the toast reports both counts on two lines.
        assertTrue(waitUntil(() -> "1 saved searches removed\n1 could not be removed".equals(ShadowToast.getTextOfLatestToast())));
    }

    /** Sends a request to the stand-in's REST API as the user logged in to the app, as the site does on another device. */
    static String sendToStandIn(android.content.Context context, String method, String path, String form) throws Exception {
        // The app keeps its access token in these shared preferences; with no login the empty
        // default is sent.
        String token = context.getSharedPreferences("adverts_persistent_store", android.content.Context.MODE_PRIVATE).getString("ACCESS_TOKEN", "");
        // The token goes in the query string, on a URL built from the backend's base address and
        // the given path.
        java.net.HttpURLConnection request = (java.net.HttpURLConnection) new java.net.URL(backend.baseUrl() + "/" + path + "?access_token=" + token).openConnection();
        request.setRequestMethod(method);
        // A form body is written only when one is given; setDoOutput turns the request into one
        // that carries a body.
        if (form != null) {
            request.setDoOutput(true);
            request.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            request.getOutputStream().write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        // getResponseCode sends the request, and anything but 200 fails the test.
        assertEquals(200, request.getResponseCode());
        // With the "\A" delimiter, Scanner returns the whole body as one token; an empty body
        // makes next throw.
        return new java.util.Scanner(request.getInputStream(), "UTF-8").useDelimiter("\\A").next();
    }

    /**
     * Returns the alert button of the saved search row showing this name; the name must be shown,
     * or the climb starts from null and fails.
     */
    static View alertButtonOf(android.app.Activity activity, String name) {
        View row = findText(activity.getWindow().getDecorView(), name);
        // Climbs from the name's text view to the SavedSearchView that holds the row.
        while (!(row instanceof com.zenrerio.adverts.customview.SavedSearchView)) {
            row = (View) row.getParent();
        }
        return ((com.zenrerio.adverts.customview.SavedSearchView) row).getImage();
    }

    /**
     * Reads whether alerts are on for one saved search, as the backend stores them.
     */
    static boolean alertsOnStandIn(android.content.Context context, long id) throws Exception {
        // The response's saved_searches array is scanned for the entry with this id.
        for (com.google.gson.JsonElement search : new com.google.gson.JsonParser().parse(get(context, "new/saved-searches"))
                .getAsJsonObject().getAsJsonArray("saved_searches")) {
            if (search.getAsJsonObject().get("id").getAsLong() == id) {
                return search.getAsJsonObject().get("alerts_enabled").getAsBoolean();
            }
        }
        // An id missing from the backend's list fails the test instead of counting as alerts off.
        throw new AssertionError("no saved search " + id);
    }

    /** The launcher's home search lists every live ad, a page at a time as the list scrolls. */
    @Test
    public void homeSearchListsEveryLiveAdPageByPage() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        SearchResultsFragment results = resultsOf(main);
        // The first page must hold at least 10 ads before scrolling starts.
        assertTrue("no ad listed", waitUntil(() -> results.getAdapter().getAllAds().size() >= 10));
        RecyclerView list = main.findViewById(R.id.list_search_results);
        // Each poll scrolls the list 3000 px further and lays it out, which makes the screen ask
        // for the next page, until the adapter holds all 18 ads.
        assertTrue("the second page never came", waitUntil(() -> {
            list.scrollBy(0, 3000);
            layOut(main);
            return results.getAdapter().getAllAds().size() == 18;
        }));
        // The toolbar's count must match the 18 ads now loaded.
        assertNotNull(findText(main.getWindow().getDecorView(), "18 results"));
    }

    /** The home search is saved with alerts and unsaved; a category search is saved without alerts. */
    @Test
    public void saveAndUnsaveTheHomeSearchAndACategorySearch() throws Exception {
        MainActivity main = logIn("sean@example.com", "password1");
        SearchResultsFragment home = resultsOf(main);
        assertTrue(waitUntil(() -> home.getAdapter().getAllAds().size() > 0));
        // The save star on the home search opens a dialog asking whether to get alerts.
        tap(main.findViewById(R.id.button_save_search));
        // "Get alerts" saves the search with alerts on, checked below in the backend's JSON.
        tapDialogButton("Get alerts");
        assertTrue(waitUntil(() -> "Search saved".equals(ShadowToast.getTextOfLatestToast())));
        // The saved entry has the home search's path and its category label; the check matches
        // this exact run of JSON text.
        assertTrue(get(main, "new/saved-searches").contains("\"search_path\":\"search_cat=0\",\"category\":\"All listings\""));
        assertTrue(get(main, "new/saved-searches").contains("\"alerts_enabled\":true"));

        // With the search saved, the star asks to delete it instead, with a dialog titled for
        // that.
        tap(main.findViewById(R.id.button_save_search));
        assertEquals("Delete saved search", dialogTitle(main));
        tapDialogButton("Ok");
        assertTrue(waitUntil(() -> "Search deleted".equals(ShadowToast.getTextOfLatestToast())));
        // No saved entry with the home search's path may remain on the backend.
        assertTrue(!get(main, "new/saved-searches").contains("search_cat=0"));

        // A search response with only a category set; the result screen is started with it as its
        // search.
        SearchResponse ford = new SearchResponse();
        ford.getSearchParameters().setSearchCategory(21);
        AdvertsSearchResultActivity category = start(AdvertsSearchResultActivity.class,
                AdvertsSearchResultActivity.getStartIntent(main, 2, ford));
        SearchResultsFragment fords = resultsOf(category);
        assertTrue(waitUntil(() -> titles(fords).size() == 4));
        tap(category.findViewById(R.id.button_save_search));
        // "No" saves the search without alerts.
        tapDialogButton("No");
        assertTrue(waitUntil(() -> "Search saved".equals(ShadowToast.getTextOfLatestToast())));
        // The category search is stored with its own path and its category's name as the label.
        assertTrue(get(main, "new/saved-searches").contains("\"search_path\":\"search_cat=21\",\"category\":\"Ford\""));

        // A free-text search in another category that matches no ad.
        SearchResponse tractors = new SearchResponse();
        tractors.getSearchParameters().setSearchCategory(2);
        tractors.getSearchParameters().setFreeTextSearch("tractor");
        AdvertsSearchResultActivity none = start(AdvertsSearchResultActivity.class,
                AdvertsSearchResultActivity.getStartIntent(main, 2, tractors));
        // The screen shows its empty-results text before the search is saved.
        assertTrue(waitUntil(() -> texts(layOut(none).getWindow().getDecorView()).contains("No results found")));
        tap(none.findViewById(R.id.button_save_search));
        tapDialogButton("No");
        // Saving a search with no results swaps that text for one saying the search is saved; the
        // failure message lists the screen's texts.
        assertTrue(texts(none.getWindow().getDecorView()).toString(), waitUntil(() -> texts(layOut(none).getWindow().getDecorView())
                .contains("This search is saved. Refine it, or wait for new ads that match it.")));
    }

    /** Unsaving the home search after it was deleted on the site: the screen says so and its progress closes. */
    @Test
    public void unsavingASearchDeletedOnTheSiteSaysSoAndClosesTheProgress() throws Exception {
        MainActivity main = logIn("sean@example.com", "password1");
        SearchResultsFragment home = resultsOf(main);
        assertTrue(waitUntil(() -> home.getAdapter().getAllAds().size() > 0));
        // The home search is saved first, without alerts.
        tap(main.findViewById(R.id.button_save_search));
        tapDialogButton("No");
        assertTrue(waitUntil(() -> "Search saved".equals(ShadowToast.getTextOfLatestToast())));
        // The saved entry is found on the backend by its path and deleted there, as if from the
        // site.
        for (com.google.gson.JsonElement search : new com.google.gson.JsonParser().parse(get(main, "new/saved-searches"))
                .getAsJsonObject().getAsJsonArray("saved_searches")) {
            if ("search_cat=0".equals(search.getAsJsonObject().get("search_path").getAsString())) {
                sendToStandIn(main, "DELETE", "new/saved-search/" + search.getAsJsonObject().get("id").getAsString(), null);
            }
        }

        // The star still shows the search as saved, so tapping it offers to delete it, which the
        // backend then refuses.
        tap(main.findViewById(R.id.button_save_search));
        tapDialogButton("Ok");
        // The app reports that the saved search no longer exists.
        assertTrue(waitUntil(() -> "No such saved search.".equals(ShadowToast.getTextOfLatestToast())));
        // The latest dialog is the progress shown during the delete; it must be closed after the
        // failure.
        assertTrue("the progress is still shown", !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    /** The drawer's "Nearby" lists the ads around the device at each place; the radius screen widens the search. */
    @Test
    public void nearbyListsTheAdsAroundTheDeviceAndTheRadiusScreenWidensIt() throws Exception {
        // The try block lets the finally below clear the location property even when an assertion
        // fails.
        try {
            // The app's location comes from this property, written as a latitude and a longitude;
            // each MainActivity started below gets the one set just before it.
            System.setProperty("adverts.location", "51.8985,-8.4756");
            MainActivity cork = start(MainActivity.class, null);
            tapDrawerItem(cork, "Nearby");
            // The results fragment must be the nearby kind, and its titles must equal the expected
            // set; sets make the check ignore order.
            assertTrue("nothing near Cork", waitUntil(() -> resultsOf(layOut(cork)) instanceof NearbySearchResultsFragment
                    && new java.util.HashSet<>(titles(resultsOf(cork))).equals(new java.util.HashSet<>(java.util.Arrays.asList(
                    "2019 BMW 3 Series 2.0", "2020 Toyota RAV4 2.5", "Car valeter wanted", "2018 Volkswagen Passat 2.0")))));
            // A second location and a fresh launch give a different set of nearby ads.
            System.setProperty("adverts.location", "53.3498,-6.2603");
            MainActivity main = start(MainActivity.class, null);
            tapDrawerItem(main, "Nearby");
            assertTrue("nothing near Dublin", waitUntil(() -> resultsOf(layOut(main)) instanceof NearbySearchResultsFragment
                    && new java.util.HashSet<>(titles(resultsOf(main))).equals(new java.util.HashSet<>(java.util.Arrays.asList(
                    "2016 Ford Focus 1.6", "Full valet and interior clean")))));
            // The fragment is kept so the widened radius can be checked on the same list after
            // refining.
            SearchResultsFragment nearby = resultsOf(main);

            tap(main.findViewById(R.id.button_refine));
            // The refine intent is kept because receiveResult needs it to hand refine's result
            // back to the search screen.
            Intent refineIntent = shadowOf(main).getNextStartedActivityForResult().intent;
            RefineActivity refine = start(RefineActivity.class, refineIntent);
            // The refine screen shows the radius in use, 2 km at first.
            assertTrue(waitUntil(() -> findText(layOut(refine).getWindow().getDecorView(), "2km") != null));
            // Two passes: the radius screen must open at the radius in use, first the starting
            // one, then the one the first pass chose.
            for (String inUse : new String[] {"2 km", "50 km"}) { // the screen opens at the radius in use: at first, then as chosen
                tapText(refine, "Location");
                // Each pass opens the radius screen again and keeps its intent for the result
                // handed back below.
                Intent radiusIntent = shadowOf(refine).getNextStartedActivityForResult().intent;
                NearbyRefineActivity radius = start(NearbyRefineActivity.class, radiusIntent);
                assertNotNull(findText(radius.getWindow().getDecorView(), "Search radius"));
                ComboSeekBar bar = radius.findViewById(R.id.radius_seek_bar);
                // getPrevSelected is the step the bar opened on, which must be the radius
                // currently in use.
                assertEquals(inUse, bar.getPrevSelected().getKey());
                // Step 4 is picked, which refine then shows as 50km.
                bar.setSelection(4);
                tap(radius.findViewById(7)); // the toolbar's done item
                // The radius screen's result intent is delivered to refine as if that screen had
                // finished with RESULT_OK.
                shadowOf(refine).receiveResult(radiusIntent, android.app.Activity.RESULT_OK, shadowOf(radius).getResultIntent());
                assertTrue(waitUntil(() -> findText(layOut(refine).getWindow().getDecorView(), "50km") != null));
            }
            // The refine button is clicked where it is shown, and refine's result is handed to the
            // search screen.
            clickShown(refine, R.id.button_refine);
            shadowOf(main).receiveResult(refineIntent, android.app.Activity.RESULT_OK, shadowOf(refine).getResultIntent());
            assertTrue(waitUntil(() -> {
                layOut(main);
                // The wider radius brings in more ads: four in all, among them one the 2 km search
                // did not list.
                return titles(nearby).size() == 4 && titles(nearby).contains("Car radio with Bluetooth");
            }));
        } finally {
            System.clearProperty("adverts.location");
        }
    }

    /** Location off: the nearby screen asks to open the location settings instead of searching; back with it on, it lists the ads around. */
    @Test
    public void nearbyWithLocationOffOffersTheSettings() throws Exception {
        // Both the GPS and the network providers are switched off before the screen starts.
        android.location.LocationManager locations = (android.location.LocationManager) org.robolectric.RuntimeEnvironment
                .getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, false);
        shadowOf(locations).setProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER, false);
        // A controller is kept so the screen can be paused, stopped and restarted as leaving for
        // the settings would do.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = layOut(screen.get());
        try {
            tapDrawerItem(main, "Nearby");
            // With no provider on, the nearby item shows a dialog offering the location settings
            // rather than searching.
            assertEquals("Location settings", dialogTitle(main));
            tapDialogButton("Ok");
            // Ok must start the system's location settings screen.
            assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
            screen.pause().stop(); // the settings screen: location switched on there
            // Location is switched on while the screen is stopped, and a position is set for the
            // search that follows.
            shadowOf(locations).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
            System.setProperty("adverts.location", "53.3498,-6.2603");
            // Restarting and resuming the screen, as coming back from the settings does, must run
            // the nearby search at that position.
            screen.restart().resume();
            assertTrue("nothing near Dublin", waitUntil(() -> new java.util.HashSet<>(titles(resultsOf(layOut(main)))).equals(
                    new java.util.HashSet<>(java.util.Arrays.asList("2016 Ford Focus 1.6", "Full valet and interior clean")))));
        } finally {
            // The property is cleared and the screen destroyed even on failure, so later tests
            // start clean.
            System.clearProperty("adverts.location");
            screen.pause().stop().destroy();
        }
    }

    /** Logged in, after two ads are viewed, the categories' recently viewed row lists them. */
    @Test
    public void recentlyViewedListsTheAdsViewed() throws Exception {
        MainActivity main = logIn("sean@example.com", "password1");
        // Two ads are noted as viewed through the app's own helper, as opening each ad would do.
        for (long id : new long[] {104, 108}) {
            viewAd(main, id);
        }
        tapDrawerItem(main, "Categories");
        // The categories screen shows a recently viewed row whose "View all" opens the full list.
        assertTrue("no recently viewed row", waitUntil(() -> findText(layOut(main).getWindow().getDecorView(), "View all") != null));
        tapText(main, "View all");
        AdvertsSearchResultActivity viewed = start(AdvertsSearchResultActivity.class, shadowOf(main).getNextStartedActivity());
        assertTrue("viewed ads not listed", waitUntil(() -> {
            View decor = layOut(viewed).getWindow().getDecorView();
            return findText(decor, "2015 Toyota Corolla 1.6") != null && findText(decor, "2019 BMW 3 Series 2.0") != null;
        }));
        // The list screen carries the recently viewed title and not the default placeholder title.
        assertNotNull(findText(viewed.getWindow().getDecorView(), "Recently viewed"));
        assertEquals(null, findText(viewed.getWindow().getDecorView(), "Default toolbar title"));
    }

    /** More than a page of viewed ads, most of the first page gone from the site: the next page lists each ad once. */
    @Test
    public void recentlyViewedNextPageListsEachAdOnce() throws Exception {
        MainActivity main = logIn("sean@example.com", "password1");
        // The ads are viewed in order with a few milliseconds between, so each view is noted later
        // than the one before.
        viewAd(main, 108);
        Thread.sleep(5);
        viewAd(main, 110);
        com.zenrerio.adverts.modules.di.component.AppComponent app = com.zenrerio.adverts.app.App.Companion.getApp().getAppComponent();
        // An ad fetched once from the backend is reused for the views of ads gone from the site.
        com.zenrerio.adverts.api.responses.ads.Advert gone = app.gson().fromJson(get(main, "old/advert.json?id=104&details=0"),
                com.zenrerio.adverts.api.responses.ads.AdResponse.class).getAdvert();
        // The ad's private id field is set by reflection, so each insert records a different ad.
        java.lang.reflect.Field id = com.zenrerio.adverts.api.responses.ads.Advert.class.getDeclaredField("mId");
        id.setAccessible(true);
        // Eighteen views with ids from 900001 to 900018, ids the backend has no ad for, make the
        // list longer than a page.
        for (long n = 1; n <= 18; n++) {
            Thread.sleep(5);
            id.set(gone, 900000 + n);
            // toBlocking().first() waits for the insert to finish before the next one starts.
            app.adViewHelper().insertViewedAd(gone).toBlocking().first();
        }
        Thread.sleep(5);
        // The last real view comes after the eighteen, so the ads viewed first sit beyond the
        // first page.
        viewAd(main, 104);
        tapDrawerItem(main, "Categories");
        assertTrue("no recently viewed row", waitUntil(() -> findText(layOut(main).getWindow().getDecorView(), "View all") != null));
        tapText(main, "View all");
        AdvertsSearchResultActivity viewed = start(AdvertsSearchResultActivity.class, shadowOf(main).getNextStartedActivity());
        RecyclerView list = viewed.findViewById(R.id.list_viewed_ads);
        // Each poll lays the list out and scrolls it 3000 px, which loads the next page, until the
        // awaited title appears there.
        assertTrue("second page not listed", waitUntil(() -> {
            layOut(viewed);
            list.scrollBy(0, 3000);
            return findText(layOut(viewed).getWindow().getDecorView(), "2015 Toyota Corolla 1.6") != null;
        }));
        // Texts are collected from the rows the list has laid out.
        List<String> shown = texts(list);
        // The title must appear once: the next page must not list again an ad already shown.
        assertEquals(1, java.util.Collections.frequency(shown, "2013 BMW 5 Series 2.0"));
    }

    /** The drawer's "Discover" opens the feed: "More" on a section lists its ads, a theme block its theme's, and an ad in a section opens. */
    @Test
    public void discoverShowsTheFeedSections() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        // The drawer's row gives the intent that starts the discover screen.
        DiscoverActivity discover = start(DiscoverActivity.class, tapDrawerItem(main, "Discover"));
        assertTrue("no sections", waitUntil(() -> findText(layOut(discover).getWindow().getDecorView(), "Popular in Cars & Motorbikes") != null));
        View decor = discover.getWindow().getDecorView();
        assertNotNull(findText(decor, "Popular in Car Parts & Accessories"));
        assertNotNull(findText(decor, "Discover"));
        // The toolbar shows the feed's own title, not the default placeholder title.
        assertEquals(null, findText(decor, "Default toolbar title"));
        // Each pair is a section's heading and the count its "More" listing must show.
        for (String[] section : new String[][] {{"Latest ads", "18 results"}, {"Popular in Cars & Motorbikes", "13 results"}}) {
            // The "More" button is found in the parent of the section's heading.
            tap(((View) findText(decor, section[0]).getParent()).findViewById(R.id.button_more));
            AdvertsSearchResultActivity more = start(AdvertsSearchResultActivity.class, shadowOf(discover).getNextStartedActivity());
            assertTrue(section[0], waitUntil(() -> findText(layOut(more).getWindow().getDecorView(), section[1]) != null));
        }
        // The theme section is the parent of its heading's text view.
        View theme = (View) findText(decor, "Browse by body type").getParent();
        int at = ((android.view.ViewGroup) theme.getParent()).indexOfChild(theme);
        // Its index among its siblings must be neither first nor last, so ad sections come before
        // and after it.
        assertTrue("the theme section is not between the ad sections", at > 0 && at < ((android.view.ViewGroup) theme.getParent()).getChildCount() - 1);
        // The theme section holds three blocks.
        List<com.zenrerio.adverts.customview.discover.ThemeView> blocks = findAll(theme, com.zenrerio.adverts.customview.discover.ThemeView.class);
        assertEquals(3, blocks.size());
        String[][] themes = {{"2016 Ford Focus 1.6", "2012 Volkswagen Golf 1.4", "2014 Ford Fiesta 1.25", "2021 Toyota Yaris 1.5"},
                {"2019 BMW 3 Series 2.0", "2015 Toyota Corolla 1.6", "2013 BMW 5 Series 2.0"}};
        // Blocks 0 and 2 are tapped (index 2 * i), and each must list exactly its theme's set of
        // titles.
        for (int i = 0; i < 2; i++) {
            tap(blocks.get(2 * i));
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            AdvertsSearchResultActivity listed = start(AdvertsSearchResultActivity.class, shadowOf(discover).getNextStartedActivity());
            java.util.Set<String> expected = new java.util.HashSet<>(java.util.Arrays.asList(themes[i]));
            assertTrue("theme " + i, waitUntil(() -> new java.util.HashSet<>(titles(resultsOf(listed))).equals(expected)));
        }
        // An ad shown in one of the sections is found by its title.
        TextView ad = findText(decor, "2019 BMW 3 Series 2.0");
        assertNotNull("no ad in the sections", ad);
        tap(((View) ad.getParent()).findViewById(R.id.holder_discover_ad));
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // The tap must start the ad screen for this ad, with id 104 in its "AdId" extra; a missing
        // extra reads as -1 and fails.
        assertEquals(104L, shadowOf(discover).getNextStartedActivity().getLongExtra("AdId", -1));
    }

    /** The drawer's "Categories": Cars & Motorbikes, then Cars lists its makes, Toyota its models, and Corolla its ads; Wanted and Free list the wanted and the free ads. */
    @Test
    public void categoriesLeadFromCarsToAMakeToAModelsAds() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        // The categories list opens inside the launcher activity itself.
        tapDrawerItem(main, "Categories");
        assertTrue("categories not listed", waitUntil(() -> findText(layOut(main).getWindow().getDecorView(), "Wanted") != null));
        tapText(main, "Cars & Motorbikes");
        // A top category starts a category screen, in which the lower levels open one after
        // another.
        AdvertsCategoryActivity cars = start(AdvertsCategoryActivity.class, shadowOf(main).getNextStartedActivity());
        assertTrue("cars not listed", waitUntil(() -> findText(layOut(cars).getWindow().getDecorView(), "Cars") != null));
        // Each tap on that screen lists the next level, from a category to its makes, then a
        // make's models.
        tapText(cars, "Cars");
        assertTrue("makes not listed", waitUntil(() -> findText(layOut(cars).getWindow().getDecorView(), "Toyota") != null));
        tapText(cars, "Toyota");
        assertTrue("models not listed", waitUntil(() -> findText(layOut(cars).getWindow().getDecorView(), "Corolla") != null));
        // A model starts a result screen for its ads.
        tapText(cars, "Corolla");
        AdvertsSearchResultActivity corollas = start(AdvertsSearchResultActivity.class, shadowOf(cars).getNextStartedActivity());
        // Exactly one ad, in this order: an extra or missing ad fails.
        assertTrue(waitUntil(() -> titles(resultsOf(corollas)).equals(java.util.Arrays.asList("2015 Toyota Corolla 1.6"))));
        assertNotNull(findText(layOut(corollas).getWindow().getDecorView(), "Corolla"));

        // Each pair is a special category and the single ad its "Show all" must list.
        for (String[] special : new String[][] {{"Wanted", "2009 Ford Focus 1.6"}, {"Free", "Car radio with Bluetooth"}}) {
            // The launcher still shows the categories list, so its rows can be tapped again.
            tapText(main, special[0]);
            AdvertsCategoryActivity category = start(AdvertsCategoryActivity.class, shadowOf(main).getNextStartedActivity());
            assertTrue(special[0] + " not listed", waitUntil(() -> findText(layOut(category).getWindow().getDecorView(), "Show all") != null));
            // The row holding "Show all" shows the count of ads in parentheses, one here.
            assertTrue(texts((View) findText(category.getWindow().getDecorView(), "Show all").getParent()).contains("(1)"));
            tapText(category, "Show all");
            AdvertsSearchResultActivity ads = start(AdvertsSearchResultActivity.class, shadowOf(category).getNextStartedActivity());
            assertTrue(special[0], waitUntil(() -> titles(resultsOf(ads)).equals(java.util.Arrays.asList(special[1]))));
        }
    }

    /** The categories' search item opens the free-text search; a search lists its ads and its history reruns it. */
    @Test
    public void freeTextSearchListsMatchesAndKeepsTheHistory() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        tapDrawerItem(main, "Categories");
        assertTrue(waitUntil(() -> findText(layOut(main).getWindow().getDecorView(), "Wanted") != null));
        // The id passed is the one the existing comment names as the toolbar's search item.
        tap(main.findViewById(9)); // the toolbar's search item
        Intent searchIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(AdvertsSearchActivity.class.getName(), searchIntent.getComponent().getClassName());

        AdvertsSearchActivity search = start(AdvertsSearchActivity.class, searchIntent);
        EditText input = search.findViewById(R.id.input_search);
        // Only spaces typed, then the keyboard's search action.
        input.setText("   ");
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // A search made only of spaces must start nothing; a second of looper time gives a queued
        // start the chance to appear.
        assertEquals("a blank search ran", null, shadowOf(search).getNextStartedActivity());
        input.setText("bmw");
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // A real word must start the result screen.
        assertTrue(waitUntil(() -> shadowOf(search).peekNextStartedActivity() != null));
        List<String> bmws = java.util.Arrays.asList("2019 BMW 3 Series 2.0", "2018 BMW X3 2.0", "2013 BMW 5 Series 2.0");
        AdvertsSearchResultActivity found = start(AdvertsSearchResultActivity.class, shadowOf(search).getNextStartedActivity());
        assertTrue("bmw", waitUntil(() -> new java.util.HashSet<>(titles(resultsOf(found))).equals(new java.util.HashSet<>(bmws))));

        // The search screen is started again from the same intent, as reopening it would do.
        AdvertsSearchActivity again = start(AdvertsSearchActivity.class, searchIntent);
        // The word just searched is listed in the search history.
        assertTrue("no history", waitUntil(() -> findText(layOut(again).getWindow().getDecorView(), "bmw") != null));
        // Tapping the history entry must rerun the same search with the same three titles.
        tapText(again, "bmw");
        AdvertsSearchResultActivity rerun = start(AdvertsSearchResultActivity.class, shadowOf(again).getNextStartedActivity());
        assertTrue("not rerun", waitUntil(() -> new java.util.HashSet<>(titles(resultsOf(rerun))).equals(new java.util.HashSet<>(bmws))));
    }

    /** Logged out: the save star asks for a login first and saves nothing. */
    @Test
    public void savingASearchLoggedOutAsksToLogInFirst() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        // The home search must have loaded ads before the star is tapped.
        assertTrue(waitUntil(() -> resultsOf(main).getAdapter().getAllAds().size() > 0));
        tap(main.findViewById(R.id.button_save_search));
        // A login view must be shown inside the screen, found by its type.
        assertTrue("no login offered", waitUntil(() -> findAll(layOut(main).getWindow().getDecorView(),
                com.zenrerio.adverts.customview.login.LoginSignUpScreensManager.class).stream().anyMatch(View::isShown)));
        // No dialog is showing, so nothing was offered for saving.
        assertEquals(null, dialogTitleNow());
    }

    /** Refine the home search by make, price, fuel and county; the results match all four. */
    @Test
    public void refineByMakePriceFuelAndCountyNarrowsTheResults() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        // The fragment is kept, since the refine result is applied to this same list.
        SearchResultsFragment results = resultsOf(main);
        assertTrue(waitUntil(() -> results.getAdapter().getAllAds().size() > 0));
        tap(main.findViewById(R.id.button_refine));
        // The refine screen is started for a result; its intent is kept to deliver that result
        // back.
        Intent refineIntent = shadowOf(main).getNextStartedActivityForResult().intent;
        RefineActivity refine = start(RefineActivity.class, refineIntent);
        assertTrue("no make row", waitUntil(() -> findText(layOut(refine).getWindow().getDecorView(), "Make") != null));

        tapText(refine, "Make");
        assertTrue("makes not listed", waitUntil(() -> findText(layOut(refine).getWindow().getDecorView(), "Ford") != null));
        // The makes list must not offer this parts entry.
        assertEquals(null, findText(refine.getWindow().getDecorView(), "Wheels & Tyres"));
        tapText(refine, "Ford");
        // Choosing a make adds the fuel type row, which the home search lacks.
        assertTrue("fuel row not offered for Ford", waitUntil(() -> findText(layOut(refine).getWindow().getDecorView(), "Fuel type") != null));

        tapText(refine, "Price");
        waitUntil(() -> layOut(refine).findViewById(R.id.refine_options_list).isShown());
        // The two price fields, the minimum first and the maximum second, in the order they are
        // found.
        CurrencyEditText[] prices = findAll(refine.findViewById(R.id.refine_options_list), CurrencyEditText.class).toArray(new CurrencyEditText[0]);
        prices[0].getEditText().setText("9000");
        prices[1].getEditText().setText("5000");
        // A minimum above the maximum, 9000 against 5000, is refused with the minimum-too-high
        // dialog.
        clickShown(refine, R.id.button_done);
        assertEquals(refine.getString(R.string.error_minimum_price_too_high), dialogTitle(refine));
        // A minimum of 3000000000, above Integer.MAX_VALUE of 2147483647, is refused with the
        // invalid-price toast.
        prices[0].getEditText().setText("3000000000");
        clickShown(refine, R.id.button_done);
        assertEquals(refine.getString(R.string.error_invalid_refine_price), ShadowToast.getTextOfLatestToast());
        // A valid range from 1000 to 20000 closes the price screen and returns to the rows.
        prices[0].getEditText().setText("1000");
        prices[1].getEditText().setText("20000");
        clickShown(refine, R.id.button_done);
        assertTrue(waitUntil(() -> findText(layOut(refine).getWindow().getDecorView(), "Fuel type") != null));

        tapText(refine, "Fuel type");
        assertTrue(waitUntil(() -> findText(layOut(refine).getWindow().getDecorView(), "Diesel") != null));
        tapText(refine, "Diesel");
        assertTrue(waitUntil(() -> findText(layOut(refine).getWindow().getDecorView(), "Location") != null));

        tapText(refine, "Location");
        waitUntil(() -> layOut(refine).findViewById(R.id.county) != null);
        tapText(refine, "County");
        assertTrue("counties not listed", waitUntil(() -> findText(layOut(refine).getWindow().getDecorView(), "Dublin") != null));
        // Two counties ticked are summed up in one row as "Dublin, Cork", in the order they were
        // ticked.
        tapText(refine, "Dublin");
        tapText(refine, "Cork");
        clickShown(refine, R.id.button_done);
        assertNotNull(findText(layOut(refine).getWindow().getDecorView(), "Dublin, Cork"));
        tapText(refine, "Location");
        tapText(refine, "County");
        assertTrue(waitUntil(() -> findText(layOut(refine).getWindow().getDecorView(), "Galway") != null));
        // Tapping a ticked county again unticks it, leaving only the first.
        tapText(refine, "Cork");
        clickShown(refine, R.id.button_done);
        tapText(refine, "Location");
        // The area list offers the areas of the county still chosen.
        tapText(refine, "Area");
        assertTrue("areas not listed", waitUntil(() -> findText(layOut(refine).getWindow().getDecorView(), "Swords") != null));
        tapText(refine, "Dublin City");
        clickShown(refine, R.id.button_done);
        assertNotNull(findText(layOut(refine).getWindow().getDecorView(), "Dublin City"));
        // The refine button finishes the screen with the chosen filters as its result.
        clickShown(refine, R.id.button_refine);

        // The result intent must be set before it is handed to the search screen.
        Intent refined = shadowOf(refine).getResultIntent();
        assertNotNull("refine gave no result", refined);
        // The result reaches the search screen as if refine had finished with RESULT_OK.
        shadowOf(main).receiveResult(refineIntent, android.app.Activity.RESULT_OK, refined);
        assertTrue(waitUntil(() -> {
            layOut(main);
            List<String> titles = titles(results);
            // All four filters together must leave exactly one ad.
            return titles.equals(java.util.Arrays.asList("2016 Ford Focus 1.6"));
        }));
    }

    /** The phone turned on the refine screen, then Reset: the screen offers the cars' options (the home search has none). */
    @Test
    public void refineResetAfterTurningThePhoneOffersTheCarsOptions() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        assertTrue(waitUntil(() -> resultsOf(main).getAdapter().getAllAds().size() > 0));
        tap(main.findViewById(R.id.button_refine));
        // The refine screen is built through a controller so it can be recreated.
        ActivityController<RefineActivity> refine = Robolectric.buildActivity(RefineActivity.class,
                shadowOf(main).getNextStartedActivityForResult().intent).setup();
        try {
            // The screen is recreated before any filter is set, as turning the phone right after
            // it opens would do.
            refine.recreate();
            assertTrue("no make row", waitUntil(() -> findText(layOut(refine.get()).getWindow().getDecorView(), "Make") != null));
            // The home search has no fuel type row before the reset.
            assertEquals(null, findText(refine.get().getWindow().getDecorView(), "Fuel type"));
            // The id passed is the one the existing comment names as the toolbar's Reset.
            tap(refine.get().findViewById(14)); // the toolbar's Reset
            // After the reset the screen offers the fuel type row.
            assertTrue("reset offers no fuel type", waitUntil(() -> findText(layOut(refine.get()).getWindow().getDecorView(), "Fuel type") != null));
        } finally {
            // The screen is always torn down, so it does not outlive the test.
            refine.pause().stop().destroy();
        }
    }

    /** The spacer rows at the ends of the location lists (edit profile's county, refine's counties) do nothing when pressed. */
    @Test
    public void locationListsIgnoreTheirSpacerRows() throws Exception {
        MainActivity main = logIn("aoife@example.com", "password3");
        com.zenrerio.adverts.activities.profile.AdvertsPrivateProfileActivity mine = start(
                com.zenrerio.adverts.activities.profile.AdvertsPrivateProfileActivity.class, tapDrawerItem(main, "My profile"));
        assertTrue(waitUntil(() -> findText(layOut(mine).getWindow().getDecorView(), "aoife_g") != null));
        // A second of looper time lets the edit screen's start be recorded before it is read.
        tap(mine.findViewById(R.id.button_edit_profile));
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        android.app.Activity edit = start(com.zenrerio.adverts.activities.profile.AdvertsEditProfileActivity.class,
                shadowOf(mine).getNextStartedActivity());
        tap(edit.findViewById(R.id.edit_profile_county));
        assertTrue("counties not listed", waitUntil(() -> findText(layOut(edit).getWindow().getDecorView(), "Dublin") != null));
        android.widget.ListView counties = edit.findViewById(R.id.list_areas);
        // Both ends of the county list are pressed; a spacer row must do nothing.
        pressEnds(counties, true);
        // The same list must still be attached and shown, so the press closed nothing and replaced
        // nothing.
        assertTrue("the county list closed", layOut(edit).findViewById(R.id.list_areas) == counties && counties.isShown());

        // The launcher is still running behind the profile screens, so its refine button can be
        // tapped.
        tap(main.findViewById(R.id.button_refine));
        RefineActivity refine = start(RefineActivity.class, shadowOf(main).getNextStartedActivityForResult().intent);
        assertTrue(waitUntil(() -> findText(layOut(refine).getWindow().getDecorView(), "Location") != null));
        tapText(refine, "Location");
        tapText(refine, "County");
        assertTrue(waitUntil(() -> findText(layOut(refine).getWindow().getDecorView(), "Dublin") != null));
        // Here only the first row is pressed, then a real county must still be selectable.
        pressEnds(refine.findViewById(R.id.list_areas), false);
        tapText(refine, "Dublin");
        clickShown(refine, R.id.button_done);
        assertNotNull(findText(layOut(refine).getWindow().getDecorView(), "Dublin"));
    }

    /** Presses a list's first row (and its last, if asked) with a finger, as a user does. */
    static void pressEnds(android.widget.ListView list, boolean last) {
        // Position 0 alone, or also the last position, getCount() - 1.
        for (int position : last ? new int[] {0, list.getCount() - 1} : new int[] {0}) {
            // A very large scroll in either direction brings the list to that end.
            list.scrollListBy(position == 0 ? -100000 : 100000); // scrolled to that end, as a finger does
            ShadowLooper.idleMainLooper();
            // The child index is the position less the first visible position, since only shown
            // rows are children.
            View row = list.getChildAt(position - list.getFirstVisiblePosition());
            assertTrue("row " + position + " not shown", row != null && row.isShown() && row.getHeight() > 0);
            // The press lands in the row's centre, in the list's own coordinates.
            float x = row.getLeft() + row.getWidth() / 2f;
            float y = row.getTop() + row.getHeight() / 2f;
            long now = android.os.SystemClock.uptimeMillis();
            // A press down, 50 ms of looper time, then a release at the same spot, with the same
            // down time as a real tap gives.
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        }
    }

    /** Taps the button with this text in the dialog shown last. */
    static void tapDialogButton(String text) throws Exception {
        // Waits for a dialog that is both present and showing before looking for the button.
        assertTrue("no dialog", waitUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()));
        // The button is found by its text anywhere in the dialog's window.
        View button = findText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        assertNotNull(text + " not in the dialog", button);
        tap(button);
        // A second of looper time lets the dialog's action run after the tap.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    }

    /**
     * Notes a view of the ad as the ad details screen does once it has the
     * stand-in's ad: through the app's AdViewHelper.
     */
    static void viewAd(MainActivity main, long id) throws Exception {
        // The app component is reached through the running App, so the view is noted by the app's
        // own code.
        com.zenrerio.adverts.modules.di.component.AppComponent app = com.zenrerio.adverts.app.App.Companion.getApp().getAppComponent();
        // The ad is fetched from the backend's old API with details=0 and parsed with the app's
        // own Gson.
        com.zenrerio.adverts.api.responses.ads.AdResponse ad = app.gson().fromJson(get(main, "old/advert.json?id=" + id + "&details=0"),
                com.zenrerio.adverts.api.responses.ads.AdResponse.class);
        // toBlocking().first() waits until the insert has finished before returning.
        app.adViewHelper().insertViewedAd(ad.getAdvert()).toBlocking().first();
    }

    /**
     * Returns the first text of the dialog showing now, or null, without waiting; a dialog with no
     * text would make get(0) throw.
     */
    static String dialogTitleNow() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : texts(dialog.getWindow().getDecorView()).get(0);
    }

    /**
     * The results fragment is found by a tag equal to its class name; without one the result is
     * null.
     */
    static SearchResultsFragment resultsOf(android.support.v4.app.FragmentActivity activity) {
        return (SearchResultsFragment) activity.getSupportFragmentManager().findFragmentByTag(SearchResultsFragment.class.getName());
    }

    /**
     * Titles of every ad the adapter holds, loaded ones off screen too, in the adapter's order.
     */
    static List<String> titles(SearchResultsFragment results) {
        List<String> out = new ArrayList<>();
        for (com.zenrerio.adverts.api.responses.search.Advert ad : results.getAdapter().getAllAds()) {
            out.add(ad.getTitle());
        }
        return out;
    }

    /** Taps the shown row or button with this text, as a finger does. */
    static void tapText(android.app.Activity activity, String text) throws Exception {
        // Among shown text views matching the text exactly, the last one found is used;
        // contentEquals compares a styled text by its characters.
        View view = null;
        for (TextView shown : findAll(activity.getWindow().getDecorView(), TextView.class)) {
            if (text.contentEquals(shown.getText()) && shown.isShown()) {
                view = shown;
            }
        }
        assertNotNull(text + " not shown", view);
        // Climbs from the text view until an ancestor with a click listener takes the tap.
        while (view != null) {
            if (view.hasOnClickListeners()) {
                tap(view);
                break;
            }
            // A row inside an AdapterView has no listener of its own, so the list's item click is
            // run for that row's position.
            if (view.getParent() instanceof android.widget.AdapterView) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                tap(view); // a row has no listener of its own: the list takes its tap as the item's click
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                break;
            }
            // Leaving the view tree sets view to null, which fails the assertion below.
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        assertNotNull(text + " is not tappable", view);
        // After the tap, a second of looper time and a layout let the screen settle.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        layOut(activity);
    }

    /** Clicks the last shown view with this id (the top screen's). */
    static void clickShown(android.app.Activity activity, int id) {
        // The last shown view with the id is clicked, which is the top screen's when several
        // screens hold the same id.
        View last = null;
        for (View view : findAll(layOut(activity).getWindow().getDecorView(), View.class)) {
            if (view.getId() == id && view.isShown()) {
                last = view;
            }
        }
        assertNotNull("nothing shown with id " + id, last);
        tap(last);
        // A second of looper time lets the click's work run.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    }

    /** The title of the dialog fragment the screen shows, or null. */
    static String dialogTitle(android.support.v4.app.FragmentActivity activity) throws Exception {
        // The wait's outcome is not asserted: when no dialog shows, null is returned below.
        waitUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        // The first text in the dialog's window is taken as its title; a dialog without text gives
        // null.
        List<String> shown = texts(dialog.getWindow().getDecorView());
        return shown.isEmpty() ? null : shown.get(0);
    }

    /** The first ad title shown in a result list, once laid out. */
    static TextView firstTitle(View view) {
        // The view must be a RecyclerView; it is measured with unspecified sizes and laid out at
        // 1080 by 1920 so rows are bound.
        RecyclerView list = (RecyclerView) view;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            // The first row with a non-empty title view wins; null if none.
            TextView title = list.getChildAt(i).findViewById(R.id.text_title);
            if (title != null && title.getText().length() > 0) {
                return title;
            }
        }
        return null;
    }

    /** Opens the drawer from the toolbar's menu button, taps its row with this name, and returns the activity it starts. */
    static Intent tapDrawerItem(AdvertsBaseDrawerActivity activity, String name) throws Exception {
        // The first toolbar in the window is the screen's own.
        android.support.v7.widget.Toolbar toolbar = findAll(decor(activity), android.support.v7.widget.Toolbar.class).get(0);
        for (View button : findAll(toolbar, android.widget.ImageButton.class)) {
            // The navigation button is the image button whose description matches the toolbar's
            // navigation description; tapping it opens the drawer.
            if (toolbar.getNavigationContentDescription().equals(button.getContentDescription())) {
                tap(button);
            }
        }
        // The drawer slides in only while it is drawn, so frames are drawn before its rows are
        // read.
        drawFrames(activity);
        View row = findText(layOut(activity).findViewById(R.id.list_nav_drawer), name);
        assertNotNull(name + " not in the drawer", row);
        // Climbs from the row's text to the row holder, which takes the tap.
        while (row.getId() != R.id.holder_nav_drawer_item) {
            row = (View) row.getParent();
        }
        tap(row);
        drawFrames(activity);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // The intent the row started, or null when the item changed the screen in place without
        // starting anything.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Half a second of frames, as a phone draws them: the drawer slides in or out only as it is drawn. */
    static void drawFrames(android.app.Activity activity) {
        // One 1080 by 1920 ARGB_8888 bitmap is drawn into on every frame.
        android.graphics.Canvas frame = new android.graphics.Canvas(
                android.graphics.Bitmap.createBitmap(1080, 1920, android.graphics.Bitmap.Config.ARGB_8888));
        // Thirty frames 16 ms apart make 480 ms, about half a second.
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
            decor(activity).draw(frame);
        }
    }

}
