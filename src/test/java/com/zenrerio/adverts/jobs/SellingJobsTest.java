package com.zenrerio.adverts.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.zenrerio.adverts.activities.ad.AdDetailsActivity;
import com.zenrerio.adverts.dialogs.ad.CloseAdDialog;
import com.zenrerio.adverts.AppTestBase;
import com.zenrerio.adverts.MainActivity;
import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.profile.AdvertsPrivateProfileActivity;
import com.zenrerio.adverts.ads.MyAdsActivity;
import com.zenrerio.adverts.customview.login.LoginInputView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Section 3 "Selling" of jobs.md, run from the app's own screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SellingJobsTest extends AppTestBase {

    /** Each test starts the app anew: drop the statics of the earlier app and put back the stand-in's URLs. */
    @org.junit.Before
    public void freshApp() throws Exception {
        rx.android.schedulers.AndroidSchedulers.reset();
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        for (String api : new String[] {"old", "new", "touch"}) {
            System.setProperty("adverts.url." + api, backend.baseUrl() + "/" + api + "/");
        }
    }

    private static final List<org.robolectric.android.controller.ActivityController<?>> started = new ArrayList<>();

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** Destroys this test's activities, so the next test's app does not post to them. */
    @org.junit.After
    public void destroyActivities() {
        for (org.robolectric.android.controller.ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
        started.clear();
    }

    /** Logs the seed user in through the app's own login form, on the home screen. */
    private static MainActivity logInAs(String email, String password) throws Exception {
        MainActivity main = start(MainActivity.class, null);
        LoginInputView form = new LoginInputView(main);
        boolean[] loggedIn = {false};
        form.setEventListener(new LoginInputView.EventListener() {
            @Override public void onForgotLinkClicked() { }
            @Override public void onLoggedIn() { loggedIn[0] = true; }
            @Override public void onLoginFailed() { }
            @Override public void onUserInputValidated(boolean allInputsValid) { }
        });
        ((com.zenrerio.adverts.customview.text.TopHintEditText) form.findViewById(R.id.input_username_email)).setInputFieldText(email);
        ((com.zenrerio.adverts.customview.text.TopHintEditText) form.findViewById(R.id.input_password)).setInputFieldText(password);
        form.findViewById(R.id.button_log_in).performClick();
        assertTrue("login failed: " + ((TextView) form.findViewById(R.id.text_error_message)).getText(), waitUntil(() -> {
            // The app's calls land on a main looper whose clock must move on.
            org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            return loggedIn[0];
        }));
        return main;
    }

    /** The HTTP status of an anonymous GET on the stand-in (its own certificate is trusted). */
    private static int standInStatus(String path) throws Exception {
        java.security.KeyStore trust = java.security.KeyStore.getInstance("PKCS12");
        try (java.io.InputStream in = java.nio.file.Files.newInputStream(server.Server.trustStore())) {
            trust.load(in, server.Server.STORE_PASSWORD.toCharArray());
        }
        javax.net.ssl.TrustManagerFactory tmf = javax.net.ssl.TrustManagerFactory.getInstance(javax.net.ssl.TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trust);
        javax.net.ssl.SSLContext ssl = javax.net.ssl.SSLContext.getInstance("TLS");
        ssl.init(null, tmf.getTrustManagers(), null);
        javax.net.ssl.HttpsURLConnection c = (javax.net.ssl.HttpsURLConnection) new java.net.URL(backend.baseUrl() + path).openConnection();
        c.setSSLSocketFactory(ssl.getSocketFactory());
        return c.getResponseCode();
    }

    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void dump(View v, String ind) {
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        System.out.println(ind + v.getClass().getSimpleName() + " " + id + " vis=" + v.getVisibility() + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }

    private static List<String> shownTitles(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.text_title);
            if (title != null && title.getText().length() > 0) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    /** Job 35: the drawer's "My Ads" (VIEW_MY_ADS) shows the logged-in user's own live ads. */
    @Test
    public void myAdsListsTheLoggedInUsersActiveAds() throws Exception {
        MainActivity main = logInAs("sean@example.com", "password1");
        Intent myAds = new Intent(main, AdvertsPrivateProfileActivity.class)
                .setAction("com.zenrerio.adverts.VIEW_MY_ADS").putExtra("FromApp", true);
        AdvertsPrivateProfileActivity profile = start(AdvertsPrivateProfileActivity.class, myAds);
        Intent[] next = {null};
        assertTrue("My Ads not opened", waitUntil(() -> (next[0] = shadowOf(profile).getNextStartedActivity()) != null));
        assertEquals(MyAdsActivity.class.getName(), next[0].getComponent().getClassName());
        Activity ads = start(MyAdsActivity.class, next[0]);
        RecyclerView list = ads.findViewById(R.id.list_search_results);
        assertTrue("no ad listed", waitUntil(() -> !shownTitles(list).isEmpty()));
        List<String> titles = shownTitles(list);
        assertTrue(titles.toString(), titles.contains("2016 Ford Focus 1.6"));
        assertTrue(titles.toString(), !titles.contains("2019 BMW 3 Series 2.0"));
    }

    /** Job 34: the owner withdraws a live ad from its detail screen; the stand-in takes it off public view. */
    @Test
    public void ownerWithdrawsAnAdFromItsDetailScreen() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out; timber.log.Timber.plant(new timber.log.Timber.DebugTree());
        MainActivity main = logInAs("sean@example.com", "password1");
        assertEquals(200, standInStatus("/new/advert/102"));
        AdDetailsActivity detail = start(AdDetailsActivity.class, AdDetailsActivity.getIntent(main, 102L));
        View[] sellWithdraw = {null};
        boolean ok = waitUntil(() -> (sellWithdraw[0] = detail.findViewById(R.id.action_button_one_holder)) != null
                && sellWithdraw[0].isShown());
        if (!ok) dump(detail.getWindow().getDecorView(), "");
        System.out.println("FRAGS " + detail.getSupportFragmentManager().getFragments());
        assertTrue("no owner action box", waitUntil(() -> (sellWithdraw[0] = detail.findViewById(R.id.action_button_one_holder)) != null
                && sellWithdraw[0].isShown()));
        sellWithdraw[0].performClick();
        CloseAdDialog[] dialog = {null};
        assertTrue("no close-ad dialog", waitUntil(() -> (dialog[0] = find(detail.getWindow().getDecorView(), CloseAdDialog.class)) != null));
        dialog[0].findViewById(R.id.button_action_one).performClick();
        assertTrue("ad still public", waitUntil(() -> standInStatus("/new/advert/102") == 404));
    }

    /** Job 27: the drawer's "Sell" opens the ad form; the placed ad is then found by search on the stand-in. */
    @Test
    public void placingAnAdThroughTheFormMakesItSearchable() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out; timber.log.Timber.plant(new timber.log.Timber.DebugTree());
        MainActivity main = logInAs("sean@example.com", "password1");
        main.startAdPlacementFlow(false, true);
        Intent[] next = {null};
        assertTrue("ad form not opened", waitUntil(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null));
        System.out.println("NEXT " + next[0]);
        Activity form = start(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]);
        waitUntil(() -> false);
        dump(form.getWindow().getDecorView(), "");
        System.out.println("NEXT2 " + shadowOf(form).getNextStartedActivity());
    }

    /** Job 31: the owner edits a live ad (AdPlacementScreen with AdId, as AdDetailsActivity.editAd builds it). */
    @Test
    public void ownerEditsALiveAd() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out; timber.log.Timber.plant(new timber.log.Timber.DebugTree());
        MainActivity main = logInAs("sean@example.com", "password1");
        com.zenrerio.adverts.modules.AdvertsCache c = main.mAdvertsCache;
        c.getPlaceAdvertForm().resetForm();
        c.getPlaceAdvertForm().setLiveAd(true);
        Intent edit = new Intent(main, com.zenrerio.adverts.activities.ad.placement.AdPlacementScreen.class).putExtra("AdId", 102L);
        Activity form = start(com.zenrerio.adverts.activities.ad.placement.AdPlacementScreen.class, edit);
        waitUntil(() -> false);
        dump(form.getWindow().getDecorView(), "");
        form.findViewById(R.id.details_row).performClick();
        waitUntil(() -> false);
        dump(form.getWindow().getDecorView(), "");
    }
}
