/*
 * Runs whole account and profile flows the way a user does them. Activities are started with
 * Robolectric and views are tapped. The main looper is then run through settle, drawFrames and
 * waitUntil until the screen or the server shows the effect, and server state is read back with
 * get. All tests share one server whose accounts, addresses and follows carry over from test to
 * test, so several tests read the current state first, log in by username instead of e-mail, or
 * put back what later tests expect. Repeated taps on one screen are preceded by a sleep of just
 * over a second, because the app takes one click a second.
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
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.zenrerio.adverts.AppTestBase;
import com.zenrerio.adverts.MainActivity;
import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.profile.AdvertsPrivateProfileActivity;
import com.zenrerio.adverts.activities.profile.AdvertsPublicProfileActivity;
import com.zenrerio.adverts.activities.verification.AdvertsEmailVerificationActivity;
import com.zenrerio.adverts.app.App;
import com.zenrerio.adverts.customview.text.TopHintEditText;
import com.zenrerio.adverts.customview.login.LoginSignUpScreensManager;
import com.zenrerio.adverts.modules.di.component.AppComponent;
import com.zenrerio.adverts.verification.VerifySmsActivity;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Account and profile, run from where the user starts them. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends AppTestBase {

    // The drawer's account row asks for login; the e-mail form logs the seed user in;
    // "My profile" then opens the private profile, whose overflow "Log out" logs the user out.
    @Test
    public void accountRowLogsInOpensMyProfileAndLogsOut() throws Exception {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the drawer is opened.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView drawer = openDrawer(main);
        View name = drawer.findViewById(R.id.text_account_name);
        assertNotNull("no account row", name);
        // rowOf climbs from the name view to the drawer list's direct child, which is the row the
        // list handles taps on.
        tap(rowOf(drawer, name));
        settle();
        // Frames are drawn so the drawer can slide shut and the login overlay is in place before
        // it is looked up.
        drawFrames(main);
        LoginSignUpScreensManager overlay = loginOverlay(main);
        assertNotNull("no login asked", overlay);

        tap(overlay.findViewById(R.id.button_email_option));
        settle();
        layOut(main);
        ((TopHintEditText) overlay.findViewById(R.id.input_username_email)).setInputFieldText("sean@example.com");
        ((TopHintEditText) overlay.findViewById(R.id.input_password)).setInputFieldText("password1");
        tap(overlay.findViewById(R.id.button_log_in));
        // The login answer arrives asynchronously, so the logged-in check is repeated through
        // waitUntil instead of being read once.
        assertTrue("not logged in", waitUntil(() -> component().profileManager().isLoggedIn()));

        // peek leaves the intent in place, so the next line can take the same intent with
        // getNextStartedActivity.
        assertTrue("My profile started nothing", waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null));
        Intent profile = shadowOf(main).getNextStartedActivity();
        assertEquals(AdvertsPrivateProfileActivity.class.getName(), profile.getComponent().getClassName());
        // The recorded intent is used to build the private profile activity, so the screen
        // receives exactly the extras the app sent.
        AdvertsPrivateProfileActivity mine = Robolectric.buildActivity(AdvertsPrivateProfileActivity.class, profile)
                .setup().get();
        assertTrue("my name not shown", waitUntil(() -> shown(mine, "sean_dublin")));

        shadowOf(mine).clickMenuItem(3); // PrivateProfileFragment's "Log out"
        assertTrue("still logged in", waitUntil(() -> !component().profileManager().isLoggedIn()));
    }

    // A private user's public profile shows their name, fetched from the stand-in; an unverified one is not "E-mail verified".
    @Test
    public void publicProfileShowsTheUser() throws Exception {
        // The public profile is started from its own intent builder. The user's name comes from
        // the server after setup, hence the wait.
        AdvertsPublicProfileActivity profile = Robolectric.buildActivity(AdvertsPublicProfileActivity.class,
                AdvertsPublicProfileActivity.getIntent(RuntimeEnvironment.getApplication(), 3L)).setup().get();
        assertTrue("aoife_g not shown", waitUntil(() -> shown(profile, "aoife_g's profile")));
        // layOut runs inside each poll, so texts reads views measured after the profile data
        // arrived.
        assertTrue(waitUntil(() -> texts(layOut(profile).getWindow().getDecorView()).containsAll(java.util.Arrays.asList(
                "aoife_g", "Active ads", "Report user", "Leave feedback")))); // the location may have been edited
        assertNoBlankButton(profile.getWindow().getDecorView());
        // The second profile is checked the same way. The wait also requires "Active ads", so the
        // whole profile is in before the absence of the verified label is checked.
        AdvertsPublicProfileActivity unverified = Robolectric.buildActivity(AdvertsPublicProfileActivity.class,
                AdvertsPublicProfileActivity.getIntent(RuntimeEnvironment.getApplication(), 4L)).setup().get();
        assertTrue("limerick_lad not shown", waitUntil(() -> texts(layOut(unverified).getWindow().getDecorView()).contains("Active ads")
                && shown(unverified, "limerick_lad's profile")));
        assertFalse(texts(unverified.getWindow().getDecorView()).contains("E-mail verified"));
    }

    // A wrong password is refused with the server's message and nobody is logged in; a new
    // user then signs up with the e-mail form and is logged in, and the stand-in holds the account.
    @Test
    public void wrongPasswordIsRefusedAndSignUpCreatesTheUser() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        LoginSignUpScreensManager overlay = openLogin(main);
        // Each assertion's message is the list of texts found, printed when the check fails.
        assertTrue(texts(overlay).toString(), texts(overlay).containsAll(java.util.Arrays.asList(
                "Buy and sell cars near you", "Log in with e-mail", "Log in with Facebook", "Don't have an account?")));
        tap(overlay.findViewById(R.id.button_email_option));
        settle();
        layOut(main);
        assertNoBlankButton(overlay);
        assertTrue(texts(overlay).toString(), texts(overlay).containsAll(java.util.Arrays.asList("Username or e-mail", "Password")));
        ((TopHintEditText) overlay.findViewById(R.id.input_username_email)).setInputFieldText("sean@example.com");
        ((TopHintEditText) overlay.findViewById(R.id.input_password)).setInputFieldText("wrong-password");
        tap(overlay.findViewById(R.id.button_log_in));
        assertTrue("no error shown", waitUntil(() -> shown(main, "Incorrect username or password.")));
        // The error message shows that the login answer has come back, so the logged-out state
        // read here is final.
        assertFalse(component().profileManager().isLoggedIn());

        // Back leaves the e-mail form. The switch button then changes the chooser's options from
        // logging in to signing up.
        main.onBackPressed();
        settle();
        layOut(main);
        tap(overlay.findViewById(R.id.button_switch_options));
        settle();
        layOut(main);
        assertTrue(texts(overlay).toString(), texts(overlay).containsAll(java.util.Arrays.asList(
                "Sign up with e-mail", "Sign up with Facebook", "Already have an account?")));
        tap(overlay.findViewById(R.id.button_email_option));
        settle();
        layOut(main);
        assertNoBlankButton(overlay);
        ((TopHintEditText) overlay.findViewById(R.id.input_email)).setInputFieldText("niamh@example.com");
        ((TopHintEditText) overlay.findViewById(R.id.input_username)).setInputFieldText("niamh_k");
        ((TopHintEditText) overlay.findViewById(R.id.input_password)).setInputFieldText("secret99");
        tap(overlay.findViewById(R.id.button_sign_up));
        assertTrue("not signed up", waitUntil(() -> component().profileManager().isLoggedIn()));
        // The photo step follows sign-up. layOut runs inside the poll so newly added views are
        // measured before their texts are read.
        assertTrue("no photo step", waitUntil(() -> {
            layOut(main);
            return texts(overlay).contains("Add a profile photo");
        }));
        assertNoBlankButton(overlay);
        // Skipping the photo leads to the completion text, which is checked against the app's own
        // string resource.
        tap(overlay.findViewById(R.id.button_skip));
        settle();
        layOut(main);
        assertNoBlankButton(overlay);
        assertTrue(texts(overlay).toString(), texts(overlay).contains(main.getString(R.string.text_sign_up_complete)));
        // get reads the account profile from the server, so this checks that the account was
        // stored there and not only shown on screen.
        assertTrue(get(main, "new/account/profile").contains("\"email_address\":\"niamh@example.com\""));
    }

    // Facebook login is cancelled (the stand-in's only answer): the "Logging in..." progress
    // closes and the chooser stays, with nobody logged in.
    @Test
    public void cancelledFacebookLoginClosesTheProgress() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        LoginSignUpScreensManager overlay = openLogin(main);
        tap(overlay.findViewById(R.id.button_facebook_option));
        settle();
        // getLatestDialog returns the last dialog created, here the progress shown once the
        // Facebook option is tapped.
        android.app.Dialog progress = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("no progress shown", progress);
        // The progress must close after the login is cancelled, while the overlay stays up and
        // nobody is logged in.
        assertTrue("progress still up", waitUntil(() -> !progress.isShowing()));
        assertTrue(overlay.isShown());
        assertFalse(component().profileManager().isLoggedIn());
    }

    // A number verified on another account is refused (409: support is offered); the user's
    // own number gets a code by SMS, a wrong code is refused, the right one verifies the number.
    @Test
    public void smsVerificationRefusesAWrongCodeAndVerifiesTheRightOne() throws Exception {
        MainActivity main = logIn("aoife@example.com", "password3");
        VerifySmsActivity sms = start(VerifySmsActivity.class, VerifySmsActivity.Companion.getInstance(main, 1L));
        assertNoBlankButton(sms.getWindow().getDecorView());
        assertTrue(texts(sms.getWindow().getDecorView()).contains("Enter your mobile number"));
        ((EditText) sms.findViewById(R.id.input_phone_number)).setText("087 123 4567");
        tap(sms.findViewById(R.id.button_continue));
        // The first number typed is already verified on another account, so the server refuses it
        // and the app shows a dialog with this text.
        assertTrue("number in use not told", waitUntil(() -> latestDialogSays(
                sms.getString(R.string.text_phone_number_already_in_use))));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();

        // System.out is swapped for a buffer so that the code printed when the SMS is sent can be
        // read. The finally block restores it even when an assertion fails.
        java.io.PrintStream out = System.out;
        java.io.ByteArrayOutputStream sent = new java.io.ByteArrayOutputStream();
        System.setOut(new java.io.PrintStream(sent, true));
        try {
            ((EditText) sms.findViewById(R.id.input_phone_number)).setText("087 765 4321");
            Thread.sleep(1100); // the app takes one click a second
            tap(sms.findViewById(R.id.button_continue));
            // The number shown is the typed local number in international form: spaces removed,
            // the leading 0 dropped and +353 put in front, so "087 765 4321" becomes
            // "+353877654321".
            assertTrue("no code sent", waitUntil(() -> shown(sms, "Verifying number: +353877654321")
                    && sent.toString().contains("code ")));
        } finally {
            System.setOut(out);
        }
        // The four digits that follow "code " in the captured output are the code that was sent.
        java.util.regex.Matcher code = java.util.regex.Pattern.compile("code (\\d{4})").matcher(sent.toString());
        assertTrue("no SMS", code.find());
        layOut(sms);
        assertNoBlankButton(sms.getWindow().getDecorView());
        tap(sms.findViewById(R.id.button_enter_code));
        settle();
        layOut(sms);
        assertNoBlankButton(sms.getWindow().getDecorView());
        // Any other four-digit code is wrong: "0000" is used unless the real code is "0000", in
        // which case "1111" is used.
        String wrong = code.group(1).equals("0000") ? "1111" : "0000";
        ((EditText) sms.findViewById(R.id.input_verification_code)).setText(wrong);
        tap(sms.findViewById(R.id.button_verify));
        assertTrue("wrong code not refused", waitUntil(() -> shown(sms, "The code is not correct.")));
        ((EditText) sms.findViewById(R.id.input_verification_code)).setText(code.group(1));
        Thread.sleep(1100);
        tap(sms.findViewById(R.id.button_verify));
        // The server's profile turning sms_verified to true shows the right code was accepted. The
        // screen then finishes on its own.
        assertTrue("not verified", waitUntil(() -> get(main, "new/account/profile").contains("\"sms_verified\":true")));
        assertTrue("still open", waitUntil(sms::isFinishing));
    }

    // A user whose e-mail is not verified is asked to verify it at a gated action (report
    // user: leave feedback is hidden from an account not yet active); the e-mail is resent, then a
    // bad new address is refused and a good one is taken,
    // and "sent to" shows the new address.
    @Test
    public void emailVerificationResendsAndChangesTheAddress() throws Exception {
        MainActivity main = logIn("conor@example.com", "password4");
        AdvertsPublicProfileActivity profile = start(AdvertsPublicProfileActivity.class,
                AdvertsPublicProfileActivity.getIntent(main, 1L));
        assertTrue(waitUntil(() -> shown(profile, "sean_dublin's profile")));
        // Report user is gated for this account, so the tap starts the e-mail verification screen
        // instead of the report flow.
        tap(layOut(profile).findViewById(R.id.profile_report_user));
        settle();
        Intent asked = shadowOf(profile).getNextStartedActivity();
        assertNotNull("e-mail verification not asked", asked);
        assertEquals(AdvertsEmailVerificationActivity.class.getName(), asked.getComponent().getClassName());

        AdvertsEmailVerificationActivity verify = start(AdvertsEmailVerificationActivity.class, asked);
        assertNoBlankButton(verify.getWindow().getDecorView());
        tap(verify.findViewById(R.id.resend_email));
        // The "sent to" text ends with a line break and the address, so matching that suffix finds
        // it.
        assertTrue("not sent", waitUntil(() -> texts(layOut(verify).getWindow().getDecorView()).stream()
                .anyMatch(t -> t.endsWith("\nconor@example.com"))));
        assertNoBlankButton(verify.getWindow().getDecorView());

        // A second verification screen is started from the same intent, so the change-address path
        // begins on a fresh screen.
        AdvertsEmailVerificationActivity change = start(AdvertsEmailVerificationActivity.class, asked);
        tap(change.findViewById(R.id.change_email_address));
        settle();
        layOut(change);
        assertNoBlankButton(change.getWindow().getDecorView());
        ((EditText) change.findViewById(R.id.emailEditText)).setText("conor-at-example");
        tap(change.findViewById(R.id.resendEmailBtn));
        // An address without "@" is refused with a toast, and the waited-for toast text shows the
        // refusal.
        assertTrue("bad address taken", waitUntil(() -> "Please enter a valid e-mail address.".equals(
                String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()))));
        ((EditText) change.findViewById(R.id.emailEditText)).setText("conor.new@example.com");
        Thread.sleep(1100);
        tap(change.findViewById(R.id.resendEmailBtn));
        assertTrue("new address not shown", waitUntil(() -> texts(layOut(change).getWindow().getDecorView()).stream()
                .anyMatch(t -> t.endsWith("\nconor.new@example.com"))));
        // The server's profile now holds the new address, which later tests allow for by logging
        // this account in by username.
        assertTrue(get(main, "new/account/profile").contains("\"email_address\":\"conor.new@example.com\""));
    }

    // "My profile" from the drawer shows a dealer's profile and a service provider's dashboard.
    @Test
    public void myProfileShowsDealerAndProvider() throws Exception {
        // Each account is logged in and its My profile opened from the drawer. The dealer's screen
        // is finished before the provider logs in.
        AdvertsPrivateProfileActivity dealer = openMyProfile(logIn("sales@corkcars.example", "password2"));
        assertTrue("dealer not shown", waitUntil(() -> shown(dealer, "corkcars")));
        assertTrue(waitUntil(() -> texts(layOut(dealer).getWindow().getDecorView()).containsAll(java.util.Arrays.asList(
                "Followed users", "Active ads", "Location:", "Cork City, Cork", "Negative feedback"))));
        assertNoBlankButton(dealer.getWindow().getDecorView());
        dealer.finish();

        AdvertsPrivateProfileActivity provider = openMyProfile(logIn("info@dublinvaleting.example", "password6"));
        // The provider's name is waited for before the dashboard texts, so their absence is not
        // read while the profile is still loading.
        assertTrue("provider not shown", waitUntil(() -> texts(layOut(provider).getWindow().getDecorView())
                .contains("dublin_valeting")));
        assertTrue(waitUntil(() -> texts(layOut(provider).getWindow().getDecorView()).containsAll(java.util.Arrays.asList(
                "Full valet and interior clean", "Active ads", "086 111 2233", "Edit profile"))));
        assertNoBlankButton(provider.getWindow().getDecorView());
    }

    // A dealer's public profile shows its details and ads after a full layout; its
    // follow button unfollows and follows again, and the stand-in keeps each.
    @Test
    public void dealerPublicProfileFollowsAndUnfollows() throws Exception {
        MainActivity main = logIn("sean@example.com", "password1");
        AdvertsPublicProfileActivity dealer = start(AdvertsPublicProfileActivity.class,
                AdvertsPublicProfileActivity.getIntent(main, 2L));
        assertTrue("dealer not shown", waitUntil(() -> texts(layOut(dealer).getWindow().getDecorView()).contains("corkcars")));
        assertTrue(waitUntil(() -> texts(layOut(dealer).getWindow().getDecorView()).containsAll(java.util.Arrays.asList(
                "Mon-Sat 9:00-18:00", "Family-run dealer with 40 cars in stock.", "2020 Toyota RAV4 2.5"))));
        assertFalse(dealer.isFinishing());
        assertNoBlankButton(dealer.getWindow().getDecorView());
        android.widget.Button follow = dealer.findViewById(R.id.button_follow);
        // The button's current label gives the starting state, since the server may hold either
        // state after earlier tests.
        boolean following = "Unfollow".contentEquals(follow.getText()); // the followed-users test may have unfollowed
        // Two taps turn whatever the starting state is into the other one and back again, so the
        // server ends as it began.
        for (int i = 0; i < 2; i++) {
            Thread.sleep(1100);
            tap(follow);
            following = !following;
            // Copied into an effectively final local so that the lambdas below can capture this
            // round's expected state.
            boolean now = following;
            // The server's following list must contain the dealer exactly when the button should
            // read "Unfollow".
            assertTrue("follow not kept", waitUntil(() -> get(main, "new/account/following").contains("corkcars") == now));
            assertTrue(waitUntil(() -> (now ? "Unfollow" : "Follow").contentEquals(follow.getText())));
        }
    }

    // "Followed users" from my profile lists corkcars; delete with nothing selected is
    // refused, then corkcars is selected and deleted, and the stand-in no longer has the follow.
    @Test
    public void followedUsersAreDeleted() throws Exception {
        MainActivity main = logIn("sean@example.com", "password1");
        AdvertsPrivateProfileActivity mine = openMyProfile(main);
        assertTrue(waitUntil(() -> shown(mine, "sean_dublin")));
        Activity followed = startFromRow(mine, R.id.profile_followed_users);
        assertTrue("corkcars not listed", waitUntil(() -> texts(layOut(followed).getWindow().getDecorView()).contains("corkcars")));
        // deleteInEditMode first checks that Delete with nothing selected is refused. It then
        // selects the dealer's row, deletes it and lets the undo bar time out so the removal is
        // sent.
        deleteInEditMode(followed, 20, R.id.holder_follow_user, "corkcars");
        // The exact empty JSON shows that no follow is left at all, not just that the dealer is
        // missing.
        assertTrue("still followed", waitUntil(() -> get(main, "new/account/following").equals("{\"followed_users\":[]}")));
        assertTrue(waitUntil(() -> shown(followed, followed.getString(R.string.text_no_followed_users))));
        assertNoBlankButton(followed.getWindow().getDecorView());
    }

    // With "Followed users" open, unfollowing corkcars (the only one followed) from its profile
    // takes its row off the list; corkcars is followed again at the end, as the other tests expect.
    @Test
    public void unfollowingTheLastFollowedUserEmptiesTheOpenList() throws Exception {
        MainActivity main = logIn("sean@example.com", "password1");
        AdvertsPublicProfileActivity dealer = start(AdvertsPublicProfileActivity.class,
                AdvertsPublicProfileActivity.getIntent(main, 2L));
        android.widget.Button follow = dealer.findViewById(R.id.button_follow);
        assertTrue("dealer not shown", waitUntil(() -> texts(layOut(dealer).getWindow().getDecorView()).contains("corkcars")
                && ("Follow".contentEquals(follow.getText()) || "Unfollow".contentEquals(follow.getText()))));
        // An earlier test may have left the dealer unfollowed, so it is followed first to make
        // sure the list below has it.
        if ("Follow".contentEquals(follow.getText())) { // the followed-users test may have unfollowed
            Thread.sleep(1100);
            tap(follow);
            assertTrue("not followed", waitUntil(() -> get(main, "new/account/following").contains("corkcars")));
        }
        AdvertsPrivateProfileActivity mine = openMyProfile(main);
        assertTrue(waitUntil(() -> shown(mine, "sean_dublin")));
        Activity followed = startFromRow(mine, R.id.profile_followed_users);
        assertTrue("corkcars not listed", waitUntil(() -> texts(layOut(followed).getWindow().getDecorView()).contains("corkcars")));

        // The dealer's profile is still open behind the list, and its follow button is tapped from
        // there. The open list must drop the row without being reopened.
        Thread.sleep(1100);
        tap(follow);
        assertTrue("still followed", waitUntil(() -> !get(main, "new/account/following").contains("corkcars")
                && "Follow".contentEquals(follow.getText())));
        // Read once without waiting, right after the server change and the button label are
        // confirmed.
        assertFalse("corkcars still listed", texts(layOut(followed).getWindow().getDecorView()).contains("corkcars"));
        Thread.sleep(1100);
        // Followed again so that later tests find the follow they expect.
        tap(follow);
        assertTrue("not followed again", waitUntil(() -> get(main, "new/account/following").contains("corkcars")));
    }

    // kerry_motors follows three users from their profiles and opens "Followed users". All three are
    // deleted, and Undo brings them back without the empty state left over them. Then the lower two are
    // deleted and the lowest is unfollowed from its profile before the undo bar goes, so its unfollow
    // fails: it is put back and Edit is offered again.
    @Test
    public void followedUsersComeBackOnUndoAndAfterAFailedUnfollow() throws Exception {
        MainActivity main = logIn("shop@kerrymotors.example", "password5");
        // Holds the follow button of the last profile visited. After the loop that is user 4's
        // button, which is used later to unfollow that user.
        android.widget.Button follow = null;
        // Users 1, 3 and 4 are followed in turn. The comma after the id in the check keeps
        // "\"id\":1," from matching an id such as 10.
        for (long id : new long[] {1L, 3L, 4L}) {
            AdvertsPublicProfileActivity profile = start(AdvertsPublicProfileActivity.class, AdvertsPublicProfileActivity.getIntent(main, id));
            assertTrue("no follow button", waitUntil(() -> {
                android.widget.Button button = layOut(profile).findViewById(R.id.button_follow_user);
                return button != null && button.isShown() && "Follow user".contentEquals(button.getText());
            }));
            follow = profile.findViewById(R.id.button_follow_user);
            tap(follow);
            assertTrue("not followed", waitUntil(() -> get(main, "new/account/following").contains("\"id\":" + id + ",")));
        }
        AdvertsPrivateProfileActivity mine = openMyProfile(main);
        assertTrue(waitUntil(() -> shown(mine, "kerry_motors")));
        Activity followed = startFromRow(mine, R.id.profile_followed_users);
        java.util.List<String> all = java.util.Arrays.asList("sean_dublin", "aoife_g", "limerick_lad");
        assertTrue("not all listed", waitUntil(() -> texts(layOut(followed).getWindow().getDecorView()).containsAll(all)));
        String empty = followed.getString(R.string.text_no_followed_users);

        // Deleting all three leaves the list empty. The undo bar stays up because selectAndDelete
        // idles for only half a second.
        selectAndDelete(followed, "sean_dublin", "aoife_g", "limerick_lad");
        assertTrue("no empty state", texts(layOut(followed).getWindow().getDecorView()).contains(empty));
        // Undo must restore all three rows and also remove the empty-state text.
        tap(findText(followed.getWindow().getDecorView(), followed.getString(R.string.label_undo)));
        java.util.List<String> shownNow = texts(layOut(followed).getWindow().getDecorView());
        assertTrue("undo: " + shownNow, shownNow.containsAll(all) && !shownNow.contains(empty));
        // Four seconds on the main looper let this undo bar time out before the next deletion.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);

        // Two rows are deleted and the undo bar is left up, so their unfollows have not been sent
        // yet.
        selectAndDelete(followed, "aoife_g", "limerick_lad");
        Thread.sleep(1100);
        // While that bar is still up, user 4 is unfollowed from its still-open profile. The list's
        // own unfollow of that user then fails on the server.
        tap(follow);
        assertTrue("limerick_lad still followed", waitUntil(() -> !get(main, "new/account/following").contains("\"id\":4,")));
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        // One of the two removals succeeded and one failed, and the toast reports both counts.
        assertTrue("no removal message", waitUntil(() -> "1 followed users removed\n1 could not be removed"
                .equals(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()))));
        android.view.Menu menu = findAll(followed.getWindow().getDecorView(), android.support.v7.widget.Toolbar.class).get(0).getMenu();
        // One deleted row stays gone while the untouched row remains, and Edit is back in the
        // toolbar menu.
        assertTrue("Edit not offered again", waitUntil(() -> texts(layOut(followed).getWindow().getDecorView()).contains("sean_dublin")
                && !texts(followed.getWindow().getDecorView()).contains("aoife_g")
                && menu.findItem(com.zenrerio.adverts.utils.defs.menu.MenuOption.EDIT_FOLLOW_USER) != null));
    }

    // aoife_g, who follows sean_dublin, selects him under Edit in "Followed users" and closes Edit without
    // deleting. Delete under Edit again, with nothing selected, is refused, and he stays followed.
    @Test
    public void followedUserSelectedThenLeftUnderEditIsKept() throws Exception {
        MainActivity main = logIn("aoife@example.com", "password3");
        AdvertsPrivateProfileActivity mine = openMyProfile(main);
        assertTrue(waitUntil(() -> shown(mine, "aoife_g")));
        Activity followed = startFromRow(mine, R.id.profile_followed_users);
        assertTrue("sean_dublin not listed", waitUntil(() -> texts(layOut(followed).getWindow().getDecorView()).contains("sean_dublin")));

        // Selecting a row and then closing the action mode must drop the selection without
        // deleting anything.
        editAndSelect(followed, "sean_dublin");
        tap(followed.findViewById(android.support.v7.appcompat.R.id.action_mode_close_button));
        settle();
        // With no names given, editAndSelect only re-enters edit mode, so Delete below has nothing
        // selected.
        editAndSelect(followed);
        tap(deleteButton(followed));
        assertEquals(followed.getString(R.string.error_no_items_selected_for_removal),
                String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // The looper runs in steps with layouts in between, as in deleteInEditMode, so any removal
        // that had been queued would reach the server before the check.
        for (int i = 0; i < 4; i++) {
            layOut(followed);
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        }
        settle();
        assertTrue("sean_dublin unfollowed", get(main, "new/account/following").contains("sean_dublin"));
        assertTrue(texts(layOut(followed).getWindow().getDecorView()).contains("sean_dublin"));
    }

    // "Blacklist" from my profile lists the blocked user; remove with nothing selected is
    // refused, then the user is selected and removed, and the stand-in's blacklist is empty.
    @Test
    public void blacklistedUserIsRemoved() throws Exception {
        MainActivity main = logIn("limerick_lad", "password4"); // the e-mail test changes the address
        AdvertsPrivateProfileActivity mine = openMyProfile(main);
        assertTrue(waitUntil(() -> shown(mine, "limerick_lad")));
        Activity blacklist = startFromRow(mine, R.id.profile_blacklist_users);
        assertTrue("aoife_g not listed", waitUntil(() -> texts(layOut(blacklist).getWindow().getDecorView()).contains("aoife_g")));
        // Same flow as for followed users, but with the blacklist's edit menu id. deleteInEditMode
        // re-enters edit mode when the refusal closes it.
        deleteInEditMode(blacklist, 22, R.id.holder_follow_user, "aoife_g");
        // The server answers the blacklist path with a bare JSON array, which is empty here.
        assertTrue("still blocked", waitUntil(() -> get(main, "new/blacklist").equals("[]")));
        assertTrue(waitUntil(() -> shown(blacklist, blacklist.getString(R.string.text_no_blacklisted_users))));
        assertNoBlankButton(blacklist.getWindow().getDecorView());
    }

    // Notification settings from my profile list the stand-in's settings; a setting turned
    // off is saved when the screen is left.
    @Test
    public void notificationSettingIsSaved() throws Exception {
        MainActivity main = logIn("sean@example.com", "password1");
        AdvertsPrivateProfileActivity mine = openMyProfile(main);
        assertTrue(waitUntil(() -> shown(mine, "sean_dublin")));
        Activity settings = startFromRow(mine, R.id.profile_notification_settings);
        // More than two switches means the settings list has loaded from the server.
        assertTrue("no settings", waitUntil(() -> findAll(layOut(settings).getWindow().getDecorView(),
                android.widget.CompoundButton.class).size() > 2));
        assertNoBlankButton(settings.getWindow().getDecorView());
        View offers = findText(settings.getWindow().getDecorView(), "Offers");
        // Climbs from the "Offers" label to its list row, so the switch found is the one in that
        // row.
        while (!(offers.getParent() instanceof RecyclerView)) {
            offers = (View) offers.getParent();
        }
        android.widget.CompoundButton offersOn = findAll(offers, android.widget.CompoundButton.class).get(0);
        assertTrue(offersOn.isChecked());
        tap(offersOn);
        settings.finish();
        // The pause callback is run directly after finish, because the setting is only expected on
        // the server once the screen has been left.
        new android.app.Instrumentation().callActivityOnPause(settings);
        assertTrue("not saved", waitUntil(() -> get(main, "new/notification/settings")
                .contains("{\"type\":\"offer\",\"title\":\"Offers\",\"setting\":false")));
    }

    // About from my profile's overflow opens About, Terms and Privacy on the stand-in's
    // touch site, and clears the recently viewed ads.
    @Test
    public void aboutOpensItsPagesAndClearsHistory() throws Exception {
        MainActivity main = logIn("sean@example.com", "password1");
        // A viewed ad is stored first so that the clear row has something to remove.
        component().adViewHelper().insertViewedAd(new com.zenrerio.adverts.api.responses.ads.Advert()).toBlocking().first();
        assertTrue(component().adViewHelper().hasViewedAds(-1).toBlocking().first());
        AdvertsPrivateProfileActivity mine = openMyProfile(main);
        assertTrue(waitUntil(() -> shown(mine, "sean_dublin")));
        shadowOf(mine).clickMenuItem(2); // "About"
        Intent next = shadowOf(mine).getNextStartedActivity();
        assertEquals(com.zenrerio.adverts.settings.AboutActivity.class.getName(), next.getComponent().getClassName());
        Activity about = start(com.zenrerio.adverts.settings.AboutActivity.class, next);
        assertTrue(texts(about.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(
                "About", "Terms and conditions", "Privacy policy", "Clear recently viewed ads")));
        // Each row must start the web view screen on a page under the server's touch site, and
        // that page must exist there.
        for (int row : new int[] {R.id.row_about, R.id.row_terms, R.id.row_privacy}) {
            tap(about.findViewById(row));
            settle();
            Intent page = shadowOf(about).getNextStartedActivity();
            assertPageUnderToolbar(start(com.zenrerio.adverts.activities.web.WebViewActivity.class, page));
            String url = page.getStringExtra("Url");
            // The URL carries the server's base URL followed by "/touch/", so the pages come from
            // the server the tests use.
            assertTrue(url, url.startsWith(backend.baseUrl() + "/touch/"));
            // substring skips the base URL and one more character for its slash, so base URL plus
            // "/touch/x" gives the path "touch/x" for get.
            assertFalse(url, get(about, url.substring(backend.baseUrl().length() + 1)).contains("Page not found"));
        }
        tap(about.findViewById(R.id.row_clear_viewed_ads));
        assertTrue("viewed ads kept", waitUntil(() -> !component().adViewHelper().hasViewedAds(-1).toBlocking().first()));
    }

    // Edit profile from my profile: saving with no change is refused, a new county without
    // an area asks for the area, county and area are saved on the stand-in and my profile shows
    // the new location.
    @Test
    public void editProfileChangesTheLocation() throws Exception {
        MainActivity main = logIn("aoife@example.com", "password3");
        AdvertsPrivateProfileActivity mine = openMyProfile(main);
        // Waits for the current location, so the edit screen starts from known data.
        assertTrue(waitUntil(() -> shown(mine, "Galway City, Galway")));
        Activity edit = startFromRow(mine, R.id.button_edit_profile);
        assertNoBlankButton(edit.getWindow().getDecorView());
        tap(edit.findViewById(R.id.edit_profile_btn));
        // Read without waiting, because the refusal toast is already there after the tap.
        assertEquals("Nothing has changed.", String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        settle();

        tap(edit.findViewById(R.id.edit_profile_county));
        // Choosing a county without an area leaves the form invalid, so saving shows the
        // location-selection dialog checked below.
        pickLocation(edit, "Dublin");
        Thread.sleep(1100);
        tap(edit.findViewById(R.id.edit_profile_btn));
        assertTrue("no area asked", waitUntil(() -> latestDialogSays(edit.getString(R.string.error_location_selection))));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        Thread.sleep(1100);
        tap(edit.findViewById(R.id.edit_profile_area));
        pickLocation(edit, "Dublin City");
        Thread.sleep(1100);
        tap(edit.findViewById(R.id.edit_profile_btn));
        assertTrue("not saved", waitUntil(() -> get(main, "new/account/profile").contains("\"area_name\":\"Dublin City\"")));
        // The assertion passes only when my profile shows the new county and area. Its message is
        // printed when it does not.
        assertTrue("my profile keeps the old location", waitUntil(() -> shown(mine, "Dublin City, Dublin")));
    }

    // A new avatar from the camera (no shared storage) is uploaded and saved on the stand-in.
    @Test
    public void avatarFromTheCameraIsSaved() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Permissions are granted up front, so no permission request interrupts the flow.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        // With external storage reported as removed, the photo has to go somewhere other than
        // shared storage.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_REMOVED);
        // A camera activity is registered for the capture intent, so the app finds something to
        // start for it.
        android.content.pm.ResolveInfo camera = new android.content.pm.ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "camera.app.Capture";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE), camera);

        MainActivity main = logIn("aoife@example.com", "password3");
        AdvertsPrivateProfileActivity mine = openMyProfile(main);
        assertTrue(waitUntil(() -> shown(mine, "aoife_g")));
        Activity edit = startFromRow(mine, R.id.button_edit_profile);
        tap(edit.findViewById(R.id.edit_profile_pic));
        settle();
        tap(layOut(edit).findViewById(R.id.avatar));
        settle();
        android.widget.ListView methods = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.methods);
        methods.performItemClick(null, 1, 1); // "Camera"
        settle();
        Intent capture = shadowOf(edit).getNextStartedActivityForResult().intent;
        android.net.Uri photo = capture.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        android.graphics.Bitmap taken = android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888);
        // The test writes the picture where that URI points, to the file with the same name in the
        // "Adverts.ie" folder of the app's files directory, as a 64 × 64 JPEG.
        assertTrue(photo.toString(), photo.getPath().startsWith("/private_photos/")); // the camera app writes here
        try (java.io.OutputStream out = new java.io.FileOutputStream(
                new java.io.File(new java.io.File(app.getFilesDir(), "Adverts.ie"), photo.getLastPathSegment()))) {
            taken.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries no data intent, because the camera's output is the file named in the
        // capture intent.
        shadowOf(edit).receiveResult(capture, Activity.RESULT_OK, null);
        // Twenty rounds of 100 ms with the looper run in between give the resizing about two
        // seconds.
        for (int i = 0; i < 20; i++) { // the photo is resized in the background
            Thread.sleep(100);
            settle();
        }
        layOut(edit);
        assertNoBlankButton(edit.getWindow().getDecorView());
        Thread.sleep(1100);
        tap(edit.findViewById(R.id.signUp)); // "Done": uploads the photo
        assertTrue("avatar not chosen", waitUntil(() -> layOut(edit).findViewById(R.id.edit_profile_btn) != null));
        Thread.sleep(1100);
        tap(edit.findViewById(R.id.edit_profile_btn));
        // An empty avatar_url means no avatar, so any other value shows the uploaded photo was
        // saved.
        assertTrue("avatar not saved", waitUntil(() -> !get(main, "new/account/profile").contains("\"avatar_url\":\"\"")));
    }

    // A photos app's picture that the media store does not know is refused with the gallery's message.
    @Test
    public void avatarFromAPhotosAppWithoutAPathIsRefused() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = logIn("aoife@example.com", "password3");
        Activity edit = startFromRow(openMyProfile(main), R.id.button_edit_profile);
        tap(edit.findViewById(R.id.edit_profile_pic));
        settle();
        tap(layOut(edit).findViewById(R.id.avatar));
        settle();
        ((android.widget.ListView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.methods))
                .performItemClick(null, 0, 0); // "Gallery"
        settle();
        // The gallery pick is answered with a content URI from another app, one the media store
        // knows nothing about.
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.parse("content://photos.app/media/42")));
        settle();
        assertEquals("The photo gallery could not be opened.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    // A web profile link opens the member's public profile; a link without member digits opens nothing.
    @Test
    public void profileLinkOpensThePublicProfileOnlyForAMemberId() throws Exception {
        Activity link = start(com.zenrerio.adverts.activities.profile.ProfileDeepLinkActivity.class,
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://www.classifieds.example/member/2-corkcars")));
        Intent opened = shadowOf(link).getNextStartedActivity();
        assertEquals(AdvertsPublicProfileActivity.class.getName(), opened.getComponent().getClassName());
        // The path segment's leading digits, 2 in "2-corkcars", become the UserId extra of the
        // public profile intent.
        assertEquals(2L, opened.getLongExtra("UserId", -1));

        Activity bad = start(com.zenrerio.adverts.activities.profile.ProfileDeepLinkActivity.class,
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://www.classifieds.example/member/corkcars")));
        // Without digits nothing is started, and the link screen finishes itself.
        assertEquals(null, shadowOf(bad).getNextStartedActivity());
        assertTrue(bad.isFinishing());
    }

    // An app link to a profile by name instead of member id opens nothing, and the app does not crash.
    @Test
    public void profileAppLinkByNameOpensNothing() throws Exception {
        Activity link = start(com.zenrerio.adverts.deeplink.DeepLinkActivity.class,
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("advertscarsie://user_profile/corkcars")));
        // The deep-link screen first forwards the app link to the profile link screen. That screen
        // then starts nothing for a name.
        Intent routed = shadowOf(link).getNextStartedActivity();
        assertEquals(com.zenrerio.adverts.activities.profile.ProfileDeepLinkActivity.class.getName(), routed.getComponent().getClassName());
        Activity profile = start(com.zenrerio.adverts.activities.profile.ProfileDeepLinkActivity.class, routed);
        assertEquals(null, shadowOf(profile).getNextStartedActivity());
    }

    // "Send email" on a dealer's profile opens the e-mail apps with the dealer's address.
    @Test
    public void dealerProfileEmailIsAddressedToTheDealer() throws Exception {
        MainActivity main = logIn("sean@example.com", "password1");
        AdvertsPublicProfileActivity dealer = start(AdvertsPublicProfileActivity.class,
                AdvertsPublicProfileActivity.getIntent(main, 2L));
        assertTrue("no e-mail button", waitUntil(() -> findText(layOut(dealer).getWindow().getDecorView(), "Send email") != null));
        Thread.sleep(1100); // the app takes one click a second
        // The text's parent is tapped because that is the view that handles the click.
        tap((View) findText(dealer.getWindow().getDecorView(), "Send email").getParent());
        settle();
        Intent chooser = shadowOf(dealer).getNextStartedActivity();
        assertNotNull("no e-mail apps offered", chooser);
        // The chooser wraps the e-mail intent in EXTRA_INTENT, and its recipient list must hold
        // only the dealer's address.
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        org.junit.Assert.assertArrayEquals(new String[] {"sales@corkcars.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    // Turning the phone keeps the change-e-mail screen that the user opened.
    @Test
    public void emailVerificationKeepsItsScreenWhenTurned() throws Exception {
        MainActivity main = logIn("limerick_lad", "password4"); // the e-mail test changes the address
        org.robolectric.android.controller.ActivityController<AdvertsEmailVerificationActivity> verify = Robolectric.buildActivity(
                AdvertsEmailVerificationActivity.class, AdvertsEmailVerificationActivity.getStartIntent(main, false)).setup();
        tap(layOut(verify.get()).findViewById(R.id.change_email_address));
        settle();
        assertNotNull(verify.get().findViewById(R.id.emailEditText));
        // recreate destroys and rebuilds the activity as a configuration change does, so the
        // change-e-mail view must come back from saved state.
        verify.recreate();
        settle();
        assertNotNull("change-e-mail screen lost", layOut(verify.get()).findViewById(R.id.emailEditText));
    }

    // ---- helpers
    private static void pickLocation(Activity screen, String name) throws Exception {
        // Settles so the picker can open, waits for the name, climbs to the list's direct child
        // and clicks it with its position and id, as a tap on the row would.
        settle();
        boolean offered = waitUntil(() -> findText(layOut(screen).getWindow().getDecorView(), name) != null);
        assertTrue(name + " not offered: " + texts(screen.getWindow().getDecorView()), offered);
        android.widget.ListView list = screen.findViewById(R.id.list_areas);
        View row = findText(list, name);
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        settle();
        layOut(screen);
    }

    /**
     * Opens the drawer, taps "My profile" and starts the private profile screen from the intent
     * that tap recorded.
     */
    private AdvertsPrivateProfileActivity openMyProfile(MainActivity main) throws Exception {
        RecyclerView drawer = openDrawer(main);
        tap(rowOf(drawer, findText(drawer, "My profile")));
        settle();
        Intent profile = shadowOf(main).getNextStartedActivity();
        assertNotNull("My profile started nothing", profile);
        return start(AdvertsPrivateProfileActivity.class, profile);
    }

    /**
     * Only a dialog that is still showing counts, and any of its text views containing the text is
     * enough.
     */
    private static boolean latestDialogSays(String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return false;
        }
        for (TextView shown : findAll(dialog.getWindow().getDecorView(), TextView.class)) {
            if (shown.getText().toString().contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** Presses a row of a profile screen and starts the screen it asks for. */
    private Activity startFromRow(Activity screen, int row) throws Exception {
        tap(screen.findViewById(row));
        settle();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull("the row started nothing", next);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        return start(type, next);
    }

    /** Edit (toolbar), then Delete in the action bar after selecting the row of each name; the undo bar is let go. */
    private static void deleteInEditMode(Activity screen, int editId, int selectId, String... names) throws Exception {
        shadowOf(screen).clickMenuItem(editId);
        settle();
        tap(deleteButton(screen));
        assertEquals(screen.getString(R.string.error_no_items_selected_for_removal),
                String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        if (deleteButton(screen) == null) { // the blacklist leaves edit mode on the refusal: Edit again
            shadowOf(screen).clickMenuItem(editId);
            settle();
        }
        selectRows(screen, selectId, names);
        tap(deleteButton(screen));
        // Four rounds of layout with two seconds on the looper let the undo bar time out, so the
        // removal is sent before the caller checks the server.
        for (int i = 0; i < 4; i++) {
            layOut(screen);
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        }
        settle();
    }

    /** Edit (toolbar), then Delete in the action bar after selecting the row of each name; the undo bar is left up. */
    private static void selectAndDelete(Activity screen, String... names) throws Exception {
        editAndSelect(screen, names);
        tap(deleteButton(screen));
        // Half a second keeps the undo bar up, unlike deleteInEditMode, so the caller can still
        // tap Undo.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    /** Edit (toolbar) in "Followed users", then the row of each name is selected. */
    private static void editAndSelect(Activity screen, String... names) throws Exception {
        shadowOf(screen).clickMenuItem(com.zenrerio.adverts.utils.defs.menu.MenuOption.EDIT_FOLLOW_USER);
        settle();
        selectRows(screen, R.id.holder_follow_user, names);
    }

    /** Taps the select view in the list row of each name. */
    private static void selectRows(Activity screen, int selectId, String... names) throws Exception {
        for (String name : names) {
            View row = findText(layOut(screen).getWindow().getDecorView(), name);
            // Climbs to the list's direct child, so the select view is looked for in the row that
            // holds that name.
            while (!(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            tap(row.findViewById(selectId));
        }
    }

    /** The action bar's Delete as it is shown now, or null out of edit mode. */
    private static View deleteButton(Activity screen) {
        View delete = null;
        // The last shown view with the delete id is kept. Hidden ones are skipped, so null means
        // edit mode is off.
        for (View item : findAll(layOut(screen).getWindow().getDecorView(), View.class)) {
            if (item.getId() == com.zenrerio.adverts.cars.R.id.delete && item.isShown()) {
                delete = item;
            }
        }
        return delete;
    }

    /**
     * Repeats the first test's steps to reach the login chooser, then also checks that no shown
     * button is blank.
     */
    private LoginSignUpScreensManager openLogin(MainActivity main) throws Exception {
        RecyclerView drawer = openDrawer(main);
        tap(rowOf(drawer, drawer.findViewById(R.id.text_account_name)));
        settle();
        drawFrames(main);
        LoginSignUpScreensManager overlay = loginOverlay(main);
        assertNotNull("no login asked", overlay);
        assertNoBlankButton(overlay);
        return overlay;
    }

    /** Every button shown has a word on it. */
    private static void assertNoBlankButton(View root) {
        for (android.widget.Button button : findAll(root, android.widget.Button.class)) {
            // Compound buttons such as switches and check boxes may have no text, and hidden
            // buttons are ignored.
            assertTrue("blank button " + button.getResources().getResourceEntryName(button.getId()),
                    !button.isShown() || button instanceof android.widget.CompoundButton || button.getText().length() > 0);
        }
    }

    private static AppComponent component() {
        return App.Companion.getApp().getAppComponent();
    }

    private static void settle() throws Exception {
        // Runs the main looper for a second, then calls waitUntil with a condition that already
        // holds.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        waitUntil(() -> true);
    }

    /** Opens the drawer from the toolbar's menu button, as the user does, and gives its list. */
    private static RecyclerView openDrawer(Activity screen) throws Exception {
        android.support.v4.widget.DrawerLayout drawer = screen.findViewById(R.id.drawer_layout);
        drawFrames(screen);
        if (!drawer.isDrawerOpen(android.view.Gravity.START)) {
            android.support.v7.widget.Toolbar toolbar = findAll(screen.getWindow().getDecorView(),
                    android.support.v7.widget.Toolbar.class).get(0);
            for (android.widget.ImageButton button : findAll(toolbar, android.widget.ImageButton.class)) {
                // The menu button is found by matching the toolbar's navigation content
                // description, and it is tapped only while the drawer is closed.
                if (toolbar.getNavigationContentDescription().equals(button.getContentDescription())) {
                    tap(button);
                }
            }
            drawFrames(screen);
        }
        return screen.findViewById(R.id.list_nav_drawer);
    }

    /** Half a second of frames, as a phone draws them: the drawer slides only as it is drawn. */
    private static void drawFrames(Activity screen) {
        // A 1080 × 1920 canvas is drawn thirty times with 16 ms of looper time before each draw,
        // about 480 ms of frames in all.
        android.graphics.Canvas frame = new android.graphics.Canvas(
                android.graphics.Bitmap.createBitmap(1080, 1920, android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            screen.getWindow().getDecorView().draw(frame);
        }
        layOut(screen);
    }

    private static View rowOf(RecyclerView list, View child) {
        View row = child;
        // Climbs parents until the view's parent is the list, so the child passed in must lie
        // inside that list.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        return row;
    }

    private static LoginSignUpScreensManager loginOverlay(Activity activity) {
        // Only direct children of the content frame are checked, and null is returned when no
        // overlay is attached.
        ViewGroup frame = activity.findViewById(com.zenrerio.adverts.cars.R.id.content_frame);
        for (int i = 0; i < frame.getChildCount(); i++) {
            if (frame.getChildAt(i) instanceof LoginSignUpScreensManager) {
                return (LoginSignUpScreensManager) frame.getChildAt(i);
            }
        }
        return null;
    }

    private static boolean shown(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        // Measures and lays out the whole window at a fixed 1080 × 1920 before searching, so views
        // added since the last layout are found too.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return findText(root, text) != null;
    }

}
