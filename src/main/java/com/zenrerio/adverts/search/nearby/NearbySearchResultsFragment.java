package com.zenrerio.adverts.search.nearby;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.search.SearchResponse;
import com.zenrerio.adverts.fragments.search.SearchResultsFragment;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Search results around the device: the first location fix becomes the search's centre, with the
 * radius kept in the preferences. With location services off, a dialog offers the system
 * settings (request 6).
 */
public class NearbySearchResultsFragment extends SearchResultsFragment {

    static final int REQUEST_LOCATION_SETTINGS = 6;

    @Inject SharedPrefsHelper sharedPrefsHelper;
    @Inject LocationApiClient locationApiClient;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!locationApiClient.isLocationEnabled()) {
            showDialog(getString(R.string.locationSettings), getString(R.string.error_location_not_enabled),
                    getString(R.string.button_ok), getString(R.string.button_cancel), this, REQUEST_LOCATION_SETTINGS);
            return;
        }
        subscriptions.add(locationApiClient.listenToLocation()
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::searchAround, error -> displayError(getString(R.string.error_location_update_failed), 1)));
    }

    /**
     * Without a centre there is nothing near to search for: the first search is searchAround's (an earlier
     * search of every ad could land after it and replace the nearby results).
     */
    @Override
    protected void startSearchRequest(boolean showProgressAtTop) {
        if (locationApiClient.getLastLocation() != null) {
            super.startSearchRequest(showProgressAtTop);
        }
    }

    /**
     * Re-runs the search centred on the location, with the stored nearby radius.
     */
    void searchAround(Location location) {
        SearchResponse searchResponse = getSearchResponse();
        searchResponse.getSearchParameters().setLocation(location.getLatitude(), location.getLongitude());
        searchResponse.getSearchParameters().setNearbyRange(sharedPrefsHelper.getNearbyRadiusPreference());
        onRefine(searchResponse);
    }

    @Override
    public void onPositiveButtonClicked(int type) {
        if (type == REQUEST_LOCATION_SETTINGS) {
            // Listens from now on: the client connects again as the user comes back from the settings.
            subscriptions.add(locationApiClient.listenToLocation()
                    .take(1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::searchAround, error -> displayError(getString(R.string.error_location_update_failed), 1)));
            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        } else {
            super.onPositiveButtonClicked(type);
        }
    }

    @Override
    public void inject(FragmentComponent component) {
        component.inject(this);
    }
}
