package com.zenrerio.adverts.activities.profile;

import com.google.android.gms.maps.c_2;
import com.google.android.gms.maps.model.d_2;

/**
 * Forwards marker clicks to the screen and returns the handler's boolean unchanged, adding no
 * decision of its own.
 */
final class DealerPublicProfileScreenImpMarkerClickListener implements c_2.b_2 {
    private final DealerPublicProfileScreenImp screen;

    private DealerPublicProfileScreenImpMarkerClickListener(DealerPublicProfileScreenImp screen) {
        this.screen = screen;
    }

    public static c_2.b_2 lambdaFactory$(DealerPublicProfileScreenImp screen) {
        return new DealerPublicProfileScreenImpMarkerClickListener(screen);
    }

    @Override
    public final boolean onMarkerClick(d_2 marker) {
        return DealerPublicProfileScreenImp._lambda$new$15(this.screen, marker);
    }
}
