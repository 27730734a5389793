package com.zenrerio.adverts.activities.profile;

import com.google.android.gms.maps.c_2;
import com.google.android.gms.maps.e_2;

/**
 * Hands the ready map to the screen's static handler, which receives the screen as an explicit
 * argument.
 */
final class DealerPublicProfileScreenImpMapReadyCallback implements e_2 {
    private final DealerPublicProfileScreenImp screen;

    private DealerPublicProfileScreenImpMapReadyCallback(DealerPublicProfileScreenImp screen) {
        this.screen = screen;
    }

    public static e_2 lambdaFactory$(DealerPublicProfileScreenImp screen) {
        return new DealerPublicProfileScreenImpMapReadyCallback(screen);
    }

    @Override
    public final void onMapReady(c_2 googleMap) {
        DealerPublicProfileScreenImp._lambda$displayMap$0(this.screen, googleMap);
    }
}
