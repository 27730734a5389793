package com.zenrerio.adverts.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import com.zenrerio.adverts.AppTestBase;
import com.zenrerio.adverts.MainActivity;
import com.zenrerio.adverts.R;
import com.zenrerio.adverts.conversations.ConversationsActivity;
import com.zenrerio.adverts.customview.login.LoginInputView;
import com.zenrerio.adverts.customview.NotificationIcon;
import com.zenrerio.adverts.customview.text.TopHintEditText;
import com.zenrerio.adverts.notifications.NotificationsActivity;
import com.zenrerio.adverts.fcm.AdvertsMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import org.robolectric.shadows.ShadowLooper;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import org.junit.After;
import org.robolectric.android.controller.ActivityController;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Section 5 of the jobs: messaging and notifications, run from the app's own screens. */
@RunWith(RobolectricTestRunner.class)
public class MessagingJobsTest extends AppTestBase {

    /** Job 53: open the conversations, open one, write a reply and send it. */
    @Test
    public void readsAndRepliesToAPrivateMessage() throws Exception {
        MainActivity main = logIn("sean@example.com", "password1");
        ConversationsActivity activity = start(ConversationsActivity.class, null);
        RecyclerView conversations = activity.findViewById(R.id.conversationsList);
        assertTrue("no conversation listed", waitUntil(() -> texts(laidOut(conversations)).contains("2010 Toyota Yaris 1.0")));

        row(conversations, "2010 Toyota Yaris 1.0").findViewById(R.id.holder_conversation).performClick();
        assertTrue("conversation not shown", waitUntil(() -> activity.findViewById(R.id.list_messages) != null
                && texts(laidOut(activity.findViewById(R.id.list_messages))).contains("Thanks for the car, all good!")));
        RecyclerView messages = activity.findViewById(R.id.list_messages);

        EditText reply = activity.findViewById(R.id.input_reply_message);
        Button send = activity.findViewById(R.id.button_send_message);
        reply.setText("   ");
        assertFalse("send enabled for a blank reply", send.isEnabled());
        reply.setText("See you Saturday at ten.");
        assertTrue(send.isEnabled());
        send.performClick();

        assertTrue("reply not shown", waitUntil(() -> texts(laidOut(messages)).contains("See you Saturday at ten.")));
        assertTrue("reply not stored", get(main, "new/conversation/501/messages").contains("See you Saturday at ten."));
    }

    /** Job 56: the toolbar bell opens the inbox; tapping an unread notification marks it read and opens it. */
    @Test
    public void opensTheNotificationsInboxFromTheBell() throws Exception {
        MainActivity main = logIn("sean@example.com", "password1");
        main.supportInvalidateOptionsMenu();
        assertTrue("no bell in the toolbar", waitUntil(() -> find(main.getWindow().getDecorView(), NotificationIcon.class) != null));
        find(main.getWindow().getDecorView(), NotificationIcon.class).performClick();
        assertTrue("inbox not started", waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null));
        Intent inboxIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(NotificationsActivity.class.getName(), inboxIntent.getComponent().getClassName());

        NotificationsActivity inbox = start(NotificationsActivity.class, inboxIntent);
        RecyclerView list = inbox.findViewById(R.id.list_notifications);
        assertTrue("no notification listed", waitUntil(() -> texts(laidOut(list)).contains("New offer on 2016 Ford Focus 1.6")));
        assertTrue(unread(main, "n802"));

        row(list, "New offer on 2016 Ford Focus 1.6").performClick();
        assertTrue("notification not opened", waitUntil(() -> shadowOf(inbox).peekNextStartedActivity() != null));
        assertTrue("not marked read", waitUntil(() -> !unread(main, "n802")));
    }

    /** Job 57: a private-message push for a logged-in user shows a notification whose tap opens the conversation. */
    @Test
    public void receivesAndOpensAPush() throws Exception {
        MainActivity main = logIn("sean@example.com", "password1");
        AdvertsMessagingService service = Robolectric.buildService(AdvertsMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm").addData("name", "n901").addData("type", "message")
                .addData("title", "New message from kerry_buyer").addData("message", "Thanks for the car, all good!")
                .addData("conversation_id", "501").addData("message_id", "5013").build());
        ShadowLooper.idleMainLooper();

        android.app.NotificationManager manager = (android.app.NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        android.app.Notification shown = shadowOf(manager).getAllNotifications().get(0);
        Intent[] backStack = shadowOf(shown.contentIntent).getSavedIntents();
        Intent tap = backStack[backStack.length - 1];
        assertEquals(ConversationsActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(5013L, tap.getLongExtra("ConversationNotification", -1L));
        assertEquals("n901", tap.getStringExtra("CollapseKey"));
    }


    static boolean unread(Context context, String name) throws Exception {
        for (com.google.gson.JsonElement n : new com.google.gson.JsonParser().parse(get(context, "new/notifications"))
                .getAsJsonObject().getAsJsonArray("notifications")) {
            if (name.equals(n.getAsJsonObject().get("name").getAsString())) {
                return n.getAsJsonObject().get("is_unread").getAsBoolean();
            }
        }
        throw new AssertionError("no notification " + name);
    }

    static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

}
