/*
 * Runs UnreadNotificationHelper against a real AdvertsDatabaseHelper built on Robolectric's
 * application, so inserts, reads and deletes go through the helper's own storage. setUp builds the
 * database helper and the notification helper before each test, and tearDown closes the database
 * helper. The insert helper fails the test if insertion returns -1. The single test then checks
 * insertion order, the round trip of fields, per-tag delete counts and a null tag.
 */
package com.zenrerio.adverts.modules.db.unreadNotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.zenrerio.adverts.api.responses.notification.AdvertsNotification;
import com.zenrerio.adverts.modules.db.AdvertsDatabaseHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Unread notifications are stacked per tag, oldest first, and dropped per tag.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UnreadNotificationHelperTest {

    /**
     * Kept in a field so that tearDown closes the same database helper that mHelper writes
     * through.
     */
    private AdvertsDatabaseHelper mDatabaseHelper;
    private UnreadNotificationHelper mHelper;

    @Before
    public void setUp() {
        mDatabaseHelper = new AdvertsDatabaseHelper(RuntimeEnvironment.getApplication());
        mHelper = new UnreadNotificationHelper(mDatabaseHelper);
    }

    @After
    public void tearDown() {
        mDatabaseHelper.close();
    }

    private void insert(String tag, String message) {
        // Only the tag and the message vary; notification id 7 and item id 42 are fixed, and the
        // later assertions on the second entry rely on that.
        assertTrue(mHelper.insertUnreadNotification(new AdvertsNotification()
                .setNotificationTag(tag).setNotificationId(7).setTitle("t").setMessage(message)
                .setItemId(42)) != -1);
    }

    @Test
    public void stackIsPerTagOldestFirstAndDeletedPerTag() {
        insert("ad_42", "first");
        insert("pm_9", "other");
        // The pm_9 row between the two ad_42 rows checks that a tag's stack skips rows with other
        // tags and still keeps insertion order.
        insert("ad_42", "second");

        List<AdvertsNotification> stack = mHelper.getUnreadNotifications("ad_42");
        assertEquals(2, stack.size());
        assertEquals("first", stack.get(0).getMessage());
        assertEquals("second", stack.get(1).getMessage());
        assertEquals(42, stack.get(1).getItemId());
        assertEquals(7, stack.get(1).getNotificationId());
        assertEquals("ad_42", stack.get(1).getNotificationTag());

        // Delete returns the number of rows removed, 2 here, and leaves the pm_9 row in place.
        assertEquals(2, mHelper.deleteUnreadNotifications("ad_42"));
        assertEquals(0, mHelper.getUnreadNotifications("ad_42").size());
        assertEquals(1, mHelper.getUnreadNotifications("pm_9").size());
        // a notification without a tag has no stack
        assertEquals(0, mHelper.getUnreadNotifications(null).size());
        assertEquals(0, mHelper.deleteUnreadNotifications(null));
    }
}
