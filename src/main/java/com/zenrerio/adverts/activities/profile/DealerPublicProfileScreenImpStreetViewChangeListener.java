/*
 * Passes each Street View panorama location change to the screen's static handler, along with the
 * screen captured when the listener was built, and it does nothing else.
 */
package com.zenrerio.adverts.activities.profile;

import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

final class DealerPublicProfileScreenImpStreetViewChangeListener implements StreetViewPanorama.OnStreetViewPanoramaChangeListener {
    private final DealerPublicProfileScreenImp screen;

    private DealerPublicProfileScreenImpStreetViewChangeListener(DealerPublicProfileScreenImp screen) {
        this.screen = screen;
    }

    public static StreetViewPanorama.OnStreetViewPanoramaChangeListener lambdaFactory$(DealerPublicProfileScreenImp screen) {
        return new DealerPublicProfileScreenImpStreetViewChangeListener(screen);
    }

    /**
     * Maps calls this whenever the panorama moves to a new location, and the
     * StreetViewPanoramaLocation object is forwarded exactly as received, with no check made here.
     */
    @Override
    public final void onStreetViewPanoramaChange(StreetViewPanoramaLocation location) {
        DealerPublicProfileScreenImp._lambda$setUpStreetView$2(this.screen, location);
    }
}
