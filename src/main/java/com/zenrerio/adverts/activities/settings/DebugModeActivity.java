/*
 * Hosts DebugModeFragment in the shared single-content layout with no notification icon, and
 * closes itself from onResume, so it finishes each time it reaches the foreground.
 */
package com.zenrerio.adverts.activities.settings;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.base.AdvertsBaseActivity;
import com.zenrerio.adverts.fragments.settings.DebugModeFragment;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;

public class DebugModeActivity extends AdvertsBaseActivity {

    public DebugModeActivity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setUpToolbar();

        // The replace runs on every create, so a recreated activity gets a fresh fragment;
        // committing with state loss allowed means the transaction does not throw if state was
        // already saved.
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content, new DebugModeFragment());
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        finish();
    }

    @Override
    protected void inflateLayout() {
        setContentView(R.layout.activity_fragment);
    }

    @Override
    public void inject(final ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected boolean showNotificationIcon() {
        return false;
    }
}
