package com.zenrerio.adverts.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;

/**
 * The web view's host: opens the file chooser for upload fields and learns when a page has
 * finished loading.
 */
public interface ChromeClientCallback {
    /** Before Lollipop: one file. */
    void openFileChooser(ValueCallback<Uri> filePathCallback);

    /** From Lollipop: the chooser intent built by the web view. */
    void openFileChooser(ValueCallback<Uri[]> filePathCallback, Intent fileChooserParams);

    void finishedLoading();
}
