/*
 * Runs setUpStreetView on the first global layout pass it sees, then unregisters itself from
 * mStreetViewHolder's tree observer so later layout passes skip the setup.
 */
package com.zenrerio.adverts.activities.profile;

import android.view.ViewTreeObserver;

class DealerPublicProfileScreenImp$1 implements ViewTreeObserver.OnGlobalLayoutListener {
    final DealerPublicProfileScreenImp this$0;

    DealerPublicProfileScreenImp$1(DealerPublicProfileScreenImp screen) {
        this.this$0 = screen;
    }

    @Override
    public void onGlobalLayout() {
        this.this$0.setUpStreetView();
        this.this$0.mStreetViewHolder.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
