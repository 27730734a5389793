package com.paypal.android.sdk.payments;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the PayPal SDK's PaymentConfirmation. The stand-in PaymentActivity never confirms a
 * payment, so none is ever handed out.
 */
public final class PaymentConfirmation implements Parcelable {
    private final ProofOfPayment mProofOfPayment;

    private PaymentConfirmation(String transactionId) {
        mProofOfPayment = new ProofOfPayment(transactionId);
    }

    public ProofOfPayment getProofOfPayment() {
        return mProofOfPayment;
    }

    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            // The JSON holds only response.id in this stub, while the PayPal SDK's confirmation
            // JSON carries more, such as the payment state and intent.
            json.put("response", new JSONObject().put("id", mProofOfPayment.getTransactionId()));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mProofOfPayment.getTransactionId());
    }

    public static final Creator<PaymentConfirmation> CREATOR = new Creator<PaymentConfirmation>() {
        @Override
        public PaymentConfirmation createFromParcel(Parcel source) {
            return new PaymentConfirmation(source.readString());
        }

        @Override
        public PaymentConfirmation[] newArray(int size) {
            return new PaymentConfirmation[size];
        }
    };
}
