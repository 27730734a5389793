/*
 * Delivers the StreetViewPanorama to a static method on DealerPublicProfileScreenImp once Maps has
 * it ready, together with the screen captured at creation.
 */
package com.zenrerio.adverts.activities.profile;

import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.StreetViewPanorama;

final class DealerPublicProfileScreenImpStreetViewReadyCallback implements OnStreetViewPanoramaReadyCallback {
    private final DealerPublicProfileScreenImp screen;

    private DealerPublicProfileScreenImpStreetViewReadyCallback(DealerPublicProfileScreenImp screen) {
        this.screen = screen;
    }

    public static OnStreetViewPanoramaReadyCallback lambdaFactory$(DealerPublicProfileScreenImp screen) {
        return new DealerPublicProfileScreenImpStreetViewReadyCallback(screen);
    }

    /**
     * Maps hands the panorama over asynchronously and it is first available here, so any setup of
     * it has to happen in the handler reached from this call.
     */
    @Override
    public final void onStreetViewPanoramaReady(StreetViewPanorama panorama) {
        DealerPublicProfileScreenImp._lambda$displayStreetView$1(this.screen, panorama);
    }
}
