/*
 * Robolectric tests that start the app from MainActivity and drive the ad details screen the way a
 * buyer or seller would. Flows covered include watching, offers, questions, reports, messages,
 * calls, the photo gallery, sharing, job applications, and buy-now with shipping addresses and
 * payment. Each test finds views by their shown text, scrolling every RecyclerView through until
 * the text appears. It acts through click listeners or through touch events dispatched to the
 * window, and uses waitUntil to poll for work that finishes asynchronously. Results are checked
 * both on screen and in the text that get returns for backend paths, with leads reading backend's
 * internal state by reflection. Dialogs and messages are read only after layOut, and dialog
 * returns the most recently found actionable dialog, so a finished dialog is dismissed before the
 * next one is looked up.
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
import java.util.ArrayList;
import java.util.List;
import com.zenrerio.adverts.AppTestBase;
import com.zenrerio.adverts.MainActivity;
import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.ad.AdDetailsActivity;
import com.zenrerio.adverts.activities.buy.now.ShippingAddressActivity;
import com.zenrerio.adverts.activities.images.GalleryPage;
import com.zenrerio.adverts.activities.profile.AdvertsPublicProfileActivity;
import com.zenrerio.adverts.activities.search.AdvertsSearchResultActivity;
import com.zenrerio.adverts.activities.web.PostDataWebView;
import com.zenrerio.adverts.ads.UserAdsActivity;
import com.zenrerio.adverts.dialogs.base.BaseActionableDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Viewing an ad and what a buyer does on it, run from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class AdJobsTest extends AppTestBase {

    /** A tap on a home-screen result opens AdDetailsActivity, which shows that ad. */
    @Test
    public void tappingAHomeScreenResultShowsTheAdsDetails() throws Exception {
        // setup drives the activity through create, start and resume, so its search list exists
        // and has begun loading when the next line looks it up.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.list_search_results);
        String shownTitle = "Set of 4 alloy wheels 16 inch";
        // Results arrive asynchronously, so the row is polled for rather than looked up once; a
        // null row would make the tap below fail with no explanation.
        assertTrue("ad not listed", waitUntil(() -> rowTitled(list, shownTitle) != null));
        // The row is looked up again because the earlier lookup ran inside the lambda; the tap
        // goes to the row's holder_ad view, which carries the click handling.
        tap(rowTitled(list, shownTitle).findViewById(R.id.holder_ad));
        // The tap does not launch anything under Robolectric; the shadow only records the intent,
        // which is then used to build the details screen by hand.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertNotNull("no activity started", started);
        assertEquals(AdDetailsActivity.class.getName(), started.getComponent().getClassName());

        // Building from the recorded intent hands its extras to the details screen, so it shows
        // the tapped ad and not some other one.
        Activity details = Robolectric.buildActivity(AdDetailsActivity.class, started).setup().get();
        assertTrue("ad title not shown",
                waitUntil(() -> hasText(details.getWindow().getDecorView(), shownTitle)));
    }

    /** Every kind of ad (parts, private car, dealer car, service, wanted, free) opens, laid out, with its texts. */
    @Test
    public void everyKindOfAdShowsItsDetails() throws Exception {
        // start and open come from the base class; every ad below is opened from this one home
        // screen.
        MainActivity main = start(MainActivity.class, null);
        // Each row starts with the title passed to open, followed by further texts that screen
        // must show. For example, the free ad must show "Free" and "Request item" as well as its
        // title.
        String[][] kinds = {
                {"Set of 4 alloy wheels 16 inch", "€260", "aoife_g", "Share", "Watch"},
                {"2016 Ford Focus 1.6", "€8,950", "Is the timing belt done?"},
                {"2019 BMW 3 Series 2.0", "€27,950", "corkcars"},
                {"Full valet and interior clean", "Car Services", "dublin_valeting"},
                {"2009 Ford Focus 1.6", "Looking for a Focus 2008-2011 in good condition, budget about 3,000.", "limerick_lad"},
                {"Car radio with Bluetooth", "Free", "Request item"}};
        for (String[] kind : kinds) {
            // Every ad in the table is opened from the same main activity, so a slow load in one
            // kind cannot hide the texts of the next.
            AdDetailsActivity ad = open(main, kind[0]);
            // Comments and offers load after the ad itself.
            waitUntil(() -> allTexts(layOut(ad)).containsAll(java.util.Arrays.asList(kind)));
            // Read once more after the wait, so the failure message lists everything the screen
            // showed.
            List<String> shown = allTexts(ad);
            for (String text : kind) {
                assertTrue(kind[0] + " does not show " + text + ": " + shown, shown.contains(text));
            }
        }
    }

    /** A service ad's category link counts the ads in its category (one, in the stand-in), not the ad's views. */
    @Test
    public void serviceAdsCategoryLinkCountsTheAdsInItsCategory() throws Exception {
        AdDetailsActivity ad = open(start(MainActivity.class, null), "Full valet and interior clean");
        // The list must hold exactly these two texts in this order: the category name, then the
        // count.
        assertEquals(java.util.Arrays.asList("Car Services", "1"), texts(ad.findViewById(R.id.category_link_holder)));
    }

    /** Watch, then unwatch, a dealer's car; the stand-in's watchlist follows. */
    @Test
    public void watchingAnAdPutsItOnTheWatchlistAndUnwatchingTakesItOff() throws Exception {
        // Watching needs a logged-in user; without one, the tap below would open the login overlay
        // instead.
        MainActivity main = logIn("sean@example.com", "password1");
        AdDetailsActivity ad = open(main, "2019 BMW 3 Series 2.0");
        tap(ad.findViewById(R.id.holder_watch_button));
        // The watch state changes only after the request completes, so the label is polled rather
        // than read at once.
        assertTrue(waitUntil(() -> "Watching".equals(((TextView) ad.findViewById(R.id.text_watch_state)).getText().toString())));
        assertEquals("The ad is on your watchlist.", ShadowToast.getTextOfLatestToast());
        // The change must also reach the backend, so the first watchlist page is fetched and
        // searched for the title.
        assertTrue(get(main, "old/myadverts.json?fetch=watchlist&pg=1").contains("2019 BMW 3 Series 2.0"));
        // The watchlist screen is started directly, which checks that the new entry loads into the
        // list as well.
        Activity watchlist = start(com.zenrerio.adverts.activities.watchlist.AdvertsWatchListActivity.class,
                new Intent(ad, com.zenrerio.adverts.activities.watchlist.AdvertsWatchListActivity.class));
        assertTrue(waitUntil(() -> allTexts(layOut(watchlist)).contains("2019 BMW 3 Series 2.0")));

        // The same button toggles, so a second tap on the same ad unwatches it; the label returns
        // to "Watch" and the backend page no longer has the title.
        tap(ad.findViewById(R.id.holder_watch_button));
        assertTrue(waitUntil(() -> "Watch".equals(((TextView) ad.findViewById(R.id.text_watch_state)).getText().toString())));
        assertFalse(get(main, "old/myadverts.json?fetch=watchlist&pg=1").contains("2019 BMW 3 Series 2.0"));
    }

    /** An app link to an ad whose id is not a number opens the ad screen with nothing to show, and no crash. */
    @Test
    public void adAppLinkWithoutANumberOpensNothing() throws Exception {
        // The deep link's last path segment is letters, not digits, which is the case under test.
        Activity link = start(com.zenrerio.adverts.deeplink.DeepLinkActivity.class,
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("advertscarsie://ad/focus")));
        // DeepLinkActivity routes by starting another activity, and the intent it recorded is read
        // here.
        Intent routed = shadowOf(link).getNextStartedActivity();
        assertEquals(AdDetailsActivity.class.getName(), routed.getComponent().getClassName());
        // The details screen is started from the routed intent; if it had called finish on the bad
        // id, isFinishing would be true.
        assertFalse(start(AdDetailsActivity.class, routed).isFinishing());
    }

    /** A logged-out buyer taps Watch on a car, and backs out of the login screen that opens: the status bar
     *  gets back the colour it had before. */
    @Test
    public void backingOutOfTheLoginScreenGivesTheStatusBarItsColourBack() throws Exception {
        AdDetailsActivity ad = open(start(MainActivity.class, null), "2016 Ford Focus 1.6");
        // The colour is captured before the login overlay can change it.
        int colour = ad.getWindow().getStatusBarColor();
        // With nobody logged in, Watch shows the login overlay, which the next line finds as a
        // LoginSignUpScreensManager in the view tree.
        tap(ad.findViewById(R.id.holder_watch_button));
        assertFalse("no login asked", findAll(decor(ad), com.zenrerio.adverts.customview.login.LoginSignUpScreensManager.class).isEmpty());
        // Back is sent to the activity, and the looper is idled so the work posted to close the
        // overlay runs before the colour is read again.
        ad.onBackPressed();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // The colours are compared as hex strings so a failure shows readable ARGB values rather
        // than signed decimals.
        assertEquals(Integer.toHexString(colour), Integer.toHexString(ad.getWindow().getStatusBarColor()));
    }

    /** A buyer requests a free item with a note; the screen settles and lists the request. */
    @Test
    public void requestingAFreeItemListsTheRequest() throws Exception {
        MainActivity main = logIn("aoife@example.com", "password3");
        AdDetailsActivity ad = open(main, "Car radio with Bluetooth");
        // press scrolls to the "Request item" text and taps its nearest clickable ancestor, which
        // opens the request dialog.
        press(ad, "Request item");
        BaseActionableDialog dialog = dialog(ad);
        type(dialog.findViewById(R.id.input_additional_comment), "Can I collect it on Saturday?");
        tap(dialog.findViewById(R.id.button_action_two));
        // The note is stored asynchronously, so the ad's record is polled until the text appears.
        assertTrue(waitUntil(() -> get(main, "old/advert.json?id=117").contains("Can I collect it on Saturday?")));
        // The screen is laid out again so the refreshed request list is measured and its rows
        // exist before texts are read.
        AdDetailsActivity settled = layOut(ad);
        assertTrue(waitUntil(() -> allTexts(settled).contains("Can I collect it on Saturday?")));
    }

    /** A seller looks at his own ad logged out, taps "Place offer" / "Request item" and logs in on
     *  the login screen that opens: he is told he cannot offer on or request his own ad, and nothing is stored. */
    @Test
    public void offeringOnOrRequestingOnesOwnAdIsRefused() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        AdDetailsActivity wheels = open(main, "Set of 4 alloy wheels 16 inch");
        // This counts the pieces the text splits into around each current offer flag: two flags in
        // the middle of the text give three pieces. Only the before and after counts are compared,
        // so any offset from how split treats the ends cancels out.
        int offers = get(main, "old/advert.json?id=115").split("\"current_offer\":true").length;
        // The user is logged out, so Place offer brings up the login overlay, and logInOnScreen
        // logs in as the ad's owner.
        press(wheels, "Place offer");
        logInOnScreen(wheels, "aoife@example.com", "password3");
        assertTrue(waitUntil(() -> "You cannot make an offer on your own ad.".equals(ShadowToast.getTextOfLatestToast())));
        // Any PlaceOfferDialog left in the tree must be hidden; the refusal is shown as a toast
        // instead.
        assertTrue(findAll(decor(layOut(wheels)), com.zenrerio.adverts.dialogs.comment.PlaceOfferDialog.class).stream()
                .noneMatch(View::isShown));
        // An equal piece count shows the refused offer was not stored.
        assertEquals(offers, get(main, "old/advert.json?id=115").split("\"current_offer\":true").length);

        // The private profile screen is opened only to reach its menu.
        Activity mine = start(com.zenrerio.adverts.activities.profile.AdvertsPrivateProfileActivity.class,
                new Intent(main, com.zenrerio.adverts.activities.profile.AdvertsPrivateProfileActivity.class));
        // Logging out makes the next press meet the login overlay again, so the second half
        // repeats the check with another owner and another ad.
        shadowOf(mine).clickMenuItem(3); // "Log out"
        AdDetailsActivity radio = open(main, "Car radio with Bluetooth");
        // The same flag count is reused for requests, since the comparison only needs the count
        // before and after.
        int requests = get(main, "old/advert.json?id=117").split("\"current_offer\":true").length;
        press(radio, "Request item");
        logInOnScreen(radio, "sean@example.com", "password1");
        assertTrue(waitUntil(() -> "You cannot request your own ad.".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(requests, get(main, "old/advert.json?id=117").split("\"current_offer\":true").length);
    }

    /** On a private car, a parts ad, a free ad and a wanted ad, every action button shown has its word,
     *  logged out and again after logging in refreshes the screens; the free ad's "Ask question" then asks. */
    @Test
    public void everyShownActionButtonHasItsWordBeforeAndAfterLogin() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        // The titles line up by index with ads below, so ads.get(2) is the free radio ad and i
        // maps each ad back to its title in failure messages.
        String[] titles = {"2016 Ford Focus 1.6", "New winter tyres 205/55 R16", "Car radio with Bluetooth", "2009 Ford Focus 1.6"};
        List<AdDetailsActivity> ads = new ArrayList<>();
        for (String title : titles) {
            ads.add(open(main, title));
            // buttonWords reports a shown button with no text as "", so containing "" means some
            // shown button has no word.
            assertFalse(title + " " + buttonWords(ads.get(ads.size() - 1)), buttonWords(ads.get(ads.size() - 1)).contains(""));
        }
        // Logged out, the free ad already shows both words; this is checked before logging in.
        assertTrue(buttonWords(ads.get(2)).containsAll(java.util.Arrays.asList("Ask question", "Request item")));
        // Logging in happens on a new screen, but the activities already opened stay in the list;
        // the loop checks that they refresh in place.
        logIn("aoife@example.com", "password3");
        for (int i = 0; i < ads.size(); i++) {
            AdDetailsActivity ad = ads.get(i);
            // Each screen is laid out again on every poll until no button is wordless and "Ask
            // question" is among the words.
            assertTrue(titles[i] + " " + buttonWords(ad), waitUntil(() -> !buttonWords(layOut(ad)).contains("")
                    && buttonWords(ad).contains("Ask question")));
        }
        // The free ad's card header holds the action buttons, and button_action_one there is the
        // one checked to open a question dialog.
        tap(ads.get(2).findViewById(R.id.card_button_header).findViewById(R.id.button_action_one));
        // A question dialog is recognised by its comment input.
        assertNotNull(dialog(ads.get(2)).findViewById(R.id.input_comment));
    }

    /** The words of the action buttons (views named button_...) shown on the screen, its lists scrolled through;
     *  "" for a shown button without a word. */
    private static List<String> buttonWords(Activity activity) {
        // A linked set keeps each distinct word once, in the order first seen, because the same
        // button is found again at every scroll position; "" therefore appears at most once.
        java.util.Set<String> out = new java.util.LinkedHashSet<>();
        View decor = decor(activity);
        // Only RecyclerViews drive the scrolling, and buttons outside any list are collected on
        // each pass as well.
        for (RecyclerView list : findAll(decor, RecyclerView.class)) {
            // The adapter is checked on every step, so a list with no adapter is skipped and a
            // changing item count is read afresh.
            for (int p = 0; list.getAdapter() != null && p < list.getAdapter().getItemCount(); p++) {
                list.scrollToPosition(p);
                // A fixed 1080 by 1920 pixel measure and layout turns the scroll into real row
                // views; without it the rows for position p would not exist yet.
                decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                decor.layout(0, 0, 1080, 1920);
                for (View button : findAll(decor, View.class)) {
                    // ImageViews are left out because they carry no word. getId() > 0 rules out
                    // views with no id, whose resource name cannot be looked up, before the name
                    // is checked for the button_ prefix.
                    if (button.isShown() && !(button instanceof android.widget.ImageView) && button.getId() > 0
                            && button.getResources().getResourceEntryName(button.getId()).startsWith("button_")) {
                        // The texts inside one button are joined with spaces into a single entry,
                        // so a button holding "Place" and "offer" gives "Place offer".
                        out.add(String.join(" ", texts(button)));
                    }
                }
            }
        }
        // The set is copied into a list so callers get list methods; contains("") still works.
        return new ArrayList<>(out);
    }

    /** An offer on a parts ad; an empty amount is refused in the dialog, a real one is stored and listed. */
    @Test
    public void placingAnOfferStoresItAndListsIt() throws Exception {
        MainActivity main = logIn("sean@example.com", "password1");
        AdDetailsActivity ad = open(main, "Set of 4 alloy wheels 16 inch");
        // The offer dialog opens only for a logged-in user, hence the logIn above.
        press(ad, "Place offer");
        BaseActionableDialog dialog = dialog(ad);
        // buttonWords also covers buttons in the open dialog, since they lie in the same window.
        assertFalse(buttonWords(ad).toString(), buttonWords(ad).contains(""));
        // With the amount still empty, this tap submits nothing valid; the layout afterwards lets
        // the validation message appear.
        tap(dialog.findViewById(R.id.button_action_two));
        layOut(ad);
        assertNotNull(findText(dialog, "Please enter the amount you offer."));
        // Nothing must be stored yet, so the record may not already hold an offer of 230.
        assertFalse(get(main, "old/advert.json?id=115").contains("\"offer\":\"230\""));
        // 99999 is above the asking price of €260, so the dialog refuses it with two messages that
        // name both sums.
        type(dialog.findViewById(R.id.input_offer_amount), "99999");
        tap(dialog.findViewById(R.id.button_action_two));
        layOut(ad);
        assertNotNull(texts(dialog).toString(), findText(dialog, "€99999 is more than the asking price"));
        assertNotNull(texts(dialog).toString(), findText(dialog, "Please offer no more than the asking price of €260."));

        // 230 is at or below the asking price, so this amount passes and is sent.
        type(dialog.findViewById(R.id.input_offer_amount), "230");
        tap(dialog.findViewById(R.id.button_action_two));
        assertTrue(waitUntil(() -> get(main, "old/advert.json?id=115").contains("\"offer\":\"230\"")));
        AdDetailsActivity settled = layOut(ad);
        // Once the offer is stored, the refreshed screen offers to withdraw it.
        assertTrue(waitUntil(() -> allTexts(settled).contains("Withdraw offer")));
    }

    /** A question on a parts ad; an empty one is refused, a real one is stored and listed. */
    @Test
    public void askingAQuestionStoresTheCommentAndListsIt() throws Exception {
        MainActivity main = logIn("sean@example.com", "password1");
        AdDetailsActivity ad = open(main, "Set of 4 alloy wheels 16 inch");
        press(ad, "Ask question");
        BaseActionableDialog dialog = dialog(ad);
        assertFalse(buttonWords(ad).toString(), buttonWords(ad).contains(""));
        // Submitting with no comment typed must show the prompt below in the dialog.
        tap(dialog.findViewById(R.id.button_action_two));
        layOut(ad);
        assertNotNull(findText(dialog, "Please write your comment."));
        // Nothing may be stored, so no data array in the record may start with an object.
        assertFalse(get(main, "old/advert.json?id=115").contains("\"data\":[{"));

        type(dialog.findViewById(R.id.input_comment), "Do they fit a 2012 Focus?");
        tap(dialog.findViewById(R.id.button_action_two));
        assertTrue(waitUntil(() -> get(main, "old/advert.json?id=115").contains("Do they fit a 2012 Focus?")));
        AdDetailsActivity settled = layOut(ad);
        // The stored comment is shown with its age as "just now", and both texts are required.
        assertTrue(waitUntil(() -> allTexts(settled).containsAll(java.util.Arrays.asList("Do they fit a 2012 Focus?", "just now"))));
    }

    /** Reporting a car ad from its description; an empty report is refused, a real one is stored. */
    @Test
    public void reportingAnAdStoresTheReport() throws Exception {
        MainActivity main = logIn("aoife@example.com", "password3");
        AdDetailsActivity ad = open(main, "2016 Ford Focus 1.6");
        // The report dialog opens from text_report in the description rather than from an action
        // button.
        tap(ad.findViewById(R.id.text_report));
        BaseActionableDialog dialog = dialog(ad);
        // reports() comes from the base class; its size before the empty submit is the baseline
        // for both checks.
        int before = reports().size();
        tap(dialog.findViewById(R.id.button_action_two));
        layOut(ad);
        assertNotNull(findText(dialog, "Please say why you are reporting this."));
        // The count is unchanged, so the empty report was not sent.
        assertEquals(before, reports().size());

        type(dialog.findViewById(R.id.input_report_comment), "The mileage in the photos is higher.");
        tap(dialog.findViewById(R.id.button_action_two));
        // Exactly one report is added, and it is polled for because the request is asynchronous.
        assertTrue(waitUntil(() -> reports().size() == before + 1));
        assertTrue(waitUntil(() -> "Thank you, we will look into this report.".equals(ShadowToast.getTextOfLatestToast())));
    }

    /** A private message to a car's seller; an empty one is refused, a sent one is in the conversation. */
    @Test
    public void messagingTheSellerPutsTheMessageInTheConversation() throws Exception {
        MainActivity main = logIn("sean@example.com", "password1");
        AdDetailsActivity ad = open(main, "2015 Toyota Corolla 1.6");
        // The footer's second action must read "Message" before it is tapped, so a different
        // layout cannot pass unnoticed.
        assertNotNull(findText(ad.findViewById(R.id.toolbar_footer), "Message"));
        tap(ad.findViewById(R.id.toolbar_footer).findViewById(R.id.button_action_two));
        BaseActionableDialog dialog = dialog(ad);
        assertFalse(buttonWords(ad).toString(), buttonWords(ad).contains(""));
        tap(dialog.findViewById(R.id.button_action_two));
        layOut(ad);
        assertNotNull(findText(dialog, "Please write your message."));

        type(dialog.findViewById(R.id.input_your_message), "Is the Focus still for sale?");
        tap(dialog.findViewById(R.id.button_action_two));
        assertTrue(waitUntil(() -> "Message sent".equals(ShadowToast.getTextOfLatestToast())));
        // The pattern captures the digits of a conversation's id that is immediately followed by
        // advert_id 108, and find() takes the first such conversation.
        java.util.regex.Matcher conversation = java.util.regex.Pattern.compile("\"id\":\"(\\d+)\",\"advert_id\":108,")
                .matcher(get(main, "new/conversations"));
        assertTrue("no conversation about the ad", conversation.find());
        // The captured id builds that conversation's messages path, which must hold the text just
        // sent.
        assertTrue(get(main, "new/conversation/" + conversation.group(1) + "/messages").contains("Is the Focus still for sale?"));
    }

    /** Calling a dealer without the phone permission shows the snackbar, and no call starts. */
    @Test
    public void callingWithoutThePhonePermissionExplainsWhy() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        AdDetailsActivity ad = open(main, "2019 BMW 3 Series 2.0");
        assertNotNull(findText(ad.findViewById(R.id.toolbar_footer), "Call"));
        // The footer's first action is Call; without the permission it asks for one, which the
        // shadow records.
        tap(ad.findViewById(R.id.toolbar_footer).findViewById(R.id.button_action_one));
        layOut(ad);
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(ad).getLastRequestedPermission();
        // Robolectric shows no permission prompt, so the denial is delivered straight to the
        // activity's callback with the recorded request code and permissions.
        ad.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {android.content.pm.PackageManager.PERMISSION_DENIED});
        layOut(ad);
        assertNotNull("no snackbar", findText(decor(ad), "Allow phone calls to call the seller."));
        // Every intent the activity started is drained, and none may be a call; an empty queue
        // passes at once.
        for (Intent next = shadowOf(ad).getNextStartedActivity(); next != null; next = shadowOf(ad).getNextStartedActivity()) {
            assertFalse("a call started", Intent.ACTION_CALL.equals(next.getAction()));
        }
    }

    /** The seller's other ads open from a parts ad, and from a dealer's car seen by the dealer; on a
     *  part and a free ad, "More in ..." lists the category's ads and the seller's name opens his profile. */
    @Test
    public void theSellersOtherAdsOpenFromAnAd() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        AdDetailsActivity ad = open(main, "Set of 4 alloy wheels 16 inch");
        press(ad, "More from this seller");
        // More from this seller starts UserAdsActivity, which is then built from that intent so
        // its extras choose the seller.
        Intent started = shadowOf(ad).getNextStartedActivity();
        assertEquals(UserAdsActivity.class.getName(), started.getComponent().getClassName());
        UserAdsActivity userAds = start(UserAdsActivity.class, started);
        assertTrue(waitUntil(() -> allTexts(layOut(userAds)).contains("2015 Toyota Corolla 1.6")));
        // Each row holds the ad to open, the category named in "More in ...", a title the category
        // search must list, the seller's shown name, and the user id the profile must receive.
        String[][] links = {{"New winter tyres 205/55 R16", "Wheels & Tyres", "Set of 4 alloy wheels 16 inch", "limerick_lad", "4"},
                {"Car radio with Bluetooth", "Car Audio", "Car radio with Bluetooth", "sean_dublin", "1"}};
        for (String[] link : links) {
            AdDetailsActivity part = open(main, link[0]);
            press(part, "More in " + link[1]);
            Intent search = shadowOf(part).getNextStartedActivity();
            assertNotNull(link[0] + ": the category link opened nothing", search);
            Activity results = start(AdvertsSearchResultActivity.class, search);
            // The results must hold the expected title and must not hold the car ad, so an
            // unfiltered search would fail.
            assertTrue(waitUntil(() -> allTexts(layOut(results)).contains(link[2]) && !allTexts(results).contains("2016 Ford Focus 1.6")));
            // The seller's name is pressed on the same ad screen, and its started intent is read
            // next.
            press(part, link[3]);
            Intent profile = shadowOf(part).getNextStartedActivity();
            assertNotNull(link[0] + ": the seller's name opened nothing", profile);
            assertEquals(AdvertsPublicProfileActivity.class.getName(), profile.getComponent().getClassName());
            // The profile id is read with a default of 0, so a missing extra fails the comparison
            // instead of throwing.
            assertEquals(Long.parseLong(link[4]), profile.getLongExtra("UserId", 0));
        }

        // a dealer's car, seen by the dealer: every button shown has its word, and the view-ads button lists its ads
        AdDetailsActivity own = open(logIn("sales@corkcars.example", "password2"), "2019 BMW 3 Series 2.0");
        // This is the owner's view of the dealer car, which shows other buttons than a buyer sees;
        // each must still have a word.
        assertFalse(buttonWords(own).toString(), buttonWords(own).contains(""));
        // The label comes from the app's own string resource, so the press matches whatever
        // wording that resource holds.
        press(own, own.getString(R.string.button_view_dealer_ads));
        UserAdsActivity dealerAds = start(UserAdsActivity.class, shadowOf(own).getNextStartedActivity());
        assertTrue(waitUntil(() -> allTexts(layOut(dealerAds)).contains("2020 Toyota RAV4 2.5")));
    }

    /** A finger's tap on the photo of a car and of a part (the toolbar lies over the photo's top) opens the
     *  full-screen gallery at that photo, under its toolbar; a swipe shows the next photo. */
    @Test
    public void tappingAPhotoOpensTheGallery() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        // Each row holds the title, the toolbar text for the first photo and, for a car with two
        // photos, the text after one swipe.
        String[][] ads = {{"2016 Ford Focus 1.6", "Photo 1 of 2", "Photo 2 of 2"}, {"Set of 4 alloy wheels 16 inch", "Photo 1 of 1"}};
        for (String[] photos : ads) {
            AdDetailsActivity ad = open(main, photos[0]);
            // The first DistilledGallery in the tree is taken as the ad's photo.
            View photo = findAll(decor(ad), com.zenrerio.adverts.customview.DistilledGallery.class).get(0);
            tap(photo);
            // touch sends a down and an up at the photo's middle through the window, so whichever
            // view lies on top there takes them, even with the toolbar covering part of the photo.
            touch(photo, 0);
            Intent started = shadowOf(ad).getNextStartedActivity();
            assertNotNull(photos[0] + ": the tap opened nothing", started);
            assertEquals(GalleryPage.class.getName(), started.getComponent().getClassName());
            GalleryPage page = start(GalleryPage.class, started);
            View toolbar = page.findViewById(R.id.toolbar);
            // A toolbar that is shown but has zero height would mean the gallery page was not laid
            // out under it.
            assertTrue(toolbar.getHeight() + " high toolbar", toolbar.isShown() && toolbar.getHeight() > 0);
            assertTrue(texts(toolbar).toString(), texts(toolbar).contains(photos[1]));
            if (photos.length > 2) {
                // -800 moves the finger 800 pixels to the left in ten steps, which pages the
                // gallery forward one photo.
                touch(page.findViewById(R.id.gallery), -800);
                // The page is laid out again before the toolbar's text is read, so the new photo's
                // label has been applied.
                assertTrue(texts(toolbar).toString(), texts(layOut(page).findViewById(R.id.toolbar)).contains(photos[2]));
            }
        }
    }

    /** The seller replies to a buyer's question from its cell; an empty reply is refused, a real one stored and listed. */
    @Test
    public void replyingToAQuestionAsTheSeller() throws Exception {
        MainActivity main = logIn("sean@example.com", "password1");
        AdDetailsActivity ad = open(main, "2016 Ford Focus 1.6");
        // scrollTo returns the TextView holding the question, so it is the starting point for
        // finding the row.
        View cell = scrollTo(ad, "Is the timing belt done?");
        // The loop climbs to the RecyclerView's direct child, the comment's cell, so the button
        // below is found in that cell and not in another comment's row.
        while (!(cell.getParent() instanceof RecyclerView)) {
            cell = (View) cell.getParent();
        }
        assertEquals("Reply", ((TextView) cell.findViewById(R.id.button_comment_action_one)).getText().toString());
        tap(cell.findViewById(R.id.button_comment_action_one));
        BaseActionableDialog dialog = dialog(ad);
        assertFalse(buttonWords(ad).toString(), buttonWords(ad).contains(""));
        // input_comment may be a wrapper, so the first EditText inside it is taken as the field.
        EditText reply = findAll(dialog.findViewById(R.id.input_comment), EditText.class).get(0);
        String handle = reply.getText().toString();
        // The reply field comes already filled with a mention of the question's author followed by
        // a space, and that exact text is checked.
        assertEquals("@aoife_g ", handle);
        // Clearing the field makes the next tap submit an empty reply, which the dialog must
        // refuse.
        reply.setText("");
        tap(dialog.findViewById(R.id.button_action_two));
        layOut(ad);
        assertNotNull(findText(dialog, "Please write your comment."));

        // The saved mention is put back in front of the reply, so the stored comment starts with
        // it.
        reply.setText(handle + "The clutch was done last year too.");
        tap(dialog.findViewById(R.id.button_action_two));
        assertTrue(waitUntil(() -> get(main, "old/advert.json?id=101").contains("@aoife_g The clutch was done last year too.")));
        assertTrue(waitUntil(() -> allTexts(layOut(ad)).contains("@aoife_g The clutch was done last year too.")));
    }

    /** A buyer withdraws the offer he made, after confirming; the stand-in drops it. */
    @Test
    public void withdrawingAnOfferAfterConfirmingDropsIt() throws Exception {
        MainActivity main = logIn("sean@example.com", "password1");
        // This ad's offer is placed within this test, so the withdrawal below does not depend on
        // offers made by other tests.
        AdDetailsActivity ad = open(main, "2014 Ford Fiesta 1.25");
        press(ad, "Place offer");
        BaseActionableDialog offer = dialog(ad);
        type(offer.findViewById(R.id.input_offer_amount), "70");
        tap(offer.findViewById(R.id.button_action_two));
        assertTrue(waitUntil(() -> get(main, "old/advert.json?id=109").contains("\"offer\":\"70\"")));
        AdDetailsActivity settled = layOut(ad);
        assertTrue(waitUntil(() -> allTexts(settled).contains("Offer: €70")));

        press(settled, "Withdraw offer");
        layOut(settled);
        // The confirmation is a platform AlertDialog, not a BaseActionableDialog, so it is fetched
        // through ShadowDialog.
        android.app.AlertDialog confirm = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The offer must still be stored while the confirmation is open; only the positive button
        // drops it.
        assertTrue(get(main, "old/advert.json?id=109").contains("\"offer\":\"70\""));
        assertTrue(confirm.isShowing());
        assertTrue(texts(confirm.getWindow().getDecorView()).toString(), texts(confirm.getWindow().getDecorView()).containsAll(
                java.util.Arrays.asList("Withdraw your offer of €70?", "The seller will no longer see your offer.")));
        // The positive button confirms, after which the stored offer disappears from the record.
        tap(confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        assertTrue(waitUntil(() -> !get(main, "old/advert.json?id=109").contains("\"offer\":\"70\"")));
    }

    /** The seller accepts an offer on his car, then cancels it: an empty reason is refused, a reason is
     *  stored and the offer's cell shows the cancellation. */
    @Test
    public void acceptingAnOfferAsTheSellerThenCancellingIt() throws Exception {
        MainActivity main = logIn("sean@example.com", "password1");
        AdDetailsActivity ad = open(main, "2016 Ford Focus 1.6");
        allTexts(ad);
        press(ad, "Accept offer");
        BaseActionableDialog accept = dialog(ad);
        // In the accept dialog, button_action_two confirms, which sets offer_accepted on the
        // record.
        tap(accept.findViewById(R.id.button_action_two));
        assertTrue(waitUntil(() -> get(main, "old/advert.json?id=101").contains("\"offer_accepted\":true")));
        // After acceptance, the offer's cell offers to send a message, shown once the screen
        // refreshes.
        assertTrue(waitUntil(() -> allTexts(layOut(ad)).contains("Send message")));

        // dialog() returns the last actionable dialog found, so the accept dialog is closed first;
        // otherwise the lookup below could return it instead of the cancel dialog.
        dialog(ad).dismissDialog();
        press(ad, "Cancel");
        BaseActionableDialog cancel = dialog(ad);
        assertNotNull(findText(cancel, "Cancel offer"));
        // An explicitly empty reason is typed so the refusal does not depend on what the field
        // held before.
        type(cancel.findViewById(R.id.input_cancel_reason), "");
        tap(cancel.findViewById(R.id.button_action_two));
        layOut(ad);
        assertNotNull(findText(cancel, "This field is empty."));
        // The refused cancel leaves the acceptance stored.
        assertTrue(get(main, "old/advert.json?id=101").contains("\"offer_accepted\":true"));

        type(cancel.findViewById(R.id.input_cancel_reason), "The buyer pulled out, still for sale.");
        tap(cancel.findViewById(R.id.button_action_two));
        assertTrue(waitUntil(() -> get(main, "old/advert.json?id=101").contains("The buyer pulled out, still for sale.")));
        // Storing the reason also clears the acceptance, and the cell then drops its Send message
        // action.
        assertFalse(get(main, "old/advert.json?id=101").contains("\"offer_accepted\":true"));
        assertTrue(waitUntil(() -> allTexts(layOut(ad)).contains("The buyer pulled out, still for sale.")));
        assertFalse(allTexts(ad).contains("Send message"));
        assertEquals("Offer cancelled", ShadowToast.getTextOfLatestToast());
    }

    /** Buy now on a private merchant's tyres; continuing with nothing chosen is refused, an added address is
     *  stored and continues to the payment screen, where three are chosen, paying with nothing chosen is refused and PayPal's refusal
     *  shows, the ad still for sale. */
    @Test
    public void buyingNowAddsAnAddressAndContinuesToPayment() throws Exception {
        MainActivity main = logIn("sean@example.com", "password1");
        AdDetailsActivity ad = open(main, "New winter tyres 205/55 R16");
        press(ad, "Buy now");
        layOut(ad);
        // Buy now only records its intent, so the shipping screen is built from that intent.
        Intent started = shadowOf(ad).getNextStartedActivity();
        assertEquals(com.zenrerio.adverts.activities.buy.now.ShippingAddressActivity.class.getName(),
                started.getComponent().getClassName());
        Activity address = start(com.zenrerio.adverts.activities.buy.now.ShippingAddressActivity.class, started);
        assertTrue(waitUntil(() -> allTexts(layOut(address)).contains("Continue")));
        press(address, "Continue");
        layOut(address);
        // The dialog is kept in a variable; later waits compare against it to tell a new dialog
        // from this one.
        android.app.Dialog none = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", none);
        assertTrue(texts(none.getWindow().getDecorView()).contains("Please select a shipping option."));
        none.dismiss();
        press(address, "Add shipping address");
        layOut(address);
        // Tapping the add button on the empty form must store nothing, which the next line checks.
        tap(address.findViewById(R.id.add_shipping_address_button));
        assertFalse(get(main, "new/buy/116").contains("Main Street"));
        type(address.findViewById(R.id.shipping_address_name), "Sean Murphy");
        type(address.findViewById(R.id.shipping_address_phone_number), "0871234567");
        type(address.findViewById(R.id.shipping_address_line_one), "1 Main Street");
        type(address.findViewById(R.id.shipping_address_line_two), "Rathmines");
        type(address.findViewById(R.id.shipping_address_line_three), "Dublin");
        ((android.widget.Spinner) address.findViewById(R.id.shipping_address_region_spinner)).setSelection(0);
        layOut(address);
        tap(address.findViewById(R.id.add_shipping_address_button));
        // The filled form is stored asynchronously, so the buy-now data is polled for the new
        // first line.
        assertTrue(waitUntil(() -> get(main, "new/buy/116").contains("1 Main Street")));
        assertTrue(waitUntil(() -> allTexts(layOut(address)).contains("1 Main Street")));
        press(address, "Continue");
        layOut(address);
        // Continue with the new address chosen starts the payment screen; the chosen address
        // travels as a parcelable extra.
        Intent buy = shadowOf(address).getNextStartedActivity();
        assertEquals(com.zenrerio.adverts.activities.buy.now.AdvertsBuyNowActivity.class.getName(),
                buy.getComponent().getClassName());
        assertNotNull(buy.getParcelableExtra("SELECTED_SHIPPING_ADDRESS"));
        android.app.Activity payment = start(com.zenrerio.adverts.activities.buy.now.AdvertsBuyNowActivity.class, buy);
        // The payment screen loads asynchronously, so it is polled until the option, the price for
        // one and Pay are all shown.
        assertTrue("no payment options", waitUntil(() -> allTexts(layOut(payment)).containsAll(
                java.util.Arrays.asList("Pay with PayPal", "\u20ac94.50", "Pay"))));
        // Three tyres: delivery is charged per item, 3 x (85.00 + 9.50).
        press(payment, "Quantity 1");
        // A one-element array lets the lambda store the dialog it finds, since a lambda can only
        // capture effectively final locals.
        android.app.Dialog[] picker = {null};
        // A picker counts only once it is a different dialog from the earlier shipping warning and
        // shows the option "3".
        assertTrue("no quantity picker", waitUntil(() -> (picker[0] = org.robolectric.shadows.ShadowDialog.getLatestDialog()) != none
                && findText(picker[0].getWindow().getDecorView(), "3") != null));
        tap(findText(picker[0].getWindow().getDecorView(), "3"));
        // The total must change with the quantity: three items at 94.50 each give 283.50.
        assertTrue("total not updated", waitUntil(() -> allTexts(layOut(payment)).containsAll(java.util.Arrays.asList("Quantity 3", "\u20ac283.50"))));
        picker[0].dismiss();

        // Paying with no way to pay chosen is refused on the screen; PayPal's stand-in refuses, and the ad stays for sale.
        press(payment, "Pay");
        layOut(payment);
        // With no payment method chosen, Pay shows this dialog instead of paying.
        android.app.Dialog unchosen = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(texts(unchosen.getWindow().getDecorView()).contains("Please choose a payment method."));
        unchosen.dismiss();
        press(payment, "Pay with PayPal");
        layOut(payment);
        press(payment, "Pay");
        // The poll skips the earlier dialog and waits for a new one that is showing the refusal
        // text.
        assertTrue("no refusal shown", waitUntil(() -> {
            android.app.Dialog refusal = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return refusal != unchosen && refusal.isShowing() && texts(refusal.getWindow().getDecorView())
                    .contains("Payment not taken: this is an offline stand-in, nothing was charged.");
        }));
        // The payment record must hold the description, the total of 283.5 for three items, the
        // method and an unpaid status, all in this exact order.
        assertTrue(get(main, "new/payments").contains("\"description\":\"Buy now: New winter tyres 205/55 R16 x3\","
                + "\"amount\":283.5,\"method\":\"paypal\",\"payment_method\":\"paypal\",\"status\":\"unpaid\""));
        assertTrue(get(main, "new/buy/116").contains("\"stock\":"));
        // The failed payment leaves the ad active, and its buy-now data still reports stock.
        assertTrue(get(main, "old/advert.json?id=116").contains("\"ad_status\":\"active\""));
    }

    /** Two addresses added on buy now: one deleted leaves the stand-in and Edit is offered again; the other,
     *  deleted and the screen left while its undo bar shows, leaves the stand-in too. */
    @Test
    public void deletedShippingAddressesLeaveTheStandIn() throws Exception {
        MainActivity main = logIn("sean@example.com", "password1");
        // The controller is kept, not just the activity, so the test can drive the lifecycle after
        // leaving the screen.
        org.robolectric.android.controller.ActivityController<ShippingAddressActivity> screen = buyNow(main);
        addAddress(screen.get(), "4 Quay Road");
        addAddress(screen.get(), "5 Quay Road");
        // true lets the undo bar expire, so this delete is sent straight away.
        deleteAddress(screen.get(), "5 Quay Road", true);
        assertTrue("not deleted", waitUntil(() -> !get(main, "new/buy/116").contains("5 Quay Road")));
        // false leaves the delete waiting behind its undo bar; leaving the screen below must still
        // send it.
        deleteAddress(screen.get(), "4 Quay Road", false);
        screen.get().onBackPressed();
        // Pausing, stopping and destroying the screen is the departure during which the queued
        // delete has to be sent.
        screen.pause().stop().destroy();
        assertTrue("queued address not deleted", waitUntil(() -> !get(main, "new/buy/116").contains("4 Quay Road")));
    }

    /** Offline, a deleted address comes back, the error shown and Edit offered; the add form, turned, names the regions once. */
    @Test
    public void offlineShippingAddressDeleteIsUndoneAndTheFormTurns() throws Exception {
        org.robolectric.android.controller.ActivityController<ShippingAddressActivity> screen = buyNow(logIn("sean@example.com", "password1"));
        addAddress(screen.get(), "6 Quay Road");
        // The port is kept so backend can be started again on it after the outage.
        int port = backend.port();
        // Closing backend makes every request fail for the rest of the try block.
        backend.close();
        try {
            // With backend down, the delete fails, so the address must come back on the list with
            // the connection error.
            deleteAddress(screen.get(), "6 Quay Road", true);
            assertTrue("address not put back", waitUntil(() -> allTexts(layOut(screen.get())).contains("6 Quay Road")));
            assertTrue("Edit not offered", editOffered(screen.get()));
            assertEquals(screen.get().getString(R.string.error_no_connection), ShadowToast.getTextOfLatestToast());
            press(screen.get(), "Add shipping address");
            // recreate rebuilds the activity as after a configuration change. The exact text match
            // shows the regions are named once after the rebuild.
            TextView regions = layOut(screen.recreate().get()).findViewById(R.id.available_shipping_address);
            assertEquals("Shipping only to Ireland and Northern Ireland", regions.getText().toString());
            screen.pause().stop().destroy();
        } finally {
            // This runs whether the checks pass or fail, so backend is listening on the same port
            // again for later tests.
            backend = server.Server.start(port);
        }
    }

    /** Sharing an ad offers its link to the share sheet. */
    @Test
    public void sharingAnAdSendsItsLink() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        AdDetailsActivity ad = open(main, "2019 BMW 3 Series 2.0");
        // The share button starts a chooser, and the send intent it wraps is read from its
        // EXTRA_INTENT.
        tap(ad.findViewById(R.id.holder_share_button));
        Intent chooser = shadowOf(ad).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("http://www.classifieds.example/104", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** A dealer's car without extras shows no Extras strip; one with extras shows it with its word, and it lists them. */
    @Test
    public void aDealersCarShowsItsExtrasOnlyWhenItHasSome() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        // isShown is false when the strip or any of its ancestors is hidden.
        assertFalse(open(main, "2017 Ford Kuga 2.0").findViewById(R.id.holder_extras_button).isShown());
        AdDetailsActivity ad = open(main, "2020 Toyota RAV4 2.5");
        assertEquals("Extras", ((TextView) ad.findViewById(R.id.text_extras_button)).getText().toString());
        tap(ad.findViewById(R.id.holder_extras_button));
        // The tap opens the extras list, and after layout its texts must be exactly these two, in
        // this order.
        assertEquals(java.util.Arrays.asList("Sat nav", "Parking sensors"), texts(layOut(ad).findViewById(R.id.list_extras)));
    }

    /** Applying for a job opens the touch site's application form, posted with the user's token. */
    @Test
    public void applyingForAJobOpensTheApplicationForm() throws Exception {
        MainActivity main = logIn("sean@example.com", "password1");
        AdDetailsActivity ad = open(main, "Car valeter wanted");
        press(ad, "Apply");
        layOut(ad);
        Intent started = shadowOf(ad).getNextStartedActivity();
        assertEquals(PostDataWebView.class.getName(), started.getComponent().getClassName());
        // Only the end of the URL is checked, so any host in front of the path passes.
        assertTrue(started.getStringExtra("Url").endsWith("/touch/apply-for-job/118"));
        // The post parameters are read through the extras bundle and must carry an access_token
        // field.
        assertTrue(String.valueOf(started.getExtras().get("post_params")).contains("access_token="));
        assertPageUnderToolbar(start(PostDataWebView.class, started));
    }

    /** E-mailing a dealer opens the e-mail chooser; calling with the permission starts the call and the stand-in counts the lead. */
    @Test
    public void emailingOrCallingADealer() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        AdDetailsActivity ad = open(main, "2018 BMW X3 2.0");
        assertNotNull(findText(ad.findViewById(R.id.toolbar_footer), "Email advertiser"));
        tap(ad.findViewById(R.id.toolbar_footer).findViewById(R.id.button_action_two));
        Intent chooser = shadowOf(ad).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps a send intent, whose EXTRA_EMAIL array must name exactly the dealer's
        // address.
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        org.junit.Assert.assertArrayEquals(new String[] {"shop@kerrymotors.example"},
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringArrayExtra(Intent.EXTRA_EMAIL));

        // Granting the permission on the application lets the next tap call straight away without
        // a permission request.
        shadowOf(ad.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        layOut(ad);
        tap(ad.findViewById(R.id.toolbar_footer).findViewById(R.id.button_action_one));
        layOut(ad);
        // The call is counted asynchronously, so the lead counter is polled until it reaches one.
        assertTrue(waitUntil(() -> leads(113, "callLeads") == 1));
    }

    /** The leads of a kind ("callLeads", "emailLeads") the stand-in counted for an ad. */
    private static int leads(long adId, String kind) throws Exception {
        // The private store field of backend is read by reflection, then its ads map, then the
        // named int field of one ad.
        java.lang.reflect.Field store = backend.getClass().getDeclaredField("store");
        store.setAccessible(true);
        Object st = store.get(backend);
        java.lang.reflect.Field ads = st.getClass().getDeclaredField("ads");
        ads.setAccessible(true);
        // The long id is boxed to a Long, so only Long keys match; a missing ad gives null and the
        // field lookup below throws.
        Object ad = ((java.util.Map<?, ?>) ads.get(st)).get(adId);
        java.lang.reflect.Field leads = ad.getClass().getDeclaredField(kind);
        leads.setAccessible(true);
        return leads.getInt(ad);
    }

    // ---- helpers ----

    /** Buy now on the tyres, from the ad's button: the shipping screen, listed. */
    private org.robolectric.android.controller.ActivityController<ShippingAddressActivity> buyNow(MainActivity main) throws Exception {
        AdDetailsActivity ad = open(main, "New winter tyres 205/55 R16");
        press(ad, "Buy now");
        layOut(ad);
        // The screen is built from the intent Buy now recorded and its controller is returned, so
        // callers can drive the lifecycle.
        org.robolectric.android.controller.ActivityController<ShippingAddressActivity> screen =
                Robolectric.buildActivity(ShippingAddressActivity.class, shadowOf(ad).getNextStartedActivity()).setup();
        // The list is ready once Continue is shown; later steps press buttons on that list.
        assertTrue(waitUntil(() -> allTexts(layOut(screen.get())).contains("Continue")));
        return screen;
    }

    /**
     * Adds one address through the add form: it opens the form, fills every field with fixed
     * values and the given first line, and submits. It then waits until the form has closed and
     * the list shows the line, and checks the toolbar title is back to the list's title.
     */
    private static void addAddress(ShippingAddressActivity screen, String line) throws Exception {
        press(screen, "Add shipping address");
        layOut(screen);
        // The form is the fragment registered under its class name as the tag; its view supplies
        // the fields.
        View form = screen.getSupportFragmentManager().findFragmentByTag(
                com.zenrerio.adverts.fragments.buy.now.AddShippingAddressFragment.class.getName()).getView();
        type(form.findViewById(R.id.shipping_address_name), "Sean Murphy");
        type(form.findViewById(R.id.shipping_address_phone_number), "0871234567");
        type(form.findViewById(R.id.shipping_address_line_one), line);
        type(form.findViewById(R.id.shipping_address_line_two), "Rathmines");
        type(form.findViewById(R.id.shipping_address_line_three), "Dublin");
        ((android.widget.Spinner) form.findViewById(R.id.shipping_address_region_spinner)).setSelection(0);
        // The add button is looked up after a new layout, since the form's views may have just
        // been laid out.
        tap(layOut(screen).findViewById(R.id.add_shipping_address_button));
        // The form view is captured before the tap, so !isShown shows it was hidden or removed
        // while the new line shows on the list.
        assertTrue(waitUntil(() -> !form.isShown() && allTexts(layOut(screen)).contains(line)));
        assertEquals("list's title", screen.getString(R.string.title_shipping_collection),
                String.valueOf(((android.support.v7.widget.Toolbar) screen.findViewById(R.id.toolbar)).getTitle()));
    }

    /** Whether the toolbar offers Edit, once what is pending has settled. */
    private static boolean editOffered(Activity screen) throws Exception {
        return waitUntil(() -> {
            // Each poll lets the main looper run a second of delayed work, so pending menu changes
            // settle before the menu is read.
            org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            return ((android.support.v7.widget.Toolbar) screen.findViewById(R.id.toolbar)).getMenu()
                    .findItem(com.zenrerio.adverts.utils.defs.menu.MenuOption.EDIT_SHIPPING_ADDRESS) != null;
        });
    }

    /** Edit (offered in the toolbar), a tap on the address's row, Delete; the undo bar is let go when asked. */
    private static void deleteAddress(Activity screen, String line, boolean letGo) throws Exception {
        assertTrue("Edit not offered", editOffered(screen));
        shadowOf(screen).clickMenuItem(com.zenrerio.adverts.utils.defs.menu.MenuOption.EDIT_SHIPPING_ADDRESS);
        // The row is found by its address line after switching to edit mode, and is then climbed
        // to the ListView's direct child.
        View row = findText(layOut(screen).getWindow().getDecorView(), line);
        while (!(row.getParent() instanceof android.widget.ListView)) {
            row = (View) row.getParent();
        }
        if (!row.findViewById(R.id.shipping_address_selected).isShown()) { // the address just added is still ticked
            // A touch with no movement at the row's middle selects it; the looper is then idled a
            // second so the selection is applied.
            touch(row, 0);
            org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        }
        for (View item : findAll(layOut(screen).getWindow().getDecorView(), View.class)) {
            // Every shown view with this delete id is tapped, so at most one delete per shown
            // button fires.
            if (item.getId() == com.zenrerio.adverts.cars.R.id.delete && item.isShown()) {
                tap(item);
            }
        }
        // When letGo is false the loop never runs and the undo bar stays. When it is true, four
        // passes of two seconds give eight seconds of looper time, each followed by a layout.
        for (int i = 0; letGo && i < 4; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
            layOut(screen);
        }
    }

    /** A finger on the window at the middle of this view, moved dx across, then lifted: whatever lies on top there takes it. */
    private static void touch(View view, int dx) {
        // getLocationInWindow gives the view's left and top in window pixels; the midpoint is then
        // computed from its size.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        // Events go to the root view, so the view that lies on top at that point receives them,
        // not necessarily this one.
        View window = view.getRootView();
        long down = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // A non-zero dx is split into ten moves 10 ms apart; with dx = -800, the first move is at
        // x - 80 and the tenth at x - 800. The up then lands at x + dx at 120 ms.
        for (int step = 1; dx != 0 && step <= 10; step++) {
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 10 * step, android.view.MotionEvent.ACTION_MOVE, x + dx * step / 10f, y, 0));
        }
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 120, android.view.MotionEvent.ACTION_UP, x + dx, y, 0));
        // Idling the looper runs click handlers and other work the touch posted.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** What the screen shows, its lists scrolled through to their ends. */
    private static List<String> allTexts(Activity activity) {
        View decor = decor(activity);
        // The unscrolled texts come first, and the texts at each scroll position are appended, so
        // entries can repeat; callers only test membership.
        List<String> out = new ArrayList<>(texts(decor));
        for (RecyclerView list : findAll(decor, RecyclerView.class)) {
            for (int p = 0; list.getAdapter() != null && p < list.getAdapter().getItemCount(); p++) {
                list.scrollToPosition(p);
                // The same fixed-size measure and layout as in buttonWords makes rows at position
                // p exist before their texts are read.
                decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                decor.layout(0, 0, 1080, 1920);
                out.addAll(texts(list));
            }
        }
        return out;
    }

    /** Presses the button that shows this text (the text itself, or the row or button holding it). */
    private static void press(Activity activity, String text) throws Exception {
        View view = scrollTo(activity, text);
        // Climbing to the nearest ancestor with a click listener makes a label inside a clickable
        // row tap the row. If nothing up the chain has a listener, the topmost view is tapped.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /** The text view that shows this text, the screen's lists scrolled until it shows (waiting for what loads late). */
    private static View scrollTo(Activity activity, String text) throws Exception {
        // A one-element array holds the result, because a lambda cannot assign a local.
        View[] view = new View[1];
        // Each poll first checks what is already shown, and only scrolls when the text is not yet
        // visible.
        waitUntil(() -> {
            view[0] = shown(decor(activity), text);
            for (RecyclerView list : findAll(decor(activity), RecyclerView.class)) {
                // Scrolling stops as soon as the text is found, so the list is left at the
                // position showing it.
                for (int p = 0; view[0] == null && list.getAdapter() != null && p < list.getAdapter().getItemCount(); p++) {
                    list.scrollToPosition(p);
                    decor(activity).measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                    decor(activity).layout(0, 0, 1080, 1920);
                    view[0] = shown(decor(activity), text);
                }
            }
            return view[0] != null;
        });
        // If the wait ends with nothing found, the assert fails with the text that was sought.
        assertNotNull("no " + text + " shown", view[0]);
        return view[0];
    }

    /**
     * Returns the first shown TextView whose whole text equals the given text; contentEquals
     * compares the characters of any CharSequence, styled text included. Returns null when none
     * matches.
     */
    private static View shown(View root, String text) {
        for (TextView shown : findAll(root, TextView.class)) {
            if (shown.isShown() && text.contentEquals(shown.getText())) {
                return shown;
            }
        }
        return null;
    }

    /** Logs in with e-mail and password on the login screen the app laid over this activity. */
    private static void logInOnScreen(Activity activity, String user, String password) throws Exception {
        // Laid out first so the overlay, added to the tree after the press, is measured and found.
        layOut(activity);
        List<com.zenrerio.adverts.customview.login.LoginSignUpScreensManager> overlays =
                findAll(decor(activity), com.zenrerio.adverts.customview.login.LoginSignUpScreensManager.class);
        assertFalse("no login asked", overlays.isEmpty());
        View overlay = overlays.get(0);
        // The e-mail option has to be chosen first; the fields below are filled and submitted
        // after a fresh layout.
        tap(overlay.findViewById(R.id.button_email_option));
        layOut(activity);
        ((com.zenrerio.adverts.customview.text.TopHintEditText) overlay.findViewById(R.id.input_username_email)).setInputFieldText(user);
        ((com.zenrerio.adverts.customview.text.TopHintEditText) overlay.findViewById(R.id.input_password)).setInputFieldText(password);
        tap(overlay.findViewById(R.id.button_log_in));
    }

    /**
     * Lays the screen out, then returns the last BaseActionableDialog findAll returns in the
     * activity's view tree, and fails when there is none. A dialog still open from an earlier step
     * could be returned instead of a new one.
     */
    private static BaseActionableDialog dialog(Activity activity) {
        layOut(activity);
        List<BaseActionableDialog> dialogs = findAll(decor(activity), BaseActionableDialog.class);
        assertFalse("no dialog", dialogs.isEmpty());
        return dialogs.get(dialogs.size() - 1);
    }

    /**
     * Sets the text of the first EditText inside the given view, so a wrapper holding a field can
     * be passed.
     */
    private static void type(View input, String text) {
        findAll(input, EditText.class).get(0).setText(text);
    }

    /**
     * Searches the view and its children for a shown TextView whose whole text equals the given
     * text. It returns true at the first match and false once every child has been checked.
     */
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
