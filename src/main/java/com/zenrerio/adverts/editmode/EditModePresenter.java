/*
 * Default presenter behaviour for a list where the user selects items, deletes them and can undo
 * the deletion. Selections live in a map keyed both by the item's position in getItems() and by a
 * string id. handleItemSelected toggles entries in that map. handleDeleteClicked removes the
 * selected values from the list and asks the screen for an undo snackbar. restoreDeletedItems puts
 * them back at their recorded positions, so the selection has to outlive the delete.
 */
package com.zenrerio.adverts.editmode;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.adapters.recycler.base.EditModeAdapter;
import com.zenrerio.adverts.utils.DataStructure.DualKeyHashMap;

import java.util.Iterator;
import java.util.List;

public interface EditModePresenter<A extends EditModeAdapter, S extends EditModeScreen<A, S, P, T>, P extends EditModePresenter<A, S, P, T>, T> {

    DualKeyHashMap<Integer, String, T> getSelectedItems();

    S getEditModeScreen();

    List<T> getItems();

    void handleItemSelected(T item, String stringId);

    void handleDeleteClicked();

    void restoreDeletedItems();

    boolean hasSelectedItems();

    void clearSelectedItems();

    void handleSnackbarDismissed();



    public static final class DefaultImpls {

        /**
         * Toggles one item. An item not found in getItems() is ignored, an unselected one is
         * stored under its current index and id, and a selected one is removed. Deselecting the
         * last item leaves edit mode; selecting never enters it here.
         */
        public static <A extends EditModeAdapter, S extends EditModeScreen<A, S, P, T>, P extends EditModePresenter<A, S, P, T>, T> void handleItemSelected(EditModePresenter<A, S, P, T> $this, T item, String stringId) {
            Intrinsics.checkParameterIsNotNull(stringId, "stringId");
            int index = $this.getItems().indexOf(item);
            if (index != -1) {
                if (!$this.getSelectedItems().containsKey1(index)) {
                    $this.getSelectedItems().put(index, stringId, item);
                } else {
                    $this.getSelectedItems().remove(index, stringId);
                    if ($this.getSelectedItems().isEmpty()) {
                        $this.getEditModeScreen().showEditMode(false);
                    }
                }
            }
        }

        /**
         * With nothing selected only a toast is shown. Otherwise each selected value is removed
         * from the list, but the selection map is kept: showEditMode(false) does not clear it, so
         * the snackbar's undo can still restore the items.
         */
        public static <A extends EditModeAdapter, S extends EditModeScreen<A, S, P, T>, P extends EditModePresenter<A, S, P, T>, T> void handleDeleteClicked(EditModePresenter<A, S, P, T> $this) {
            if ($this.getSelectedItems().isEmpty()) {
                $this.getEditModeScreen().displayToast(R.string.error_no_items_selected_for_removal);
                return;
            }
            for (T selectedItem : $this.getSelectedItems().values()) {
                $this.getItems().remove(selectedItem);
            }
            $this.getEditModeScreen().displayDeletionSnackbar();
            $this.getEditModeScreen().showEditMode(false);
            $this.getEditModeScreen().refreshToolbar();
            $this.getEditModeScreen().showEmptyView($this.getItems().isEmpty());
        }

        public static <A extends EditModeAdapter, S extends EditModeScreen<A, S, P, T>, P extends EditModePresenter<A, S, P, T>, T> void restoreDeletedItems(EditModePresenter<A, S, P, T> $this) {
            if (!$this.getSelectedItems().isEmpty()) {
                // Indices are reinserted in ascending order because each is a position in the list
                // before deletion. Example: [a,b,c,d] with b at 1 and d at 3 selected leaves
                // [a,c]; inserting b at 1 gives [a,b,c], then d at 3 gives [a,b,c,d]. Descending
                // order would insert d at 3 into a two-item list and throw.
                Iterable indices = (Iterable) CollectionsKt.sorted((Iterable) $this.getSelectedItems().keySet1());
                Iterator it = indices.iterator();
                while (it.hasNext()) {
                    Integer index = (Integer) it.next();
                    T item = $this.getSelectedItems().getValueKey1(index);
                    List<T> items = $this.getItems();
                    Intrinsics.checkExpressionValueIsNotNull(index, "it");
                    items.add(index.intValue(), item);
                }
                // The empty view is updated from the restored list, so it hides again when a
                // delete had emptied the list.
                $this.getEditModeScreen().showEmptyView($this.getItems().isEmpty());
                // Cleared only after reinsertion; a second undo then finds an empty selection and
                // does nothing.
                $this.getSelectedItems().clear();
                $this.getEditModeScreen().showEditMode(false);
                $this.getEditModeScreen().refreshToolbar();
            }
        }

        public static <A extends EditModeAdapter, S extends EditModeScreen<A, S, P, T>, P extends EditModePresenter<A, S, P, T>, T> void clearSelectedItems(EditModePresenter<A, S, P, T> $this) {
            $this.getSelectedItems().clear();
        }

        public static <A extends EditModeAdapter, S extends EditModeScreen<A, S, P, T>, P extends EditModePresenter<A, S, P, T>, T> boolean hasSelectedItems(EditModePresenter<A, S, P, T> $this) {
            return !$this.getSelectedItems().isEmpty();
        }
    }
}
