/*
 * Builds the title and the feature list for one of three bump offers: premium, priority or basic.
 * Each generate method sets both mTitle and mMessages, so one of them must be called before
 * getTitle or getMessages, which return null until then. A later call overwrites the earlier
 * result. The title begins with the bold euro price. It then names the bump type, or, for a basic
 * bump that is not available, gives the readable due date.
 */
package com.zenrerio.adverts.modules;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.ads.BumpInformation;

public class BumpAdTextHelper {

    private Resources mResources;
    private Spannable mTitle;
    private String[] mMessages;

    public BumpAdTextHelper(Resources resources) {
        mResources = resources;
    }

    public void generatePremiumBumpText(String premiumBumprice) {
        // Premium and priority pass true with a null date, so only the basic path can show a due
        // date.
        generateBumpTitle(BumpInformation.BumpType.PREMIUM, premiumBumprice, null, true);
        mMessages = mResources.getStringArray(R.array.array_bump_features_premium);
    }

    public void generatePriorityBumpText(String priorityBumpPrice) {
        generateBumpTitle(BumpInformation.BumpType.PRIORITY, priorityBumpPrice, null, true);
        mMessages = mResources.getStringArray(R.array.array_bump_features_priority);
    }

    public void generateBasicBumpText(String basicBumpPrice, String readableNextBasicBumpDue, boolean isFreeBumpAvailable) {
        generateBumpTitle(BumpInformation.BumpType.BASIC, basicBumpPrice, readableNextBasicBumpDue, isFreeBumpAvailable);
        mMessages = mResources.getStringArray(R.array.array_bump_basic);
    }

    public Spannable getTitle() {
        return mTitle;
    }

    public String[] getMessages() {
        return mMessages;
    }

    /**
     * isBasicBumpAvailable matters only for the basic type, and dueDate is read only when it is
     * false.
     */
    private void generateBumpTitle(String bumpType, String bumpPrice, String dueDate, boolean isBasicBumpAvailable) {

        SpannableStringBuilder priceTitle = new SpannableStringBuilder();
        priceTitle.append("\u20ac").append(bumpPrice);
        // The bold span covers just the price text appended so far. With SPAN_EXCLUSIVE_EXCLUSIVE,
        // text appended after it does not become bold.
        priceTitle.setSpan(new StyleSpan(Typeface.BOLD), 0, priceTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Type matching ignores case. An unmatched type leaves the title as the bold price alone.
        if (BumpInformation.BumpType.PREMIUM.equalsIgnoreCase(bumpType)) {
            priceTitle.append(" Premium bump");
        } else if (BumpInformation.BumpType.PRIORITY.equalsIgnoreCase(bumpType)) {
            priceTitle.append(" Priority bump");
        } else if (BumpInformation.BumpType.BASIC.equalsIgnoreCase(bumpType)) {
            if (!isBasicBumpAvailable) {
                // For an unavailable basic bump with price "2" and due text "in 3 days", the title
                // reads "€2 in 3 days".
                priceTitle.append(" ").append(dueDate);
            } else {
                priceTitle.append(" Basic bump");
            }
        }
        mTitle = priceTitle;
    }
}
