/*
 * Declares a private int constant equal to 1 and no other members.
 */
package com.zenrerio.adverts.presenters.conversations;

public final class UserCommentsPresenterImpKt {
  private static final int GET_COMMENTS = 1;
}
