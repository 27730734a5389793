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

        // onCreate runs on every creation, including after state restore. Any fragment restored
        // into R.id.content is therefore replaced by a new AccountHistoryFragment.
        AccountHistoryFragment fragment = new AccountHistoryFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
    }

    @Override
    protected void inflateLayout() {
        // activity_fragment must contain the R.id.content container that onCreate targets.
        setContentView(R.layout.activity_fragment);
    }

    @Override
    protected boolean showNotificationIcon() {
        return true;
    }

    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }
}
