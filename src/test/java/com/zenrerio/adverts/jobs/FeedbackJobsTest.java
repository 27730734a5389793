/*
 * Robolectric tests drive the app's feedback, comment, credit, account-history and support screens
 * along the path a user takes: log in, open a profile, tap a row, then launch the activity that
 * the tap queued. Screen state is polled with waitUntil before each assertion. Results are checked
 * twice where it matters: once in the text on screen, and once by reading the backend path with
 * get, or by a direct request made by post. The private helpers chain these steps: next takes the
 * queued intent and checks its target class, leaveFeedbackFor uses it to reach the form, and pick
 * opens a feedback cell's overflow menu. The last test calls TimeUtils directly, with no activity.
 */
package com.zenrerio.adverts.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.zenrerio.adverts.customview.FeedbackCell;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import com.zendesk.sdk.feedback.ui.ContactZendeskActivity;
import com.zenrerio.adverts.AppTestBase;
import com.zenrerio.adverts.MainActivity;
import com.zenrerio.adverts.R;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.zenrerio.adverts.activities.buy.credits.AdvertsBuyCreditsActivity;
import com.zenrerio.adverts.activities.conversations.AdvertsUserCommentsActivity;
import com.zenrerio.adverts.activities.feedback.AdvertsBrowseFeedbackActivity;
import com.zenrerio.adverts.activities.feedback.AdvertsLeaveFeedbackActivity;
import com.zenrerio.adverts.activities.history.AdvertsAccountHistoryActivity;
import com.zenrerio.adverts.activities.profile.AdvertsPrivateProfileActivity;
import com.zenrerio.adverts.activities.profile.AdvertsPublicProfileActivity;
import com.zenrerio.adverts.utils.TimeUtils;
import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import timber.log.Timber;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Feedback to support, run from the profile rows where the user starts them. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackJobsTest extends AppTestBase {

    /** The profile's positive row lists the feedback; an empty reply is refused, a reply is stored. */
    @Test
    public void browsesAndAnswersFeedback() throws Exception {
        // The logged-in MainActivity is the context for every later intent and for the get calls
        // that read stored data back.
        MainActivity main = logIn("sales@corkcars.example", "password2");
        // User 2 is also the id in the feedback path read at the end, so the reply is checked on
        // the same list that was browsed.
        AdvertsPrivateProfileActivity profile = start(AdvertsPrivateProfileActivity.class, AdvertsPrivateProfileActivity.getIntent(main, 2L));
        // The row is looked up inside the polled condition rather than once, because it can be
        // absent until the profile has loaded; tapping before that would hit a null view.
        assertTrue("no positive row", waitUntil(() -> layOut(profile).findViewById(R.id.profile_positive_feedback) != null));
        tap(profile.findViewById(R.id.profile_positive_feedback));
        // Robolectric only records started activities, so next asserts that the tap queued an
        // intent for the browse screen, and start launches that intent.
        AdvertsBrowseFeedbackActivity browse = start(AdvertsBrowseFeedbackActivity.class, next(profile, AdvertsBrowseFeedbackActivity.class));
        assertTrue("feedback not listed", waitUntil(() -> texts(layOut(browse).getWindow().getDecorView()).contains("Very professional dealer.")));

        // pick opens the cell's overflow menu and taps the respond option; its trailing wait lets
        // the reply dialog appear.
        pick(browse, "Very professional dealer.", "Respond to feedback");
        // This dialog reference is kept for typing and for the second tap, while the refusal check
        // reads whichever dialog is latest, so it passes whether the error appears in this dialog
        // or in a new one.
        Dialog reply = ShadowDialog.getLatestDialog();
        // Tapping OK with the message field untouched is the empty-reply case.
        tap(reply.findViewById(R.id.ContactPopUpOkButton));
        assertTrue("empty reply not refused", waitUntil(() -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Please enter a message.") != null));
        ((EditText) reply.findViewById(R.id.message)).setText("Thanks, drive safe!");
        tap(reply.findViewById(R.id.ContactPopUpOkButton));
        // The list could update on screen without the backend storing anything, so the stored
        // positive list for user 2 is read as well.
        assertTrue("reply not shown", waitUntil(() -> texts(layOut(browse).getWindow().getDecorView()).contains("Thanks, drive safe!")));
        assertTrue("reply not stored", get(main, "new/user/2/feedback/positive").contains("Thanks, drive safe!"));
    }

    /** On another user's negative list, the author removes the feedback they left. */
    @Test
    public void removesFeedbackOneLeft() throws Exception {
        MainActivity main = logIn("sales@corkcars.example", "password2");
        AdvertsPublicProfileActivity profile = start(AdvertsPublicProfileActivity.class, AdvertsPublicProfileActivity.getIntent(main, 4L));
        // Both the row and its label must exist before tapping, so the tap lands on the negative
        // row after its content is bound.
        assertTrue("profile not shown", waitUntil(() -> layOut(profile).findViewById(R.id.profile_negative_feedback) != null
                && findText(profile.findViewById(R.id.profile_negative_feedback), "Negative feedback") != null));
        tap(profile.findViewById(R.id.profile_negative_feedback));
        AdvertsBrowseFeedbackActivity browse = start(AdvertsBrowseFeedbackActivity.class, next(profile, AdvertsBrowseFeedbackActivity.class));
        assertTrue("feedback not listed", waitUntil(() -> texts(layOut(browse).getWindow().getDecorView()).contains("Came late to the viewing.")));

        pick(browse, "Came late to the viewing.", "Remove feedback");
        // Removal is polled as an absence on screen until the list redraws, then confirmed as an
        // absence in the stored negative list.
        assertTrue("still listed", waitUntil(() -> !texts(layOut(browse).getWindow().getDecorView()).contains("Came late to the viewing.")));
        // Only a prefix of the text is matched, so any stored entry starting with it also fails
        // the check.
        assertFalse("still stored", get(main, "new/user/4/feedback/negative").contains("Came late"));
    }

    /**
     * From a public profile, an empty message is marked and not sent; negative and positive feedback are
     * stored as chosen (positive feedback on one's own active ad then offers to close the ad, so that screen stays).
     */
    @Test
    public void leavesNegativeAndPositiveFeedback() throws Exception {
        MainActivity main = logIn("sean@example.com", "password1");
        AdvertsLeaveFeedbackActivity leave = leaveFeedbackFor(main, 4L);
        // This check runs without a wait, so the ad title must already be on the form when start
        // returns.
        assertTrue(texts(leave.getWindow().getDecorView()).contains("2016 Ford Focus 1.6"));
        tap(leave.findViewById(R.id.button_submit_feedback));
        // The condition already holds and the result is ignored.
        waitUntil(() -> true);
        EditText message = leave.findViewById(R.id.edit_feedback_message);
        // An empty message is reported through the field's hint colour, which must switch to the
        // secondary error colour, and not through a toast.
        assertEquals(leave.getResources().getColor(R.color.secondary_error_text_color), message.getCurrentHintTextColor());
        // The screen must still be open; isFinishing would be true if the form had been submitted.
        assertFalse("sent without a message", leave.isFinishing());
        message.setText("Never came to see the Focus.");
        // The rating is chosen before submitting. The later positive case taps no rating button
        // and still expects the positive list.
        tap(leave.findViewById(R.id.button_negative));
        tap(leave.findViewById(R.id.button_submit_feedback));
        // Names the first screen before leave is reused for user 3.
        AdvertsLeaveFeedbackActivity negative = leave;
        // Finishing is the sign that the negative submit went through.
        assertTrue("not finished", waitUntil(negative::isFinishing));
        assertTrue("negative not stored", get(main, "new/user/4/feedback/negative").contains("Never came to see the Focus."));

        leave = leaveFeedbackFor(main, 3L);
        ((EditText) leave.findViewById(R.id.edit_feedback_message)).setText("Quick to answer, thanks.");
        tap(leave.findViewById(R.id.button_submit_feedback));
        // This half waits on the stored positive list instead of on isFinishing.
        assertTrue("positive not stored", waitUntil(() -> get(main, "new/user/3/feedback/positive").contains("Quick to answer, thanks.")));
    }

    /** A message of spaces only is marked like an empty one and not sent. */
    @Test
    public void refusesFeedbackOfSpacesOnly() throws Exception {
        MainActivity main = logIn("aoife@example.com", "password3");
        AdvertsLeaveFeedbackActivity leave = leaveFeedbackFor(main, 1L);
        EditText message = leave.findViewById(R.id.edit_feedback_message);
        // Three spaces are not empty, so this checks that the form treats blank text like an empty
        // message.
        message.setText("   ");
        tap(leave.findViewById(R.id.button_submit_feedback));
        waitUntil(() -> true);
        // It expects the same error hint colour as the empty case.
        assertEquals(leave.getResources().getColor(R.color.secondary_error_text_color), message.getCurrentHintTextColor());
        assertFalse("sent without a message", leave.isFinishing());
    }

    /** Pulling the comments list down loads it again, each comment once. */
    @Test
    public void refreshingTheCommentHistoryListsEachCommentOnce() throws Exception {
        MainActivity main = logIn("sean@example.com", "password1");
        // The comments screen is a Kotlin class, so Java reaches its intent factory through the
        // Companion object.
        AdvertsUserCommentsActivity comments = start(AdvertsUserCommentsActivity.class, AdvertsUserCommentsActivity.Companion.getIntent(main, 1L));
        assertTrue("comments not listed", waitUntil(() -> texts(layOut(comments).findViewById(R.id.commentsList)).contains("Would you take a trade-in?")));
        android.support.v4.widget.SwipeRefreshLayout pull = comments.findViewById(R.id.ptrView);
        // what a pull on the list does
        pull.setRefreshing(true);
        // setRefreshing(true) alone does not call the refresh listener, so the callback is invoked
        // directly. The wait that follows needs the screen to clear the refreshing flag when the
        // reload ends.
        comments.onRefresh();
        assertTrue("not loaded again", waitUntil(() -> !pull.isRefreshing()));
        // A count of 1 catches a reload appended to the old rows, which would list this answer
        // twice.
        assertEquals(1, java.util.Collections.frequency(texts(layOut(comments).findViewById(R.id.commentsList)), "Yes, at 100,000 km, receipts with the car."));
    }

    /** The profile's comments row lists the user's comments, the loader gone; a user without comments gets the empty view. */
    @Test
    public void showsAUsersCommentHistory() throws Exception {
        MainActivity main = logIn("sean@example.com", "password1");
        AdvertsPrivateProfileActivity profile = start(AdvertsPrivateProfileActivity.class, AdvertsPrivateProfileActivity.getIntent(main, 1L));
        assertTrue("no comments row", waitUntil(() -> layOut(profile).findViewById(R.id.profile_user_comments) != null));
        tap(profile.findViewById(R.id.profile_user_comments));
        AdvertsUserCommentsActivity comments = start(AdvertsUserCommentsActivity.class, next(profile, AdvertsUserCommentsActivity.class));
        assertTrue("comments not listed", waitUntil(() -> texts(layOut(comments).findViewById(R.id.commentsList)).contains("Would you take a trade-in?")));
        // The loader must be hidden once the list has loaded, not merely covered by the list.
        assertFalse("loader still shown", comments.findViewById(R.id.loading_screen).isShown());

        // User 5 is opened straight from the intent factory, with no profile tap.
        AdvertsUserCommentsActivity none = start(AdvertsUserCommentsActivity.class, AdvertsUserCommentsActivity.Companion.getIntent(main, 5L));
        // Both conditions are needed: an empty view that is present in the layout but hidden would
        // satisfy findText alone.
        assertTrue("no empty view", waitUntil(() -> findText(layOut(none).getWindow().getDecorView(), "No comments") != null
                && findText(none.getWindow().getDecorView(), "No comments").isShown()));
    }

    /**
     * The profile's credit row offers the stand-in's amounts; a bad card number is refused on the card form, a
     * good one by the Stripe stand-in; PayPal's stand-in cancels, and nothing is bought.
     */
    @Test
    public void buysCreditsByCardAndPayPalToTheRefusal() throws Exception {
        MainActivity main = logIn("sean@example.com", "password1");
        // The payments body is captured before anything is tried, so the final check can compare
        // it unchanged.
        String payments = get(main, "new/payments");
        AdvertsPrivateProfileActivity profile = start(AdvertsPrivateProfileActivity.class, AdvertsPrivateProfileActivity.getIntent(main, 1L));
        assertTrue("no credit row", waitUntil(() -> layOut(profile).findViewById(R.id.profile_credit_balance) != null
                && profile.findViewById(R.id.profile_credit_balance).isShown()));
        tap(profile.findViewById(R.id.profile_credit_balance));
        AdvertsBuyCreditsActivity buy = start(AdvertsBuyCreditsActivity.class, next(profile, AdvertsBuyCreditsActivity.class));
        boolean shown = waitUntil(() -> texts(layOut(buy).getWindow().getDecorView()).contains("& GET \u20ac4 FREE"));
        assertTrue("amounts not shown: " + texts(buy.getWindow().getDecorView()), shown);

        // An amount is chosen first, and then the card row opens the card form.
        tap(buy.findViewById(R.id.cell_buy_25));
        tap(layOut(buy).findViewById(R.id.row_select_card_payment));
        assertTrue("no card form", waitUntil(() -> layOut(buy).findViewById(R.id.credit_card) != null));
        ((EditText) buy.findViewById(R.id.credit_card)).setText("4242424242424241");
        ((EditText) buy.findViewById(R.id.expiry)).setText("12/30");
        ((EditText) buy.findViewById(R.id.cvc)).setText("123");
        // This number differs from the one accepted next only in its last digit. It is refused on
        // the form itself, and the toast is checked with no wait.
        tap(buy.findViewById(R.id.continue_button));
        assertEquals(buy.getString(R.string.error_incorrect_card_number), ShadowToast.getTextOfLatestToast());
        waitUntil(() -> true);
        ((EditText) buy.findViewById(R.id.credit_card)).setText("4242424242424242");
        tap(buy.findViewById(R.id.continue_button));
        // The accepted number reaches the backend, whose refusal comes back as this toast, so the
        // check polls for it.
        assertTrue("card not refused", waitUntil(() -> "Card payments are not available".equals(ShadowToast.getTextOfLatestToast())));

        // Going back from the card form returns to the method rows, where the PayPal row is
        // tapped.
        buy.onBackPressed();
        tap(layOut(buy).findViewById(R.id.row_paypal_payment));
        waitUntil(() -> true);
        tap(buy.findViewById(R.id.button_pay));
        Intent payPal = next(buy, PaymentActivity.class);
        // The PayPal activity is built from the queued intent and set up; it must finish on its
        // own straight away.
        ActivityController<PaymentActivity> payment = Robolectric.buildActivity(PaymentActivity.class, payPal).setup();
        assertTrue(payment.get().isFinishing());
        // Its result code and intent are handed back to the buy screen by hand, because
        // Robolectric does not route activity results itself.
        shadowOf(buy).receiveResult(payPal, shadowOf(payment.get()).getResultCode(), shadowOf(payment.get()).getResultIntent());
        assertTrue("left the screen", texts(layOut(buy).getWindow().getDecorView()).contains("Pay with PayPal"));
        // An unchanged payments body is the proof that nothing was bought.
        assertEquals("something bought", payments, get(main, "new/payments"));
    }

    /** The profile's history row shows the empty state, then a refused credit purchase once it is recorded. */
    @Test
    public void showsAccountHistory() throws Exception {
        MainActivity main = logIn("sean@example.com", "password1");
        AdvertsPrivateProfileActivity profile = start(AdvertsPrivateProfileActivity.class, AdvertsPrivateProfileActivity.getIntent(main, 1L));
        assertTrue("no history row", waitUntil(() -> layOut(profile).findViewById(R.id.profile_account_history) != null
                && profile.findViewById(R.id.profile_account_history).isShown()));
        tap(profile.findViewById(R.id.profile_account_history));
        // The intent is kept so that a fresh history screen can be started with it after the
        // purchase.
        Intent intent = next(profile, AdvertsAccountHistoryActivity.class);
        AdvertsAccountHistoryActivity history = start(AdvertsAccountHistoryActivity.class, intent);
        assertTrue("no empty state", waitUntil(() -> texts(layOut(history).getWindow().getDecorView()).contains("No account history")));

        // HTTP 402 means Payment Required. The purchase is refused but still recorded, as the
        // unpaid row checked below shows.
        assertEquals(402, post(main, "new/account/credits", "{\"price\": 25, \"payment_method\": \"card\"}"));
        // A new instance is started rather than refreshing the first, so the list is loaded again
        // from the backend.
        AdvertsAccountHistoryActivity again = start(AdvertsAccountHistoryActivity.class, intent);
        assertTrue("purchase not listed", waitUntil(() -> texts(layOut(again).getWindow().getDecorView()).contains("Credit purchase")));
        assertTrue(texts(again.getWindow().getDecorView()).contains("\u20ac25.00 - card - unpaid"));
    }

    /**
     * The home screen asks to rate the app; its feedback button opens the support screen with the rating's
     * subject, which refuses an empty message; a provider's dashboard e-mails support from its support button.
     */
    @Test
    public void ratesTheAppAndContactsSupport() throws Exception {
        // This runs before MainActivity starts, because the rating dialog is read straight after
        // start with no wait.
        rateTheApp(false);
        MainActivity main = start(MainActivity.class, null);
        AlertDialog rate = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue("no rating asked", rate != null && rate.isShowing());
        // The neutral button is the dialog's feedback choice, and it queues the support screen.
        tap(rate.getButton(DialogInterface.BUTTON_NEUTRAL));
        ContactZendeskActivity feedback = start(ContactZendeskActivity.class, next(main, ContactZendeskActivity.class));
        assertTrue(texts(feedback.getWindow().getDecorView()).contains("Adverts Cars Android: app feedback"));
        // Send is tapped with no message, which must raise the toast and keep the screen open.
        tap(findText(feedback.getWindow().getDecorView(), "Send"));
        assertEquals("Please enter a message.", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        start(MainActivity.class, null);
        // Starting the home screen again must leave this same dialog object as the latest, so no
        // new rating dialog was created.
        assertSame("rating asked again once answered", rate, ShadowDialog.getLatestDialog());

        // The first MainActivity stays the context for the next intent, while the session switches
        // to a provider account.
        logIn("info@dublinvaleting.example", "password6");
        // The provider's own profile is opened as user 6.
        AdvertsPrivateProfileActivity dashboard = start(AdvertsPrivateProfileActivity.class, AdvertsPrivateProfileActivity.getIntent(main, 6L));
        assertTrue("no support button", waitUntil(() -> findText(layOut(dashboard).getWindow().getDecorView(), "Contact support") != null
                && findText(dashboard.getWindow().getDecorView(), "Contact support").isShown()));
        tap(findText(dashboard.getWindow().getDecorView(), "Contact support"));
        ContactZendeskActivity support = start(ContactZendeskActivity.class, next(dashboard, ContactZendeskActivity.class));
        // The support entry from the dashboard carries a different subject from the one opened by
        // the rating dialog.
        assertTrue(texts(support.getWindow().getDecorView()).contains("Adverts Cars Android: contact us"));
        ((EditText) findAll(support.getWindow().getDecorView(), EditText.class).get(0)).setText("How do I add a second service ad?");
        tap(findText(support.getWindow().getDecorView(), "Send"));
        // With a message typed in, Send closes the screen.
        assertTrue(support.isFinishing());
    }

    /**
     * The feedback list and the message widget rest on TimeUtils reading what its callers pass on: the feedback list's
     * display date ("dd MMM yyyy") for its age markers, the widget's message time ("HH:mm" today, a weekday this week).
     */
    @Test
    public void timeUtilsReadsTheDisplayDatesItsCallersPassOn() {
        // TimeUtils is built with a Timber debug tree and needs no activity.
        TimeUtils time = new TimeUtils(new Timber.DebugTree());
        // Dates are written in the server format with Locale.US, as the callers receive them.
        SimpleDateFormat local = new SimpleDateFormat(TimeUtils.SERVER_DATE_FORMAT, Locale.US);
        Calendar posted = Calendar.getInstance();
        posted.add(Calendar.MONTH, -4);
        // The extra day puts the date past four whole months and short of five; for example, 15
        // June becomes 14 February.
        posted.add(Calendar.DAY_OF_MONTH, -1);
        // The server date is first converted to the list's display format, then turned into a
        // month count.
        assertEquals(4, time.getMonthsBetween(time.formatDateTo(TimeUtils.FORMAT_DATE, local.format(posted.getTime()))));

        // 60_000 ms is one minute. The time is formatted as the widget shows it for today.
        String aMinuteAgo = time.formatDateTo(TimeUtils.FORMAT_TIME, local.format(new Date(System.currentTimeMillis() - 60_000L)));
        // The display string is parsed back to a date, and getTimeSince turns it into text.
        assertEquals("1 min ago", time.getTimeSince(time.getFormattedDateUtc(aMinuteAgo)));
        Calendar threeDaysAgo = Calendar.getInstance();
        threeDaysAgo.add(Calendar.DAY_OF_MONTH, -3);
        // A date three days back is shown as a weekday, and it must still read as 3 days ago.
        String weekday = time.formatDateTo(TimeUtils.FORMAT_DAY_OF_WEEK, local.format(threeDaysAgo.getTime()));
        assertEquals("3 days ago", time.getTimeSince(time.getFormattedDateUtc(weekday)));
    }

    // ---- helpers
    /** Sends JSON to the stand-in as the logged-in user, as the app's payment calls do; gives the status. */
    private static int post(Context context, String path, String json) throws Exception {
        // Reads the token that the app saved at login from its preferences, so the request counts
        // as the logged-in user.
        String token = context.getSharedPreferences("adverts_persistent_store", Context.MODE_PRIVATE).getString("ACCESS_TOKEN", "");
        // The token travels as a query parameter on the backend's base URL.
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.baseUrl() + "/" + path + "?access_token=" + token).openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "application/json");
        // setDoOutput must be set before getOutputStream, or writing the body is refused.
        connection.setDoOutput(true);
        connection.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        // getResponseCode sends the request and returns error statuses such as 402 as numbers,
        // without throwing.
        return connection.getResponseCode();
    }

    /**
     * Opens the public profile of userId, waits until its leave-feedback button is shown, taps it,
     * and starts the queued form.
     */
    private AdvertsLeaveFeedbackActivity leaveFeedbackFor(MainActivity main, long userId) throws Exception {
        AdvertsPublicProfileActivity profile = start(AdvertsPublicProfileActivity.class, AdvertsPublicProfileActivity.getIntent(main, userId));
        // The button must be both found and shown, because a hidden button could be matched by
        // text alone.
        assertTrue("no leave-feedback button", waitUntil(() -> findText(layOut(profile).getWindow().getDecorView(), "Leave feedback") != null
                && findText(profile.getWindow().getDecorView(), "Leave feedback").isShown()));
        tap(findText(profile.getWindow().getDecorView(), "Leave feedback"));
        return start(AdvertsLeaveFeedbackActivity.class, next(profile, AdvertsLeaveFeedbackActivity.class));
    }

    /** Opens the overflow menu of the feedback cell that shows this text and picks the option. */
    private static void pick(Activity activity, String cellText, String option) throws Exception {
        View cell = findText(activity.getWindow().getDecorView(), cellText);
        // Walks up from the matched text to its enclosing FeedbackCell. The text must be on
        // screen, since there is no null check.
        while (!(cell instanceof FeedbackCell)) {
            cell = (View) cell.getParent();
        }
        View overflow = cell.findViewById(R.id.image_overflow);
        // A width above zero means the button has been laid out, so the tap reaches a real view.
        assertTrue("no overflow button", overflow.isShown() && overflow.getWidth() > 0);
        tap(overflow);
        // The menu is a PopupWindow, read from the application's shadow as the latest one shown.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no menu", menu);
        TextView row = findText(menu.getContentView(), option);
        assertNotNull(option + " not offered", row);
        tap(row);
        // The condition already holds; the trailing wait lets the picked option's result appear
        // before the caller continues.
        waitUntil(() -> true);
    }

    private static Intent next(Activity from, Class<?> type) throws Exception {
        // Polls until the activity has queued a start; peek only looks, and does not take the
        // intent.
        assertTrue("nothing started", waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null));
        // Taking the intent removes it from the queue, so a later call sees the next start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails unless the queued intent targets exactly the expected class.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
