package com.zenrerio.adverts.activities.profile;

import com.google.android.gms.maps.f_2;
import com.google.android.gms.maps.g;

/**
 * Hands the ready panorama to the screen's static handler; the screen is fixed at construction and
 * never replaced.
 */
final class DealerPublicProfileScreenImpStreetViewReadyCallback implements f_2 {
    private final DealerPublicProfileScreenImp screen;

    private DealerPublicProfileScreenImpStreetViewReadyCallback(DealerPublicProfileScreenImp screen) {
        this.screen = screen;
    }

    public static f_2 lambdaFactory$(DealerPublicProfileScreenImp screen) {
        return new DealerPublicProfileScreenImpStreetViewReadyCallback(screen);
    }

    @Override
    public final void onStreetViewPanoramaReady(g panorama) {
        DealerPublicProfileScreenImp._lambda$displayStreetView$1(this.screen, panorama);
    }
}
