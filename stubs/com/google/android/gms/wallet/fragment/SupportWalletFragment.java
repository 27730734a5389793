/*
 * Keeps the options from newInstance and the params from initialize. The update methods write into
 * those params only after initialize has run, and only the options' mode is ever read, to pick the
 * button label.
 */
package com.google.android.gms.wallet.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.gms.wallet.MaskedWallet;
import com.google.android.gms.wallet.MaskedWalletRequest;

/**
 * Stand-in for Play services' SupportWalletFragment (was obfuscated ...wallet.fragment.a_2:
 * a(options) = newInstance, a(params) = initialize). Android Pay is not available here: the fragment
 * shows a plain disabled button and never starts a payment.
 */
public final class SupportWalletFragment extends Fragment {
    private WalletFragmentOptions mOptions;
    private WalletFragmentInitParams mInitParams;

    public static SupportWalletFragment newInstance(WalletFragmentOptions options) {
        SupportWalletFragment fragment = new SupportWalletFragment();
        fragment.mOptions = options;
        return fragment;
    }

    public void initialize(WalletFragmentInitParams initParams) {
        mInitParams = initParams;
    }

    public void updateMaskedWallet(MaskedWallet maskedWallet) {
        if (mInitParams != null) {
            mInitParams.maskedWallet = maskedWallet;
        }
    }

    public void updateMaskedWalletRequest(MaskedWalletRequest request) {
        if (mInitParams != null) {
            mInitParams.maskedWalletRequest = request;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Button button = new Button(inflater.getContext());
        button.setText(mOptions != null && mOptions.getMode() == WalletFragmentMode.SELECTION_DETAILS
                ? "Change" : "Android Pay");
        button.setEnabled(false);
        return button;
    }
}
