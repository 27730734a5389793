/*
 * Turns a tap on the GoogleMap into a call to the screen's static tap handler, carrying the screen
 * fixed at creation and the tapped coordinates unchanged.
 */
package com.zenrerio.adverts.activities.profile;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

final class DealerPublicProfileScreenImpMapClickListener implements GoogleMap.OnMapClickListener {
    private final DealerPublicProfileScreenImp screen;

    private DealerPublicProfileScreenImpMapClickListener(DealerPublicProfileScreenImp screen) {
        this.screen = screen;
    }

    /**
     * Returns a fresh instance on every call, so each registration holds its own reference to the
     * given screen.
     */
    public static GoogleMap.OnMapClickListener lambdaFactory$(DealerPublicProfileScreenImp screen) {
        return new DealerPublicProfileScreenImpMapClickListener(screen);
    }

    @Override
    public final void onMapClick(LatLng latLng) {
        DealerPublicProfileScreenImp._lambda$new$14(this.screen, latLng);
    }
}
