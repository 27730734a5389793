/*
 * A white sans-serif TextView that shows the create-account terms text with one phrase styled and
 * tappable. The constructor sets the text from a resource, then setUpTextAndConditionsStyle finds
 * the phrase starting at "Terms" and lays four spans over it. Tapping the phrase opens
 * WebViewActivity on a fixed page.
 */
package com.zenrerio.adverts.customview.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.web.WebViewActivity;

public class TermsAndConditionsText extends TextView
{
    public TermsAndConditionsText(Context context)
    {
        this(context, null);
    }

    public TermsAndConditionsText(Context context, AttributeSet attr)
    {
        this(context, attr, 0);
    }

    public TermsAndConditionsText(Context context, AttributeSet attr, int defStyle)
    {
        super(context, attr, defStyle);

        setTypeface(Typeface.SANS_SERIF);
        setTextColor(Color.WHITE);
        // The text must be set before styling, since the styling step reads it back with
        // getText().
        setText(context.getString(R.string.text_create_account_terms_and_conditions));
        setUpTextAndConditionsStyle();
    }

    private void setUpTextAndConditionsStyle()
    {
        int boldStart;
        int boldEnd;
        StyleSpan styleSpan;
        RelativeSizeSpan relativeSizeSpan;
        ForegroundColorSpan textColourSpan;

        // The plain String is used to find the phrase, while the SpannableString copy is what
        // receives the spans.
        String createAccountText = getText().toString();
        SpannableString spannableString = new SpannableString(getText());

        // indexOf finds the first "Terms" in the text, and the case must match. If it is absent,
        // boldStart is -1 and setSpan throws for the negative start.
        boldStart = createAccountText.indexOf("Terms");
        // the linked phrase is 18 characters long
        boldEnd = boldStart + 18;

        styleSpan = new StyleSpan(Typeface.BOLD);
        // Draws the phrase at 1.2 times the surrounding text size.
        relativeSizeSpan = new RelativeSizeSpan((float) 1.2);
        textColourSpan = new ForegroundColorSpan(Color.WHITE);

        ClickableSpan clickableSpan = new ClickableSpan()
        {
            @Override
            public void onClick(View view)
            {
                // Builds an explicit intent for WebViewActivity with two string extras under the
                // keys "no_action_button" and "Url", then starts it from this view's context.
                Intent intent = new Intent();
                intent.setClass(getContext(), WebViewActivity.class);
                intent.putExtra("no_action_button", "");
                intent.putExtra("Url", "http://touch.classifieds.example/terms?headless=1");
                getContext().startActivity(intent);
            }
        };

        // Example: with "Terms" at index 30, all four spans cover characters 30 to 47, because the
        // end index 48 is exclusive.
        spannableString.setSpan(clickableSpan, boldStart, boldEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(styleSpan, boldStart, boldEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(relativeSizeSpan, boldStart, boldEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(textColourSpan, boldStart, boldEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        setText(spannableString);

        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan, so
        // the phrase would not respond.
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
