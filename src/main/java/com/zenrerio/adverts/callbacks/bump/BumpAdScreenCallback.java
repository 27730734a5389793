/*
 * Lets a bump screen ask its host to add a card, bump an item by id with an optional nonce, or
 * show the Android Pay screen.
 */
package com.zenrerio.adverts.callbacks.bump;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.gms.wallet.fragment.WalletFragmentInitParams;

public interface BumpAdScreenCallback {

    void addCreditCard();

    void bumpAd(String id, @Nullable Object nonce, String source, double price);

    void showAndroidPayScreen(@NonNull WalletFragmentInitParams walletFragmentInitParams, double price);

}
