/*
 * Checks that a click on SendButtonListener hands the input's text, "hello", to the send callback
 * and then leaves the input empty.
 */
package com.renriro.composer.send;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SendButtonListenerTest {
    @Test
    public void sendsTheTextThenClearsTheInput() {
        EditText input = new EditText(RuntimeEnvironment.application);
        input.setText("hello");
        List<String> sent = new ArrayList<>();
        // The clicked view is passed as null, so the listener must not read it.
        new SendButtonListener(text -> sent.add(text.toString()), input).onClick(null);
        assertEquals(Arrays.asList("hello"), sent);
        assertEquals("", input.getText().toString());
    }
}
