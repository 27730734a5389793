/*
 * Drives the app's messaging features under Robolectric: conversations and replies, inline replies
 * from private-message notifications, the notifications inbox, the home-screen widget, routing of
 * each push kind to its screen, and push-token registration. Helpers build FCM data maps (data,
 * pm) and hand them to AdvertsMessagingService through push. The posted notification is then read
 * back from the NotificationManager shadow and turned into the intent a tap would start (tapOf) or
 * a reply sent through NotificationRequestService (replyFromNotification). Most tests log in
 * first, then check both the screens and the backend's JSON, which is read through the base
 * class's get or by reflection into server.Server. Polling with shows advances the main looper's
 * clock 700 ms per call.
 */
package com.zenrerio.adverts.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.RemoteInput;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import com.zenrerio.adverts.AppTestBase;
import com.zenrerio.adverts.MainActivity;
import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.ad.AdDetailsActivity;
import com.zenrerio.adverts.activities.feedback.AdvertsBrowseFeedbackActivity;
import com.zenrerio.adverts.activities.profile.AdvertsPrivateProfileActivity;
import com.zenrerio.adverts.activities.search.AdvertsSearchResultActivity;
import com.zenrerio.adverts.app.App;
import com.zenrerio.adverts.conversations.ConversationsActivity;
import com.zenrerio.adverts.customview.NotificationIcon;
import com.zenrerio.adverts.deeplink.DeepLinkActivity;
import com.zenrerio.adverts.fcm.AdvertsMessagingService;
import com.zenrerio.adverts.notifications.NotificationsActivity;
import com.zenrerio.adverts.services.NotificationRequestService;
import com.zenrerio.adverts.widgets.PmRemoteViewsFactory;
import com.zenrerio.adverts.widgets.PmWidgetProvider;
import com.google.firebase.messaging.RemoteMessage;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Messaging and notifications, run from the app's own screens. */
@RunWith(RobolectricTestRunner.class)
public class MessagingJobsTest extends AppTestBase {

    /** The profile's messages row opens the conversations; reply in one, Back, reply twice in another, delete it. */
    @Test
    public void readsRepliesToAndDeletesAConversation() throws Exception {
        MainActivity main = logIn("sean@example.com", "password1");
        // a second conversation, so that the list is not empty after the delete
        send(4, "Is the Focus still for sale?", 101);
        // The profile starts with no intent; its messages row may only appear after loading, so
        // the tap waits for it.
        AdvertsPrivateProfileActivity profile = start(AdvertsPrivateProfileActivity.class, null);
        assertTrue(waitUntil(() -> profile.findViewById(R.id.profile_private_messages) != null));
        tap(profile.findViewById(R.id.profile_private_messages));
        // getNextStartedActivity consumes the recorded intent, and the test then starts
        // ConversationsActivity itself with that same intent.
        Intent opened = shadowOf(profile).getNextStartedActivity();
        assertEquals(ConversationsActivity.class.getName(), opened.getComponent().getClassName());

        ConversationsActivity activity = start(ConversationsActivity.class, opened);
        // Rows are matched by the ad titles they show; the Yaris row must be listed before the
        // Focus row sent above is tapped.
        assertTrue("no conversation listed", waitUntil(() -> shows(activity, R.id.conversationsList, "2010 Toyota Yaris 1.0")));
        // row finds the child by its text, and the tap goes to its inner holder view, which takes
        // the click.
        tap(row(activity.findViewById(R.id.conversationsList), "2016 Ford Focus 1.6").findViewById(R.id.holder_conversation));
        assertTrue(waitUntil(() -> shows(activity, R.id.list_messages, "Is the Focus still for sale?")));
        ((EditText) activity.findViewById(R.id.input_reply_message)).setText("Still for sale, yes.");
        tap(activity.findViewById(R.id.button_send_message));
        assertTrue(waitUntil(() -> shows(activity, R.id.list_messages, "Still for sale, yes.")));
        // Back inside the conversation returns to the list in the same activity, so the list id is
        // looked up again afterwards.
        activity.onBackPressed();
        assertTrue(waitUntil(() -> shows(activity, R.id.conversationsList, "2010 Toyota Yaris 1.0")));
        RecyclerView conversations = activity.findViewById(R.id.conversationsList);
        View first = row(conversations, "2010 Toyota Yaris 1.0");
        // The row must be under 1920 / 3 = 640 pixels high.
        assertTrue("a row is a whole screen high", first.getHeight() < 1920 / 3);

        tap(first.findViewById(R.id.holder_conversation));
        assertTrue("conversation not shown", waitUntil(() -> activity.findViewById(R.id.list_messages) != null
                && shows(activity, R.id.list_messages, "Thanks for the car, all good!")));
        EditText reply = activity.findViewById(R.id.input_reply_message);
        Button send = activity.findViewById(R.id.button_send_message);
        // A reply of only spaces must leave Send disabled, so blank text counts as empty.
        reply.setText("   ");
        assertFalse("send enabled for a blank reply", send.isEnabled());
        for (String text : new String[] {"See you Saturday at ten.", "Bring the logbook please."}) {
            reply.setText(text);
            assertTrue(send.isEnabled());
            tap(send);
            // Waiting for an empty input as well as the shown text proves the reply was taken and
            // the field reset before the next one is typed.
            assertTrue("reply not shown", waitUntil(() -> shows(activity, R.id.list_messages, text) && reply.length() == 0));
            Thread.sleep(1000); // the send button takes one tap a second
        }
        // The backend's message list for conversation 501 must hold the last reply typed in the
        // Yaris conversation.
        assertTrue("replies not stored", get(main, "new/conversation/501/messages").contains("Bring the logbook please."));

        // A progress dialog may show before the confirmation, so the wait below skips past it
        // before the latest dialog is cast to AlertDialog.
        shadowOf(activity).clickMenuItem(18);
        assertTrue("no confirmation", waitUntil(() -> !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog)));
        android.app.AlertDialog confirm = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The confirmation must show the app's delete-messages text.
        assertNotNull(findText(confirm.getWindow().getDecorView(), activity.getString(R.string.text_delete_messages)));
        tap(confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        // Success needs three things together: the message list closed, the Focus conversation
        // still listed, and the Yaris one gone.
        boolean gone = waitUntil(() -> activity.findViewById(R.id.list_messages) == null
                && shows(activity, R.id.conversationsList, "2016 Ford Focus 1.6")
                && !shows(activity, R.id.conversationsList, "2010 Toyota Yaris 1.0"));
        // On failure the message carries every text on screen and the backend's conversations
        // JSON.
        assertTrue("conversation still listed " + texts(activity.getWindow().getDecorView()) + get(main, "new/conversations"), gone);
        // The quoted id "501" must be gone from the backend's conversation list, not just from the
        // screen.
        assertFalse("not deleted on the stand-in", get(main, "new/conversations").contains("\"501\""));
    }

    /** From a PM notification: deleting the conversation it opened goes back to the conversations list. */
    @Test
    public void deletingAConversationOpenedFromItsNotificationShowsTheList() throws Exception {
        MainActivity main = logIn("conor@example.com", "password4");
        // PM data use an empty location; the conversation and message ids below tie the push to
        // conversation 502.
        Map<String, String> pm = data("n902", "message-private_message", "");
        pm.put("conversation_id", "502");
        pm.put("message_id", "5022");
        pm.put("title", "New message from corkcars");
        pm.put("message", "Thursday at 11 suits, see you then.");
        // The conversation opens from the intent a tap on the pushed notification would start.
        ConversationsActivity activity = start(ConversationsActivity.class, tapOf(push(pm)));
        assertTrue("conversation not opened", waitUntil(() -> shows(activity, R.id.list_messages, "Thursday at 11 suits, see you then.")));
        shadowOf(activity).clickMenuItem(18);
        assertTrue("no confirmation", waitUntil(() -> !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog)));
        tap(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        // After the delete, the same activity must drop the message list and lay out the
        // conversations list in its place.
        assertTrue("conversation still shown", waitUntil(() -> activity.findViewById(R.id.list_messages) == null
                && layOut(activity).findViewById(R.id.conversationsList) != null));
        assertFalse("not deleted on the stand-in", get(main, "new/conversations").contains("\"502\""));
    }

    /** The buyer whose offer was accepted sees it above the conversation with the seller. */
    @Test
    public void theBuyerSeesTheAcceptedOfferInTheConversation() throws Exception {
        logIn("aoife@example.com", "password3");
        // pm() targets conversation 501, whose latest message the test waits for.
        ConversationsActivity opened = start(ConversationsActivity.class, tapOf(push(pm())));
        assertTrue("conversation not opened", waitUntil(() -> shows(opened, R.id.list_messages, "It is, come see it on Saturday.")));
        android.widget.TextView offer = opened.findViewById(R.id.text_accepted_offer);
        // isShown needs the view and all its ancestors visible; the text must read exactly "€2800
        // accepted".
        assertTrue("accepted offer not shown", offer.isShown() && "\u20ac2800 accepted".equals(offer.getText().toString()));
    }

    /** Opened from a notification with an unsent reply, the conversation has that reply in its input. */
    @Test
    public void theUnsentReplyOfANotificationIsInTheReplyInput() throws Exception {
        MainActivity main = logIn("aoife@example.com", "password3");
        // The two extras carry the conversation id as a long and the draft reply; the conversation
        // id extra is the same one a PM notification's tap intent holds.
        Intent open = new Intent(main, ConversationsActivity.class)
                .putExtra("ConversationNotification", 501L)
                .putExtra("PmReplyMessage", "Saturday at ten suits me.");
        ConversationsActivity opened = start(ConversationsActivity.class, open);
        assertTrue("conversation not opened", waitUntil(() -> shows(opened, R.id.list_messages, "It is, come see it on Saturday.")));
        // The unsent reply must be in the input once the conversation has loaded.
        assertEquals("Saturday at ten suits me.", ((EditText) opened.findViewById(R.id.input_reply_message)).getText().toString());
    }

    /** The inline reply of a PM notification is sent; an empty one gives the error notification. */
    @Test
    public void repliesFromThePmNotification() throws Exception {
        MainActivity main = logIn("sean@example.com", "password1");
        push(pm());
        // Only one notification is shown at this point, so index 0 is the PM.
        Notification shown = shadowOf(notifications()).getAllNotifications().get(0);
        // The first action of the PM notification is its reply action; its saved intent is reused
        // for both replies below.
        Intent replyIntent = shadowOf(shown.actions[0].actionIntent).getSavedIntent();

        replyFromNotification(replyIntent, "Sorted, thanks!");
        assertTrue("reply not sent", waitUntil(() -> get(main, "new/conversation/501/messages").contains("Sorted, thanks!")));
        // After a sent reply the notification is posted again with the reply in its text or
        // message list.
        assertTrue("notification not updated", waitUntil(() -> shownText().contains("Sorted, thanks!")));

        replyFromNotification(replyIntent, "");
        assertTrue(shownText(), waitUntil(() -> shownText().contains("Your reply was empty, so it was not sent.")));
        Notification error = shadowOf(notifications()).getAllNotifications().get(0);
        // The error notification's last action must be the one that opens the conversation.
        assertEquals("Open the conversation", String.valueOf(error.actions[error.actions.length - 1].title));
        // The backend must still hold 4 messages after one sent reply and one empty one, so the
        // empty reply added none.
        assertEquals(4, new com.google.gson.JsonParser().parse(get(main, "new/conversation/501/messages")).getAsJsonArray().size());
    }

    /** A reply to a sender with an avatar reads as sent, under the avatar. */
    @Test
    public void repliesFromThePmNotificationOfASenderWithAnAvatar() throws Exception {
        // Another user sends a message first, so that the logged-in user receives a PM from a
        // sender with an avatar.
        logIn("shop@kerrymotors.example", "password5");
        send(3, "Would you take 5,000 for the Corolla?", 108);
        MainActivity main = logIn("aoife@example.com", "password3");
        // The backend's notification for that PM supplies the real conversation id and sender data
        // for the push.
        com.google.gson.JsonObject pm = notification(main, "title", "New message from kerry_motors");
        Map<String, String> data = new java.util.HashMap<>();
        // JSON nulls are dropped; primitives go in as their string value, while objects and arrays
        // go in as their JSON text, because FCM data values are strings.
        pm.entrySet().stream().filter(e -> !e.getValue().isJsonNull())
                .forEach(e -> data.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
        // The tag is set to the name, as data() does, so that push can find the notification it
        // posts.
        data.put("notification_tag", data.get("name"));
        Intent replyIntent = shadowOf(push(data).actions[0].actionIntent).getSavedIntent();

        replyFromNotification(replyIntent, "I could do 5,200 for cash.");
        // The reply must reach the conversation named in the notification's own data.
        assertTrue("reply not sent", waitUntil(() -> get(main, "new/conversation/" + data.get("conversation_id") + "/messages").contains("5,200")));
        // The updated notification must show the reply without the could-not-be-sent text.
        assertTrue(shownText(), waitUntil(() -> shownText().contains("5,200") && !shownText().contains("could not be sent")));
        // A large icon must be set, which is where the sender's avatar goes.
        assertNotNull("no avatar", shadowOf(notifications()).getAllNotifications().get(0).getLargeIcon());
        replyFromNotification(replyIntent, "");
        assertTrue(shownText(), waitUntil(() -> shownText().contains("Your reply was empty, so it was not sent.")));
    }

    /** A message that the seller's block refuses stays a draft: closed and opened again, the dialog holds it. */
    @Test
    public void aRefusedMessageStaysADraft() throws Exception {
        MainActivity main = logIn("aoife@example.com", "password3");
        // open, from the base class, brings up the ad with this title; the message dialog is then
        // opened from its footer.
        View dialog = messageDialog(open(main, "2013 BMW 5 Series 2.0"));
        // The message field is a container, so the first EditText inside it takes the text.
        findAll(dialog.findViewById(R.id.input_your_message), EditText.class).get(0).setText("Is the BMW still for sale?");
        // Inside the dialog, this button sends the message.
        tap(dialog.findViewById(R.id.button_action_two));
        // The backend refuses the message, and the refusal shows as a toast.
        assertTrue(waitUntil(() -> "You cannot message this user.".equals(ShadowToast.getTextOfLatestToast())));
        tap(dialog.findViewById(R.id.image_dialog_close));
        // Reopening the dialog on a freshly opened ad must bring back the text typed before it was
        // closed.
        View again = messageDialog(open(main, "2013 BMW 5 Series 2.0"));
        assertEquals("Is the BMW still for sale?", findAll(again.findViewById(R.id.input_your_message), EditText.class).get(0).getText().toString());
    }

    /** Logged out the widget offers log-in; logged in its rows are the messages, and a tap opens the conversation. */
    @Test
    public void pmWidgetShowsMessagesAndOpensTheConversation() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppWidgetManager widgets = AppWidgetManager.getInstance(context);
        // Widget id 7 is bound to the provider so that updates for that id reach it and the shadow
        // can render it.
        shadowOf(widgets).bindAppWidgetId(7, new ComponentName(context, PmWidgetProvider.class));
        updateWidget(context);
        // While logged out, the widget shows the log-in button.
        View loggedOut = shadowOf(widgets).getViewFor(7);
        // on a home screen (a launcher hosts the widget in its window)
        android.app.Activity home = start(android.app.Activity.class, null);
        // The widget's view is given a window in a plain activity so that it can be laid out and
        // tapped.
        home.setContentView(loggedOut);
        tap(layOut(home).findViewById(R.id.button_log_in));
        // The widget's click starts its activity from the application context, so the intent is
        // read from the application shadow.
        Intent logIn = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), logIn.getComponent().getClassName());
        // The log-in intent opens MainActivity on its "My profile" drawer item.
        assertEquals("My profile", logIn.getStringExtra("DrawerItem"));

        logIn("sean@example.com", "password1");
        updateWidget(context);
        // Once logged in, an update replaces the log-in view with the message list.
        assertNotNull(shadowOf(widgets).getViewFor(7).findViewById(R.id.list_widget));
        // The factory is driven directly for widget 7: onDataSetChanged loads the data, and rows
        // can be read once getCount is above zero.
        PmRemoteViewsFactory factory = new PmRemoteViewsFactory(context, 7);
        factory.onDataSetChanged();
        assertTrue("no messages fetched", waitUntil(() -> factory.getCount() > 0));
        RemoteViews rowViews = factory.getViewAt(0);
        // Applying the row into a FrameLayout parent inflates it so its texts can be searched.
        View row = rowViews.apply(context, new FrameLayout(context));
        assertNotNull(findText(row, "Thanks for the car, all good!"));

        // The base intent stands for the list's click template; fillIn with flags 0 only sets the
        // fields it lacks and merges in the row's extras.
        Intent tap = new Intent(context, ConversationsActivity.class);
        tap.fillIn(fillInIntent(rowViews, R.id.holder_top_row), 0);
        ConversationsActivity conversation = start(ConversationsActivity.class, tap);
        assertTrue("conversation not opened", waitUntil(() -> conversation.findViewById(R.id.list_messages) != null
                && shows(conversation, R.id.list_messages, "It is, come see it on Saturday.")));
    }

    /** The bell opens the inbox; an item opens its ad; a long click selects it for deletion, and Delete goes with the deleted item until the next long click; after an Undo, Delete removes the row then selected. */
    @Test
    public void opensAndDeletesFromTheNotificationsInbox() throws Exception {
        MainActivity main = logIn("sean@example.com", "password1");
        // The options menu is rebuilt so the bell view exists in the toolbar.
        main.supportInvalidateOptionsMenu();
        assertTrue("no bell in the toolbar", waitUntil(() -> find(main.getWindow().getDecorView(), NotificationIcon.class) != null));
        tap(find(main.getWindow().getDecorView(), NotificationIcon.class));
        // peekNextStartedActivity waits without consuming the intent, which the next line then
        // takes.
        assertTrue("inbox not started", waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null));
        Intent inboxIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(NotificationsActivity.class.getName(), inboxIntent.getComponent().getClassName());

        NotificationsActivity inbox = start(NotificationsActivity.class, inboxIntent);
        RecyclerView list = inbox.findViewById(R.id.list_notifications);
        assertTrue("no notification listed", waitUntil(() -> shows(inbox, R.id.list_notifications, "New offer on 2016 Ford Focus 1.6")));
        // n802 is unread before the tap and must become read after it.
        assertTrue(unread(main, "n802"));
        tap(row(list, "New offer on 2016 Ford Focus 1.6"));
        assertTrue("not marked read", waitUntil(() -> !unread(main, "n802")));
        // The tap starts the item's deep link, here the ad with id 101.
        assertEquals("advertscarsie://ad/101", shadowOf(inbox).getNextStartedActivity().getDataString());

        // nothing selected: a toast
        row(list, "New comment on 2016 Ford Focus 1.6").performLongClick();
        // The long click needs a layout pass before the title and menu update.
        layOut(inbox);
        assertEquals("1 selected", inbox.getSupportActionBar().getTitle() + "");
        // Delete is looked up in the first toolbar's menu as item id 3.
        android.view.Menu menu = findAll(inbox.getWindow().getDecorView(), android.support.v7.widget.Toolbar.class).get(0).getMenu();
        assertEquals(inbox.getString(R.string.menu_delete), menu.findItem(3).getTitle() + "");
        // Tapping the only selected row deselects it, so the title no longer reads "1 selected".
        tap(row(list, "New comment on 2016 Ford Focus 1.6"));
        assertFalse("1 selected".equals(inbox.getSupportActionBar().getTitle() + ""));
        // Delete with nothing selected must not remove anything; it shows the no-items toast.
        assertTrue(shadowOf(inbox).clickMenuItem(3));
        assertEquals(inbox.getString(R.string.error_no_items_selected_for_removal), ShadowToast.getTextOfLatestToast());

        // While in selection mode a tap selects the row again, and the toolbar's Delete text is
        // then tapped.
        tap(row(list, "New comment on 2016 Ford Focus 1.6"));
        tap(findText(layOut(inbox).findViewById(R.id.toolbar), inbox.getString(R.string.menu_delete)));
        // The row leaves the list at once, before the backend delete.
        assertFalse(shows(inbox, R.id.list_notifications, "New comment on 2016 Ford Focus 1.6"));
        // Once its item is deleted, Delete leaves the toolbar.
        assertNull("Delete still offered", findText(layOut(inbox).findViewById(R.id.toolbar), inbox.getString(R.string.menu_delete)));
        // Eight steps of 500 ms advance the main looper by 4 s with a layout each time, so work
        // delayed on the main thread can run.
        for (int i = 0; i < 8; i++) {
            ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
            layOut(inbox);
        }
        // The comment notification, n801, must be gone from the backend.
        assertTrue("not deleted on the stand-in", waitUntil(() -> !get(main, "new/notifications").contains("\"n801\"")));
        row(list, "New offer on 2016 Ford Focus 1.6").performLongClick();
        // A new long click brings Delete back, with one item selected.
        assertTrue("Delete not back", findText(layOut(inbox).findViewById(R.id.toolbar), inbox.getString(R.string.menu_delete)).isShown());
        assertEquals("1 selected", inbox.getSupportActionBar().getTitle() + "");

        tap(findText(layOut(inbox).findViewById(R.id.toolbar), inbox.getString(R.string.menu_delete)));
        // Undo is found by its label anywhere in the window, not in the toolbar.
        tap(findText(layOut(inbox).getWindow().getDecorView(), inbox.getString(R.string.label_undo)));
        assertTrue("not undone", waitUntil(() -> shows(inbox, R.id.list_notifications, "New offer on 2016 Ford Focus 1.6")));
        // After the Undo, Delete must act on the row now selected, not on the restored offer row.
        row(list, "New message from aoife_g").performLongClick();
        tap(findText(layOut(inbox).findViewById(R.id.toolbar), inbox.getString(R.string.menu_delete)));
        // Only the selected row may leave the list; the restored offer row stays.
        assertTrue("another row deleted", shows(inbox, R.id.list_notifications, "New offer on 2016 Ford Focus 1.6") && !shows(inbox, R.id.list_notifications, "New message from aoife_g"));
        assertTrue("not deleted on the stand-in", waitUntil(() -> {
            // Each poll advances the main looper 500 ms, so the delayed delete gets a chance to
            // reach the backend.
            ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
            return !get(main, "new/notifications").contains("\"n803\"");
        }));
        // The undone offer notification, n802, must still be on the backend.
        assertTrue("another deleted on the stand-in", get(main, "new/notifications").contains("\"n802\""));
    }

    /** Each kind of push shows a notification whose tap opens its screen. */
    @Test
    public void pushesOfEachKindOpenTheirScreens() throws Exception {
        MainActivity main = logIn("aoife@example.com", "password3");
        // Each row gives a push type, the location it carries, and the activity the deep link
        // should start; null means none is expected.
        String[][] pushes = {
                {"comment", "advertscarsie://ad/101", AdDetailsActivity.class.getName()},
                {"offer", "advertscarsie://ad/101", AdDetailsActivity.class.getName()},
                {"feedback", "advertscarsie://user_feedback/3/positive", AdvertsBrowseFeedbackActivity.class.getName()},
                {"web", "https://www.classifieds.example/help", null}};
        for (String[] kind : pushes) {
            // Names are unique per kind, such as "n9comment", so each push gets its own
            // notification tag.
            Intent tap = tapOf(push(data("n9" + kind[0], kind[0], kind[1])));
            // Every non-PM kind taps through DeepLinkActivity; the kind is the assertion message.
            assertEquals(kind[0], DeepLinkActivity.class.getName(), tap.getComponent().getClassName());
            // Earlier started intents are drained so that the next one read is the one the deep
            // link starts.
            while (shadowOf(main).getNextStartedActivity() != null) {
                // earlier screens
            }
            // The deep-link activity is run through its full setup with the tap intent, which is
            // when it starts its target.
            DeepLinkActivity link = Robolectric.buildActivity(DeepLinkActivity.class, tap).setup().get();
            Intent target = shadowOf(link).getNextStartedActivity();
            // For the web kind the assertion passes only when no activity intent was recorded.
            assertEquals(kind[0], kind[2], target == null ? null : target.getComponent().getClassName());
        }

        Intent conversation = tapOf(push(pm()));
        // A PM tap skips the deep link and goes straight to the conversation.
        assertEquals(ConversationsActivity.class.getName(), conversation.getComponent().getClassName());
        // The tap carries conversation 501 as a long and the push's name, "n901", as the collapse
        // key.
        assertEquals(501L, conversation.getLongExtra("ConversationNotification", -1L));
        assertEquals("n901", conversation.getStringExtra("CollapseKey"));
        ConversationsActivity opened = start(ConversationsActivity.class, conversation);
        assertTrue("conversation not opened", waitUntil(() -> shows(opened, R.id.list_messages, "It is, come see it on Saturday.")));

        Intent alert = tapOf(push(data("n804", "search_alert", "advertscarsie://ad/112")));
        // A search alert opens the search results rather than the ad in its location.
        assertEquals(AdvertsSearchResultActivity.class.getName(), alert.getComponent().getClassName());
        AdvertsSearchResultActivity results = start(AdvertsSearchResultActivity.class, alert);
        // The results screen must list the car of the alert once its window is laid out.
        assertTrue("alert shows no results", waitUntil(() -> texts(layOut(results).getWindow().getDecorView())
                .contains("2021 Toyota Yaris 1.5")));
    }

    /** Logging in registers the device's push token; logged out nothing is sent. */
    @Test
    public void logInRegistersTheDeviceForPush() throws Exception {
        App app = App.Companion.getApp();
        String token = com.google.firebase.iid.FirebaseInstanceId.getInstance().getToken();
        // The token is removed from the backend's device map so that earlier registrations do not
        // count.
        devices().remove(token);
        app.getAppComponent().pushNotificationRegistrationManager().registerForPushNotifications();
        // About 5 s of real time, idling the main looper between sleeps, gives an asynchronous
        // registration time to reach the backend.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // While logged out, registering must send nothing for this token.
        assertNull(devices().get(token));

        logIn("sean@example.com", "password1");
        // After log-in, the backend maps the token to 1 and the app's preferences hold the same
        // token.
        assertTrue("device not registered", waitUntil(() -> Long.valueOf(1).equals(devices().get(token))
                && token.equals(app.getAppComponent().sharedPrefsHelper().getPushNotificationToken())));
    }

    // ---- helpers

    private static void send(long to, String text, long ad) throws Exception {
        // The list ends the wait on either the result or the error, since both subscriber
        // callbacks add to it.
        List<Object> sent = new ArrayList<>();
        // The call runs on the io scheduler so the test thread can poll for its end.
        App.Companion.getApp().getAppComponent().conversationApi().sendMessage(to, "", text, ad)
                .subscribeOn(rx.schedulers.Schedulers.io()).subscribe(sent::add, sent::add);
        assertTrue(waitUntil(() -> !sent.isEmpty()));
    }

    /** Taps the ad's Message button and gives the message dialog it shows. */
    private static View messageDialog(AdDetailsActivity ad) {
        // The Message button is looked up inside the footer toolbar, since the dialog has a button
        // with the same id.
        tap(ad.findViewById(R.id.toolbar_footer).findViewById(R.id.button_action_two));
        // Returns the first SendPmDialog view in the laid-out window, or null when none shows.
        return find(layOut(ad).getWindow().getDecorView(), com.zenrerio.adverts.dialogs.SendPmDialog.class);
    }

    private static Map<String, String> pm() {
        // A PM for conversation 501; its name, "n901", is also its tag and the collapse key its
        // tap carries.
        Map<String, String> pm = data("n901", "message-private_message", "");
        pm.put("conversation_id", "501");
        pm.put("message_id", "5013");
        pm.put("title", "New message from aoife_g");
        pm.put("message", "Thanks for the car, all good!");
        return pm;
    }

    private static Map<String, String> data(String name, String type, String location) {
        Map<String, String> data = new java.util.HashMap<>();
        data.put("name", name);
        data.put("type", type);
        data.put("title", "A " + type);
        data.put("message", "About " + location);
        data.put("location", location);
        // The tag equals the name so that push can look up the posted notification by it.
        data.put("notification_tag", name);
        return data;
    }

    /** A PM's notification is built off the main thread, so it may show once the main thread has idled. */
    private static Notification push(Map<String, String> data) throws Exception {
        // A fresh service is created for each push and the message is delivered straight to
        // onMessageReceived.
        AdvertsMessagingService service = Robolectric.buildService(AdvertsMessagingService.class).create().get();
        RemoteMessage.Builder message = new RemoteMessage.Builder("sender@fcm");
        data.forEach(message::addData);
        service.onMessageReceived(message.build());
        // The notification is looked up by its tag with id 0; if it never shows, the lookup
        // returns null to the caller.
        waitUntil(() -> shadowOf(notifications()).getNotification(data.get("notification_tag"), 0) != null);
        return shadowOf(notifications()).getNotification(data.get("notification_tag"), 0);
    }

    private static Intent tapOf(Notification shown) {
        // A content intent may hold a back stack of intents; the last one is the screen a tap
        // shows.
        Intent[] backStack = shadowOf(shown.contentIntent).getSavedIntents();
        // Robolectric matches a stack's pending intent by its first intent; a device, by its last.
        shown.contentIntent.cancel();
        return backStack[backStack.length - 1];
    }

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static String shownText() {
        // Reads the newest-listed notification, at index 0, and joins its text with its
        // message-style messages; either shows as "null" when missing.
        Notification n = shadowOf(notifications()).getAllNotifications().get(0);
        return String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)) + " "
                + java.util.Arrays.toString(n.extras.getParcelableArray(Notification.EXTRA_MESSAGES));
    }

    private static void replyFromNotification(Intent replyIntent, String text) {
        // A copy is filled so the saved reply intent stays unchanged for later calls.
        Intent intent = new Intent(replyIntent);
        Bundle results = new Bundle();
        // The same key names both the results bundle and the RemoteInput, because
        // addResultsToIntent stores results under the input's key.
        results.putCharSequence("Private Message Reply", text);
        RemoteInput.addResultsToIntent(new RemoteInput[] {new RemoteInput.Builder("Private Message Reply").build()}, intent, results);
        // The service is created and given the intent through startCommand, with flags 0 and start
        // id 1.
        Robolectric.buildService(NotificationRequestService.class, intent).create().startCommand(0, 1);
    }

    private static void updateWidget(Context context) {
        // The update broadcast for widget 7 goes straight to the provider's onReceive.
        Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        update.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {7});
        new PmWidgetProvider().onReceive(context, update);
        // Idling the main looper runs work the provider has posted.
        ShadowLooper.idleMainLooper();
    }

    /** The fill-in intent a widget row sets on a view (what the launcher adds to the list's template on a tap). */
    private static Intent fillInIntent(RemoteViews views, int viewId) throws Exception {
        // Reads the RemoteViews' private action list by reflection, so it depends on the
        // framework's field names.
        java.lang.reflect.Field actions = RemoteViews.class.getDeclaredField("mActions");
        actions.setAccessible(true);
        for (Object action : (List<?>) actions.get(views)) {
            // Only click-response actions carry a fill-in intent; the view id lives in their
            // superclass.
            if (action.getClass().getSimpleName().equals("SetOnClickResponse")) {
                java.lang.reflect.Field id = action.getClass().getSuperclass().getDeclaredField("mViewId");
                java.lang.reflect.Field response = action.getClass().getDeclaredField("mResponse");
                id.setAccessible(true);
                response.setAccessible(true);
                java.lang.reflect.Field fill = RemoteViews.RemoteResponse.class.getDeclaredField("mFillIntent");
                fill.setAccessible(true);
                // The first action bound to the asked view gives the result; null is returned when
                // none matches.
                if (id.getInt(action) == viewId) {
                    return (Intent) fill.get(response.get(action));
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Long> devices() throws Exception {
        // Reaches the backend server's private store and its device map, which maps a push token
        // to a Long.
        java.lang.reflect.Field store = server.Server.class.getDeclaredField("store");
        store.setAccessible(true);
        Object st = store.get(backend);
        java.lang.reflect.Field devices = st.getClass().getDeclaredField("devices");
        devices.setAccessible(true);
        return (Map<String, Long>) devices.get(st);
    }

    /** What the list shows once the loading overlay has faded (600 ms) and the window is laid out. */
    private static boolean shows(android.app.Activity activity, int list, String text) {
        // Each call advances the main looper's clock, so polling it with waitUntil moves time
        // forward 700 ms a poll.
        ShadowLooper.idleMainLooper(700, java.util.concurrent.TimeUnit.MILLISECONDS);
        View view = layOut(activity).findViewById(list);
        return view != null && texts(view).contains(text);
    }

    static boolean unread(Context context, String name) throws Exception {
        // Reads is_unread from the backend's notification with that name.
        return notification(context, "name", name).get("is_unread").getAsBoolean();
    }

    /** The stand-in's notification of the logged-in user whose key holds this value. */
    static com.google.gson.JsonObject notification(Context context, String key, String value) throws Exception {
        for (com.google.gson.JsonElement n : new com.google.gson.JsonParser().parse(get(context, "new/notifications"))
                .getAsJsonObject().getAsJsonArray("notifications")) {
            // The first notification whose field equals the value wins; no match fails the test
            // with an AssertionError.
            if (value.equals(n.getAsJsonObject().get(key).getAsString())) {
                return n.getAsJsonObject();
            }
        }
        throw new AssertionError("no notification " + value);
    }

    static View row(RecyclerView list, String text) {
        // Only attached children are searched, so a row scrolled out of the RecyclerView is not
        // found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    static View find(View view, Class<?> type) {
        // Gives the first view of that type under the given view, or null when there is none.
        List<?> all = findAll(view, type);
        return all.isEmpty() ? null : (View) all.get(0);
    }
}
