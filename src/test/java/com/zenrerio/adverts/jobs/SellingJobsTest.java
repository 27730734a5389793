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
        MainActivity main = logIn("sean@example.com", "password1");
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
