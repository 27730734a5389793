/*
 * Intercepts every link a WebView follows, then either handles it natively or loads it itself with
 * an extra header. overrideUrl tries mailto links, Play Store links, the app's own scheme and
 * three marker substrings, in that order. Any URL left unprocessed is loaded with a Car-App
 * header, and URLs under the touch base URL first gain a headless=1 query parameter. Scheme links
 * open ad details, ad placement, a user's ads or a message through the client interface.
 * setActivityToEnd names an activity that is announced on the event bus when ad details open.
 */
package com.zenrerio.adverts.customview.web;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.support.annotation.NonNull;
import android.support.v4.util.Pair;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenrerio.adverts.BuildConfig;
import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.ad.AdDetailsActivity;
import com.zenrerio.adverts.activities.base.AdvertsBaseActivity;
import com.zenrerio.adverts.ads.UserAdsActivity;
import com.zenrerio.adverts.event.bus.WebViewEndEvent;
import com.zenrerio.adverts.utils.StringUtils;
import com.zenrerio.adverts.utils.UrlUtils;
import com.zenrerio.adverts.utils.defs.ApiUrlBase;
import com.zenrerio.adverts.utils.defs.AppFlavour;

import timber.log.Timber;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Note: Scheme urls MUST be lowercase
 */
public class AdvertsWebViewClient extends WebViewClient {
    /**
     * Receives the fields parsed from a message scheme link, where any parameter that is absent or
     * fails to parse arrives as 0 or null.
     */
    public interface AdvertsWebViewClientInterface {
        void sendMessage(long userId, String username, long adId, String subject);
    }

    /**
     * These are query keys (HEADLESS, ID), scheme hosts matched by prefix (AD, PLACE_AD,
     * VIEW_USERS_ADS), URL prefixes (PLAY_STORE, MAILTO) and the last three substrings, which are
     * searched anywhere in a URL.
     */
    private static final String HEADLESS = "headless";
    private static final String ID = "id";
    private static final String AD = "ad";
    private static final String PLACE_AD = "placead";
    private static final String VIEW_USERS_ADS = "user_ads";
    private static final String PLAY_STORE = "https://play.google.com";
    private static final String MARKET_INTENT = "market://details?id=";
    private static final String MAILTO = "mailto:";
    private static final String ADVERTS_CANCEL = "adverts_cancel";
    private static final String CLOSE_JOB_APPLICATION = "return_to_ad_details_native";
    private static final String CLOSE_NATIVE_BUY_NOW_PROCESS = "close_native_buy_now_process";

    /**
     * URLs starting with this base get the headless parameter before they are loaded.
     */
    @ApiUrlBase final private String mTouchBaseUrl;

    final private AdvertsBaseActivity mActivity;
    private final AdvertsWebViewClientInterface mAdvertsWebViewClientInterface;
    private Timber.Tree mTimber;
    private final EventBus mEventBus;
    private UrlUtils mUrlUtils;
    /**
     * Stays null until setActivityToEnd is called, and while it is null no WebViewEndEvent is
     * posted.
     */
    private String mEndActivityName;

    public AdvertsWebViewClient(AdvertsBaseActivity activity,
            AdvertsWebViewClientInterface advertsWebViewClientInterface, Timber.Tree timber,
            EventBus eventBus, UrlUtils urlUtils, @ApiUrlBase String touchBaseUrl) {
        mActivity = activity;
        mAdvertsWebViewClientInterface = advertsWebViewClientInterface;
        mTimber = timber;
        mEventBus = eventBus;
        mUrlUtils = urlUtils;
        mTouchBaseUrl = touchBaseUrl;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        overrideUrl(view, url);
        // Always true, so the WebView never navigates by itself and overrideUrl performs any load
        // it wants.
        return true;
    }

    public void setActivityToEnd(String endActivityName) {
        mEndActivityName = endActivityName;
    }

    public boolean overrideUrl(WebView webView, String url) {
        boolean processed = false;
        // Order matters: a scheme link that also contains adverts_cancel is handled as a scheme
        // link and does not finish the activity.
        if (url.startsWith(MAILTO)) {
            handleMailTo(url);
            processed = true;
        } else if (url.startsWith(PLAY_STORE)) {
            // Go to the appropriate android store
            processed = handlePlayStoreLink(url);
        } else if (url.startsWith(getScheme())) {
            //Handle scheme-specific calls.
            processed = handleScheme(url);
        } else if (url.contains(CLOSE_NATIVE_BUY_NOW_PROCESS)) {
            String successTitle = mActivity.getString(R.string.title_success);
            mActivity.setToolbarTitle(successTitle);
            // Posts the Integer 1, but processed stays false, so after the title change this URL
            // is still loaded below.
            mEventBus.post(1);
        } else if (url.contains(ADVERTS_CANCEL) || (url.contains(
                CLOSE_JOB_APPLICATION))) {
            mActivity.finish();
            processed = true;
        }
        // Also reached when a handler declines, for example a Play Store link without an id or an
        // ad link whose id is not a number, so the page loads in the WebView instead.
        if (!processed) {
            if (url.startsWith(mTouchBaseUrl)) {
                url = addHeadlessParam(url);
            }
            webView.loadUrl(url, getHeaders());
        }
        return processed;
    }

    private Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        // The value is "1" only when the build flavour equals AppFlavour.CAR ignoring case,
        // otherwise "0", and it is sent only with loads made through overrideUrl.
        headers.put("Car-App",
                BuildConfig.FLAVOR.equalsIgnoreCase(AppFlavour.CAR) ? "1" : "0");
        return headers;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // certificate errors are not handled, so the request does not proceed
    }

    private String getScheme() {
        // Built on each call from a string resource with "://" appended, and compared as a plain
        // prefix.
        return mActivity.getResources().getString(R.string.scheme) + "://";
    }

    // If user clicks on an email link
    private void handleMailTo(String url) {
        // replaceFirst takes a regex, but "mailto:" has no special characters, so only the literal
        // prefix is stripped.
        String email = url.replaceFirst(MAILTO, "").trim();
        Intent emailIntent = new Intent(Intent.ACTION_SEND);

        emailIntent.setType("plain/text")
                .putExtra(Intent.EXTRA_EMAIL, new String[] { email });

        try {
            mActivity.startActivity(emailIntent);
        } catch (ActivityNotFoundException e) {
            // When no mail app is found the error is logged, and overrideUrl still counts the link
            // as handled, so nothing loads.
            mTimber.e(e,null);
        }
    }

    /**
     * Handle a Google Play Store URL click by opening the app's page in the installed store app
     */
    private boolean handlePlayStoreLink(String url) {
        boolean processed = false;
        try {
            URI uri = new URI(url);
            List<Pair<String, String>> queryParams = mUrlUtils.parseQueryParams(uri, "UTF-8");
            for (Pair<String, String> queryParam : queryParams) {
                if (queryParam.first.equals(ID)) {
                    String packageName = queryParam.second;
                    try {
                        mActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(MARKET_INTENT + packageName)));
                        processed = true;
                    } catch (ActivityNotFoundException e) {
                        mTimber.e(e,null);
                    }
                    break;
                }
            }
        } catch (URISyntaxException e) {
            mTimber.e(e,null);
        }
        // True only when a store activity actually started; a missing id, a bad URI or no store
        // app leaves it false, and the web page loads instead.
        return processed;
    }

    /**
     * Handle scheme-specific url/link clicks.
     *
     * @param url The URL string. This MUST be lowercase.
     */
    private boolean handleScheme(String url) {
        boolean processed = false;
        Uri uri = Uri.parse(url);
        String host = uri.getHost();

        // Hosts are matched by prefix in this order, so any host starting with "ad" that was not
        // caught earlier goes to ad details.
        if (StringUtils.isNotNull(host) && host.startsWith(PLACE_AD)) {
            //start the ad placement flow
            mActivity.startAdPlacementFlow(true, true);
            processed = true;
        } else if (StringUtils.isNotNull(host) && host.startsWith(AD)) {
            Intent intent = new Intent();

            String adId = uri.getLastPathSegment();

            // Launch single ad activity for selected ad id
            intent.setClass(mActivity, AdDetailsActivity.class);
            // A null or non-numeric last path segment is not handled natively.
            try {
                // For example, <scheme>://ad/123 has "123" as its last path segment, stored as the
                // Long extra AdId with value 123.
                intent.putExtra("AdId", Long.valueOf(adId));
            } catch (NumberFormatException e) {
                mTimber.e(e,null);
                return false;
            }
            // With CLEAR_TOP, any activities above an existing AdDetailsActivity in the task are
            // closed.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            mActivity.startActivity(intent);

            if (mEndActivityName != null) {
                // Tells event bus subscribers the activity name set through setActivityToEnd.
                mEventBus.post(new WebViewEndEvent(mEndActivityName));
            }

            processed = true;
        } else if (StringUtils.isNotNull(host) && host.startsWith(VIEW_USERS_ADS)) {
            String userId = uri.getLastPathSegment();
            long parsedUserId;
            try {
                parsedUserId = Long.parseLong(userId);
            } catch (NumberFormatException e) {
                mTimber.e(e,null);
                // Returning false makes overrideUrl load the link in the WebView.
                return false;
            }
            Intent intent = UserAdsActivity.Companion.getInstance(mActivity, parsedUserId,
                    null, null);
            mActivity.startActivity(intent);
            processed = true;
        } else if (StringUtils.isNotNull(host) && host.startsWith(
                "message") && mAdvertsWebViewClientInterface != null) {
            SendMessageScheme sendMessageScheme = parseSendMessage(uri);

            mAdvertsWebViewClientInterface.sendMessage(sendMessageScheme.mUserId,
                    sendMessageScheme.mUsername, sendMessageScheme.mAdId,
                    sendMessageScheme.mSubject);
            processed = true;
        }
        return processed;
    }

    @NonNull private String addHeadlessParam(@NonNull String url) {
        try {
            URI uri = new URI(url);
            List<Pair<String, String>> queryParams = mUrlUtils.parseQueryParams(uri, "UTF-8");
            boolean containsHeadlessParam = false;
            // The isEmpty guard only skips the loop; an empty list gives the same false flag
            // either way.
            if (!queryParams.isEmpty()) {
                for (Pair<String, String> nameAndValue : queryParams) {
                    if (nameAndValue.first.equals(HEADLESS)) {
                        containsHeadlessParam = true;
                        break;
                    }
                }
            }
            if (!containsHeadlessParam) {
                String fragment = "";
                // The fragment is cut off and re-appended so the parameter lands in the query
                // rather than after '#'; for example, base/a?b=2#s becomes
                // base/a?b=2&headless=1#s, and base/a#s becomes base/a?headless=1#s.
                int hash = url.indexOf('#');
                if (hash >= 0) {
                    fragment = url.substring(hash);
                    url = url.substring(0, hash);
                }
                if (!queryParams.isEmpty()) {
                    url += "&" + HEADLESS + "=1";
                } else {
                    url += "?" + HEADLESS + "=1";
                }
                url += fragment;
            }
        } catch (URISyntaxException e) {
            // An unparsable URL is returned unchanged and is loaded without the parameter.
            mTimber.e(e,null);
        }
        return url;
    }

    @NonNull
    private SendMessageScheme parseSendMessage(@NonNull Uri uri) {
        SendMessageScheme sendMessageScheme = new SendMessageScheme();
        try {
            URI u = new URI(uri.toString());
            List<Pair<String, String>> queryParams = mUrlUtils.parseQueryParams(u, "UTF-8");

            if (!queryParams.isEmpty()) {

                for (Pair<String, String> query : queryParams) {
                    if (SendMessageScheme.USER_ID.equalsIgnoreCase(query.first)) {
                        // Long.decode also accepts hex and octal forms, so "0x10" and "020" both
                        // give 16.
                        sendMessageScheme.mUserId = Long.decode(query.second);
                    } else if (SendMessageScheme.USERNAME.equalsIgnoreCase(query.first)) {
                        sendMessageScheme.mUsername = query.second;
                    } else if (SendMessageScheme.AD_ID.equalsIgnoreCase(query.first)) {
                        sendMessageScheme.mAdId = Long.decode(query.second);
                    } else if (SendMessageScheme.SUBJECT.equalsIgnoreCase(query.first)) {
                        sendMessageScheme.mSubject = query.second;
                    }
                }
            }
        } catch (URISyntaxException | NumberFormatException e) {
            // A bad number stops the loop and leaves later parameters at their defaults, and the
            // partly filled object is still returned and sent.
            mTimber.e(e,null);
        }
        return sendMessageScheme;
    }

    /**
     * A plain holder whose constants are the parameter names, matched case-insensitively; longs
     * that are never set stay 0.
     */
    private class SendMessageScheme {
        static final String USER_ID = "user_id";
        static final String USERNAME = "username";
        static final String AD_ID = "ad_id";
        static final String SUBJECT = "ad_title";

        long mUserId;
        String mUsername;
        long mAdId;
        String mSubject;
    }
}
