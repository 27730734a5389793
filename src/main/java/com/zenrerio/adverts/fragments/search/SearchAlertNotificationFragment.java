/*
 * Runs a search for a named search-alert notification. getInstance stores the notification name in
 * the arguments, and startSearchRequest rebuilds the query from the current response's parameters
 * and pagination, then adds that name. The request runs on the io scheduler, is bound to the
 * fragment's DESTROY event, and reports to the parent's success and failure actions. Its error
 * action code routes a retry back into startSearchRequest.
 */
package com.zenrerio.adverts.fragments.search;

import android.os.Bundle;

import com.trello.rxlifecycle.android.FragmentEvent;
import com.zenrerio.adverts.models.SearchParameters;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.utils.defs.codes.ErrorActionCode;

import rx.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * A fragment which represents search using notifications
 */
public class SearchAlertNotificationFragment extends SearchResultsFragment {

    @Inject
    SharedPrefsHelper mSharedPrefsHelper;

    public static SearchAlertNotificationFragment getInstance(String notificationName) {
        SearchAlertNotificationFragment fragment = new SearchAlertNotificationFragment();
        Bundle arguments = new Bundle();
        // startSearchRequest reads the name back under this same key.
        arguments.putString("NotificationName", notificationName);
        fragment.setArguments(arguments);
        return fragment;
    }
    public SearchAlertNotificationFragment() {

    }

    @Override
    protected void init() {

        if(getView() == null)
            return;

        // An empty adapter triggers a fresh request; otherwise the held response is replayed
        // without a network call.
        if(mAdapter.getAllAds().size() == 0)
            startSearchRequest(true);
        else
            handleSearchResultsFetched(mSearchResponse);
    }

    @Override
    public void inject(FragmentComponent fragmentComponent) {
        // Overload resolution picks the component's inject method for this class's static type.
        fragmentComponent.inject(this);
    }

    @Override
    public void actionButtonClicked(int actionCode) {

        // The parent handles the code first; GET_SEARCH_ALERT_SEARCH_RESULTS then also restarts the
        // search.
        super.actionButtonClicked(actionCode);

        switch(actionCode) {

            case ErrorActionCode.GET_SEARCH_ALERT_SEARCH_RESULTS : // search results error action, retry the search
                startSearchRequest(true);
                break;

        }
    }

    @Override
    protected void startSearchRequest(boolean withLoadingScreen) {

        String notificationName = getArguments().getString("NotificationName");
        // The query carries the current pagination, so repeated requests follow the page the
        // response is on.
        SearchParameters searchParameters = mSearchResponse.getSearchParameters().buildQuery(mSearchResponse.getPagination());
        searchParameters.put("notification", notificationName);

        // Any earlier error view is cleared before the loading state, so a retry doesn't show both
        // at once.
        hideError();
        mLoadingScreen.showLoading(withLoadingScreen);

        // The subscription goes into the shared subscriptions container and also ends on DESTROY
        // through bindUntilEvent.
        subscriptions.add(mOldApiHelper.search(searchParameters)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))// Using automatic unsubscription, based on the lifecycle of this Fragment.
                .subscribeOn(Schedulers.io())
                .subscribe(mSearchSuccessAction, mSearchFailureAction));
    }

    @Override
    protected int getSearchResultsErrorActionCode() {
        // This is the code matched in actionButtonClicked, which restarts the search.
        return ErrorActionCode.GET_SEARCH_ALERT_SEARCH_RESULTS;
    }

}
