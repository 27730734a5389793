package com.avast.android.dialogs.iface;

/** Stand-in for avast android-styled-dialogs' ISimpleDialogListener (library not served). Was obfuscated com.avast.android.dialogs.c.e_2. */
public interface ISimpleDialogListener extends IPositiveButtonDialogListener, INegativeButtonDialogListener,
        INeutralButtonDialogListener {
}
