/*
 * Declares four payment entry points, each receiving the payment details as a JSON object.
 */
package com.zenrerio.adverts.presenters.base;

import org.json.JSONObject;

public interface PaymentPresenter {

    void payWithAndroidPay(JSONObject data);

    void payWithCard(JSONObject data);

    void payWithPayPal(JSONObject data);

    void payWithPhone(JSONObject data);
}
