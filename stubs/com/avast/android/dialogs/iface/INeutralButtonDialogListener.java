package com.avast.android.dialogs.iface;

/** Stand-in for avast android-styled-dialogs' INeutralButtonDialogListener (library not served). */
public interface INeutralButtonDialogListener {
    void onNeutralButtonClicked(int requestCode);
}
