/*
 * Reports every scroll of a NestedScrollView to the screen's static scroll handler, along with the
 * screen captured at creation, adding no logic of its own.
 */
package com.zenrerio.adverts.activities.profile;

import android.support.v4.widget.NestedScrollView;

final class DealerPublicProfileScreenImpScrollChangeListener implements NestedScrollView.OnScrollChangeListener {
    private final DealerPublicProfileScreenImp screen;

    private DealerPublicProfileScreenImpScrollChangeListener(DealerPublicProfileScreenImp screen) {
        this.screen = screen;
    }

    public static NestedScrollView.OnScrollChangeListener lambdaFactory$(DealerPublicProfileScreenImp screen) {
        return new DealerPublicProfileScreenImpScrollChangeListener(screen);
    }

    /**
     * All four offsets pass through in the order new X, new Y, old X, old Y, and the vertical
     * delta is scrollY minus oldScrollY, for example 120 - 80 = 40 pixels toward the bottom.
     */
    @Override
    public final void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        DealerPublicProfileScreenImp._lambda$new$13(this.screen, view, scrollX, scrollY, oldScrollX, oldScrollY);
    }
}
