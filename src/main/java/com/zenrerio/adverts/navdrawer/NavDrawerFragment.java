package com.zenrerio.adverts.navdrawer;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.event.bus.navigation.DrawerStateChangeEvent;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment;
import com.zenrerio.adverts.helpers.login.LoginEventsManager;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;

import javax.inject.Inject;

import kotlin.Unit;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The navigation drawer's list: the account row followed by the drawer items. Taps are handed to
 * the hosting activity, which must implement {@link NavDrawerItemListener}.
 */
public class NavDrawerFragment extends AdvertsBaseFragment {

    @Inject LoginEventsManager loginEventsManager;
    @Inject EventBus eventBus;

    private NavDrawerItemListener mListener;
    private NavDrawerAdapter mAdapter;
    @DrawerItem private String mCurrentSelection;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mListener = (NavDrawerItemListener) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_nav_drawer, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mAdapter = new NavDrawerAdapter(component.fragmentAdapterComponent(),
                () -> {
                    mListener.onAccountItemClicked();
                    return Unit.INSTANCE;
                },
                item -> {
                    mListener.onNavigationItemSelected(item);
                    return Unit.INSTANCE;
                });
        mAdapter.setCurrentSelection(mCurrentSelection);

        RecyclerView list = (RecyclerView) getView().findViewById(R.id.list_nav_drawer);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(mAdapter);

        // The account row shows the logged-in user, so it is redrawn on every login and logout.
        subscriptions.add(loginEventsManager.listenToLoginStatusChanges()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loggedIn -> mAdapter.notifyAccountChanged()));
    }

    @Override
    public void onStart() {
        super.onStart();
        eventBus.register(this);
    }

    @Override
    public void onStop() {
        eventBus.unregister(this);
        super.onStop();
    }

    /**
     * Refreshes the account row each time the drawer opens, so it shows the latest profile.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DrawerStateChangeEvent event) {
        if (event.getDrawerState() == 1 && mAdapter != null) {
            mAdapter.notifyAccountChanged();
        }
    }

    /**
     * Highlights the drawer item of the current screen. A selection made before the list exists is
     * kept and applied when the adapter is created.
     */
    public void setCurrentSelection(@DrawerItem String currentSelection) {
        mCurrentSelection = currentSelection;
        if (mAdapter != null) {
            mAdapter.setCurrentSelection(currentSelection);
        }
    }

    @Override
    public void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }
}
