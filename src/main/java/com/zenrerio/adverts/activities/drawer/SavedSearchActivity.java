/*
 * Shows the saved searches screen as a drawer activity that hosts a SavedSearchFragment and
 * receives its clicks through the SavedSearchListener callback. onCreate adds the fragment under a
 * class-name tag, and onPostCreate marks the saved-searches drawer entry. A click opens search
 * results rooted at the saved path, and back leaves the fragment's edit mode before it closes the
 * screen.
 */
package com.zenrerio.adverts.activities.drawer;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.zenrerio.adverts.AdvertsBaseDrawerActivity;
import com.zenrerio.adverts.activities.search.AdvertsSearchResultActivity;
import com.zenrerio.adverts.api.responses.savedSearches.SavedSearch;
import com.zenrerio.adverts.api.responses.search.SearchResponse;
import com.zenrerio.adverts.cars.R;
import com.zenrerio.adverts.fragments.search.saved.SavedSearchFragment;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;
import com.zenrerio.adverts.navdrawer.DrawerItem;

public class SavedSearchActivity extends AdvertsBaseDrawerActivity implements
        SavedSearchFragment.SavedSearchListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpToolbar();
        setupViews(savedInstanceState);

        // Turns on the drawer indicator on the toolbar, so the toggle shows the drawer icon rather
        // than an up arrow.
        mDrawerToggle.setDrawerIndicatorEnabled(true);


        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();

            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            // Only a fresh activity adds the fragment; a recreated activity keeps the restored
            // fragment.
            fragmentTransaction.replace(R.id.content_frame, new SavedSearchFragment(),
                    SavedSearchFragment.class.getName());

            // The tag given to replace is the fragment's class name, which onBackPressed uses to
            // look the fragment up again. If the two names ever differ, back no longer leaves edit
            // mode first.
            fragmentTransaction.commit();
        }
    }

    @Override
    protected void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        updateDrawerPosition(DrawerItem.SAVED_SEARCHES);
    }

    @Override
    public void onSavedSearchClicked(SavedSearch savedSearch) {
        // The new SearchResponse carries only the saved path as its pagination root. This relies
        // on getPagination() returning a non-null object on a freshly built response.
        SearchResponse searchResponse = new SearchResponse();
        searchResponse.getPagination().setRoot(savedSearch.getSearchPath());
        startActivity(AdvertsSearchResultActivity.getStartIntent(this,
                0, searchResponse));
    }

    @Override
    public void onBackPressed(){
        SavedSearchFragment savedSearchFragment = (SavedSearchFragment) getSupportFragmentManager()
                .findFragmentByTag(SavedSearchFragment.class.getName());
        // If no fragment is found under the tag, or it is not editing, back falls through to the
        // normal drawer behaviour.
        if(savedSearchFragment != null && savedSearchFragment.isEditMode()){
            savedSearchFragment.finishEditMode();
        }
        else {
            super.onBackPressed();
        }
    }

    @Override
    protected void inflateLayout() {
        // The layout comes from the com.zenrerio.adverts R class, while the container id used in
        // onCreate comes from the imported cars R. The layout must still contain content_frame.
        setContentView(com.zenrerio.adverts.R.layout.activity_fragment_drawer);
    }

    @Override
    protected boolean showNotificationIcon() {
        return true;
    }

    @Override
    public void inject(ActivityComponent mActivityComponent) {
        // Dispatches to the component's overload for SavedSearchActivity, which fills both the
        // base and the drawer-level fields.
        mActivityComponent.inject(this);
    }

}
