package com.avast.android.dialogs.iface;

/** Stand-in for avast android-styled-dialogs' INegativeButtonDialogListener (library not served). */
public interface INegativeButtonDialogListener {
    void onNegativeButtonClicked(int requestCode);
}
