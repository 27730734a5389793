package com.zenrerio.adverts.event.bus.navigation;

/**
 * Posted on the EventBus when the navigation drawer opens (state 1) or closes (state 2).
 */
public class DrawerStateChangeEvent {

    private final int mDrawerState;

    public DrawerStateChangeEvent(int drawerState) {
        mDrawerState = drawerState;
    }

    public int getDrawerState() {
        return mDrawerState;
    }
}
