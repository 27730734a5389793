package com.zenrerio.adverts;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import server.Server;

/** The app starts to its home screen, which lists the ads that the backend stand-in serves. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private static Server backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Server.start(Server.DEFAULT_PORT);
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
    }

    @Test
    public void startsToTheHomeScreenListingTheStandInsAds() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list_search_results);

        List<String> titles = shownTitles(list);
        for (int i = 0; i < 100 && titles.isEmpty(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            titles = shownTitles(list);
        }

        assertFalse("no ad listed", titles.isEmpty());
        String seed = new String(Files.readAllBytes(Paths.get("stubs/server/data/seed.json")), StandardCharsets.UTF_8);
        for (String title : titles) {
            assertTrue(title + " is not one of the stand-in's ads", seed.contains("\"" + title + "\""));
        }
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
}
