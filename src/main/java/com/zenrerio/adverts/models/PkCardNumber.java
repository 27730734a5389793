/*
 * Holds a card number reduced to its digits and derives from it the brand, expected length,
 * grouped display text, masked text and Luhn result. The constructors and changeNumber strip every
 * non-digit first, so later steps can parse substrings as integers. getCardType is the shared step
 * that lengthForCardType, getLastGroup, formattedString and the masked text branch on, while
 * cardType names the brand by its own prefix rules.
 */
package com.zenrerio.adverts.models;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PkCardNumber {
  /**
   * Digits only after construction or changeNumber; a null argument throws NullPointerException.
   */
  private String mNumber;

  public static final int PK_CARD_TYPE_VISA = 1;
  public static final int PK_CARD_TYPE_MASTERCARD = 2;
  public static final int PK_CARD_TYPE_AMEX = 3;
  public static final int PK_CARD_TYPE_DISCOVER = 4;
  public static final int PK_CARD_TYPE_JCB = 5;
  public static final int PK_CARD_TYPE_DINERS_CLUB = 6;
  public static final int PK_CARD_TYPE_UNKNOWN = 7;

  public PkCardNumber(String number) {
    mNumber = number.replaceAll("[^\\d]", "");
  }

  public PkCardNumber(CharSequence number) {
    mNumber = number.toString();
    mNumber = mNumber.replaceAll("[^\\d]", "");
  }

  public void changeNumber(String number) {
    mNumber = number.replaceAll("[^\\d]", "");
  }

  public int getCardType() {
    int cardType = PK_CARD_TYPE_UNKNOWN;

    int prefix;
    // Fewer than two digits, or a prefix outside the listed ones such as 31, leaves the type
    // unknown; the checks in the else branch cannot overlap, so their order does not matter.
    if (mNumber.length() >= 2) {
      prefix = Integer.parseInt(mNumber.substring(0, 2));
      if (prefix >= 40 && prefix <= 49) { // starts with 40-49
        cardType = PK_CARD_TYPE_VISA;
      } else if (prefix >= 50 && prefix <= 59) { // starts with 50-59
        cardType = PK_CARD_TYPE_MASTERCARD;
      } else {

        if (prefix == 34 || prefix == 37) { // if starts with "34/37"
          cardType = PK_CARD_TYPE_AMEX;
        }

        if (prefix == 60 || prefix == 62 || prefix == 64 || prefix == 65) {
          // if starts with "60/62/64/65"
          cardType = PK_CARD_TYPE_DISCOVER;
        }

        if (prefix == 35) { // if starts with "35"
          cardType = PK_CARD_TYPE_JCB;
        }

        if (prefix == 30 || prefix == 36 || prefix == 38 || prefix == 39) {
          cardType = PK_CARD_TYPE_DINERS_CLUB;
        }
      }
    }

    return cardType;
  }

  /**
   * Unlike getCardType, Visa and MasterCard are matched on one digit, so "4" gives "Visa" here
   * while getCardType returns unknown; an empty number gives null rather than "Unknown".
   */
  public String cardType() {
    String cardType = null;

    if (mNumber != null && mNumber.length() > 0) {
      cardType = "Unknown";
      if (mNumber.startsWith("34") || mNumber.startsWith("37")) {
        cardType = "American Express";
      } else if (mNumber.startsWith("60") || mNumber.startsWith("62") || mNumber.startsWith("64") || mNumber.startsWith("65")) {
        cardType = "Discover";
      } else if (mNumber.startsWith("35")) {
        cardType = "JCB";
      } else if (mNumber.startsWith("30") || mNumber.startsWith("36") || mNumber.startsWith("38") || mNumber.startsWith("39")) {
        cardType = "Diners Club";
      } else if (mNumber.startsWith("4")) {
        cardType = "Visa";
      } else if (mNumber.startsWith("5")) {
        cardType = "MasterCard";
      }
    }

    return cardType;
  }

  public String getLastFour() {
    return mNumber.length() >= 4 ? mNumber.substring(mNumber.length() - 4, mNumber.length()) : null;
  }

  /**
   * Amex numbers end in a five-digit group and others in four; null when the number is shorter
   * than that group.
   */
  public String getLastGroup() {

    if (getCardType() == PK_CARD_TYPE_AMEX) {
      if (mNumber.length() >= 5) {
        return mNumber.substring(mNumber.length() - 5, mNumber.length());
      }
    } else if (mNumber.length() >= 4) {
      return mNumber.substring(mNumber.length() - 4, mNumber.length());
    }
    return null;
  }

  @Override
  public String toString() {
    return mNumber;
  }

  /**
   * Amex splits as 4-6-5, so 378282246310005 becomes "3782 822463 10005"; other numbers split into
   * runs of four, so 4111111111111111 becomes "4111 1111 1111 1111".
   */
  public CharSequence formattedString() {
    Pattern pattern;

    if (getCardType() == PK_CARD_TYPE_AMEX) {
      pattern = Pattern.compile("(\\d{1,4})(\\d{1,6})?(\\d{1,5})?");
    } else {
      pattern = Pattern.compile("(\\d{1,4})");
    }

    Matcher m = pattern.matcher(mNumber);

    List<String> groups = new ArrayList<>();
    int numOfGroups;
    int dGroup;

    // The three-group Amex pattern takes the per-group branch, where an optional group that did
    // not match has start and end of -1 and is skipped; the one-group pattern adds each whole
    // match.
    while (m.find()) {
      numOfGroups = m.groupCount();

      if (numOfGroups < 2) {
        groups.add(m.group());
      } else {
        for (dGroup = 1; dGroup < (numOfGroups + 1); dGroup++) {
          int start = m.start(dGroup);
          int end = m.end(dGroup);

          if ((end - start) > 0) {
            groups.add(mNumber.substring(start, end));
          }
        }
      }
    }
    return TextUtils.join(" ", groups);
  }

  /**
   * While the number is short, a space is added after a complete last group, ready for the next
   * digit: "4111 1111" becomes "4111 1111 ", but "4111 1" is returned as is. For Amex only exactly
   * "dddd" or "dddd dddddd" gets the space.
   */
  public String formattedStringWithTrail() {
    Pattern pattern;
    List<String> groups;
    String _string = formattedString().toString();

    if (!isValidLength()) {
      if (getCardType() == PK_CARD_TYPE_AMEX) {
        pattern = Pattern.compile("^(\\d{4}|\\d{4}\\s\\d{6})$");
      } else {
        pattern = Pattern.compile("(?:^|\\s)(\\d{4})$");
      }
      Matcher m = pattern.matcher(_string);
      groups = new ArrayList<>();

      while (m.find()) {
        groups.add(m.group());
      }
      return groups.size() == 0 ? _string : _string + " ";
    }

    return _string;
  }

  public boolean isValidLength() {
    return mNumber.length() == lengthForCardType();
  }

  /**
   * Unknown brands fall back to 16 digits, like Visa, MasterCard, Discover and JCB.
   */
  public int lengthForCardType() {
    int ccLength = 16;
    int cType = getCardType();

    if (cType == PK_CARD_TYPE_AMEX) {
      ccLength = 15;
    } else if (cType == PK_CARD_TYPE_DINERS_CLUB) {
      ccLength = 14;
    }

    return ccLength;
  }

  public boolean isValidLuhn() {
    List<String> digits = new ArrayList<>(mNumber.length());
    int sum = 0;
    boolean alternate = true;

    for (int i = 0; i < mNumber.length(); i++) {
      digits.add(mNumber.substring(i, i + 1));
    }

    // Walk from the rightmost digit, doubling every second one
    for (int i = digits.size() - 1; i >= 0; i--) {
      int currentNum = Integer.parseInt(digits.get(i));
      // alternate starts true and flips before use, so the rightmost digit is kept and every
      // second digit leftward is doubled, with 9 taken off results above 9. For 79927398713 the
      // sum is 70, so it passes. An empty number sums to 0 and passes too; isValid relies on the
      // length check for that.
      alternate = !alternate;
      if (alternate) {
        currentNum *= 2;
      }
      if (currentNum > 9) {
        currentNum -= 9;
      }
      sum += currentNum;
    }

    return sum % 10 == 0;
  }

  public boolean isValid() {
    return isValidLength() && isValidLuhn();
  }

  /**
   * True for any number up to the expected length, including an empty one.
   */
  public boolean isPartiallyValid() {
    return mNumber.length() <= lengthForCardType();
  }

  public String getObfuscatedCardNumber() {
    return getCardType() == PkCardNumber.PK_CARD_TYPE_AMEX ?
            "xxxx xxxxxx " + getLastGroup() :
            "xxxx xxxx xxxx " + getLastGroup();
  }
}
