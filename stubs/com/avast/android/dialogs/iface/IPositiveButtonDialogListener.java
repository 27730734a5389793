package com.avast.android.dialogs.iface;

/** Stand-in for avast android-styled-dialogs' IPositiveButtonDialogListener (library not served). Was obfuscated com.avast.android.dialogs.c.c_2. */
public interface IPositiveButtonDialogListener {
    void onPositiveButtonClicked(int requestCode);
}
