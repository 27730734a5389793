package com.zenrerio.adverts.event.bus.buy;

import com.zenrerio.adverts.event.bus.Event;

/**
 * Posted when the buy now flow ends; the end action tells how (1 and 2 both close the flow).
 */
public class BuyNowEndEvent extends Event {

    private final int mEndAction;

    public BuyNowEndEvent(int endAction) {
        mEndAction = endAction;
    }

    public int getEndAction() {
        return mEndAction;
    }
}
