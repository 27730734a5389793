package com.zenrerio.adverts;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.widget.Button;
import android.widget.CompoundButton;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Every screen that the manifest declares, opened by a logged-in user with an ad, a user and a page to show,
 * lays out at 1080x1920 and scrolls its lists without an exception, and shows a word on every button. The
 * screens that need their caller's objects (a search, a category, feedback items, a form to post) are opened by the job tests.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest extends AppTestBase {

    private static final List<String> NEED_THEIR_CALLERS_OBJECTS = java.util.Arrays.asList(
            "com.zenrerio.adverts.PriceCheckerActivity", "com.zenrerio.adverts.activities.search.refine.RefineActivity",
            "com.zenrerio.adverts.activities.feedback.AdvertsLeaveFeedbackActivity",
            "com.zenrerio.adverts.activities.web.PostDataWebView");

    @Test
    public void everyScreenLaysOutAndWordsItsButtons() throws Exception {
        MainActivity main = logIn("sean@example.com", "password1");
        List<String> faults = new ArrayList<>();
        for (ActivityInfo info : main.getPackageManager()
                .getPackageInfo(main.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            if (!info.name.startsWith("com.zenrerio.adverts") || NEED_THEIR_CALLERS_OBJECTS.contains(info.name)) {
                continue;
            }
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.name);
                Activity screen = start(type, new Intent(main, type).putExtra("AdId", 102L).putExtra("UserId", 2L)
                        .putExtra("Url", backend.baseUrl() + "/touch/about"));
                for (int i = 0; i < 10; i++) {
                    org.robolectric.shadows.ShadowLooper.idleMainLooper();
                    Thread.sleep(50);
                }
                List<String> blank = new ArrayList<>();
                waitUntil(() -> { // a button worded from what the stand-in sends gets its word once that arrives
                    blank.clear();
                    for (Button button : findAll(layOut(screen).getWindow().getDecorView(), Button.class)) {
                        if (!(button instanceof CompoundButton) && button.isShown() && button.getText().toString().trim().isEmpty()) {
                            blank.add(info.name + ": no word on button " + (button.getId() == -1 ? button.toString() : main.getResources().getResourceEntryName(button.getId())));
                        }
                    }
                    return blank.isEmpty();
                });
                faults.addAll(blank);
            } catch (Throwable failure) {
                failure.printStackTrace();
                faults.add(info.name + ": " + failure);
            }
        }
        assertEquals(new ArrayList<String>(), faults);
    }
}
