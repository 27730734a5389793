/*
 * Holds one private constant, a top and bottom padding of 33.
 */
package com.zenrerio.adverts.customview.ad;

public final class AdDetailAdViewKt {
    private static final int TOP_BOTTOM_PADDING = 33;
}
