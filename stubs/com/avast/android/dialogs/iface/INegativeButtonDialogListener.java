package com.avast.android.dialogs.iface;

/** Stand-in for avast android-styled-dialogs' INegativeButtonDialogListener (library not served). Was obfuscated com.avast.android.dialogs.c.a_2. */
public interface INegativeButtonDialogListener {
    void onNegativeButtonClicked(int requestCode);
}
