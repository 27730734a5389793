/*
 * A DfpAdViewModule that also takes padding in left, top, right, bottom order.
 */
package com.zenrerio.adverts.views;

import com.zenrerio.adverts.dfp.DfpAdViewModule;

public interface AdDetailDfpAdView extends DfpAdViewModule{

    void setAdPadding(int left, int top, int right, int bottom);

}
