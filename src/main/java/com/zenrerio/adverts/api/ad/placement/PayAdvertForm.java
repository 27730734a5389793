/*
 * Collects payment details for an ad. The payment method and payment data go into one JSON object
 * returned by getValues. The PayPal confirmation and the premium token are kept in separate fields
 * outside that JSON.
 */
package com.zenrerio.adverts.api.ad.placement;

import com.paypal.android.sdk.payments.PaymentConfirmation;

import org.json.JSONException;
import org.json.JSONObject;

public class PayAdvertForm {
	private JSONObject mValues;
	private PaymentConfirmation mPaymentConfirmation;
	private String mPremiumPaymentToken;

	public PayAdvertForm() {
		mValues = new JSONObject();
	}

	/**
	 * Removes the old entry first, so passing null clears the key instead of leaving a stale
	 * value; a JSONException from put is swallowed and leaves the key absent.
	 */
	private void putSafe(String key, Object value) {
		mValues.remove(key);
		if (value != null) {
			try {
				mValues.put(key, value);
			} catch (JSONException e) {
			}
		}
	}

	public void setPaymentMethod(String paymentMethod) {
		putSafe("payment_method", paymentMethod);
	}

	public String getPremiumPaymentToken() {
		return mPremiumPaymentToken;
	}

	public void setPremiumPaymentToken(String premiumPaymentToken) {
		this.mPremiumPaymentToken = premiumPaymentToken;
	}

	public void setPaymentData(Object paymentData) {
		putSafe("payment_data", paymentData);
	}

	public void clearPaymentData() {
		mValues.remove("payment_data");
	}

	public JSONObject getValues() {
		return mValues;
	}

	public PaymentConfirmation getPaymentConfirmation() {
		return mPaymentConfirmation;
	}

	public void setPaymentConfirmation(PaymentConfirmation paymentConfirmation) {
		this.mPaymentConfirmation = paymentConfirmation;
	}
}
