/*
 * Robolectric tests that drive the app's selling screens the way a user would: placing ads,
 * relisting, bumping, editing, drafts, photos and My Ads. Each test then checks the outcome by
 * reading the backend's JSON through get, or its search. Navigation goes through the helpers:
 * fromDrawer starts Sell or My Ads, row and openOwnAd find an ad and open it, follow and next take
 * the intent each screen starts and start its target, and settle pumps the main looper until the
 * app is quiet. Dialogs, toasts and started intents are read from Robolectric's static shadows, so
 * a step always inspects the latest one. Name ascending order fixes the order the tests run in.
 */
package com.zenrerio.adverts.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcel;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import androidx.test.platform.app.InstrumentationRegistry;
import com.zenrerio.adverts.AppTestBase;
import com.zenrerio.adverts.MainActivity;
import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.ad.AdDetailsActivity;
import com.zenrerio.adverts.activities.ad.AdvertsRelistAdActivity;
import com.zenrerio.adverts.activities.ad.placement.AdPlacementAdType;
import com.zenrerio.adverts.activities.ad.placement.AdPlacementCameraActivity;
import com.zenrerio.adverts.activities.ad.placement.AdPlacementPayments;
import com.zenrerio.adverts.activities.ad.placement.AdPlacementPhotoBrowser;
import com.zenrerio.adverts.activities.ad.placement.AdPlacementScreen;
import com.zenrerio.adverts.activities.ad.placement.AdPlacementSuccessActivity;
import com.zenrerio.adverts.activities.ad.placement.AdTypePaymentActivity;
import com.zenrerio.adverts.activities.bump.BumpAdActivity;
import com.zenrerio.adverts.activities.feedback.AdvertsLeaveFeedbackActivity;
import com.zenrerio.adverts.activities.profile.AdvertsPrivateProfileActivity;
import com.zenrerio.adverts.ads.MyAdsActivity;
import com.zenrerio.adverts.ads.draft.AdvertsDraftAdsActivity;
import com.zenrerio.adverts.ads.place.PhotoSelectActivity;
import com.zenrerio.adverts.api.ad.placement.PlaceAdvertForm;
import com.zenrerio.adverts.app.App;
import com.zenrerio.adverts.customview.CheckableListItem;
import com.zenrerio.adverts.customview.login.LoginInputView;
import com.zenrerio.adverts.customview.text.TopHintEditText;
import com.zenrerio.adverts.fragments.ad.PrivateAdsFragment;
import com.zenrerio.adverts.modules.db.DatabaseHelperInterface;
import com.zenrerio.adverts.modules.db.ad.draft.DraftAdsHelper;
import com.zenrerio.adverts.modules.di.component.AppComponent;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import rx.observers.TestSubscriber;

/** Selling, run from the app's own screens against the backend stand-in. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class SellingJobsTest extends AppTestBase {

    /**
     * Fetches the logged-in user's profile JSON and pulls out the digits after "credit_balance". A
     * profile without that key fails the assert. The pattern only matches an unsigned whole
     * number, so a profile body containing "credit_balance":12 gives 12.
     */
    private static int creditBalance(Activity a) throws Exception {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"credit_balance\":(\\d+)").matcher(get(a, "new/account/profile"));
        assertTrue(m.find());
        return Integer.parseInt(m.group(1));
    }

    /**
     * The owner's "Relist" on his sold car ad relists it at once from the relist dialog; a dealer's
     * withdrawn ad with comments off goes to the relist screen, whose paid type the balance does not cover goes to the
     * payment screen: no method chosen, a bad card and a card the Stripe stand-in refuses are each refused, and the
     * ad stays withdrawn; its free basic type then relists it. My Ads shows each ad in its new tab.
     */
    @Test
    public void relistsAFreeAdAtOnceAndAPaidOneThroughPayment() throws Exception {
        // The returned MainActivity is the handle every later helper uses to reach the drawer and
        // the backend as this user.
        MainActivity sean = logIn("sean@example.com", "password1");
        AdDetailsActivity sold = openOwnAd(sean, "sold", "2010 Toyota Yaris 1.0");
        // On a sold ad the second owner action opens the relist dialog. lastShown picks the
        // visible view with that id that comes last in the view tree.
        tap(lastShown(sold, R.id.action_button_two));
        settle(sold);
        // The dialog's second button confirms the relist; the backend is then polled until ad 103
        // reports an active status.
        tap(lastShown(sold, R.id.button_action_two));
        assertTrue("sold ad 103 not relisted", waitUntil(() -> get(sean, "new/advert/103").contains("\"ad_status\":\"active\"")));
        assertTrue(waitUntil(() -> "Ad relisted".equals(ShadowToast.getTextOfLatestToast())));
        // layOut is run inside the poll so the refreshed screen is measured before its texts are
        // read; a fresh relative time shows that the listing date was reset.
        assertTrue("the ad screen still offers a relist", waitUntil(() -> texts(layOut(sold).getWindow().getDecorView()).containsAll(
                java.util.Arrays.asList("Bump this ad", "less than a minute ago"))));
        // myAds fails unless the relisted ad turns up in the active tab.
        myAds(sean, "active", "2010 Toyota Yaris 1.0");

        // A second login switches the session to the dealer, whose ads and balance the rest of
        // this test uses.
        MainActivity dealer = logIn("shop@kerrymotors.example", "password5");
        AdDetailsActivity live = openOwnAd(dealer, "active", "2021 Toyota Yaris 1.5");
        // On this active ad the first action's holder is tapped with no dialog step, and the test
        // expects ad 112 to become withdrawn from that tap alone.
        tap(lastShown(live, R.id.action_button_one_holder));
        assertTrue("112 not withdrawn", waitUntil(() -> get(dealer, "new/advert/112").contains("\"ad_status\":\"withdrawn\"")));
        AdDetailsActivity withdrawn = openOwnAd(dealer, "withdrawn", "2021 Toyota Yaris 1.5");
        tap(lastShown(withdrawn, R.id.action_button_two));
        // follow checks that the intent the ad screen started targets the relist screen, then
        // starts it.
        AdvertsRelistAdActivity relist = follow(withdrawn, AdvertsRelistAdActivity.class);
        // The relist types load asynchronously, so the test waits for the paid type's label before
        // reading prices.
        assertTrue("no paid types offered", waitUntil(() -> findText(relist.getWindow().getDecorView(), "Priority ad") != null));
        assertTrue("the basic type's price", texts(layOut(relist).getWindow().getDecorView()).contains("\u20ac0.00"));
        // The priority type costs more than the dealer's balance, so choosing it leads to the
        // payment screen rather than a credit dialog.
        tap(relist.findViewById(R.id.priority));
        AdTypePaymentActivity pay = follow(relist, AdTypePaymentActivity.class);
        settle(pay);
        // Done with no payment method chosen must not proceed; only the toast is expected.
        tap(lastShown(pay, R.id.button_done));
        settle(pay);
        assertEquals("Please choose a payment method.", ShadowToast.getTextOfLatestToast());

        tap(lastShown(pay, R.id.holder_card_payment));
        // The card row starts the card form screen, which the toasts below come from.
        Activity card = follow(pay, AdPlacementPayments.class);
        ((EditText) card.findViewById(R.id.credit_card)).setText("4242424242424241");
        ((EditText) card.findViewById(R.id.expiry)).setText("12/30");
        ((EditText) card.findViewById(R.id.cvc)).setText("123");
        tap(card.findViewById(R.id.continue_button));
        settle(card);
        assertEquals("Incorrect card number.", ShadowToast.getTextOfLatestToast());
        ((EditText) card.findViewById(R.id.credit_card)).setText("4242424242424242");
        // A number the app accepts reaches the payment backend, which refuses it; the screen stays
        // open and the ad remains withdrawn.
        tap(card.findViewById(R.id.continue_button));
        settle(card);
        assertEquals("Card payments are not available", ShadowToast.getTextOfLatestToast());
        assertFalse(card.isFinishing());
        assertTrue(get(dealer, "new/advert/112").contains("\"ad_status\":\"withdrawn\""));
        myAds(dealer, "withdrawn", "2021 Toyota Yaris 1.5");

        // The basic type costs €0.00 and relists it with no credit taken.
        int balance = creditBalance(dealer);
        AdDetailsActivity again = openOwnAd(dealer, "withdrawn", "2021 Toyota Yaris 1.5");
        tap(lastShown(again, R.id.action_button_two));
        AdvertsRelistAdActivity basic = follow(again, AdvertsRelistAdActivity.class);
        // Waiting for the €0.00 price shows that the relist types have arrived before basic is
        // tapped.
        assertTrue("no types offered", waitUntil(() -> findText(basic.getWindow().getDecorView(), "\u20ac0.00") != null));
        tap(layOut(basic).findViewById(R.id.basic));
        settle(basic);
        // Choosing a type shows a confirmation dialog stating the amount to be taken from credit,
        // here €0.00.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).toString(), texts(confirm.getWindow().getDecorView())
                .contains("\u20ac0.00 will be deducted from your Adverts.ie credit"));
        // Only the positive button commits the relist; after it the backend is polled until ad 112
        // is active.
        tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue("112 not relisted", waitUntil(() -> get(dealer, "new/advert/112").contains("\"ad_status\":\"active\"")));
        assertEquals(balance, creditBalance(dealer));
    }

    /** A priority ad the balance covers is paid by credit, which the stand-in takes from the balance. */
    @Test
    public void paysForAPriorityAdByCredit() throws Exception {
        MainActivity main = logIn("sean@example.com", "password1");
        // The balance before placing is the baseline for the deduction checked at the end.
        int balance = creditBalance(main);
        AdPlacementScreen place = openSell(main);
        // Picks a parts subcategory and fills title, description and price, then Done closes the
        // details form.
        describePart(place, "Car Audio", "Kenwood amplifier", "Four channels, boxed.", "120");
        pickLocation(place, "Dublin", "Swords");
        tap(place.findViewById(R.id.button_done));
        AdPlacementAdType types = follow(place, AdPlacementAdType.class);
        assertTrue("no ad types", waitUntil(() -> types.findViewById(R.id.priority) != null));
        layOut(types);
        // The priority type is covered by this user's balance, so it opens a credit confirmation
        // dialog instead of the payment screen.
        tap(types.findViewById(R.id.priority));
        settle(types);
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The success screen's intent carries the new ad's id as the "AdId" extra; a missing extra
        // gives -1, and the lookup below would then fail.
        Intent success = next(types);
        String ad = get(main, "new/advert/" + success.getLongExtra("AdId", -1));
        assertTrue(ad, ad.contains("\"ad_status\":\"active\""));
        // The backend lowers the balance by exactly 6 for this ad, so a balance of 20 should read
        // 14 afterwards.
        assertEquals("€5.12 taken as whole credits", balance - 6, creditBalance(main));
    }

    /** The owner's "Bump" on his ad's screen asks for a bump type, then bumps it with a priority bump, paid from the credit balance; it heads My Ads. */
    @Test
    public void bumpsAnAdPaidByCredit() throws Exception {
        MainActivity main = logIn("sean@example.com", "password1");
        int balance = creditBalance(main);
        AdDetailsActivity ad = openOwnAd(main, "active", "2012 Volkswagen Golf 1.4");
        // On an active ad the second owner action opens the bump screen.
        tap(lastShown(ad, R.id.action_button_two));
        BumpAdActivity bump = follow(ad, BumpAdActivity.class);
        // Paying before any bump type is chosen only shows a dialog asking for one.
        tap(bump.findViewById(R.id.button_bump_pay));
        settle(bump);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Please choose how to bump your ad."));
        View priority = findText(bump.getWindow().getDecorView(), "€3 Priority bump");
        // The label is a child of the cell, so the loop climbs to the ancestor with the cell's id,
        // which is the view that takes the tap. If no ancestor has that id, the climb reaches the
        // window root and the cast fails.
        while (priority.getId() != R.id.holder_cell_title) {
            priority = (View) priority.getParent();
        }
        tap(priority);
        settle(bump);
        tap(bump.findViewById(R.id.button_bump_pay));
        settle(bump);
        // The confirmation text appears on the bump screen itself once the credit payment
        // succeeds.
        assertTrue(texts(bump.getWindow().getDecorView()).contains("€3 has been deducted from your credit balance"));
        assertEquals("no credit taken", balance - 3, creditBalance(main));
        View bumped = row(myAds(main, "active", "2012 Volkswagen Golf 1.4"), "active", "2012 Volkswagen Golf 1.4");
        // Climbs from the title to the view that is a direct child of the list, because only such
        // a child has an adapter position.
        while (!(bumped.getParent() instanceof RecyclerView)) {
            bumped = (View) bumped.getParent();
        }
        // Position 0 holds the list's header, so a bumped ad at the top of My Ads sits at position
        // 1.
        assertEquals("the bumped ad does not head My Ads (after its header)", 1, ((RecyclerView) bumped.getParent()).getChildAdapterPosition(bumped));
    }

    /** A priority bump chosen, then the phone turned: the credit balance still pays for it. */
    @Test
    public void bumpsAnAdByCreditAfterThePhoneTurns() throws Exception {
        MainActivity main = logIn("sean@example.com", "password1");
        int balance = creditBalance(main);
        AdDetailsActivity ad = openOwnAd(main, "active", "2012 Volkswagen Golf 1.4");
        tap(lastShown(ad, R.id.action_button_two));
        // An ActivityController is built here instead of using start so the same screen can later
        // be recreated. setup takes it through create, start and resume with the intent the ad
        // screen started.
        ActivityController<BumpAdActivity> bump = Robolectric.buildActivity(BumpAdActivity.class, next(ad)).setup();
        View priority = findText(layOut(bump.get()).getWindow().getDecorView(), "€3 Priority bump");
        while (priority.getId() != R.id.holder_cell_title) {
            priority = (View) priority.getParent();
        }
        tap(priority);
        settle(bump.get());
        // recreate destroys the screen and builds a new instance, as a rotation does; the chosen
        // bump type must survive it, so the old instance is not used again.
        BumpAdActivity turned = bump.recreate().get();
        settle(turned);
        tap(turned.findViewById(R.id.button_bump_pay));
        settle(turned);
        assertTrue(texts(turned.getWindow().getDecorView()).contains("€3 has been deducted from your credit balance"));
        assertEquals("no credit taken", balance - 3, creditBalance(main));
        // Takes the controller's current activity through the rest of its lifecycle.
        bump.pause().stop().destroy();
    }

    /** The owner's "Edit" on his car ad's screen changes a live ad's title (an emptied one keeps the form on it) and price, keeping its ticks and NCT date; his ad screen and My Ads show them. A part's "Edit ad" opens its form too. */
    @Test
    public void editsALiveAdsTitleAndPrice() throws Exception {
        MainActivity main = logIn("sean@example.com", "password1");
        AdDetailsActivity ad = openOwnAd(main, "active", "2012 Volkswagen Golf 1.4");
        // The third owner action on a car ad opens the placement form in edit mode.
        tap(lastShown(ad, R.id.action_button_three));
        AdPlacementScreen edit = follow(ad, AdPlacementScreen.class);
        // The form is filled from the loaded ad asynchronously, so the test waits for its title
        // before opening details.
        assertTrue("ad not loaded", waitUntil(() -> findText(edit.getWindow().getDecorView(), "2012 Volkswagen Golf 1.4") != null));
        layOut(edit);
        tap(edit.findViewById(R.id.details_row));
        settle(edit);
        assertTrue("the NCT date is not on the form", texts(edit.getWindow().getDecorView()).contains("30 Nov 2025"));
        View history = findText(edit.getWindow().getDecorView(), "Full service history");
        // Climbs from the label to the checkable item that owns the tick state.
        while (!(history instanceof CheckableListItem)) {
            history = (View) history.getParent();
        }
        assertTrue("Full service history is not ticked", ((CheckableListItem) history).isChecked());
        // findAll returns the form's EditTexts in tree order, and index 0 is the title field
        // (fillDetails relies on the same order).
        List<EditText> edits = findAll(edit.findViewById(R.id.scrollview), EditText.class);
        edits.get(0).setText("");
        // Focus is put on the price first, so the assertion below shows that the app moved focus
        // back to the emptied title.
        fieldIn(edit, "€").requestFocus();
        tap(lastShown(edit, R.id.button_done));
        settle(edit);
        assertTrue("the emptied title is not focused", edits.get(0).isFocused());
        edits.get(0).setText("2012 Volkswagen Golf 1.4 Match");
        fieldIn(edit, "€").setText("4950");
        tap(lastShown(edit, R.id.button_done));
        settle(edit);
        // After a valid Done the details form closes and the edit screen's "Edit ad" title shows
        // again; its own Done saves.
        assertTrue(texts(edit.getWindow().getDecorView()).contains("Edit ad"));
        tap(edit.findViewById(R.id.button_done));
        // The older JSON endpoint is polled until the new title is stored; the trailing comma
        // makes the match exact rather than a prefix.
        assertTrue("not saved", waitUntil(() -> get(main, "old/advert.json?id=102&comments=0")
                .contains("\"title\":\"2012 Volkswagen Golf 1.4 Match\",")));
        String saved = get(main, "old/advert.json?id=102&comments=0");
        // The price comes back as a decimal and the NCT date as month/year, and the untouched
        // service-history tick must still be true.
        assertTrue(saved, saved.contains("\"price\":4950.0") && saved.contains("\"nct_display\":\"11/2025\"")
                && saved.contains("\"has_full_service_history\":true"));
        // The ad screen that was left open must refresh itself with the saved title.
        assertTrue("the ad screen shows the old title", waitUntil(() -> texts(layOut(ad).getWindow().getDecorView()).contains("2012 Volkswagen Golf 1.4 Match")));
        // The price shows with a thousands separator in the My Ads cell.
        assertTrue(shownIn(myAds(main, "active", "2012 Volkswagen Golf 1.4 Match"), "active", "2012 Volkswagen Golf 1.4 Match").contains("€4,950"));

        AdDetailsActivity parts = openOwnAd(main, "active", "Car radio with Bluetooth");
        // A part has no owner action box; its "Edit ad" text's clickable ancestor opens the same
        // form.
        clickText(parts, "Edit ad");
        AdPlacementScreen partsEdit = follow(parts, AdPlacementScreen.class);
        assertTrue("part not loaded", waitUntil(() -> findText(partsEdit.getWindow().getDecorView(), "Car radio with Bluetooth") != null));
    }

    /** Leaving a half-filled ad saves it as a draft; the drafts list continues it to a placed ad. */
    @Test
    public void savesADraftAndPlacesItLater() throws Exception {
        MainActivity main = logIn("sean@example.com", "password1");
        AdPlacementScreen place = openSell(main);
        describePart(place, "Wheels & Tyres", "Steel wheels 15 inch", "Set of four.", "80");
        // Pressing back on a half-filled form asks whether to keep it; the positive button saves
        // the draft and finishes the screen.
        place.onBackPressed();
        settle(place);
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        settle(place);
        assertTrue("not left", place.isFinishing());

        // The profile screen is started directly with the intent its getIntent factory builds,
        // rather than from the drawer.
        AdvertsPrivateProfileActivity profile = start(AdvertsPrivateProfileActivity.class, AdvertsPrivateProfileActivity.getIntent(main, 1L));
        // The drafts row only appears after the profile loads, and layOut runs on each poll so it
        // is measured.
        assertTrue("no drafts row", waitUntil(() -> lastShown(layOut(profile), R.id.profile_draft_ads) != null));
        tap(lastShown(profile, R.id.profile_draft_ads));
        AdvertsDraftAdsActivity drafts = follow(profile, AdvertsDraftAdsActivity.class);
        assertTrue("draft not listed", waitUntil(() -> findText(drafts.getWindow().getDecorView(), "Steel wheels 15 inch") != null));
        layOut(drafts);
        // Draft rows are list items, so clickRow delivers the tap as the list's item click.
        clickRow(drafts, "Steel wheels 15 inch");
        // The drafts screen starts the placement form with the chosen draft's intent, and that
        // form must show the draft's title.
        AdPlacementScreen draft = start(AdPlacementScreen.class, next(drafts));
        settle(draft);
        assertTrue(texts(draft.getWindow().getDecorView()).contains("Steel wheels 15 inch"));
        pickLocation(draft, "Galway", "Tuam");
        // The draft only lacked a location, so after picking one it can be placed with the basic
        // type.
        Intent placed = placeBasic(draft);
        String ad = get(main, "new/advert/" + placed.getLongExtra("AdId", -1));
        assertTrue(ad, ad.contains("\"title\":\"Steel wheels 15 inch\"") && ad.contains("\"ad_status\":\"active\""));
    }

    /** A form read back from a parcel, as the system restores a screen, continues a draft with its fields. */
    @Test
    public void continuesADraftInAFormReadBackFromAParcel() throws Exception {
        AdPlacementScreen place = openSell(logIn("sean@example.com", "password1"));
        describePart(place, "Wheels & Tyres", "Steel wheels 15 inch", "Set of four.", "80");
        // The form lives in the app's shared cache, and describePart has just filled it.
        PlaceAdvertForm form = App.Companion.getApp().getAppComponent().advertsCache().getPlaceAdvertForm();
        // The draft JSON is taken from the original form before parcelling, so the restored form
        // is continued from the same data.
        JSONObject draft = form.getDraftAd();
        Parcel parcel = Parcel.obtain();
        form.writeToParcel(parcel, 0);
        // The parcel's position sits at the end after writing; rewinding to 0 is needed, or
        // createFromParcel would read nothing.
        parcel.setDataPosition(0);
        PlaceAdvertForm restored = PlaceAdvertForm.CREATOR.createFromParcel(parcel);
        restored.resetFromDraft(draft);
        assertTrue(restored.getFormOptions().containsKey("title"));
        // Copying the key sets into lists makes the comparison check the order of the form options
        // as well as their names.
        assertEquals(new ArrayList<>(form.getFormOptions().keySet()), new ArrayList<>(restored.getFormOptions().keySet()));
    }

    /** Opening a draft that is gone (deleted meanwhile) fails, and lets the database go. */
    @Test
    public void openingADraftThatIsGoneFailsAndReleasesTheDatabase() throws Exception {
        // The helper and its database come from the app's own component, so this test sees the
        // same database the app uses.
        DraftAdsHelper drafts = App.Companion.getApp().getAppComponent().draftAdsHelper();
        DatabaseHelperInterface database = drafts.getDatabaseHelperInterface();
        // Held over the call, so the app's own start-up users (on other threads) cannot swap the database under it.
        database.usingDatabase();
        SQLiteDatabase db = database.getWritableDatabase();
        TestSubscriber<JSONObject> opened = new TestSubscriber<>();
        // No draft has id 404, and the error must arrive before subscribe returns, since
        // assertError checks at once.
        drafts.getDraftAd(404L).subscribe(opened);
        opened.assertError(CursorIndexOutOfBoundsException.class);
        // Releasing the use taken above lets the helper close the database; the poll then expects
        // the handle to be closed.
        database.notUsingDatabase(db);
        assertTrue("database still in use", waitUntil(() -> !db.isOpen()));
    }

    /** A price typed a digit at a time, as a keyboard types it, stays in the field behind its euro sign. */
    @Test
    public void keepsAPriceTypedDigitByDigit() throws Exception {
        MainActivity main = logIn("sean@example.com", "password1");
        AdPlacementScreen place = openSell(main);
        pickCategory(place, "Car Parts & Accessories", "Car Audio");
        tap(place.findViewById(R.id.details_row));
        settle(place);
        EditText price = fieldIn(place, "€");
        // Each digit goes in through append, one edit at a time, so the field's text handling runs
        // after every keystroke and not once for the whole price.
        for (String digit : new String[] {"9", "5"}) {
            price.append(digit);
        }
        // The euro sign stays as the prefix, and the two digits follow it in typed order.
        assertEquals("\u20ac95", price.getText().toString());
    }

    /** The drawer's "My Ads" shows the logged-in user's own live ads only; tapping one opens its ad screen. */
    @Test
    public void myAdsListsTheLoggedInUsersActiveAds() throws Exception {
        MainActivity main = logIn("sean@example.com", "password1");
        MyAdsActivity ads = myAds(main, "active", "2016 Ford Focus 1.6");
        // row returns null when no title in the tab starts with the given text, so another
        // seller's ad must not be listed at all.
        assertTrue("another seller's ad is listed", row(ads, "active", "2019 BMW 3 Series 2.0") == null);
        // The watcher count is read from the ad's whole cell, and the cell's texts are included in
        // the failure message.
        assertTrue(shownIn(ads, "active", "2016 Ford Focus 1.6").toString(), shownIn(ads, "active", "2016 Ford Focus 1.6").contains("1 watching"));
        // The sold tab is checked with a poll, because row switches tabs and the sold list may
        // load later.
        assertTrue(waitUntil(() -> row(ads, "sold", "2010 Toyota Yaris 1.0") != null));
        AdDetailsActivity ad = openOwnAd(main, "active", "2016 Ford Focus 1.6");
        assertTrue(texts(ad.getWindow().getDecorView()).contains("2016 Ford Focus 1.6"));
    }

    /**
     * The owner's first action on his ad's screen opens the close-ad dialog: sold (an offer accepted
     * first, then feedback left for its buyer from the sold dialog), or withdrawn; My Ads moves each to its tab.
     * Runs last: the other tests use these ads live.
     */
    @Test
    public void withdrawsAnAdAndMarksAnotherSold() throws Exception {
        MainActivity main = logIn("sean@example.com", "password1");
        AdDetailsActivity offer = openOwnAd(main, "active", "2016 Ford Focus 1.6");
        // Accept offer shows a confirmation, and its second button is tapped once the screen
        // settles.
        clickText(offer, "Accept offer");
        settle(offer);
        tap(lastShown(offer, R.id.button_action_two));
        assertTrue("offer not accepted", waitUntil(() -> get(main, "old/advert.json?id=101").contains("\"offer_accepted\":true")));
        // The ad screen's refresh after the accept is what the next screen opens from (the app's cache).
        assertTrue("ad not refreshed", waitUntil(() -> texts(layOut(offer).getWindow().getDecorView()).contains("Send message")));
        // In the close dialog the second button marks the ad sold, and the same ad screen is
        // returned for the feedback step.
        AdDetailsActivity sold = closeFromAdScreen(main, "2016 Ford Focus 1.6", R.id.button_action_two);
        assertTrue("101 not sold", waitUntil(() -> get(main, "new/advert/101").contains("\"ad_status\":\"sold\"")));
        // The congratulations text shows that the sold dialog's follow-up, with its feedback
        // offer, is on screen.
        assertTrue("no feedback offer", waitUntil(() -> lastShown(sold, R.id.text_sale_congrats) != null));
        tap(lastShown(sold, R.id.button_action_two));
        AdvertsLeaveFeedbackActivity leave = follow(sold, AdvertsLeaveFeedbackActivity.class);
        ((EditText) leave.findViewById(R.id.edit_feedback_message)).setText("Paid on the day, easy to deal with.");
        tap(leave.findViewById(R.id.button_submit_feedback));
        // The backend's positive feedback list for the buyer is polled until it holds the
        // submitted text.
        assertTrue("feedback not stored", waitUntil(() -> get(main, "new/user/4/feedback/positive").contains("Paid on the day")));
        // The first close-dialog button withdraws the other ad.
        closeFromAdScreen(main, "2012 Volkswagen Golf 1.4", R.id.button_action_one);
        assertTrue("102 not withdrawn", waitUntil(() -> get(main, "new/advert/102").contains("\"ad_status\":\"withdrawn\"")));
        // Opening My Ads on the sold tab also waits for the sold ad there; the polls below then
        // move to the other tabs.
        MyAdsActivity ads = myAds(main, "sold", "2016 Ford Focus 1.6");
        assertTrue(waitUntil(() -> row(ads, "withdrawn", "2012 Volkswagen Golf 1.4") != null));
        assertTrue(waitUntil(() -> row(ads, "active", "Car radio with Bluetooth") != null));
        // The sold ad must have left the active tab, not just joined the sold one.
        assertTrue("still listed as active", row(ads, "active", "2016 Ford Focus 1.6") == null);
    }

    /**
     * Opens an owner's active ad, checks that its first action is the sold-or-withdrawn one, and
     * taps it to open the close dialog. It then taps the given dialog button and settles. The
     * failing assert lists every text on screen so a missing dialog can be diagnosed. The ad
     * screen is returned so callers can continue on it.
     */
    private AdDetailsActivity closeFromAdScreen(MainActivity main, String title, int dialogButton) throws Exception {
        AdDetailsActivity ad = openOwnAd(main, "active", title);
        assertEquals("Sold or withdrawn", ((TextView) lastShown(ad, R.id.action_button_one)).getText().toString());
        tap(lastShown(ad, R.id.action_button_one_holder));
        settle(ad);
        View button = lastShown(ad, dialogButton);
        assertTrue("no close dialog: " + texts(ad.getWindow().getDecorView()), button != null);
        tap(button);
        settle(ad);
        return ad;
    }

    /** The drawer's item, tapped as the logged-in user: the intent it starts. */
    private static Intent fromDrawer(MainActivity main, String item) throws Exception {
        // The drawer opens without animation (the false argument), so its rows can be laid out and
        // found at once.
        main.getDrawLayout().openDrawer(android.view.Gravity.START, false);
        RecyclerView drawer = layOut(main).findViewById(R.id.list_nav_drawer);
        View row = findText(drawer, item);
        // Climbs from the item's label to the drawer row holder, which takes the tap.
        while (row.getId() != R.id.holder_nav_drawer_item) {
            row = (View) row.getParent();
        }
        tap(row);
        // Idles 300 ms so the drawer can close and the click's start reaches the activity before
        // next polls for it.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        return next(main);
    }

    /** The drawer's "Sell": the placement screen. */
    private AdPlacementScreen openSell(MainActivity main) throws Exception {
        return start(AdPlacementScreen.class, fromDrawer(main, "Sell"));
    }

    /** The drawer's "My Ads" (the profile screen hands on to its tabs), its tab tapped: waits until it lists the ad. */
    private MyAdsActivity myAds(MainActivity main, String tab, String title) throws Exception {
        // The profile screen hands on straight to My Ads, so follow checks that its next started
        // intent targets MyAdsActivity.
        AdvertsPrivateProfileActivity profile = start(AdvertsPrivateProfileActivity.class, fromDrawer(main, "My Ads"));
        MyAdsActivity ads = follow(profile, MyAdsActivity.class);
        clickText(ads, tab);
        // A tab's ads load asynchronously, so the poll retries row until the title shows or
        // waitUntil gives up.
        assertTrue(title + " not in My Ads' " + tab + " tab", waitUntil(() -> row(ads, tab, title) != null));
        return ads;
    }

    /** The title of My Ads' tab's row that starts so, shown after a full layout with the tab's list scrolled to it; or null. */
    private static TextView row(MyAdsActivity ads, String tab, String title) {
        View decor = ads.getWindow().getDecorView();
        // Clicking the tab on every call keeps the right page in front even when polled
        // repeatedly.
        clickText(ads, tab);
        // the pager slides to the tab over the next frames, as a phone draws them
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Drawing the whole window onto a 1080 by 1920 bitmap makes the pager and its fragments
        // build and place their views as a frame would.
        decor.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, 1920, android.graphics.Bitmap.Config.ARGB_8888)));
        for (Fragment page : ads.getSupportFragmentManager().getFragments()) {
            // Only the PrivateAdsFragment whose "AdType" argument equals the tab name is searched;
            // any other fragment, or one without a view yet, gives a null list and is skipped.
            RecyclerView list = page instanceof PrivateAdsFragment && tab.equals(page.getArguments().getString("AdType"))
                    && page.getView() != null ? page.getView().findViewById(R.id.list_search_results) : null;
            // Each adapter position is scrolled to in turn, because a RecyclerView only holds
            // views for rows on screen, and the count is read again on each pass.
            for (int p = 0; list != null && p < list.getAdapter().getItemCount(); p++) {
                // scrollToPosition only requests a layout; the idle, measure and layout that
                // follow carry it out, so the row at p is bound and isShown reflects it.
                list.scrollToPosition(p);
                ShadowLooper.idleMainLooper();
                decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                decor.layout(0, 0, 1080, 1920);
                for (TextView shown : findAll(list, TextView.class)) {
                    // The match is by prefix: a title of "Golf 1.4" also finds "Golf 1.4 Match",
                    // and the first shown match is returned.
                    if (shown.getId() == R.id.text_title && shown.isShown() && shown.getText().toString().startsWith(title)) {
                        return shown;
                    }
                }
            }
        }
        return null;
    }

    /** What that row's cell shows (title, price, watchers). */
    private static List<String> shownIn(MyAdsActivity ads, String tab, String title) {
        // The row must exist, since a null here fails the loop; callers use this only after myAds
        // has waited for the row.
        View cell = row(ads, tab, title);
        // Climbs from the title to the whole ad cell, so price and watcher texts are included.
        while (cell.getId() != R.id.holder_ad) {
            cell = (View) cell.getParent();
        }
        return texts(cell);
    }

    /** The owner taps his ad in My Ads' tab: its ad screen, once the owner's buttons show (a car's box, a part's "Edit ad"). */
    private AdDetailsActivity openOwnAd(MainActivity main, String tab, String title) throws Exception {
        MyAdsActivity ads = myAds(main, tab, title);
        View cell = row(ads, tab, title);
        // Climbs to the first clickable ancestor of the title, the view that opens the ad.
        while (!cell.isClickable()) {
            cell = (View) cell.getParent();
        }
        tap(cell);
        AdDetailsActivity ad = follow(ads, AdDetailsActivity.class);
        // A car ad shows the owner's action box, while a part shows an "Edit ad" text, so either
        // one means the owner's view has loaded.
        assertTrue("owner's buttons not shown", waitUntil(() -> lastShown(ad, R.id.action_button_one_holder) != null
                || findText(ad.getWindow().getDecorView(), "Edit ad") != null));
        settle(ad);
        return ad;
    }

    /** The screen the app started from this one, started as the system would. */
    private <T extends Activity> T follow(Activity from, Class<T> type) throws Exception {
        // next waits for, and consumes, the intent the screen started.
        Intent intent = next(from);
        // Fails when the app started a different screen than the test expected.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    private static Intent next(Activity from) throws Exception {
        // A one-slot array holds the result because the lambda can only capture effectively final
        // locals.
        Intent[] next = {null};
        // getNextStartedActivity removes the intent from the shadow's queue, so each call returns
        // the next one started; state uses peekNextStartedActivity, which leaves the queue as it
        // is.
        assertTrue("nothing started from " + from, waitUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null));
        return next[0];
    }

    /** Fills a car's details form, opened from its row, and presses Done; a null model is left empty. */
    private static void describeCar(AdPlacementScreen place, String title, String description, String price, String make,
                                    String model, String year, String fuel, String body) throws Exception {
        // The form is opened and typed into first; the select rows then open their own dialogs.
        fillDetails(place, title, description, price);
        choose(place, "Make", make);
        // Leaving the model empty is how placesACarAdAndAPartsAdThatSearchFinds tests a required
        // field kept focused.
        if (model != null) {
            fieldIn(place, "Model").setText(model);
        }
        fieldIn(place, "Year").setText(year);
        choose(place, "Fuel type", fuel);
        choose(place, "Body type", body);
        // lastShown is needed because the details form's Done sits over the placement screen's own
        // Done.
        tap(lastShown(place, R.id.button_done));
        settle(place);
    }

    /** Picks a parts subcategory and fills the ad's details (title, description, price), as a seller does. */
    private static void describePart(AdPlacementScreen place, String subcategory, String title, String description,
                                     String price) throws Exception {
        // Both levels of the category path are tapped, each followed by a settle.
        pickCategory(place, "Car Parts & Accessories", subcategory);
        fillDetails(place, title, description, price);
        tap(lastShown(place, R.id.button_done));
        settle(place);
    }

    /** Opens the details form from its row and types the title, description and price. */
    private static void fillDetails(AdPlacementScreen place, String title, String description, String price) throws Exception {
        // The details form opens from the details row, and settle waits for its fields to appear.
        tap(place.findViewById(R.id.details_row));
        settle(place);
        // Relies on tree order: the first EditText under the scroll view is the title and the
        // second the description; the price is found by its euro label instead.
        List<EditText> edits = findAll(place.findViewById(R.id.scrollview), EditText.class);
        edits.get(0).setText(title);
        edits.get(1).setText(description);
        fieldIn(place, "€").setText(price);
    }

    /**
     * Runs the app until for half a second no Rx or OkHttp thread works and its screen, dialogs, toasts and
     * started screens stay the same (at most ten seconds), then lays it out.
     */
    private static void settle(Activity a) throws Exception {
        String last = null;
        for (int i = 0, same = 0; i < 200 && same < 10; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            String now = state(a);
            same = now.equals(last) ? same + 1 : 0;
            last = now;
        }
        layOut(a);
    }

    private static String state(Activity a) {
        // Latest dialog, latest toast and pending started intent are appended through their string
        // forms, so a new dialog or toast object changes the snapshot.
        StringBuilder state = new StringBuilder().append(ShadowDialog.getLatestDialog())
                .append(org.robolectric.shadows.ShadowToast.getLatestToast())
                .append(shadowOf(a).peekNextStartedActivity());
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Any running thread whose name begins with Rx, OkHttp or AsyncTask marks the snapshot
            // as changing.
            if (thread.getState() == Thread.State.RUNNABLE && thread.getName().matches("(Rx|OkHttp|AsyncTask).*")) {
                // nanoTime differs on every call, so a busy snapshot never equals the previous
                // one.
                state.append(System.nanoTime()); // busy: the app is still working
            }
        }
        // Visibility, every text and the item counts of lists are recorded, so a view appearing,
        // text changing or a list growing restarts the count.
        for (View v : findAll(a.getWindow().getDecorView(), View.class)) {
            state.append(v.getVisibility());
            if (v instanceof TextView) {
                state.append(((TextView) v).getText());
            } else if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
                state.append(((RecyclerView) v).getAdapter().getItemCount());
            } else if (v instanceof AbsListView && ((AbsListView) v).getAdapter() != null) {
                state.append(((AbsListView) v).getAdapter().getCount());
            }
        }
        return state.toString();
    }

    private static void clickText(Activity a, String text) {
        View v = findText(a.getWindow().getDecorView(), text);
        // Climbs from the text to its nearest clickable ancestor; a text not on screen leaves v
        // null and fails at once.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        tap(v);
    }

    private static void clickRow(Activity a, String text) {
        clickRow(a.getWindow().getDecorView(), text);
    }

    private static void clickRow(View shown, String text) {
        View row = findText(shown, text);
        // Climbs to the row that is a direct child of the list, because only such a row has a list
        // position.
        while (!(row.getParent() instanceof AbsListView)) {
            row = (View) row.getParent();
        }
        AbsListView list = (AbsListView) row.getParent();
        // the finger on the row (not clickable itself): the list takes it as its item's click
        tap(row);
        // The row's position and item id let performItemClick call the list's item listener as a
        // real tap on that row would.
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
    }

    /** The form field (EditText) in the row labelled so. */
    private static EditText fieldIn(Activity a, String label) {
        // Searches only the form's scroll view, so a label elsewhere on screen is ignored.
        View row = findText(a.findViewById(R.id.scrollview), label);
        // Climbs from the label until an ancestor contains an EditText, then returns the first one
        // under it.
        while (findAll(row, EditText.class).isEmpty()) {
            row = (View) row.getParent();
        }
        return findAll(row, EditText.class).get(0);
    }

    /** A select row's dialog: taps the option. */
    private static void choose(Activity a, String label, String option) {
        clickText(a, label);
        // The select dialog appears on the next main-looper pass; the option list inside it has
        // the list_areas id.
        ShadowLooper.idleMainLooper();
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.list_areas);
        assertTrue("no " + option + " in " + label, findText(list, option) != null);
        clickRow(list, option);
    }

    /** The topmost shown view with this id (a form's button over the placement screen's). */
    private static View lastShown(Activity a, int id) {
        View last = null;
        // findAll's tree order decides which view wins: a shown match that comes later replaces an
        // earlier one, and null means none is shown.
        for (View v : findAll(a.getWindow().getDecorView(), View.class)) {
            if (v.getId() == id && v.isShown()) {
                last = v;
            }
        }
        return last;
    }

    private static void pickCategory(Activity place, String... path) throws Exception {
        // Each name in path is tapped in turn down the category tree, with a settle after each so
        // the next level's list is shown before its item is clicked.
        tap(place.findViewById(R.id.category_row));
        settle(place);
        for (String name : path) {
            clickText(place, name);
            settle(place);
        }
    }

    private static void pickLocation(Activity place, String county, String area) throws Exception {
        // The county and area lists are list items, so clickRow is used, with a settle after each
        // tap so the next list loads.
        tap(place.findViewById(R.id.location_row));
        settle(place);
        clickRow(place, county);
        settle(place);
        clickRow(place, area);
        settle(place);
    }

    /** "Place ad", then the ad type screen's basic (free) type: the success screen's intent. */
    private Intent placeBasic(Activity place) throws Exception {
        // On the placement form Done starts the ad-type screen, which loads its types before basic
        // can be tapped.
        tap(place.findViewById(R.id.button_done));
        AdPlacementAdType types = start(AdPlacementAdType.class, next(place));
        assertTrue("no ad types", waitUntil(() -> types.findViewById(R.id.basic) != null));
        layOut(types);
        tap(types.findViewById(R.id.basic));
        // The basic type needs no dialog, so its tap starts the success screen directly.
        return next(types);
    }

    /** The stand-in's search as anyone (no session) would ask it. */
    private static String search(String words) throws Exception {
        // No session is sent, so this shows the ad is public. The words are form-encoded, so
        // spaces become plus signs in the query.
        try (InputStream in = new URL(backend.baseUrl() + "/old/search.json?q=" + URLEncoder.encode(words, "UTF-8")).openStream()) {
            // The \A delimiter matches only at the start of input, so next returns the whole
            // response body as one token.
            return new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        }
    }

    /**
     * "Sell" from the drawer places a car ad (category down to the model, details, location, basic type) and a
     * parts ad; a required field left empty keeps the details form open with that field focused. A dealer places a car
     * ad and a service provider a service ad, each from the section the app starts them in.
     */
    @Test
    public void placesACarAdAndAPartsAdThatSearchFinds() throws Exception {
        MainActivity main = logIn("sean@example.com", "password1");
        AdPlacementScreen place = openSell(main);
        // A private seller's category list starts at the top level, so the path runs from section
        // to model.
        pickCategory(place, "Cars & Motorbikes", "Cars", "Ford", "Focus");
        describeCar(place, "2015 Ford Focus 1.0 EcoBoost", "One owner, full service history.", "7450", "Ford", null, "2015",
                "Petrol", "Hatchback");
        // The model was left empty, so Done must keep the details form open with focus on that
        // field.
        assertTrue("the empty model is not focused", fieldIn(place, "Model").isFocused());

        fieldIn(place, "Model").setText("Focus");
        tap(lastShown(place, R.id.button_done));
        settle(place);
        pickLocation(place, "Dublin", "Swords");
        assertTrue(texts(place.getWindow().getDecorView()).toString(), texts(place.getWindow().getDecorView()).contains("Swords"));
        Intent success = placeBasic(place);
        // The success intent is started to check that the success screen offers the link to the
        // seller's adverts.
        Activity done = start(AdPlacementSuccessActivity.class, success);
        assertTrue(texts(done.getWindow().getDecorView()).contains("My adverts"));
        String ad = get(done, "new/advert/" + success.getLongExtra("AdId", -1));
        // The exact model object shows that the model picked in the category path went with the
        // ad.
        assertTrue(ad, ad.contains("\"ad_status\":\"active\"") && ad.contains("\"id\":211,\"name\":\"Focus\""));
        assertTrue(search("EcoBoost").contains("2015 Ford Focus 1.0 EcoBoost"));

        AdPlacementScreen parts = openSell(main);
        describePart(parts, "Car Audio", "Pioneer DAB head unit", "Double DIN, works perfectly.", "120");
        pickLocation(parts, "Cork", "Mallow");
        Intent placed = placeBasic(parts);
        String partsAd = get(parts, "new/advert/" + placed.getLongExtra("AdId", -1));
        assertTrue(partsAd, partsAd.contains("\"ad_status\":\"active\"") && partsAd.contains("\"name\":\"Car Audio\""));
        assertTrue(search("Pioneer DAB").contains("Pioneer DAB head unit"));

        // A dealer's list starts at the cars section, a service provider's at the services.
        MainActivity dealer = logIn("sales@corkcars.example", "password2");
        AdPlacementScreen car = openSell(dealer);
        // The dealer's path has no top-level section, since the list starts inside the cars
        // section.
        pickCategory(car, "Cars", "BMW", "X3");
        describeCar(car, "2022 BMW X3 xDrive20d M Sport", "Dealer warranty, one owner.", "41950", "BMW", "X3", "2022", "Diesel", "SUV");
        pickLocation(car, "Cork", "Mallow");
        String dealerAd = get(dealer, "new/advert/" + placeBasic(car).getLongExtra("AdId", -1));
        assertTrue(dealerAd, dealerAd.contains("\"ad_status\":\"active\"") && dealerAd.contains("\"id\":243,\"name\":\"X3\""));
        assertTrue(search("xDrive20d").contains("2022 BMW X3 xDrive20d M Sport"));

        MainActivity provider = logIn("info@dublinvaleting.example", "password6");
        AdPlacementScreen service = openSell(provider);
        // The service category has no subcategory, and its details form needs only a title and
        // description, with no price.
        pickCategory(service, "Car Services");
        tap(service.findViewById(R.id.details_row));
        settle(service);
        List<EditText> serviceEdits = findAll(service.findViewById(R.id.scrollview), EditText.class);
        serviceEdits.get(0).setText("Mobile ceramic coating");
        serviceEdits.get(1).setText("Paint correction and a ceramic coat at your door.");
        tap(lastShown(service, R.id.button_done));
        settle(service);
        pickLocation(service, "Dublin", "Dun Laoghaire");
        String serviceAd = get(provider, "new/advert/" + placeBasic(service).getLongExtra("AdId", -1));
        assertTrue(serviceAd, serviceAd.contains("\"ad_status\":\"active\"") && serviceAd.contains("\"name\":\"Car Services\""));
        assertTrue(search("ceramic coating").contains("Mobile ceramic coating"));
    }

    /** The device's back camera: its shutter hands the app a real small JPEG, as a phone's camera does. */
    @Implements(Camera.class)
    public static class CapturingCamera extends ShadowCamera {
        /**
         * Replaces Camera.takePicture: only the JPEG callback is called, at once, with a 64 by 48
         * blue JPEG. The shutter and raw callbacks are never used, and the camera argument is
         * null.
         */
        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            jpeg.onPictureTaken(jpeg(Color.BLUE), null);
        }
    }

    /** Writes a photo of each colour to the device's DCIM folder and serves them as the media store's images. */
    private static void deviceGallery(int... colors) throws Exception {
        // Files are named after each colour's int value, so a colour given twice overwrites one
        // file but is listed twice in the gallery.
        List<String> paths = new ArrayList<>();
        for (int color : colors) {
            File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "photo" + color + ".jpg");
            photo.getParentFile().mkdirs();
            Files.write(photo.toPath(), jpeg(color));
            paths.add(photo.getPath());
        }
        // The provider registered under the media store authority answers every query with all the
        // written paths and an orientation of 0, whatever the uri, projection or selection.
        // Insert, delete and update change nothing.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                MatrixCursor gallery = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA, MediaStore.Images.Media.ORIENTATION});
                for (String path : paths) {
                    gallery.addRow(new Object[] {path, 0});
                }
                return gallery;
            }
            @Override public String getType(Uri uri) { return "image/jpeg"; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
            @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        });
    }

    /**
     * Builds a 64 by 48 image filled with one colour and encodes it with ImageIO as JPEG. An
     * encoding failure becomes an AssertionError so callers need no throws clause.
     */
    private static byte[] jpeg(int color) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 48; y++) {
                image.setRGB(x, y, color);
            }
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "jpg", out);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        return out.toByteArray();
    }

    /**
     * The form's empty photo slot opens the camera (refused at first: a snackbar); it takes two photos, one
     * deleted again in the photo browser after its confirm dialog, and its gallery button picks two of the device's
     * photos. Done shows the three on the form, uploads them to the stand-in, and the placed ad carries them.
     */
    @Test
    @Config(shadows = CapturingCamera.class)
    public void photosFromTheCameraAndThePickerGoWithTheAd() throws Exception {
        MainActivity main = logIn("sean@example.com", "password1");
        // Registering a back-facing camera, the camera system feature and mounted storage make the
        // photo slot take the camera route.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        shadowOf(main.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Three gallery photos let the picker be checked for a count of three and a pick of the
        // first and third.
        deviceGallery(Color.RED, Color.GREEN, Color.YELLOW);
        AdPlacementScreen place = openSell(main);
        RecyclerView strip = place.findViewById(R.id.list_thumbnail);
        // The strip's first child is the empty photo slot.
        tap(strip.getChildAt(0));
        // the system's permission dialog: refused
        String[] asked = next(place).getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        // The two denials match the two permissions asked, and a denial shows a snackbar rather
        // than opening the camera.
        place.onRequestPermissionsResult(15, asked, new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        settle(place);
        assertTrue(texts(place.getWindow().getDecorView()).contains("This needs your permission."));

        // After the grant the same slot tap starts the camera screen.
        shadowOf(place.getApplication()).grantPermissions(asked);
        tap(strip.getChildAt(0));
        Activity camera = start(AdPlacementCameraActivity.class, next(place));
        settle(camera);
        // Each capture tap runs the shadow's takePicture, so two taps add two photos.
        tap(camera.findViewById(R.id.button_capture));
        settle(camera);
        tap(camera.findViewById(R.id.button_capture));
        settle(camera);
        tap(camera.findViewById(R.id.button_pick_file));
        PhotoSelectActivity picker = start(PhotoSelectActivity.class, next(camera));
        settle(picker);
        RecyclerView photos = picker.findViewById(R.id.list_photos);
        // The picker lists each media-store row from deviceGallery, so three photos give three
        // children.
        assertEquals("the device's photos", 3, photos.getChildCount());
        tap(photos.getChildAt(0).findViewById(R.id.image_photo_selection));
        tap(photos.getChildAt(2).findViewById(R.id.image_photo_selection));
        shadowOf(picker).clickMenuItem(6);
        settle(camera);
        RecyclerView taken = camera.findViewById(R.id.list_thumbnail);
        // Two captured photos plus two picked ones make four thumbnails.
        assertEquals(4, taken.getChildCount());
        // The second thumbnail opens the browser; its delete asks for confirmation, and the
        // dialog's own delete button confirms it.
        tap(taken.getChildAt(1).findViewById(R.id.image_thumbnail));
        Activity browser = start(AdPlacementPhotoBrowser.class, next(camera));
        tap(browser.findViewById(R.id.deleteBtn));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.deleteBtn));
        settle(browser);
        // Three photos are left after the delete.
        assertTrue(texts(browser.getWindow().getDecorView()).contains("Preview 2 of 3"));
        browser.onBackPressed();
        settle(camera);
        tap(camera.findViewById(R.id.button_done));
        // The placement screen is already running, so the camera's result intent is handed to it
        // through onNewIntent rather than starting a new screen.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(place, next(camera));
        settle(place);
        int shown = 0;
        for (int i = 0; i < strip.getChildCount(); i++) {
            View thumbnail = strip.getChildAt(i);
            Drawable image = ((ImageView) thumbnail.findViewById(R.id.image_thumbnail)).getDrawable();
            // A slot counts as uploaded only when it is shown, its image is not the empty-slot
            // drawable, and its progress bar is gone.
            if (thumbnail.isShown() && shadowOf(image).getCreatedFromResId() != R.drawable.icon_empty_ad_circular
                    && thumbnail.findViewById(R.id.progress_bar).getVisibility() == View.GONE) {
                shown++;
            }
        }
        // Exactly the three kept photos must finish uploading; the deleted one must not appear.
        assertEquals("uploaded photos on the form", 3, shown);

        describePart(place, "Wheels & Tyres", "Alloy wheels 16 inch", "Set of four, photos attached.", "300");
        pickLocation(place, "Dublin", "Swords");
        Intent placed = placeBasic(place);
        String ad = get(main, "new/advert/" + placed.getLongExtra("AdId", -1));
        // Each large image URL in the placed ad's JSON is matched in turn.
        java.util.regex.Matcher media = java.util.regex.Pattern.compile("\"image_url_large\":\"([^\"]+)\"").matcher(ad);
        for (int i = 0; i < 3; i++) {
            assertTrue(ad, media.find());
            try (InputStream in = new URL(media.group(1)).openStream()) {
                // Every JPEG starts with the bytes 0xFF 0xD8, so reading them from each URL shows
                // the backend stored real JPEG data.
                assertEquals("a JPEG was uploaded", 0xFF, in.read());
                assertEquals(0xD8, in.read());
            }
        }
        // A fourth URL would mean the deleted photo was sent with the ad.
        assertFalse(ad, media.find());
    }

    /** On a phone without a camera the empty photo slot opens the gallery; a photo unpicked there later does not go with the ad. */
    @Test
    public void photosUnpickedInTheGalleryDoNotGoWithTheAd() throws Exception {
        MainActivity main = logIn("sean@example.com", "password1");
        // With no camera info registered the photo slot goes straight to the gallery.
        ShadowCamera.clearCameraInfo();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Granting the storage and camera permissions up front means no permission request
        // interrupts the slot tap.
        shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        deviceGallery(Color.RED, Color.GREEN);
        AdPlacementScreen place = openSell(main);
        RecyclerView strip = place.findViewById(R.id.list_thumbnail);
        // The first empty slot opens the picker, where both device photos are then selected.
        PhotoSelectActivity picker = pickFromGallery(place, strip.getChildAt(0));
        RecyclerView photos = picker.findViewById(R.id.list_photos);
        tap(photos.getChildAt(0).findViewById(R.id.image_photo_selection));
        tap(photos.getChildAt(1).findViewById(R.id.image_photo_selection));
        galleryDone(place, picker);
        // The strip's third child is tapped to open the gallery again, and there the second photo
        // is tapped once more to unpick it.
        PhotoSelectActivity again = pickFromGallery(place, strip.getChildAt(2));
        tap(((RecyclerView) again.findViewById(R.id.list_photos)).getChildAt(1).findViewById(R.id.image_photo_selection));
        galleryDone(place, again);

        describePart(place, "Wheels & Tyres", "Steel wheels 15 inch", "Set of four, one photo.", "80");
        pickLocation(place, "Dublin", "Swords");
        String ad = get(main, "new/advert/" + placeBasic(place).getLongExtra("AdId", -1));
        // Only one large image URL may be present, so a second find must fail.
        java.util.regex.Matcher media = java.util.regex.Pattern.compile("\"image_url_large\"").matcher(ad);
        assertTrue(ad, media.find());
        assertFalse("the unpicked photo went with the ad: " + ad, media.find());
    }

    /** The placement form's empty photo slot, tapped on a phone without a camera: the gallery. */
    private PhotoSelectActivity pickFromGallery(AdPlacementScreen place, View emptySlot) throws Exception {
        // Tapping the slot starts the picker, which is then started and settled so its photo list
        // is filled.
        tap(emptySlot);
        PhotoSelectActivity picker = start(PhotoSelectActivity.class, next(place));
        settle(picker);
        return picker;
    }

    /** The gallery's Done: back on the placement form. */
    private static void galleryDone(AdPlacementScreen place, PhotoSelectActivity picker) throws Exception {
        // Settles the picker, then presses its menu item with id 6 and delivers the picker's
        // result intent to the running placement screen through onNewIntent.
        settle(picker);
        shadowOf(picker).clickMenuItem(6);
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(place, next(picker));
        settle(place);
    }
}
