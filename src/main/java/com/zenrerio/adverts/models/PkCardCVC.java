package com.zenrerio.adverts.models;

/**
 * A card security code, kept as digits only. American Express codes have four digits, all other
 * cards three.
 */
public class PkCardCVC {

    private String mCvc;

    public PkCardCVC(String cvc) {
        changeNumber(cvc);
    }

    public PkCardCVC(CharSequence cvc) {
        changeNumber(cvc.toString());
    }

    public void changeNumber(String cvc) {
        mCvc = cvc == null ? "" : cvc.replaceAll("[^\\d]", "");
    }

    public boolean isValidWithType(int cardType) {
        return mCvc.length() == lengthForCardType(cardType);
    }

    /**
     * True while the code could still become valid by typing more: not longer than allowed.
     */
    public boolean isPartiallyValidWithType(int cardType) {
        return mCvc.length() <= lengthForCardType(cardType);
    }

    private int lengthForCardType(int cardType) {
        return cardType == PkCardNumber.PK_CARD_TYPE_AMEX ? 4 : 3;
    }

    @Override
    public String toString() {
        return mCvc;
    }
}
