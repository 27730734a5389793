/*
 * Runs a contextual action bar for edit mode and leaves all item state to the EditModeCallback.
 * The delete menu is inflated only when showDeleteIcon is set. Any action click is passed on as a
 * delete, and destroying the mode is only reported to the callback. The holder can also set the
 * mode's title or finish it through BaseEditModeCallback.
 */
package com.zenrerio.adverts.callbacks.edit;

import android.support.annotation.NonNull;
import android.support.v7.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.base.AdvertsBaseActivity;

public class RecyclerEditModeCallback implements ActionMode.Callback, BaseEditModeCallback {
    private AdvertsBaseActivity mActivity;
    private ActionMode mActionMode;
    private EditModeCallback mEditModeCallback;
    private boolean mShowDeleteIcon;

    public RecyclerEditModeCallback(
            @NonNull AdvertsBaseActivity activity,
            @NonNull EditModeCallback callback,
            boolean showDeleteIcon
    ) {
        mActivity = activity;
        mEditModeCallback = callback;
        mShowDeleteIcon = showDeleteIcon;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        if (mShowDeleteIcon) {
            mActivity.getMenuInflater().inflate(R.menu.batch_delete_cab, menu);
        }

        // Stored for finishActionMode() and setTitle(). finishActionMode() must be called only
        // after this has run, because it uses the field directly. setTitle() is ignored until
        // then.
        mActionMode = mode;
        mActivity.getSupportActionBar().setElevation(0f);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        mEditModeCallback.onDeleteClicked(actionMode);
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        mEditModeCallback.onEditModeDestroyed();
    }

    @Override
    public void finishActionMode() {
        mActionMode.finish();
    }

    public void setTitle(String title) {
        if (mActionMode != null) {
            mActionMode.setTitle(title);
        }
    }
}
