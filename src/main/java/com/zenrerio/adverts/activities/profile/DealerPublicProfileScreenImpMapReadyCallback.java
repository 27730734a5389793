/*
 * Bridges the Maps ready callback to a static method on DealerPublicProfileScreenImp, so that the
 * GoogleMap delivered asynchronously reaches the screen instance captured here.
 */
package com.zenrerio.adverts.activities.profile;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

final class DealerPublicProfileScreenImpMapReadyCallback implements OnMapReadyCallback {
    private final DealerPublicProfileScreenImp screen;

    private DealerPublicProfileScreenImpMapReadyCallback(DealerPublicProfileScreenImp screen) {
        this.screen = screen;
    }

    public static OnMapReadyCallback lambdaFactory$(DealerPublicProfileScreenImp screen) {
        return new DealerPublicProfileScreenImpMapReadyCallback(screen);
    }

    /**
     * Maps calls this once the map is usable, and the screen goes first in the call because the
     * target method is static and has no instance of its own.
     */
    @Override
    public final void onMapReady(GoogleMap googleMap) {
        DealerPublicProfileScreenImp._lambda$displayMap$0(this.screen, googleMap);
    }
}
