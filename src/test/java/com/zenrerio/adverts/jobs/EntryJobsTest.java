/*
 * Robolectric tests that drive the app's entry points and check which screens they start: deep
 * links through DeepLinkActivity, the in-app web view, the startup config and version fetches,
 * launcher shortcuts and the navigation drawer. Each test builds activities with Robolectric and
 * reads their started intents from the activity shadows. startedScreens drains that queue, so each
 * read sees only intents started since the previous read. Login-gated paths are checked twice:
 * first logged out, expecting the login overlay in the content frame, then after logIn has signed
 * the seed account in. The version test edits the shared backend's stored versions by reflection
 * and restores them in a finally block.
 */
package com.zenrerio.adverts.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import com.zenrerio.adverts.AppTestBase;
import com.zenrerio.adverts.MainActivity;
import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.PriceCheckerDrawerActivity;
import com.zenrerio.adverts.activities.ad.AdDetailsActivity;
import com.zenrerio.adverts.activities.ad.placement.AdPlacementScreen;
import com.zenrerio.adverts.activities.drawer.SavedSearchActivity;
import com.zenrerio.adverts.activities.features.DiscoverActivity;
import com.zenrerio.adverts.activities.profile.AdvertsPrivateProfileActivity;
import com.zenrerio.adverts.activities.settings.DebugModeActivity;
import com.zenrerio.adverts.activities.watchlist.AdvertsWatchListActivity;
import com.zenrerio.adverts.activities.web.WebViewActivity;
import com.zenrerio.adverts.ads.MyAdsActivity;
import com.zenrerio.adverts.app.App;
import com.zenrerio.adverts.conversations.ConversationsActivity;
import com.zenrerio.adverts.customview.login.LoginSignUpScreensManager;
import com.zenrerio.adverts.deeplink.DeepLinkActivity;
import com.zenrerio.adverts.helpers.AppUpdateHelper;
import com.zenrerio.adverts.modules.app.AppConfigManager;
import com.zenrerio.adverts.modules.di.component.AppComponent;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.search.nearby.NearbySearchResultsFragment;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

/** Entry points: the app shortcuts and the drawer, run from where the system or user starts them. */
@RunWith(RobolectricTestRunner.class)
public class EntryJobsTest extends AppTestBase {

    // The system hands a VIEW intent to DeepLinkActivity, which opens the screen and closes.
    @Test
    public void deepLinksOpenTheirScreenThroughDeepLinkActivity() throws Exception {
        // setup() runs create, start and resume, so DeepLinkActivity has already routed the link
        // and asked to finish before the assertions run.
        ActivityController<DeepLinkActivity> link = Robolectric.buildActivity(DeepLinkActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("advertscarsie://ad/115"))).setup();
        assertTrue(link.get().isFinishing());
        // The ad id in the link path, 115 from "ad/115", must arrive as the long extra "AdId"; the
        // -1 default makes a missing extra fail the equality check.
        Intent started = shadowOf(link.get()).getNextStartedActivity();
        assertEquals(AdDetailsActivity.class.getName(), started.getComponent().getClassName());
        AdDetailsActivity details = Robolectric.buildActivity(AdDetailsActivity.class, started).setup().get();
        assertEquals(115L, details.getIntent().getLongExtra("AdId", -1));
        // Building the started intent into a real AdDetailsActivity shows that the id is enough
        // for the screen to load the ad's title from the backend.
        assertTrue("the ad is not shown", waitUntil(() -> shows(details, "Set of 4 alloy wheels 16 inch")));

        // an unknown link opens nothing
        link = Robolectric.buildActivity(DeepLinkActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("advertscarsie://unknown/1"))).setup();
        // A host the router does not know starts nothing at all, yet the activity still finishes,
        // so no blank screen is left behind.
        assertNull(shadowOf(link.get()).getNextStartedActivity());
        assertTrue(link.get().isFinishing());

        // placead goes to the home screen, which starts the (login-gated) ad placement flow
        logIn();
        // After login the placead link is routed to MainActivity, not straight to the placement
        // screen; MainActivity then launches AdPlacementScreen itself.
        link = Robolectric.buildActivity(DeepLinkActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("advertscarsie://placead"))).setup();
        started = shadowOf(link.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        // waitUntil polls startedScreens, and each poll drains the intent queue, so the placement
        // intent is matched in whichever poll first sees it.
        assertTrue(waitUntil(() -> startedScreens(main).contains(AdPlacementScreen.class.getName())));
    }

    // A touch page loads headless with the app header; app-scheme links open native screens.
    @Test
    public void webPagesLoadTheTouchSiteAndHandAppLinksToTheApp() throws Exception {
        // The touch base URL comes from the app component, so the expected URLs follow whatever
        // base the test setup configures.
        String page = component().touchBaseUrl() + "forgotpassword.php";
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), WebViewActivity.class);
        intent.putExtra("Url", page);
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertPageUnderToolbar(web);
        WebView view = web.findViewById(R.id.webview);
        ShadowWebView shadow = shadowOf(view);
        // The page has no query string, so the headless flag is appended with "?"; the request
        // also carries the Car-App header set to "1".
        assertEquals(page + "?headless=1", shadow.getLastLoadedUrl());
        assertEquals("1", shadow.getLastAdditionalHttpHeaders().get("Car-App"));

        String scheme = web.getString(R.string.scheme);
        // Calling the web view client directly stands in for the page following a link; an
        // app-scheme ad link becomes a native AdDetailsActivity start carrying id 105.
        shadow.getWebViewClient().shouldOverrideUrlLoading(view, scheme + "://ad/105");
        Intent started = shadowOf(web).getNextStartedActivity();
        assertEquals(AdDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(105L, started.getLongExtra("AdId", -1));

        // a message link opens the message form about the ad, its subject read as written
        shadow.getWebViewClient().shouldOverrideUrlLoading(view,
                scheme + "://message?user_id=3&username=aoife_g&ad_id=103&ad_title=2015%20Toyota%20Corolla%201.4");
        // The message form appears in this activity's own window rather than as a started intent,
        // so it is found by searching the laid-out view tree.
        layOut(web);
        // The ad_title query value is percent-decoded, with each %20 becoming a space, before it
        // is shown as the subject.
        assertNotNull("message form not shown", findText(web.getWindow().getDecorView(), "2015 Toyota Corolla 1.4"));

        // an unknown host of the app scheme is loaded in the page; adverts_cancel closes the screen
        shadow.getWebViewClient().shouldOverrideUrlLoading(view, scheme + "://nothing");
        // An app-scheme URL with an unrecognised host is not intercepted; it is loaded into the
        // web view as-is, and the screen stays open.
        assertEquals(scheme + "://nothing", shadow.getLastLoadedUrl());
        assertFalse(web.isFinishing());
        // The adverts_cancel path under the touch base URL is treated as a close request and
        // finishes the activity.
        shadow.getWebViewClient().shouldOverrideUrlLoading(view, component().touchBaseUrl() + "adverts_cancel");
        assertTrue(web.isFinishing());
    }

    // A link to a section of a touch page loads that page headless, the section kept after the parameter.
    @Test
    public void touchPageLinkToASectionLoadsHeadless() throws Exception {
        String page = component().touchBaseUrl() + "forgotpassword.php";
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), WebViewActivity.class);
        intent.putExtra("Url", page);
        WebViewActivity web = start(WebViewActivity.class, intent);
        WebView view = web.findViewById(R.id.webview);
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, page + "#help");
        // The query is inserted before the fragment: page + "#help" becomes page +
        // "?headless=1#help", so the anchor still applies to the headless page.
        assertEquals(page + "?headless=1#help", shadowOf(view).getLastLoadedUrl());
    }

    // The process start fetches the app config from the stand-in; within a day it is not fetched again.
    @Test
    public void appStartFetchesTheRemoteConfigAndKeepsItADay() throws Exception {
        // The Application instance must already exist, because its start is what triggers the
        // config fetch this test observes.
        assertNotNull(App.Companion.getApp());
        SharedPrefsHelper prefs = component().sharedPrefsHelper();
        assertTrue("config not fetched at start", waitUntil(() ->
                prefs.getBooleanPreference("app_config_show_category_serach", false)));
        // The fetch time saved with the config is the reference point for the one-day cache check
        // below.
        long fetchedAt = prefs.getLongPreference("APP_CONFIG_TIMESTAMP_V2");
        AppConfigManager config = component().appConfigManager();
        // toBlocking().first() waits synchronously for the first config emission, which must agree
        // with the flag already stored in preferences.
        assertTrue(config.getAppConfig().toBlocking().first().getShowCategorySearch());
        // The wait is expected to run out with its result ignored; it only gives a refetch time to
        // happen, and the next assertion checks that the timestamp stayed unchanged.
        waitUntil(() -> prefs.getLongPreference("APP_CONFIG_TIMESTAMP_V2") != fetchedAt);
        assertEquals(fetchedAt, prefs.getLongPreference("APP_CONFIG_TIMESTAMP_V2"));

        // a day later it is fetched again
        prefs.writePreference("APP_CONFIG_TIMESTAMP_V2", fetchedAt - 24 * 60 * 60 * 1000L);
        config.getAppConfig();
        // A fresh fetch writes a new timestamp of at least the original value, replacing the one
        // moved back a day.
        assertTrue("stale config not fetched", waitUntil(() -> prefs.getLongPreference("APP_CONFIG_TIMESTAMP_V2") >= fetchedAt));
    }

    // The app start asks the stand-in for the latest version; the home screen prompts when it is newer,
    // and declining a mandatory update closes the screen.
    @Test
    public void homeScreenPromptsForAnUpdateTheStandInReports() throws Exception {
        android.content.SharedPreferences versions = org.robolectric.RuntimeEnvironment.getApplication()
                .getSharedPreferences(AppUpdateHelper.UPDATE_DIALOG_PREFERENCES, 0);
        // The backend initially reports 66 as the latest version, and the finally block restores
        // that value; with it no update prompt is expected.
        assertTrue(waitUntil(() -> versions.getInt(AppUpdateHelper.PREFERENCE_LATEST_APP_VERSION, 0) == 66));
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull("prompt for the installed version", ShadowDialog.getLatestDialog());

        try {
            // Latest 67 with minimum 60 makes the update optional: declining the prompt must leave
            // the home screen open.
            startAppWithVersions("67", "60");
            MainActivity optional = Robolectric.buildActivity(MainActivity.class).setup().get();
            AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
            assertNotNull("no update prompt", offer);
            tap(offer.getButton(DialogInterface.BUTTON_NEGATIVE));
            // Idling the main looper runs the button's click handling before the screen's
            // finishing state is read.
            ShadowLooper.idleMainLooper();
            assertFalse(optional.isFinishing());

            // Raising the minimum to 67 makes the update mandatory, so declining must close the
            // home screen.
            startAppWithVersions("67", "67");
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            // Comparing with the earlier dialog guards against re-reading the optional prompt
            // still recorded by ShadowDialog.
            assertTrue(dialog != offer && dialog.isShowing());
            tap(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
            ShadowLooper.idleMainLooper();
            assertTrue(main.isFinishing());
        } finally {
            // Restoring 66 and 60 keeps the changed versions from leaking into other tests that
            // use the same static backend.
            standInVersions("66", "60");
        }
    }

    // The debug-mode screen closes itself as soon as it resumes.
    @Test
    public void debugModeScreenClosesOnResume() {
        // setup() drives the activity through onResume, where it finishes itself.
        DebugModeActivity debug = Robolectric.buildActivity(DebugModeActivity.class).setup().get();
        assertTrue(debug.isFinishing());
    }

    // The launcher shortcuts ask for login, then open their screens.
    @Test
    public void shortcutsAskForLoginThenOpenTheirScreens() throws Exception {
        // Logged out, the PLACE_AD action must not open the placement screen; the login overlay is
        // shown in its place.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent("com.zenrerio.adverts.PLACE_AD")).setup().get();
        waitUntil(() -> true);
        assertFalse(startedScreens(main).contains(AdPlacementScreen.class.getName()));
        assertNotNull("no login asked", loginOverlay(main));
        // The profile screen receives the shortcut actions; without login it shows the same
        // overlay instead of opening the watchlist.
        AdvertsPrivateProfileActivity profile = Robolectric.buildActivity(AdvertsPrivateProfileActivity.class,
                shortcut("VIEW_WATCHLIST")).setup().get();
        waitUntil(() -> true);
        assertFalse(startedScreens(profile).contains(AdvertsWatchListActivity.class.getName()));
        assertNotNull("no login asked", loginOverlay(profile));

        logIn();
        MainActivity placing = Robolectric.buildActivity(MainActivity.class,
                new Intent("com.zenrerio.adverts.PLACE_AD")).setup().get();
        assertTrue(waitUntil(() -> startedScreens(placing).contains(AdPlacementScreen.class.getName())));
        // Each row pairs a shortcut action suffix with the class name of the screen it must open
        // once the user is logged in.
        String[][] shortcuts = {{"VIEW_WATCHLIST", AdvertsWatchListActivity.class.getName()},
                {"VIEW_MY_ADS", MyAdsActivity.class.getName()},
                {"VIEW_MESSAGES", ConversationsActivity.class.getName()}};
        for (String[] shortcut : shortcuts) {
            AdvertsPrivateProfileActivity opened = Robolectric.buildActivity(AdvertsPrivateProfileActivity.class,
                    shortcut(shortcut[0])).setup().get();
            // The action name is the failure message, so a failing row identifies its own
            // shortcut.
            assertTrue(shortcut[0], waitUntil(() -> startedScreens(opened).contains(shortcut[1])));
        }
    }

    // Each drawer item opens its screen, from any drawer screen; the login-gated ones ask for login first.
    @Test
    public void drawerItemsOpenTheirScreensAndGatedOnesAskForLogin() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        // tapDrawerItem returns the intent the tap started; Price checker is checked only by
        // class, without building that screen.
        assertEquals(PriceCheckerDrawerActivity.class.getName(),
                SearchJobsTest.tapDrawerItem(main, "Price checker").getComponent().getClassName());
        // Drawer items are also tapped from DiscoverActivity, to show that the drawer works from
        // any screen that has one, not just the home screen.
        DiscoverActivity discover = start(DiscoverActivity.class, SearchJobsTest.tapDrawerItem(main, "Discover"));
        MainActivity categories = start(MainActivity.class, SearchJobsTest.tapDrawerItem(discover, "Categories"));
        assertTrue("no categories", waitUntil(() -> shows(layOut(categories), "Wanted")));
        MainActivity nearby = start(MainActivity.class, SearchJobsTest.tapDrawerItem(discover, "Nearby"));
        assertTrue("no nearby search", waitUntil(() -> SearchJobsTest.resultsOf(layOut(nearby)) instanceof NearbySearchResultsFragment));

        // A null intent means tapping Watchlist while logged out started nothing; the login
        // overlay appears on the same screen.
        assertNull(SearchJobsTest.tapDrawerItem(main, "Watchlist"));
        assertNotNull("no login asked", loginOverlay(main));

        logIn();
        MainActivity loggedIn = start(MainActivity.class, null);
        Intent saved = SearchJobsTest.tapDrawerItem(loggedIn, "Saved searches");
        assertEquals(SavedSearchActivity.class.getName(), saved.getComponent().getClassName());
        // Saved searches marks its intent with FromNavDrawer, so the target screen can tell it was
        // opened from the drawer.
        assertTrue(saved.getBooleanExtra("FromNavDrawer", false));
    }

    // The place-ad shortcut starts placing an ad once; the home screen made again (turned) does not start it again.
    @Test
    public void placeAdShortcutStartsPlacingOnceWhenTheScreenIsMadeAgain() throws Exception {
        logIn();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent("com.zenrerio.adverts.PLACE_AD")).setup();
        // This wait drains the queue, including the placement intent, so the check after recreate
        // sees only what the new instance starts.
        assertTrue(waitUntil(() -> startedScreens(main.get()).contains(AdPlacementScreen.class.getName())));
        // recreate() tears down the activity and builds it again with the same intent, as a
        // rotation would; the shortcut must not fire a second time.
        main.recreate();
        // Posted work from the new instance must run before the queue is checked, or a second
        // start could be missed.
        ShadowLooper.idleMainLooper();
        assertFalse(startedScreens(main.get()).contains(AdPlacementScreen.class.getName()));
    }

    // The watchlist shortcut opens the watchlist once; the profile made again (turned) does not open it again.
    @Test
    public void watchlistShortcutOpensTheWatchlistOnceWhenTheProfileIsMadeAgain() throws Exception {
        logIn();
        ActivityController<AdvertsPrivateProfileActivity> profile = Robolectric.buildActivity(AdvertsPrivateProfileActivity.class,
                shortcut("VIEW_WATCHLIST")).setup();
        // As with the place-ad case, this wait consumes the watchlist intent, so the assertion
        // after recreate reads only new starts.
        assertTrue(waitUntil(() -> startedScreens(profile.get()).contains(AdvertsWatchListActivity.class.getName())));
        profile.recreate();
        ShadowLooper.idleMainLooper();
        assertFalse(startedScreens(profile.get()).contains(AdvertsWatchListActivity.class.getName()));
    }

    // ---- helpers

    /** Sets the stand-in's store versions (test data), then starts the app again, which asks for them. */
    private static void startAppWithVersions(String latest, String minimum) throws Exception {
        // The backend is updated first, so the app's fetch at restart reads the new values.
        standInVersions(latest, minimum);
        android.content.SharedPreferences versions = org.robolectric.RuntimeEnvironment.getApplication()
                .getSharedPreferences(AppUpdateHelper.UPDATE_DIALOG_PREFERENCES, 0);
        // Calling onCreate on the existing Application re-runs the startup version request without
        // creating a new process.
        App.Companion.getApp().onCreate();
        // The versions are sent as strings but stored as ints, so both sides are compared after
        // Integer.parseInt.
        assertTrue(waitUntil(() -> versions.getInt(AppUpdateHelper.PREFERENCE_LATEST_APP_VERSION, 0) == Integer.parseInt(latest)
                && versions.getInt(AppUpdateHelper.PREFERENCE_MINIMUM_ACCEPTABLE_APP_VERSION, 0) == Integer.parseInt(minimum)));
    }

    /**
     * Writes the given latest and minimum versions into every app entry under app_versions in the
     * backend's config JSON, reached through the private fields store and config.
     */
    private static void standInVersions(String latest, String minimum) throws Exception {
        java.lang.reflect.Field store = server.Server.class.getDeclaredField("store");
        store.setAccessible(true);
        Object st = store.get(backend);
        java.lang.reflect.Field config = st.getClass().getDeclaredField("config");
        config.setAccessible(true);
        for (java.util.Map.Entry<String, com.google.gson.JsonElement> app : ((com.google.gson.JsonObject) config.get(st))
                .getAsJsonObject("app_versions").entrySet()) {
            app.getValue().getAsJsonObject().addProperty("latest_version", latest);
            app.getValue().getAsJsonObject().addProperty("minimum_version", minimum);
        }
    }

    /**
     * Returns the dependency graph of the running Application; every component lookup in these
     * tests goes through it.
     */
    private static AppComponent component() {
        return App.Companion.getApp().getAppComponent();
    }

    /** Logs the seed user in through the app's own account API and profile manager. */
    private static void logIn() throws Exception {
        AppComponent c = component();
        List<Object> done = new ArrayList<>();
        c.accountApi().authenticateAccount("sean@example.com", "password1")
                .flatMap(account -> {
                    // The profile is saved before it is refreshed, so the refresh runs as the
                    // newly signed-in account.
                    c.profileManager().saveProfile(account);
                    return c.profileManager().refreshUserProfile();
                })
                .subscribe(done::add, done::add);
        assertTrue(waitUntil(() -> !done.isEmpty()));
        assertTrue(c.profileManager().isLoggedIn());
    }

    /**
     * Builds the intent the launcher shortcut would send: the action name is the app's package
     * prefix plus the given suffix, and AdvertsPrivateProfileActivity is set explicitly as its
     * target.
     */
    private static Intent shortcut(String action) {
        Intent intent = new Intent("com.zenrerio.adverts." + action);
        intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), AdvertsPrivateProfileActivity.class);
        return intent;
    }

    /**
     * Only the direct children of content_frame are searched; returns the first login overlay
     * found, or null when none is attached.
     */
    private static LoginSignUpScreensManager loginOverlay(Activity activity) {
        ViewGroup frame = activity.findViewById(com.zenrerio.adverts.cars.R.id.content_frame);
        for (int i = 0; i < frame.getChildCount(); i++) {
            if (frame.getChildAt(i) instanceof LoginSignUpScreensManager) {
                return (LoginSignUpScreensManager) frame.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Pops every queued started intent off the activity's shadow until it returns null, so after
     * this call the queue is empty.
     */
    private static List<Intent> startedIntents(Activity activity) {
        List<Intent> intents = new ArrayList<>();
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            intents.add(next);
        }
        return intents;
    }

    /**
     * Intents without an explicit component are skipped, so the list holds only class names of
     * screens that were started directly.
     */
    private static List<String> startedScreens(Activity activity) {
        List<String> names = new ArrayList<>();
        for (Intent intent : startedIntents(activity)) {
            if (intent.getComponent() != null) {
                names.add(intent.getComponent().getClassName());
            }
        }
        return names;
    }

    private static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    /**
     * Depth-first search for a TextView whose text exactly equals the given string; contentEquals
     * compares the characters even when the text is styled.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
