package com.zenrerio.adverts.activities.profile;

import android.view.ViewTreeObserver;

class DealerPublicProfileScreenImp$1 implements ViewTreeObserver.OnGlobalLayoutListener {
    final DealerPublicProfileScreenImp this$0;

    DealerPublicProfileScreenImp$1(DealerPublicProfileScreenImp dealerpublicprofilescreenimp) {
        this.this$0 = dealerpublicprofilescreenimp;
    }

    @Override
    public void onGlobalLayout() {
        // This runs after a layout pass has given the holder its size. Removing the listener keeps
        // setUpStreetView to a single call.
        this.this$0.setUpStreetView();
        this.this$0.mStreetViewHolder.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
