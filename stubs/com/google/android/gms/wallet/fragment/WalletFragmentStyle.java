/*
 * Stores each style setting as an int in one Bundle, under a key named after its setter. A
 * repeated call overwrites the earlier value, and every setter returns this for chaining.
 */
package com.google.android.gms.wallet.fragment;

import android.os.Bundle;

/**
 * Stand-in for Play services' WalletFragmentStyle: the button / details look, kept as values (the
 * obfuscated no-argument calls g(), e(), f(), h(), i() and a(), d(), c(), b() are these setters with the
 * values the app passed).
 */
public final class WalletFragmentStyle {
    final Bundle attributes = new Bundle();

    public WalletFragmentStyle setBuyButtonText(int buyButtonText) {
        attributes.putInt("buyButtonText", buyButtonText);
        return this;
    }

    public WalletFragmentStyle setBuyButtonAppearance(int buyButtonAppearance) {
        attributes.putInt("buyButtonAppearance", buyButtonAppearance);
        return this;
    }

    public WalletFragmentStyle setBuyButtonWidth(int width) {
        attributes.putInt("buyButtonWidth", width);
        return this;
    }

    public WalletFragmentStyle setBuyButtonHeight(int height) {
        attributes.putInt("buyButtonHeight", height);
        return this;
    }

    public WalletFragmentStyle setMaskedWalletDetailsTextAppearance(int resourceId) {
        attributes.putInt("maskedWalletDetailsTextAppearance", resourceId);
        return this;
    }

    public WalletFragmentStyle setMaskedWalletDetailsHeaderTextAppearance(int resourceId) {
        attributes.putInt("maskedWalletDetailsHeaderTextAppearance", resourceId);
        return this;
    }

    public WalletFragmentStyle setMaskedWalletDetailsBackgroundColor(int color) {
        attributes.putInt("maskedWalletDetailsBackgroundColor", color);
        return this;
    }

    public WalletFragmentStyle setMaskedWalletDetailsButtonTextAppearance(int resourceId) {
        attributes.putInt("maskedWalletDetailsButtonTextAppearance", resourceId);
        return this;
    }

    public WalletFragmentStyle setMaskedWalletDetailsLogoImageType(int imageType) {
        attributes.putInt("maskedWalletDetailsLogoImageType", imageType);
        return this;
    }
}
