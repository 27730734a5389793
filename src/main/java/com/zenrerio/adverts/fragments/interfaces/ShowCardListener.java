/*
 * A single callback asking the implementer to open the screen for adding a card.
 */
package com.zenrerio.adverts.fragments.interfaces;

public interface ShowCardListener {

    void showAddCardScreen();
}
