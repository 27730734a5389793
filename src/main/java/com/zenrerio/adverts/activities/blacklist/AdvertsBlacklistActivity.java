/*
 * Shows the blacklist screen by hosting a single BlacklistFragment inside the activity_fragment
 * layout.
 */
package com.zenrerio.adverts.activities.blacklist;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.base.AdvertsBaseActivity;
import com.zenrerio.adverts.fragments.blacklist.BlacklistFragment;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;

public class AdvertsBlacklistActivity extends AdvertsBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setUpToolbar();

        // Only a fresh create adds the fragment; after recreation the restored BlacklistFragment is
        // kept. The class-name tag lets findFragmentByTag locate the current one.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            // Using replace rather than add clears any fragment already in R.id.content before the
            // BlacklistFragment goes in.
            ft.replace(R.id.content, BlacklistFragment.getInstance(), BlacklistFragment.class.getName());

            // commit() schedules the transaction instead of running it now, so the fragment is
            // attached later on the main thread, not during this call.
            ft.commit();
        }
    }

    @Override
    protected void inflateLayout() {
        setContentView(R.layout.activity_fragment);
    }

    @Override
    protected boolean showNotificationIcon() {
        // Returning true opts this screen in through the base class hook for the notification
        // icon.
        return true;
    }

    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }
}
