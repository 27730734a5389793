package com.zenrerio.adverts.customview.login;

/**
 * Marks a login / sign-up screen from which back steps to the previous screen instead of closing
 * the flow.
 */
public interface NavigateBackView {
}
