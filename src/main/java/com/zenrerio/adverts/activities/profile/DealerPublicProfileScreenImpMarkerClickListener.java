/*
 * Routes marker taps on the GoogleMap to the screen's static marker handler, passing the screen
 * captured at creation and the tapped Marker.
 */
package com.zenrerio.adverts.activities.profile;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

final class DealerPublicProfileScreenImpMarkerClickListener implements GoogleMap.OnMarkerClickListener {
    private final DealerPublicProfileScreenImp screen;

    private DealerPublicProfileScreenImpMarkerClickListener(DealerPublicProfileScreenImp screen) {
        this.screen = screen;
    }

    public static GoogleMap.OnMarkerClickListener lambdaFactory$(DealerPublicProfileScreenImp screen) {
        return new DealerPublicProfileScreenImpMarkerClickListener(screen);
    }

    /**
     * The handler's boolean goes back to Maps unchanged, where true consumes the tap and false
     * lets Maps run its default marker behaviour.
     */
    @Override
    public final boolean onMarkerClick(Marker marker) {
        return DealerPublicProfileScreenImp._lambda$new$15(this.screen, marker);
    }
}
