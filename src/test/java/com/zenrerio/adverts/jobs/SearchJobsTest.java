package com.zenrerio.adverts.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import com.zenrerio.adverts.AppTestBase;
import com.zenrerio.adverts.MainActivity;
import com.zenrerio.adverts.PriceCheckerActivity;
import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.PriceCheckerDrawerActivity;
import com.zenrerio.adverts.activities.drawer.SavedSearchActivity;
import com.zenrerio.adverts.customview.login.LoginInputView;
import com.zenrerio.adverts.customview.text.TopHintEditText;
import com.zenrerio.adverts.activities.search.AdvertsSearchResultActivity;
import org.greenrobot.eventbus.EventBus;
import com.zenrerio.adverts.AdvertsBaseDrawerActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Jobs 1-10: searching and browsing, run from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest extends AppTestBase {

    /** Job 1: the drawer's "Search" opens the home search, which lists the stand-in's ads. */
    @Test
    public void drawerSearchOpensTheHomeSearchListingAds() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent started = tapDrawerItem(main, "Search");
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());

        MainActivity search = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        RecyclerView list = search.findViewById(R.id.list_search_results);
        assertTrue("no ad listed", waitUntil(() -> firstTitle(list) != null));
    }

    /** Job 9: the drawer's "Price checker" lists the makes; picking one opens its price checker. */
    @Test
    public void drawerPriceCheckerListsMakesAndOpensTheChosenOne() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent started = tapDrawerItem(main, "Price checker");
        assertEquals(PriceCheckerDrawerActivity.class.getName(), started.getComponent().getClassName());

        PriceCheckerDrawerActivity checker = Robolectric.buildActivity(PriceCheckerDrawerActivity.class, started).setup().get();
        ListView makes = checker.findViewById(R.id.makeModelList);
        assertTrue("no make listed", waitUntil(() -> makes.getAdapter().getCount() > makes.getHeaderViewsCount()));
        int first = makes.getHeaderViewsCount();
        makes.performItemClick(null, first, makes.getAdapter().getItemId(first));
        Intent model = shadowOf(checker).getNextStartedActivity();
        assertNotNull("no price checker started", model);
        assertEquals(PriceCheckerActivity.class.getName(), model.getComponent().getClassName());
    }

    /** Job 7: the drawer's "Saved searches" (after login) lists the user's searches; a tap runs one. */
    @Test
    public void drawerSavedSearchesListsAndRunsTheUsersSearch() throws Exception {
        MainActivity main = logIn("sean@example.com", "password1");
        Intent started = tapDrawerItem(main, "Saved searches");
        assertEquals(SavedSearchActivity.class.getName(), started.getComponent().getClassName());

        SavedSearchActivity saved = Robolectric.buildActivity(SavedSearchActivity.class, started).setup().get();
        ListView list = saved.findViewById(R.id.savedSearchList);
        assertTrue("no saved search listed", waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount()));
        int first = list.getHeaderViewsCount();
        list.performItemClick(null, first, list.getAdapter().getItemId(first));
        Intent search = shadowOf(saved).getNextStartedActivity();
        assertEquals(AdvertsSearchResultActivity.class.getName(), search.getComponent().getClassName());

        AdvertsSearchResultActivity results = Robolectric.buildActivity(AdvertsSearchResultActivity.class, search).setup().get();
        RecyclerView ads = results.findViewById(R.id.list_search_results);
        assertTrue("the saved search listed no ad", waitUntil(() -> firstTitle(ads) != null));
    }

    /** The first ad title shown in a result list, once laid out. */
    static TextView firstTitle(View view) {
        RecyclerView list = (RecyclerView) view;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.text_title);
            if (title != null && title.getText().length() > 0) {
                return title;
            }
        }
        return null;
    }

    /** Taps the drawer row with this name and returns the activity it starts. */
    static Intent tapDrawerItem(AdvertsBaseDrawerActivity activity, String name) throws Exception {
        RecyclerView drawer = activity.findViewById(R.id.list_nav_drawer);
        drawer.measure(0, 0);
        drawer.layout(0, 0, 1080, 1920);
        View row = findText(drawer, name);
        assertNotNull(name + " not in the drawer", row);
        while (row.getId() != R.id.holder_nav_drawer_item) {
            row = (View) row.getParent();
        }
        row.performClick();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(name + " started nothing", started);
        return started;
    }

}
