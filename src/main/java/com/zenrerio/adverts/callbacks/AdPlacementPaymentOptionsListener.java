/*
 * Callbacks for changing the card or phone number used to pay.
 */
package com.zenrerio.adverts.callbacks;

public interface AdPlacementPaymentOptionsListener {

    void changeCard();

    void changePhoneNumber();
}
