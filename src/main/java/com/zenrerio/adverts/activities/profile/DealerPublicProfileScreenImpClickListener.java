/*
 * Turns a View click into a call on the static click handler of DealerPublicProfileScreenImp,
 * passing along the screen captured at creation and the clicked view.
 */
package com.zenrerio.adverts.activities.profile;

import android.view.View;

final class DealerPublicProfileScreenImpClickListener implements View.OnClickListener {
    private final DealerPublicProfileScreenImp screen;

    private DealerPublicProfileScreenImpClickListener(DealerPublicProfileScreenImp screen) {
        this.screen = screen;
    }

    /**
     * Each call builds a new listener, and the private constructor leaves this factory as the only
     * way to get one.
     */
    public static View.OnClickListener lambdaFactory$(DealerPublicProfileScreenImp screen) {
        return new DealerPublicProfileScreenImpClickListener(screen);
    }

    @Override
    public final void onClick(View view) {
        DealerPublicProfileScreenImp._lambda$new$16(this.screen, view);
    }
}
