package com.zenrerio.adverts.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import com.zenrerio.adverts.AppTestBase;
import com.zenrerio.adverts.MainActivity;
import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.profile.AdvertsPrivateProfileActivity;
import com.zenrerio.adverts.ads.MyAdsActivity;
import com.zenrerio.adverts.customview.login.LoginInputView;
import com.zenrerio.adverts.customview.text.TopHintEditText;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Section 3 "Selling" of jobs.md, run from the app's own screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SellingJobsTest extends AppTestBase {

    private static final List<ActivityController<?>> started = new ArrayList<>();

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** Destroys this test's activities, so a later test's app does not post to them. */
    @After
    public void destroyActivities() {
        for (ActivityController<?> controller : started) {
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
        ((TopHintEditText) form.findViewById(R.id.input_username_email)).setInputFieldText(email);
        ((TopHintEditText) form.findViewById(R.id.input_password)).setInputFieldText(password);
        form.findViewById(R.id.button_log_in).performClick();
        assertTrue("login failed: " + ((TextView) form.findViewById(R.id.text_error_message)).getText(), waitUntil(() -> {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            return loggedIn[0];
        }));
        return main;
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

    /** Job 35: the drawer's "My Ads" (VIEW_MY_ADS, FromApp) shows the logged-in user's own live ads only. */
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
        assertFalse("another seller's ad is listed: " + titles, titles.contains("2019 BMW 3 Series 2.0"));
    }
}
