package com.google.android.gms.wallet;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.BooleanResult;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

/**
 * Stand-in for Play services' Wallet (Android Pay; play-services-wallet is not served). Obfuscated:
 * WalletOptions.Builder a(env) = setEnvironment, a() = setTheme, b() = build; Payments.a(client,
 * IsReadyToPayRequest) = isReadyToPay, Payments.a(client, FullWalletRequest) = loadFullWallet.
 * Nothing is paid here: isReadyToPay answers false (with a successful status), and loadFullWallet
 * never returns a wallet.
 */
public final class Wallet {
    public static final Api<WalletOptions> API = new Api<>("Wallet.API");

    public static final Payments Payments = new Payments() {
        @Override
        public PendingResult<BooleanResult> isReadyToPay(GoogleApiClient client, IsReadyToPayRequest request) {
            return new PendingResult<>(new BooleanResult(new Status(CommonStatusCodes.SUCCESS), false));
        }

        @Override
        public void loadFullWallet(GoogleApiClient client, FullWalletRequest request, int requestCode) {
            // Android Pay is not available on this machine: no full wallet is ever delivered.
        }
    };

    private Wallet() {
    }

    public interface Payments {
        PendingResult<BooleanResult> isReadyToPay(GoogleApiClient client, IsReadyToPayRequest request);

        void loadFullWallet(GoogleApiClient client, FullWalletRequest request, int requestCode);
    }

    public static final class WalletOptions {
        public final int environment;
        public final int theme;

        private WalletOptions(Builder builder) {
            environment = builder.mEnvironment;
            theme = builder.mTheme;
        }

        public static final class Builder {
            private int mEnvironment = WalletConstants.ENVIRONMENT_SANDBOX;
            private int mTheme = WalletConstants.THEME_DARK;

            public Builder setEnvironment(int environment) {
                mEnvironment = environment;
                return this;
            }

            public Builder setTheme(int theme) {
                mTheme = theme;
                return this;
            }

            public WalletOptions build() {
                return new WalletOptions(this);
            }
        }
    }
}
