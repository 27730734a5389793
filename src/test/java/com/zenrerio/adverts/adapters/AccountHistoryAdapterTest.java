/*
 * Checks how the payment history adapter words a payment's line, and how its list of payments is
 * appended to and replaced.
 */
package com.zenrerio.adverts.adapters;

import static org.junit.Assert.assertEquals;

import com.zenrerio.adverts.api.responses.payments.Payment;

import java.util.Arrays;
import java.util.Collections;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountHistoryAdapterTest {

    @Test
    public void contentShowsTheAmountThenTheMethodAndStatusItHas() {
        assertEquals("€12.50 - Card - Complete",
                AccountHistoryAdapter.getContentText(new Payment(1, "1 Jan", "Bump", 12.5, "Card", "Complete")));
        // An empty method is left out along with its separator, as are the null method and status
        // below; amounts show two decimals, so 3 becomes 3.00.
        assertEquals("€3.00 - Refunded",
                AccountHistoryAdapter.getContentText(new Payment(2, "2 Jan", "Spotlight", 3, "", "Refunded")));
        assertEquals("€0.99",
                AccountHistoryAdapter.getContentText(new Payment(3, "3 Jan", "Credit", 0.99, null, null)));
    }

    @Test
    public void firstPageReplacesTheListAndLaterPagesAppend() {
        AccountHistoryAdapter adapter = new AccountHistoryAdapter();
        Payment a = new Payment(1, "", "", 1, "", "");
        Payment b = new Payment(2, "", "", 1, "", "");
        adapter.setData(Arrays.asList(a, b));
        // Appending keeps duplicates: a is listed twice, giving 3 rows.
        adapter.addAllToData(Collections.singletonList(a));
        assertEquals(3, adapter.getCount());
        adapter.setData(Collections.singletonList(b));
        assertEquals(1, adapter.getCount());
        // The item id is the payment's own id, here b's 2, not its position.
        assertEquals(2L, adapter.getItemId(0));
    }
}
