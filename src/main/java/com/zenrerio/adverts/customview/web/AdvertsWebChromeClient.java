/*
 * Forwards WebView load completion and file-chooser requests to a ChromeClientCallback. When
 * progress reaches 100 it reports the finished load, focuses the WebView and installs a touch
 * listener that requests focus again on each press or release. Both older openFileChooser forms
 * and the API 21 onShowFileChooser hand their callback to the same ChromeClientCallback.
 */
package com.zenrerio.adverts.customview.web;

import android.annotation.TargetApi;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.zenrerio.adverts.callbacks.ChromeClientCallback;

public class AdvertsWebChromeClient extends WebChromeClient {
    private ChromeClientCallback mCallback;

    public AdvertsWebChromeClient(@NonNull ChromeClientCallback callback) {
        mCallback = callback;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        if (progress == 100) {
            mCallback.finishedLoading();
            view.requestFocus(View.FOCUS_DOWN);
            // Replaces any earlier touch listener, and is set again on every load that reaches
            // 100.
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                        case MotionEvent.ACTION_UP:
                            if (!v.hasFocus()) {
                                v.requestFocus();
                            }
                            break;
                    }
                    // Returning false leaves the event to the WebView, so scrolling and taps still
                    // reach the page.
                    return false;
                }
            });
        }
    }

    //file chooser callback used by older WebView versions
    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        mCallback.openFileChooser(uploadMsg);
    }

    //file chooser callback used by older WebView versions
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        // acceptType and capture are ignored, and only the callback is passed on.
        mCallback.openFileChooser(uploadMsg);
    }

    //file chooser for API >= 21
    @TargetApi(21)
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
            WebChromeClient.FileChooserParams fileChooserParams) {

        mCallback.openFileChooser(filePathCallback, fileChooserParams.createIntent());
        // Returning true tells the WebView that the callback will be answered, and the
        // ChromeClientCallback is then responsible for answering it.
        return true;
    }

}
