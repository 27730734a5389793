/*
 * Opens a web page by sending form data as an HTTP POST instead of a plain load. getIntentForStart
 * packs the URL, a parameter map and optional toolbar extras into an Intent. When the inherited
 * onCreate reaches the setWebViewClient hook, the map is read back, each value is turned into a
 * string, the result is formatted by mUrlUtils and it is posted to mUrl.
 */
package com.zenrerio.adverts.activities.web;

import android.content.Context;
import android.content.Intent;
import android.support.v4.util.Pair;
import android.webkit.WebView;

import com.zenrerio.adverts.customview.web.AdvertsWebViewClient;
import com.zenrerio.adverts.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PostDataWebView extends WebViewActivity {

    public static final String POST_PARAMS = "post_params";

    @Override
    protected void setWebViewClient(WebView webView) {
        // Reads back the map stored by getIntentForStart; the cast is unchecked, so an extra that
        // is not a HashMap stops here with ClassCastException.
        Serializable serializable = getIntent().getExtras().getSerializable(POST_PARAMS);
        @SuppressWarnings("unchecked")
        HashMap<String, Object> params = (HashMap<String, Object>) serializable;

        AdvertsWebViewClient webViewClient = new AdvertsWebViewClient(this, this, mTimber, mEventBus,
                mUrlUtils, mTouchBaseUrl);
        webView.setWebViewClient(webViewClient);
        if (getIntent().hasExtra("CloseActivityAfterWebView")) {
            webViewClient.setActivityToEnd(getIntent().getStringExtra("CloseActivityAfterWebView"));
        }

        final String encodedParams = encodePostParams(params);
        // Unlike the base hook, there is no overrideUrl check, so this path never finishes the
        // activity early; the page loads from the POST.
        webView.postUrl(mUrl, mUrlUtils.getBytes(encodedParams, "BASE64"));
    }

    public static Intent getIntentForStart(Context context, String url, HashMap<String, Object> params, String title,
            boolean hideActionBar) {
        Intent intent = new Intent(context, PostDataWebView.class);
        intent.putExtra("Url", url);
        intent.putExtra(POST_PARAMS, params);

        if (StringUtils.isNotNull(title)) {
            intent.putExtra("toolbar_title", title);
        }

        if (hideActionBar) {
            // onCreateOptionsMenu checks only whether the key is present, so an empty string is
            // enough as the value.
            intent.putExtra(EMPTY_ACTIONBAR, "");
        }

        return intent;
    }

    private String encodePostParams(HashMap<String, Object> paramsMap) {
        List<Pair<String, String>> paramsList = new ArrayList<>(paramsMap.size());
        for (Map.Entry<String, Object> entry : paramsMap.entrySet()) {
            String key = entry.getKey();
            Object param = entry.getValue();
            // Non-string values go through String.valueOf, so Integer 42 becomes "42" and a null
            // value becomes the text "null".
            if (!(param instanceof String)) {
                param = String.valueOf(param);
            }
            // Pair is used raw because param is typed Object, which is why the add needs the
            // unchecked suppression.
            Pair pair = Pair.create(key, param);
            //noinspection unchecked
            paramsList.add(pair);
        }
        return mUrlUtils.format(paramsList, "UTF-8");
    }

}
