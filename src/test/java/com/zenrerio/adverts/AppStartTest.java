/*
 * Builds the home screen against the test server and runs its looper until the results list shows
 * ad titles. It then checks each shown title against the server's seed file. shownTitles lays the
 * list out so that its rows exist to be read.
 */
package com.zenrerio.adverts;

import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app starts to its home screen, which lists the ads that the backend stand-in serves. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends AppTestBase {

    @Test
    public void startsToTheHomeScreenListingTheStandInsAds() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list_search_results);

        assertTrue("no ad listed", waitUntil(() -> !shownTitles(list).isEmpty()));
        // The title is wrapped in quotes, so it must equal a whole JSON string in the seed file,
        // not just part of one.
        String seed = new String(Files.readAllBytes(Paths.get("stubs/server/data/seed.json")), StandardCharsets.UTF_8);
        for (String title : shownTitles(list)) {
            assertTrue(title + " is not one of the stand-in's ads", seed.contains("\"" + title + "\""));
        }
    }

    private static List<String> shownTitles(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.text_title);
            // Rows without a title view, or whose title is still empty, are skipped rather than
            // counted.
            if (title != null && title.getText().length() > 0) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }
}
