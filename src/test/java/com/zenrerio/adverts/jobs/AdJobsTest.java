package com.zenrerio.adverts.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.zenrerio.adverts.AppTestBase;
import com.zenrerio.adverts.MainActivity;
import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.ad.AdDetailsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 11-26: viewing an ad and what a buyer does on it, run from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class AdJobsTest extends AppTestBase {

    /** Job 11: a tap on a home-screen result opens AdDetailsActivity, which shows that ad. */
    @Test
    public void tappingAHomeScreenResultShowsTheAdsDetails() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.list_search_results);
        String shownTitle = "Set of 4 alloy wheels 16 inch";
        assertTrue("ad not listed", waitUntil(() -> rowTitled(list, shownTitle) != null));
        rowTitled(list, shownTitle).findViewById(R.id.holder_ad).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertNotNull("no activity started", started);
        assertEquals(AdDetailsActivity.class.getName(), started.getComponent().getClassName());

        Activity details = Robolectric.buildActivity(AdDetailsActivity.class, started).setup().get();
        assertTrue("ad title not shown",
                waitUntil(() -> hasText(details.getWindow().getDecorView(), shownTitle)));
    }

    static View rowTitled(RecyclerView list, String title) {
        for (int p = 0; list.getAdapter() != null && p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView text = list.getChildAt(i).findViewById(R.id.text_title);
                if (text != null && title.equals(text.getText().toString())) {
                    return list.getChildAt(i);
                }
            }
        }
        return null;
    }

    static boolean hasText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
