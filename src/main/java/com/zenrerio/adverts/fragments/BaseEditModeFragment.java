package com.zenrerio.adverts.fragments;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.widget.ListView;

import com.zenrerio.adverts.adapters.EditModeBaseAdapter;
import com.zenrerio.adverts.callbacks.edit.AdvertsEditModeCallback;
import com.zenrerio.adverts.event.bus.navigation.DrawerStateChangeEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Helper base class to manage ListView edit mode.
 */
public abstract class BaseEditModeFragment extends AdvertsBaseFragment {

    protected EditModeBaseAdapter mAdapter;

    @Inject EventBus mEventBus;

    /** {@link com.zenrerio.adverts.callbacks.edit.AdvertsEditModeCallback} instance controlling the edit mode window */
    protected AdvertsEditModeCallback mEditModeCallback;
    
    /** Stored list of checked items {@link SparseBooleanArray}, clones the state of {@link ListView#getCheckedItemPositions()}} method when DrawerLayout opens if in edit mode, and restored on close */
    protected SparseBooleanArray mCheckedItems = null;

    /** Flag set when DrawerLayout opens while in edit mode */
    protected boolean mEditModeOnDrawerOpen;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // EventBus throws if the same subscriber is registered twice, and onActivityCreated can
        // run again for the same fragment instance.
        if (!mEventBus.isRegistered(this)) {
            mEventBus.register(this);
        }
    }

    @Override
    public void onDestroyView() {
        // Checked positions are captured while the ListView still exists. This replaces any set
        // stored when the drawer opened.
        mCheckedItems = getCheckedItems();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Unregistering happens here and not in onDestroyView, so drawer events can still arrive
        // while the view is gone; onEvent checks for that.
        if (mEventBus != null) {
            mEventBus.unregister(this);
        }
        // Queued deletions are committed both on destroy and on a configuration change.
        deleteQueuedItems();
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        deleteQueuedItems();
    }

    /**
     * Copies the state of {@link ListView#getCheckedItemPositions()}
     * @return a SparseBooleanArray array containing checked ListView positions, or null if there is none
     */
    protected SparseBooleanArray getCheckedItems() {
        // ListView returns null here when its choice mode is none.
        SparseBooleanArray checked = getListView().getCheckedItemPositions();
        if (checked == null) {
            return null;
        }
        else {
            // A clone is stored because the ListView keeps changing its own array as items are
            // checked and unchecked.
            return checked.clone();
        }
    }

    /**
     * Restore the checked ListView items from the local array
     */
    protected void restorePreviouslyCheckedItems() {
        if (mCheckedItems != null) {
            for (int i = 0; i < mCheckedItems.size(); i++) {
                int position = mCheckedItems.keyAt(i);
                // Positions stored as false are replayed as well, so they end up unchecked.
                boolean checked = mCheckedItems.get(position, false);
                getListView().setItemChecked(position, checked);
            }
        }
    }

    /**
     * Called on drawer state change.<br/>
     * If in edit mode when the drawer opens, the edit mode window will finish.<br/>
     * In this case, on drawer close the ListView will return to the previous UI state
     * @param event the drawer state change
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DrawerStateChangeEvent event) {
        // Events can arrive while the view is destroyed, because registration lasts until
        // onDestroy.
        if (getView() == null) {
            return;
        }
        // A state of 1 is handled as the drawer opening. Any other state is handled as a close.
        if (event.getDrawerState() == 1) {
            if (mAdapter != null && mAdapter.isEditMode()) {
                mEditModeOnDrawerOpen = true;
                // The checks are stored before finish(), which ends the edit mode window.
                mCheckedItems = getCheckedItems(); // Store the checked item states
                mEditModeCallback.finish();
            }
        }
        else if (mEditModeOnDrawerOpen) {
            if (mAdapter != null) {
                // setItemChecked has no effect in the none choice mode, so multiple choice is set
                // before the checks are restored.
                getListView().setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
                restorePreviouslyCheckedItems();
                startEditMode();
                // The flag stays set when the adapter is null, so a later close event tries the
                // restore again.
                mEditModeOnDrawerOpen = false;
            }
        }
    }

    /** Starts the edit mode window */
    protected abstract void startEditMode();

    /** Whether the list is currently in edit mode */
    public boolean isEditMode() {
        // A null adapter counts as not being in edit mode.
        return (mAdapter != null) && mAdapter.isEditMode();
    }

    /** Finishes the edit mode window if there is a callback */
    public void finishEditMode() {
        if (mEditModeCallback != null) {
            mEditModeCallback.finish();
        }
    }

    /** delete queued list items */
    protected abstract void deleteQueuedItems();
    /** {@link #getListView()} method to retrieve the instance of list view for the navigation drawer state changes */
    protected abstract ListView getListView();
}
