/*
 * Drives the app's screens under Robolectric to report a comment, a user, a feedback entry and a
 * conversation, and to share a profile, checking each result against the reports the backend holds
 * and the toasts shown. Each test logs in or starts MainActivity, walks to a screen, opens its
 * report dialog and hands the dialog to report. That helper types a reason, sends it, and waits
 * for exactly one more stored report, its "type itemId message" form, the thanks toast and the
 * dialog closing. Moves between activities go through next, which takes the intent an activity
 * recorded as started; the test then starts the target itself. Rows in lists are reached through
 * scrollTo, which scrolls each RecyclerView position by position and lays the window out at 1080
 * by 1920 after each step so the row is bound.
 */
package com.zenrerio.adverts.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.zenrerio.adverts.AppTestBase;
import com.zenrerio.adverts.MainActivity;
import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.ad.AdDetailsActivity;
import com.zenrerio.adverts.activities.feedback.AdvertsBrowseFeedbackActivity;
import com.zenrerio.adverts.activities.profile.AdvertsPrivateProfileActivity;
import com.zenrerio.adverts.activities.profile.AdvertsPublicProfileActivity;
import com.zenrerio.adverts.conversations.ConversationsActivity;
import com.zenrerio.adverts.customview.FeedbackCell;
import com.zenrerio.adverts.dialogs.ReportDialog;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Reporting beyond the ad itself: a comment, a user, feedback and a conversation; sharing a profile. */
@RunWith(RobolectricTestRunner.class)
public class ReportJobsTest extends AppTestBase {

    /** The seller reports a buyer's comment from the comment's menu; an empty report is refused, a real one stored. */
    @Test
    public void reportingACommentFromItsMenu() throws Exception {
        MainActivity main = logIn("sean@example.com", "password1");
        AdDetailsActivity ad = open(main, "2016 Ford Focus 1.6");
        View cell = scrollTo(ad, "Is the timing belt done?");
        tap(cell.findViewById(R.id.button_comment_action_overflow));
        pickFromPopup("Report");
        ReportDialog dialog = reportDialog(ad);
        // The failure message lists every text in the dialog, so a wrong title shows what the
        // dialog did say.
        assertTrue(texts(dialog).toString(), texts(dialog).contains("Report comment"));
        // The count is taken before the empty send, so an equal count afterwards proves the empty
        // reason stored nothing.
        int before = reports().size();
        // The send button is tapped with the reason still empty; report taps the same button after
        // typing.
        tap(dialog.findViewById(R.id.button_action_two));
        // The screen is laid out again so the error text the tap revealed is in place before it is
        // looked up.
        layOut(ad);
        assertTrue("no error shown", findText(dialog, "Please say why you are reporting this.").isShown());
        assertEquals(before, reports().size());

        // The stored form is the report's type, the comment's item id and the message, joined by
        // single spaces as lastReport builds it.
        report(ad, "Spam, the same question on all my ads.", "comment 601 Spam, the same question on all my ads.");
    }

    /**
     * A user from their public profile, feedback from its row on one's own feedback list, and a conversation
     * from its screen: each report dialog stores its report and shows the stand-in's thanks; a dealer, reached from its
     * car, is reported from its profile after an empty reason is refused.
     */
    @Test
    public void reportingAUserFeedbackAndAConversationFromTheirScreens() throws Exception {
        MainActivity main = logIn("sean@example.com", "password1");
        AdvertsPublicProfileActivity aoife = start(AdvertsPublicProfileActivity.class, AdvertsPublicProfileActivity.getIntent(main, 3L));
        // Each poll lays the profile out again; the null check comes first so isShown is never
        // called on a row that has not appeared yet.
        assertTrue("no report row", waitUntil(() -> findText(decor(layOut(aoife)), "Report user") != null
                && findText(decor(aoife), "Report user").isShown()));
        tap(aoife.findViewById(R.id.profile_report_user));
        // The blacklist box is looked up in the newest report dialog; a user report offers it,
        // unlike the feedback report below.
        View blacklist = reportDialog(aoife).findViewById(R.id.check_blacklist_user);
        assertTrue("no blacklist option", blacklist.isShown());
        // Ticking the box before sending is what puts the reported user on the logged-in user's
        // blacklist, checked on the backend below.
        tap(blacklist);
        report(aoife, "Asks for deposits before viewings.", "user 3 Asks for deposits before viewings.");
        // The blacklist is read back from the backend, so this checks what the server stored, not
        // what the screen shows.
        assertTrue("not blacklisted", get(main, "new/blacklist").contains("aoife_g"));

        // a dealer, from its car's View profile: an empty reason is refused, then the report is stored
        AdDetailsActivity car = open(main, "2019 BMW 3 Series 2.0");
        tap(car.findViewById(R.id.button_profile));
        // next also asserts that the profile button started the public profile screen before that
        // screen is started from the recorded intent.
        AdvertsPublicProfileActivity dealer = start(AdvertsPublicProfileActivity.class, next(car, AdvertsPublicProfileActivity.class));
        assertTrue("dealer not shown", waitUntil(() -> texts(decor(layOut(dealer))).contains("corkcars")));
        tap(dealer.findViewById(R.id.text_report));
        int before = reports().size();
        // As with the comment, an empty reason must leave the report count unchanged and show the
        // error.
        tap(reportDialog(dealer).findViewById(R.id.button_action_two));
        assertTrue("no error shown", findText(decor(layOut(dealer)), "Please say why you are reporting this.").isShown());
        assertEquals(before, reports().size());
        // The user id in the stored form is 2, the same id the sharing test opens directly.
        report(dealer, "Sells cars with clocked mileage.", "user 2 Sells cars with clocked mileage.");

        // The logged-in user's own profile is opened by id 1 to reach the feedback list and the
        // messages.
        AdvertsPrivateProfileActivity profile = start(AdvertsPrivateProfileActivity.class, AdvertsPrivateProfileActivity.getIntent(main, 1L));
        assertTrue("no positive row", waitUntil(() -> layOut(profile).findViewById(R.id.profile_positive_feedback) != null));
        tap(profile.findViewById(R.id.profile_positive_feedback));
        AdvertsBrowseFeedbackActivity browse = start(AdvertsBrowseFeedbackActivity.class, next(profile, AdvertsBrowseFeedbackActivity.class));
        assertTrue("feedback not listed", waitUntil(() -> texts(decor(layOut(browse))).contains("Great seller, car exactly as described.")));
        View cell = findText(decor(browse), "Great seller, car exactly as described.");
        // The text view sits somewhere inside the feedback row, so the loop climbs parents until
        // the FeedbackCell; the text must lie inside one, or the climb reaches a non-View parent
        // and the cast throws.
        while (!(cell instanceof FeedbackCell)) {
            cell = (View) cell.getParent();
        }
        tap(cell.findViewById(R.id.image_overflow));
        pickFromPopup("Report feedback");
        // Reporting feedback hides the blacklist box, which report dialogs for users show.
        assertFalse("blacklisting offered for feedback", reportDialog(browse).findViewById(R.id.check_blacklist_user).isShown());
        report(browse, "Left for a car I never sold them.", "feedback 701 Left for a car I never sold them.");

        // The private profile activity is still running behind the feedback list, so its messages
        // row can be tapped directly after a fresh layout.
        tap(layOut(profile).findViewById(R.id.profile_private_messages));
        ConversationsActivity conversations = start(ConversationsActivity.class, next(profile, ConversationsActivity.class));
        assertTrue("no conversation listed", waitUntil(() -> texts(decor(layOut(conversations))).contains("2010 Toyota Yaris 1.0")));
        // scrollTo returns the whole row; the tap goes to its holder view, which takes the click.
        tap(scrollTo(conversations, "2010 Toyota Yaris 1.0").findViewById(R.id.holder_conversation));
        assertTrue("conversation not shown", waitUntil(() -> texts(decor(layOut(conversations))).contains("Thanks for the car, all good!")));
        // The menu item is clicked on the conversations activity itself, so the report dialog it
        // opens lives in that activity, where report looks for it.
        shadowOf(conversations).clickMenuItem(19);
        report(conversations, "Rude messages after the sale.", "conversation 501 Rude messages after the sale.");
    }

    /** A dealer's public profile shares its link through the share sheet. */
    @Test
    public void sharingAProfileSendsItsLink() throws Exception {
        // No login here: sharing a public profile works from a logged-out start.
        MainActivity main = start(MainActivity.class, null);
        AdvertsPublicProfileActivity dealer = start(AdvertsPublicProfileActivity.class, AdvertsPublicProfileActivity.getIntent(main, 2L));
        assertTrue("dealer not shown", waitUntil(() -> texts(decor(layOut(dealer))).contains("corkcars")));
        View share = dealer.findViewById(R.id.image_share);
        tap(share);
        // A null type skips the class check, since a chooser intent names no activity class of the
        // app.
        Intent chooser = next(dealer, null);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent as its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text must be the member page address ending in the profile's id, 2.
        assertEquals("http://www.classifieds.example/member/2", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    // ---- helpers ----

    /** Fills the shown report dialog in and sends it; the stand-in holds the report, the screen thanks. */
    private static void report(Activity activity, String text, String stored) throws Exception {
        // The dialog is looked up first, which asserts it is shown before anything is typed.
        ReportDialog dialog = reportDialog(activity);
        // Both counts are baselines: the waits below then look for a new report and a new toast,
        // not ones left by earlier steps of the test.
        int before = reports().size();
        int toasts = ShadowToast.shownToastCount();
        // type writes into the first EditText under this id and fails if that field is hidden or
        // has no size.
        type(dialog.findViewById(R.id.input_report_comment), text);
        tap(dialog.findViewById(R.id.button_action_two));
        // Exactly one more report is required; two stored reports from one send would never meet
        // this wait.
        assertTrue("not stored", waitUntil(() -> reports().size() == before + 1));
        // The newest report must carry the expected type, item id and message.
        assertEquals(stored, lastReport());
        // The toast count must rise as well as the text match, so a thanks toast from an earlier
        // report cannot pass this check.
        assertTrue(waitUntil(() -> ShadowToast.shownToastCount() > toasts
                && "Thank you, we will look into this report.".equals(ShadowToast.getTextOfLatestToast())));
        // A successful send must close the dialog.
        assertFalse("dialog still shown", dialog.isShown());
    }

    /**
     * Waits until the activity has recorded a started intent and returns it; peek leaves it in
     * place while the get call takes it, so the next call sees the following start, and a given
     * type must match the intent's target class name.
     */
    private static Intent next(Activity from, Class<?> type) throws Exception {
        assertTrue("nothing started", waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null));
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (type != null) {
            assertEquals(type.getName(), intent.getComponent().getClassName());
        }
        return intent;
    }

    /** The latest report the stand-in holds, as "type item message". */
    private static String lastReport() throws Exception {
        // The reports come back in stored order, so the last element is the newest; callers first
        // wait for the count to rise, so the list is not empty here.
        List<Object> all = reports();
        Object last = all.get(all.size() - 1);
        return field(last, "type") + " " + field(last, "itemId") + " " + field(last, "message");
    }

    /**
     * Reads a field by reflection even when it is private; getDeclaredField looks only at fields
     * declared on the object's own class, not its superclasses.
     */
    private static Object field(Object of, String name) throws Exception {
        java.lang.reflect.Field f = of.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(of);
    }

    /** Scrolls the screen's lists until a row shows this text, then brings that row near the top; gives the row, waiting for rows that load late. */
    private static View scrollTo(Activity activity, String text) throws Exception {
        // The one-element array lets the lambda hand back the row it found, since a lambda can
        // only capture effectively final locals.
        View[] shown = new View[1];
        if (waitUntil(() -> (shown[0] = scrolledTo(activity, text)) != null)) {
            return shown[0];
        }
        // The row never appeared within waitUntil's polling, so the test fails naming the text it
        // looked for.
        throw new AssertionError("no row shows " + text);
    }

    /**
     * Returns the row showing the text after bringing it near the top of the screen, or null if no
     * list has such a row yet.
     */
    private static View scrolledTo(Activity activity, String text) {
        // Every RecyclerView in the window is tried in turn, as a screen such as the ad details
        // page can hold several lists.
        for (RecyclerView list : findAll(decor(activity), RecyclerView.class)) {
            // The adapter is checked on each step, since a list may have no adapter yet or its
            // item count may change while rows load.
            for (int p = 0; list.getAdapter() != null && p < list.getAdapter().getItemCount(); p++) {
                list.scrollToPosition(p);
                // A frame after each scroll binds the row for that position, so it becomes a child
                // the search below can see.
                frame(activity);
                View row = rowShowing(list, text);
                if (row != null) {
                    // The row's place in the window is read so it can be moved to a fixed height
                    // on screen.
                    int[] at = new int[2];
                    row.getLocationInWindow(at);
                    View scroller = list;
                    // The loop keeps the last scrolling ancestor it meets while climbing, so the
                    // outermost NestedScrollView or ScrollView does the scroll; with none, the
                    // list scrolls itself.
                    for (View up = list; up.getParent() instanceof View; up = (View) up.getParent()) {
                        if (up instanceof android.support.v4.widget.NestedScrollView || up instanceof android.widget.ScrollView) {
                            scroller = up;
                        }
                    }
                    // Scrolls so the row lands 300 px below the window's top: a row whose top is
                    // at 1500 is scrolled by 1200.
                    scroller.scrollBy(0, at[1] - 300);
                    frame(activity);
                    // The row is found again after the scroll, because the list may have rebound
                    // its children to other positions.
                    return rowShowing(list, text);
                }
            }
        }
        return null;
    }

    /**
     * Only the rows the list has attached, the ones laid out on screen, are searched; the first
     * whose texts contain the text wins.
     */
    private static View rowShowing(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Measures and lays the window out once, where its lists now are. */
    private static void frame(Activity activity) {
        // Queued main-thread work runs first, so adapter updates are applied before measuring.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // The window is measured at exactly 1080 by 1920 pixels, a phone-sized screen, so lists
        // bind as many rows as fit.
        decor(activity).measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor(activity).layout(0, 0, 1080, 1920);
    }

    /** Picks an option of the popup menu that was shown last. */
    private static void pickFromPopup(String option) throws Exception {
        // The application's shadow keeps the popup window shown most recently, which is the menu
        // just opened by the overflow tap.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no menu", menu);
        // The option is found by its exact text among the popup's views, and the test fails if the
        // menu does not offer it.
        TextView row = findText(menu.getContentView(), option);
        assertNotNull(option + " not offered", row);
        row.performClick();
        waitUntil(() -> true);
    }

    /**
     * Returns the newest report dialog and asserts it is shown; the screen is laid out first so a
     * dialog just opened is part of the view tree.
     */
    private static ReportDialog reportDialog(Activity activity) {
        layOut(activity);
        List<ReportDialog> dialogs = findAll(decor(activity), ReportDialog.class);
        assertFalse("no report dialog", dialogs.isEmpty());
        // With several report dialogs in the tree, the last one found is taken.
        ReportDialog dialog = dialogs.get(dialogs.size() - 1);
        assertTrue("report dialog not shown", dialog.isShown());
        return dialog;
    }

    /**
     * Types into the first EditText found under the given view; the view may be the EditText
     * itself or a layout that wraps it.
     */
    private static void type(View input, String text) {
        EditText field = findAll(input, EditText.class).get(0);
        // The field must be shown and have a non-zero size, so text set into a hidden or collapsed
        // field fails the test instead of passing unseen.
        assertTrue("input cannot be reached", field.isShown() && field.getWidth() > 0 && field.getHeight() > 0);
        field.setText(text);
    }
}
