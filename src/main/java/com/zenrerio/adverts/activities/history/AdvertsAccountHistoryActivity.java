/*
 * Hosts the account history screen: a toolbar titled from R.string.title_account_history with the
 * notification icon shown, and a single AccountHistoryFragment as its body.
 */
package com.zenrerio.adverts.activities.history;

import android.os.Bundle;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.base.AdvertsBaseActivity;
import com.zenrerio.adverts.fragments.history.AccountHistoryFragment;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;

public class AdvertsAccountHistoryActivity extends AdvertsBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setUpToolbar();
        setToolbarTitle(R.string.title_account_history);

        // Only a fresh create adds the fragment; after state restore the fragment restored into
        // R.id.content is kept.
        if (savedInstanceState == null) {
            AccountHistoryFragment fragment = new AccountHistoryFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
        }
    }

    /**
     * onCreate replaces into R.id.content, so this layout has to contain a view with that id or
     * the fragment transaction fails when it executes.
     */
    @Override
    protected void inflateLayout() {
        setContentView(R.layout.activity_fragment);
    }

    @Override
    protected boolean showNotificationIcon() {
        return true;
    }

    /**
     * Passes this exact type to the component, so Java overload resolution picks the inject method
     * for AdvertsAccountHistoryActivity.
     */
    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }
}
