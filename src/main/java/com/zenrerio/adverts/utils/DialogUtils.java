package com.zenrerio.adverts.utils;

import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Window helpers for dialogs.
 */
public final class DialogUtils {

    private DialogUtils() {
    }

    /**
     * Stretches the dialog's window to the full screen width, keeping its height wrapped. Call it
     * once the dialog's window exists (after setContentView or show).
     */
    public static void fillDialogWidth(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
