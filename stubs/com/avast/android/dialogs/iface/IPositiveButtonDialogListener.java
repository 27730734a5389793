package com.avast.android.dialogs.iface;

/** Stand-in for avast android-styled-dialogs' IPositiveButtonDialogListener (library not served). */
public interface IPositiveButtonDialogListener {
    void onPositiveButtonClicked(int requestCode);
}
