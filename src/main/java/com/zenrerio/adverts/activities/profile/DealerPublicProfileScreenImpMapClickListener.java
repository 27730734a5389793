package com.zenrerio.adverts.activities.profile;

import com.google.android.gms.maps.c_2;
import com.google.android.gms.maps.model.LatLng;

/**
 * Passes each map click's LatLng to the screen's static handler and holds a reference to the
 * screen while it stays registered.
 */
final class DealerPublicProfileScreenImpMapClickListener implements c_2.a_2 {
    private final DealerPublicProfileScreenImp screen;

    private DealerPublicProfileScreenImpMapClickListener(DealerPublicProfileScreenImp screen) {
        this.screen = screen;
    }

    public static c_2.a_2 lambdaFactory$(DealerPublicProfileScreenImp screen) {
        return new DealerPublicProfileScreenImpMapClickListener(screen);
    }

    @Override
    public final void onMapClick(LatLng latLng) {
        DealerPublicProfileScreenImp._lambda$new$14(this.screen, latLng);
    }
}
