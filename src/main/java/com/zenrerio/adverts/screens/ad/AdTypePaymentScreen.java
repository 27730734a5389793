/*
 * View contract for paying for an ad type, joining the fragment, loading, network, event bus and
 * toolbar screen bases. It shows the chosen card or phone number, lets the user change either,
 * hides a payment method by name, and ends on a success screen or a dialog.
 */
package com.zenrerio.adverts.screens.ad;

import android.support.annotation.NonNull;

import com.zenrerio.adverts.screens.base.EventBusScreen;
import com.zenrerio.adverts.screens.base.FragmentScreen;
import com.zenrerio.adverts.screens.base.LoadingScreen;
import com.zenrerio.adverts.screens.base.NetworkScreen;
import com.zenrerio.adverts.screens.base.ToolbarScreen;

public interface AdTypePaymentScreen extends
        FragmentScreen,
        LoadingScreen,
        NetworkScreen,
        EventBusScreen,
        ToolbarScreen {

    void displayCreditCardType(String cardType);

    void displayCreditCardNumber(String cardNumber);

    void changePhoneNumber();

    void changeCard();

    void hidePaymentMethod(String paymentMethod);

    void displayPhoneNumber(@NonNull String phoneNumber);

    void showSuccessScreen();

    void showDialog(String title, String message);

    void displayTitle(String title);

    void displayTermsLink(String message, String linkText);
}
