/*
 * Checks a deep-link routing table and the delegate that uses it. parseUri matches a URI string
 * against registered scheme, host and path patterns and returns the matching entry or null.
 * dispatchFrom looks up an incoming intent's data URI the same way. On a match it starts the
 * target activity with path and query parameters copied into extras, plus marker extras. The
 * shadow activity records started intents so the test can read what was launched.
 */
package com.zenrerio.adverts.deeplink;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.airbnb.deeplinkdispatch.DeepLinkResult;
import com.zenrerio.adverts.MainActivity;
import com.zenrerio.adverts.activities.ad.AdDetailsActivity;
import com.zenrerio.adverts.activities.feedback.AdvertsBrowseFeedbackActivity;
import com.zenrerio.adverts.activities.profile.ProfileDeepLinkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// The plain Application: these rules need no app graph.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DeepLinkRoutingTest {

    private final DeepLinkAppModuleLoader loader = new DeepLinkAppModuleLoader();

    @Test
    public void routesEachKnownLinkToItsScreenAndNothingElse() {
        // Ad links route to the ad details screen under both schemes.
        assertEquals(AdDetailsActivity.class, loader.parseUri("advertsie://ad/12").getActivityClass());
        assertEquals(AdDetailsActivity.class, loader.parseUri("advertscarsie://ad/12").getActivityClass());
        assertEquals(MainActivity.class, loader.parseUri("advertscarsie://myprofile").getActivityClass());
        assertEquals(MainActivity.class, loader.parseUri("advertscarsie://placead").getActivityClass());
        assertEquals(ProfileDeepLinkActivity.class, loader.parseUri("advertsie://user_profile/7").getActivityClass());
        assertEquals(AdvertsBrowseFeedbackActivity.class,
                loader.parseUri("advertscarsie://user_feedback/7/positive").getActivityClass());
        // myprofile and placead exist only under the cars scheme
        assertNull(loader.parseUri("advertsie://myprofile"));
        // An unknown host matches no entry, so parseUri returns null rather than falling back to a
        // default screen.
        assertNull(loader.parseUri("advertscarsie://unknown/1"));
    }

    @Test
    public void dispatchStartsTheScreenWithPathParametersAndTheDeepLinkFlags() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        // The URI carries two path parameters and one query parameter, and all of them should
        // reach the started intent.
        Intent source = new Intent(Intent.ACTION_VIEW, Uri.parse("advertscarsie://user_feedback/7/negative?tab=2"));

        DeepLinkResult result = new DeepLinkDelegate(loader).dispatchFrom(activity, source);

        assertTrue(result.isSuccessful());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdvertsBrowseFeedbackActivity.class.getName(), started.getComponent().getClassName());
        // The path segments "7" and "negative" are stored under the parameter names of the matched
        // pattern, and the query's tab is added under its own key.
        assertEquals("7", started.getStringExtra("user_id"));
        assertEquals("negative", started.getStringExtra("feedback_type"));
        assertEquals("2", started.getStringExtra("tab"));
        assertTrue(started.getBooleanExtra("is_deep_link_flag", false));
        // The full original URI, query included, is passed on as well.
        assertEquals("advertscarsie://user_feedback/7/negative?tab=2", started.getStringExtra("deep_link_uri"));
    }

    @Test
    public void unknownOrMissingLinkStartsNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        DeepLinkDelegate delegate = new DeepLinkDelegate(loader);

        assertFalse(delegate.dispatchFrom(activity, new Intent(Intent.ACTION_VIEW, Uri.parse("advertsie://placead"))).isSuccessful());
        // An intent with no data URI is refused too, without throwing.
        assertFalse(delegate.dispatchFrom(activity, new Intent(Intent.ACTION_VIEW)).isSuccessful());
        // getNextStartedActivity returns null here, so neither refused dispatch started anything.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
