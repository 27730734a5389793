/*
 * Drives a contextual action bar for batch deletion over a list backed by an EditModeBaseAdapter.
 * Creating the action mode inflates the delete menu and flattens the action bar. Any action item
 * click is passed to the EditModeCallback as a delete request. Destroying the mode puts the list
 * back in single choice, turns off the adapter's edit mode, unchecks every row and then tells the
 * callback that edit mode has ended.
 */
package com.zenrerio.adverts.callbacks.edit;

import android.support.annotation.Nullable;
import android.support.v7.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.AbsListView;
import android.widget.ListView;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.base.AdvertsBaseActivity;
import com.zenrerio.adverts.adapters.EditModeBaseAdapter;

public class AdvertsEditModeCallback implements ActionMode.Callback {
    protected AdvertsBaseActivity mActivity;
    protected ActionMode mActionMode;
    protected MenuItem mDeleteMenuItem;
    protected ListView mListView;
    protected EditModeBaseAdapter mAdapter;
    protected EditModeCallback mEditModeCallback;

    /**
     * The list view may be null, and then only the adapter is reset on destroy. The callback is
     * null-checked before each use, so it may be null too.
     */
    public AdvertsEditModeCallback(AdvertsBaseActivity activity, @Nullable ListView listView, EditModeBaseAdapter adapter, EditModeCallback callback) {
        mActivity = activity;
        mListView = listView;
        mAdapter = adapter;
        mEditModeCallback = callback;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mActivity.getMenuInflater().inflate(R.menu.batch_delete_cab, menu);

        // Kept so finish() can end the mode later; finish() does nothing until this has run.
        mActionMode = mode;
        mDeleteMenuItem = menu.findItem(R.id.delete);
        mActivity.getSupportActionBar().setElevation(0f);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returning false tells the framework the menu was left unchanged.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        if (mEditModeCallback != null) {
            mEditModeCallback.onDeleteClicked(actionMode);
        }
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        if (mListView != null) {
            mListView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        }
        mAdapter.setEditMode(false);
        mAdapter.notifyDataSetChanged();
        if (mListView != null) {
            for (int i = 0; i < mListView.getAdapter().getCount(); i++) {
                mListView.setItemChecked(i, false);
            }
        }
        if (mEditModeCallback != null) {
            mEditModeCallback.onEditModeDestroyed();
        }
    }

    public void finish() {
        if (mActionMode != null) {
            mActionMode.finish();
        }
    }

}
