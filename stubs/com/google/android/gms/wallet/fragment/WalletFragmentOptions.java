package com.google.android.gms.wallet.fragment;

import com.google.android.gms.wallet.WalletConstants;

/**
 * Stand-in for Play services' WalletFragmentOptions (obfuscated a() = newBuilder; a(int) = setEnvironment,
 * a(style) = setFragmentStyle, a() = setTheme, b(int) = setMode, b() = build).
 */
public final class WalletFragmentOptions {
    int environment = WalletConstants.ENVIRONMENT_SANDBOX;
    int theme = WalletConstants.THEME_DARK;
    int mode = WalletFragmentMode.BUY_BUTTON;
    WalletFragmentStyle style;

    private WalletFragmentOptions() {
    }

    public static Builder newBuilder() {
        return new WalletFragmentOptions().new Builder();
    }

    /**
     * Only the mode can be read back in this stub; Play services' class also has getEnvironment,
     * getTheme and getFragmentStyle.
     */
    public int getMode() {
        return mode;
    }

    public final class Builder {
        public Builder setEnvironment(int value) {
            environment = value;
            return this;
        }

        public Builder setFragmentStyle(WalletFragmentStyle value) {
            style = value;
            return this;
        }

        public Builder setTheme(int value) {
            theme = value;
            return this;
        }

        public Builder setMode(int value) {
            mode = value;
            return this;
        }

        public WalletFragmentOptions build() {
            return WalletFragmentOptions.this;
        }
    }
}
