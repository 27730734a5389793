/*
 * Android screen that places FollowedUsersFragment in the shared activity_fragment layout, sets up
 * the toolbar, enables the notification icon and asks the ActivityComponent to inject it.
 */
package com.zenrerio.adverts.activities.watchlist;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.base.AdvertsBaseActivity;
import com.zenrerio.adverts.fragments.watchlist.FollowedUsersFragment;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;

public class AdvertsFollowedUsersActivity extends AdvertsBaseActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setUpToolbar();
    // The fragment is added only on a fresh start. After recreation, the FragmentManager restores
    // the existing fragment from saved state, and adding it again would stack a second copy.
    if (savedInstanceState == null) {
      FragmentManager fragmentManager = getSupportFragmentManager();
      FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
      fragmentTransaction.replace(R.id.content,
          FollowedUsersFragment.getInstance(),
          FollowedUsersFragment.class.getName());
      fragmentTransaction.commit();
    }
  }

  @Override protected void inflateLayout() {
    setContentView(R.layout.activity_fragment);
  }

  @Override
  protected boolean showNotificationIcon() {
    return true;
  }

  @Override
  public void inject(ActivityComponent activityComponent) {
    // Calls back into the component with this concrete type, so the component selects the inject
    // overload for this activity.
    activityComponent.inject(this);
  }
}
