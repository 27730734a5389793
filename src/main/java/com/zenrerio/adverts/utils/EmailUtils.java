/*
 * Builds an ACTION_SEND email intent for contacting a seller with an HTML body, and a plain-text
 * diagnostics block for feedback emails. generateEmailSellerIntent takes the recipient and subject
 * from the advert and gets the body from generateHtml; TextUtils.convertHtml turns that body into
 * the EXTRA_TEXT value. The build flavour picks the app name used in the subject, the promo footer
 * and the diagnostics. The diagnostics read the login state and user name from ProfileManager.
 */
package com.zenrerio.adverts.utils;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.Nullable;

import com.zenrerio.adverts.BuildConfig;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.api.responses.ads.CarAdvert;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.utils.defs.AppFlavour;

import java.util.Locale;

public class EmailUtils {

    /**
     * The intent type decides which apps can take the send.
     */
    private static final String MIME_TYPE = "text/html";

    private ProfileManager mProfileManager;

    public EmailUtils(ProfileManager profileManager) {

        mProfileManager = profileManager;
    }

    public Intent generateEmailSellerIntent(@Nullable Advert advert, @Nullable String sellerName) {

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType(MIME_TYPE);

        if (advert != null) {

            // EXTRA_EMAIL takes a String array, even for one address.
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{advert.getContactEmail()});
            String appType;
            if (BuildConfig.FLAVOR.equalsIgnoreCase(AppFlavour.CAR)) {
                appType = "Marketplace Cars";
            } else {
                appType = "Marketplace.example";
            }

            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Enquiry from " + appType + " about " + advert.getTitle());

            // The body text is only added for comment type 3
            if (advert.getCommentType() == 3) {
                emailIntent.putExtra(Intent.EXTRA_TEXT, TextUtils.convertHtml(generateHtml(advert, sellerName)));
            }

        } else {

            // With no advert, no EXTRA_EMAIL is set and the body is always added.
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Enquiry from Marketplace.example");
            emailIntent.putExtra(Intent.EXTRA_TEXT, TextUtils.convertHtml(generateHtml(null, sellerName)));
        }

        return emailIntent;
    }

    /**
     * sellerName wins over the advert's user for the greeting, and when it is set the car details
     * and the short-code link are left out. With both null the page holds only the promo footer.
     */
    private String generateHtml(@Nullable Advert advert, @Nullable String sellerName) {

        StringBuilder htmlBuilder = new StringBuilder();
        htmlBuilder.append("<html><body>");

        if (sellerName != null) {

            htmlBuilder.append("<p>Hi ").append(sellerName).append(",</p>");

            // Generate the text
            htmlBuilder.append("<br /><br /><br />");
            // Three empty breaks and a -- separator sit between the greeting and what follows.
            htmlBuilder.append("--<br />");

        } else if (advert != null) {

            // Seller Name
            htmlBuilder.append("<p>Hi ").append(advert.getUser()).append(",</p>");

            // Generate the text
            htmlBuilder.append("<br /><br /><br />");
            htmlBuilder.append("--<br />");

            // The following is only required for cars
            if (advert instanceof CarAdvert) {

                CarAdvert carAdvert = (CarAdvert) advert;
                htmlBuilder.append("Make: ").append(carAdvert.getMakeName()).append("<br />");
                htmlBuilder.append("Model: ").append(carAdvert.getModelName()).append("<br />");
                htmlBuilder.append("Colour: ").append(carAdvert.getColour()).append("<br />");

                // Format the mileage with thousands separators when it is a number
                String mileageString;
                try {
                    // E.g. "123456" becomes "123,456 KM"; Locale.US fixes the comma as the
                    // separator, and a non-numeric or null value is shown as given.
                    int mileage = Integer.parseInt(carAdvert.getMileageKms());
                    mileageString = String.format(Locale.US, "%,d", mileage) + " KM<br />";
                } catch (NumberFormatException exception) {
                    mileageString = carAdvert.getMileageKms() + " KM<br />";
                }
                htmlBuilder.append("Mileage: ").append(mileageString);

                htmlBuilder.append("Year: ").append(carAdvert.getCarYear()).append("<br />");
                htmlBuilder.append("Asking price: ").append(carAdvert.getPriceString()).append("<br />");
            }
            // The short code is both the link target and its visible text.
            htmlBuilder.append("<a href=\"").append(advert.getAdShortCode()).append("\">").append(advert.getAdShortCode())
                    .append("</a>").append("<br /><br />");
        }

        String promoText;
        // Each flavour links to its own download page; the footer is always appended.
        if (BuildConfig.FLAVOR.equalsIgnoreCase(AppFlavour.CAR)) {
            promoText = "Email sent using the Marketplace Cars app. <a href=\"http://www.marketplace.example/app-cars\">Download now</a>\n";
        } else {
            promoText = "Email sent using the Marketplace.example app. <a href=\"http://www.marketplace.example/app\">Download now</a>\n";
        }

        htmlBuilder.append(promoText);
        htmlBuilder.append("</body></html>");

        return htmlBuilder.toString();
    }

    /**
     * Starts with three newlines and a heading, then one line each for OS release, model,
     * manufacturer, app type and version.
     */
    public String generateFeedbackEmailDiagnostics() {

        StringBuilder emailDiagnosticsBuilder = new StringBuilder("\n\n\nDiagnostic Information \n\n");

        emailDiagnosticsBuilder.append("Android OS Version: ").append(Build.VERSION.RELEASE).append("\n");
        emailDiagnosticsBuilder.append("Phone Model: ").append(Build.MODEL).append("\n");
        emailDiagnosticsBuilder.append("Phone Manufacturer: ").append(Build.MANUFACTURER).append("\n");
        String appType;
        if (BuildConfig.FLAVOR.equalsIgnoreCase(AppFlavour.CAR)) {
            appType = "Car";
        } else {
            appType = "Marketplace";
        }
        emailDiagnosticsBuilder.append("App Type: ").append(appType).append("\n");
        // The version text is fixed here, not read from the build.
        emailDiagnosticsBuilder.append("App Version: 1.13.2(66)\n");

        // The user name line is added only when the profile is logged in.
        if (mProfileManager.isLoggedIn()) {
            emailDiagnosticsBuilder.append("Marketplace.example Username: ").append(
                    mProfileManager.getPrivateProfile().getUserName()).append("\n");
        }

        return emailDiagnosticsBuilder.toString();
    }
}
