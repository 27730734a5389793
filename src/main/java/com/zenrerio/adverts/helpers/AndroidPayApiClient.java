/*
 * Reports whether Wallet payments can be used by combining two asynchronous answers: the
 * isReadyToPay result requested in the constructor and the GoogleApiClient connection outcome that
 * follows connectToAndroidPay. Each answer is stored in a nullable Boolean. checkPayAvailable
 * emits their logical AND on a PublishSubject once both are set. Callers subscribe to the subject
 * returned by connectToAndroidPay, may request a full wallet once connected, and disconnect when
 * done.
 */
package com.zenrerio.adverts.helpers;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zenrerio.adverts.utils.AndroidPayUtils;
import com.zenrerio.adverts.utils.defs.codes.RequestCode;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wallet.FullWalletRequest;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;

import rx.Observable;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class AndroidPayApiClient implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private GoogleApiClient mGoogleApiClient;
    private Timber.Tree mTimber;
    /**
     * A PublishSubject delivers only to current subscribers, so a value emitted before anyone
     * subscribes is not replayed.
     */
    private PublishSubject<Boolean> mPublishSubject = PublishSubject.create();

    /**
     * Null means that answer has not arrived yet; true or false is the answer itself.
     */
    private Boolean mWalletResult;
    private Boolean mApiResult;

    public AndroidPayApiClient(Context context) {
        mGoogleApiClient = new GoogleApiClient.Builder(context)
                .addApi(Wallet.API, new Wallet.WalletOptions.Builder()
                        .setEnvironment(AndroidPayUtils.getWalletEnvironment())
                        .setTheme(WalletConstants.THEME_LIGHT)
                        .build())
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();

        IsReadyToPayRequest isReadyRequest = IsReadyToPayRequest.newBuilder()
                .addAllowedCardNetwork(WalletConstants.CardNetwork.MASTERCARD)
                .addAllowedCardNetwork(WalletConstants.CardNetwork.VISA)
                .addAllowedCardNetwork(WalletConstants.CardNetwork.DISCOVER)
                .addAllowedCardNetwork(WalletConstants.CardNetwork.AMEX)
                .addAllowedCardNetwork(WalletConstants.CardNetwork.JCB)
                .addAllowedCardNetwork(WalletConstants.CardNetwork.OTHER)
                .build();

        // The readiness check is queued in the constructor, and the wallet part counts as ready
        // only if the status succeeds and the value is true.
        Wallet.Payments.isReadyToPay(mGoogleApiClient, isReadyRequest).setResultCallback(isReadyToPayResult -> {
            mWalletResult = isReadyToPayResult.getStatus().isSuccess() && isReadyToPayResult.getValue();
            checkPayAvailable();
        });
    }

    public void setTimber(@NonNull Timber.Tree timber) {
        mTimber = timber;
    }

    public Observable<Boolean> connectToAndroidPay() {
        // Only the connection answer is cleared, so each connect waits for a fresh connection
        // callback while the wallet answer from the constructor is reused.
        mApiResult = null;
        mGoogleApiClient.connect();

        return mPublishSubject;
    }

    public void requestFullWallet(@NonNull FullWalletRequest request) {
        Wallet.Payments.loadFullWallet(mGoogleApiClient, request, RequestCode.FULL_WALLET_REQUEST);
    }

    public void disconnectToAndroidPay() {
        mGoogleApiClient.disconnect();
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        mApiResult = true;
        checkPayAvailable();
    }

    @Override
    public void onConnectionSuspended(int cause) {
        mApiResult = false;
        checkPayAvailable();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        mApiResult = false;
        checkPayAvailable();

        if (mTimber != null) {
            mTimber.e("Android Pay Api Failure - " + connectionResult.getErrorMessage());
        }
    }

    private void checkPayAvailable() {
        /* If both parts of the callback have completed */
        if (mWalletResult != null && mApiResult != null) {
            // Every callback that arrives after both answers are set emits again, so a later
            // suspension sends false even if true was sent before.
            mPublishSubject.onNext(mWalletResult && mApiResult);
        }
    }

}
