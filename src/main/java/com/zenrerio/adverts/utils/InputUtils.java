/*
 * Wraps two system services reached through the context given at construction: the input method
 * manager, which hides the soft keyboard, and the clipboard manager, which takes plain-text clips.
 */
package com.zenrerio.adverts.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class InputUtils {

    private Context mContext;

    public InputUtils(Context context) {
        this.mContext = context;
    }

    /**
     * Forces the keyboard to hide
     *
     * @param viewWithFocus you need to pass the {@link View} that currently holds the focus
     */
    public void hideSoftInputKeyboard(@Nullable View viewWithFocus) {
        // A null view does nothing, because the window token of the focused view is what tells the
        // input method manager which window's keyboard to hide.
        if (viewWithFocus != null) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
            imm.hideSoftInputFromWindow(viewWithFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void copyTextToClipboard(@NonNull String label, @NonNull String text) {
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(label, text);
        // This replaces whatever clip the clipboard held before.
        clipboard.setPrimaryClip(clip);
    }
}
