package com.avast.android.dialogs.iface;

/** Stand-in for avast android-styled-dialogs' ISimpleDialogListener (library not served). */
public interface ISimpleDialogListener extends IPositiveButtonDialogListener, INegativeButtonDialogListener,
        INeutralButtonDialogListener {
}
