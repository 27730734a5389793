/*
 * Checks how a push message's string map becomes an AdvertsNotification. buildNotification reads
 * known keys from the map, parses the numeric ones, and parses the history and additional-data
 * values as JSON. It marks the result as an unread push notification. The second test shows the
 * fallbacks used when a key is missing or its value does not parse.
 */
package com.zenrerio.adverts.fcm;

import com.zenrerio.adverts.api.responses.notification.AdvertsNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

// The plain Application: these rules need no app graph.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PushNotificationDataTest {

    @Test
    public void pushDataBecomesAnUnreadPushNotification() {
        Map<String, String> data = new HashMap<>();
        data.put("name", "pm-55");
        data.put("type", "message-private_message");
        data.put("title", "Anna");
        data.put("message", "Is it still for sale?");
        data.put("user_id", "9");
        data.put("message_id", "55");
        data.put("notification_tag", "pm");
        data.put("notification_id", "3");
        // A JSON array of one entry, so the parsed list must have one element carrying that
        // entry's username.
        data.put("message_history", "[{\"username\":\"anna\",\"message\":\"Hi\",\"timestamp\":\"2017-05-01 10:00:00\"}]");
        data.put("additional_data", "{\"ad_title\":\"Golf\"}");

        AdvertsNotification notification = AdvertsMessagingService.buildNotification(data);

        assertEquals("pm-55", notification.getName());
        assertEquals("message-private_message", notification.getType());
        assertEquals("Is it still for sale?", notification.getMessage());
        // The user id string becomes a long, and the message and notification ids become ints.
        assertEquals(9L, notification.getUserId());
        assertEquals(55, notification.getMessageId());
        assertEquals("pm", notification.getNotificationTag());
        assertEquals(3, notification.getNotificationId());
        assertEquals(1, notification.getMessageHistory().size());
        assertEquals("anna", notification.getMessageHistory().get(0).getUsername());
        assertEquals("Golf", notification.getAdditionalData().getAdTitle());
        assertTrue(notification.isPushNotification());
        assertFalse(notification.isRead());
    }

    @Test
    public void missingOrBadValuesFallBack() {
        Map<String, String> data = new HashMap<>();
        // Neither value parses: the id is not numeric and the history text is not JSON.
        data.put("user_id", "not a number");
        data.put("message_history", "not json");

        AdvertsNotification notification = AdvertsMessagingService.buildNotification(data);

        assertEquals("", notification.getType());
        // The bad user id falls back to 0, and the missing notification id falls back to 0 as
        // well.
        assertEquals(0L, notification.getUserId());
        assertEquals(0, notification.getNotificationId());
        // Unparseable history gives an empty list rather than null, while missing additional data
        // stays null.
        assertTrue(notification.getMessageHistory().isEmpty());
        assertNull(notification.getAdditionalData());
        // Missing string fields such as type and link become empty strings.
        assertEquals("", notification.getLink());
    }
}
