/*
 * Wallet fragment display mode codes.
 */
package com.google.android.gms.wallet.fragment;

/** Stand-in for Play services' WalletFragmentMode. */
public final class WalletFragmentMode {
    public static final int BUY_BUTTON = 1;
    public static final int SELECTION_DETAILS = 2;

    private WalletFragmentMode() {
    }
}
