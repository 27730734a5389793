package com.zendesk.sdk.feedback.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zendesk.sdk.feedback.ZendeskFeedbackConfiguration;

import java.util.ArrayList;

/**
 * Stand-in for the Zendesk SDK's ContactZendeskActivity (SDK not served; needs a manifest entry). No
 * request goes to Zendesk: startActivity opens a plain screen with the request's subject, a message field
 * and the app's additional info; Send keeps the request (subject, tags, message, info) in the local log
 * (tag "Zendesk") and closes the screen. An empty message is refused with a toast.
 */
public class ContactZendeskActivity extends Activity {
    public static final String EXTRA_SUBJECT = "zendesk.subject";
    public static final String EXTRA_TAGS = "zendesk.tags";
    public static final String EXTRA_INFO = "zendesk.info";

    public static void startActivity(Context context, ZendeskFeedbackConfiguration configuration) {
        Intent intent = new Intent(context, ContactZendeskActivity.class);
        intent.putExtra(EXTRA_SUBJECT, configuration.getRequestSubject());
        intent.putStringArrayListExtra(EXTRA_TAGS, new ArrayList<>(configuration.getTags()));
        intent.putExtra(EXTRA_INFO, configuration.getAdditionalInfo());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String subject = getIntent().getStringExtra(EXTRA_SUBJECT);
        final ArrayList<String> tags = getIntent().getStringArrayListExtra(EXTRA_TAGS);
        final String info = getIntent().getStringExtra(EXTRA_INFO);
        setTitle("Contact us");

        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        TextView subjectText = new TextView(this);
        subjectText.setText(subject);
        screen.addView(subjectText);
        final EditText message = new EditText(this);
        message.setHint("How can we help you?");
        screen.addView(message);
        Button send = new Button(this);
        send.setText("Send");
        screen.addView(send);
        TextView infoText = new TextView(this);
        infoText.setText(info);
        screen.addView(infoText);
        setContentView(screen);

        send.setOnClickListener(view -> {
            String text = message.getText().toString().trim();
            if (text.isEmpty()) {
                Toast.makeText(this, "Please enter a message.", Toast.LENGTH_SHORT).show();
                return;
            }
            Log.i("Zendesk", "support request kept locally: subject=" + subject + " tags=" + tags
                    + " message=" + text + " info=" + info);
            Toast.makeText(this, "Thanks, your request was sent.", Toast.LENGTH_SHORT).show();
            finish();
        });
    }
}
