/*
 * Default screen-side edit-mode behaviour for a list fragment: entering and leaving an action
 * mode, and showing the snackbar that offers to undo a deletion. showEditMode(true) switches the
 * adapter into edit mode, disables pull-to-refresh, clears the presenter's selection and starts
 * the action mode. showEditMode(false) only switches the adapter back and finishes the action
 * mode. The presenter calls displayDeletionSnackbar after a delete, and the snackbar's undo and
 * dismissal are routed back into the presenter.
 */
package com.zenrerio.adverts.editmode;

import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.adapters.recycler.base.EditModeAdapter;
import com.zenrerio.adverts.callbacks.edit.BaseEditModeCallback;
import com.zenrerio.adverts.screens.base.EmptyViewScreen;
import com.zenrerio.adverts.screens.base.FragmentScreen;

public interface EditModeScreen<A extends EditModeAdapter, S extends EditModeScreen<A, S, P, T>, P extends EditModePresenter<A, S, P, T>, T> extends EmptyViewScreen, FragmentScreen {

    P getEditModePresenter();

    A getEditModeAdapter();

    SwipeRefreshLayout getSwipeRefreshView();

    BaseEditModeCallback getEditModeCallback();

    Snackbar getDeletionSnackbar();

    void setEditModePresenter(P presenter);

    void setEditModeAdapter(A adapter);

    void setSwipeRefreshView(SwipeRefreshLayout swipeRefreshView);

    void setEditModeCallback(BaseEditModeCallback callback);

    void setDeletionSnackbar(Snackbar snackbar);

    void createEditModeCallback();

    void refreshToolbar();

    void createDeletionSnackbar();

    void startActionMode();

    void showEditMode(boolean show);

    void displayDeletionSnackbar();

    public static final class DefaultImpls {

        public static <A extends EditModeAdapter, S extends EditModeScreen<A, S, P, T>, P extends EditModePresenter<A, S, P, T>, T> void showEditMode(final EditModeScreen<A, S, P, T> $this, boolean show) {
            $this.getEditModeAdapter().setEditMode(show);
            if (show) {
                // The callback is created lazily on the first entry to edit mode and reused on
                // later entries.
                if ($this.getEditModeCallback() == null) {
                    $this.createEditModeCallback();
                }
                // A deletion snackbar still visible from an earlier delete is dismissed before the
                // selection is cleared below. Its undo can then no longer restore from a selection
                // that the new edit session is about to empty and refill.
                if ($this.getDeletionSnackbar() != null) {
                    Snackbar deletionSnackbar = $this.getDeletionSnackbar();
                    if (deletionSnackbar == null) {
                        Intrinsics.throwNpe();
                    }
                    if (deletionSnackbar.isShown()) {
                        Snackbar shownSnackbar = $this.getDeletionSnackbar();
                        if (shownSnackbar != null) {
                            shownSnackbar.dismiss();
                        }
                    }
                }
                $this.getSwipeRefreshView().setEnabled(false);
                $this.getEditModePresenter().clearSelectedItems();
                $this.startActionMode();
                return;
            }
            // Leaving edit mode does not touch the selection or re-enable pull-to-refresh. Only
            // the action mode is finished, and only if a callback was created by an earlier entry.
            BaseEditModeCallback editModeCallback = $this.getEditModeCallback();
            if (editModeCallback != null) {
                editModeCallback.finishActionMode();
            }
        }

        public static <A extends EditModeAdapter, S extends EditModeScreen<A, S, P, T>, P extends EditModePresenter<A, S, P, T>, T> void displayDeletionSnackbar(final EditModeScreen<A, S, P, T> $this) {
            // A new snackbar is built on every call and replaces the stored one, so the undo
            // action and dismissal callback are attached fresh each time. Each later step re-reads
            // the stored snackbar and skips itself if it is null.
            $this.createDeletionSnackbar();
            Snackbar deletionSnackbar = $this.getDeletionSnackbar();
            if (deletionSnackbar != null) {
                Snackbar snackbar = deletionSnackbar.setAction(R.string.label_undo, new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // Undo reads the selection that handleDeleteClicked left in place.
                        $this.getEditModePresenter().restoreDeletedItems();
                    }
                });
                if (snackbar != null) {
                    snackbar = snackbar.setActionTextColor(ContextCompat.getColor($this.getAsFragment().getContext(), R.color.text_undo_action));
                    if (snackbar != null) {
                        // Snackbar reports dismissal for every reason, including a click on the
                        // undo action, so handleSnackbarDismissed also runs after
                        // restoreDeletedItems.
                        snackbar.setCallback(new Snackbar.Callback() {
                            @Override
                            public final void onDismissed(Snackbar dismissedSnackbar, int event) {
                                $this.getEditModePresenter().handleSnackbarDismissed();
                            }
                        });
                    }
                }
            }
            Snackbar currentSnackbar = $this.getDeletionSnackbar();
            if (currentSnackbar != null) {
                View view = currentSnackbar.getView();
                if (view != null) {
                    // Both colours are resolved through the fragment's context.
                    view.setBackgroundColor(ContextCompat.getColor($this.getAsFragment().getContext(), R.color.background_snack_bar));
                }
            }
            currentSnackbar = $this.getDeletionSnackbar();
            if (currentSnackbar != null) {
                currentSnackbar.show();
            }
        }

        /**
         * Both empty-view methods forward unchanged to EmptyViewScreen's defaults. The presenter
         * calls showEmptyView after delete and undo, passing whether the list is empty.
         */
        public static <A extends EditModeAdapter, S extends EditModeScreen<A, S, P, T>, P extends EditModePresenter<A, S, P, T>, T> void displayEmptyView(EditModeScreen<A, S, P, T> $this, int screenType) {
            EmptyViewScreen.DefaultImpls.displayEmptyView($this, screenType);
        }

        public static <A extends EditModeAdapter, S extends EditModeScreen<A, S, P, T>, P extends EditModePresenter<A, S, P, T>, T> void showEmptyView(EditModeScreen<A, S, P, T> $this, boolean show) {
            EmptyViewScreen.DefaultImpls.showEmptyView($this, show);
        }
    }
}
