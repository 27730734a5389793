/*
 * Binds the multi-select dialog's title, selected count, OK button and list into
 * MultiSelectFormDialog's fields, sending OK clicks to onOkButtonClicked and list item clicks to
 * onItemClick with the row position. InnerUnbinder keeps the two views that carry listeners so it
 * can detach both and null the fields, and it can run only once.
 */
package com.zenrerio.adverts.customview.form;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class MultiSelectFormDialog$$ViewBinder<T extends MultiSelectFormDialog> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.mTitle = finder.castView(finder.findRequiredView(source, R.id.ContactPopUpTitle, "field 'mTitle'"), R.id.ContactPopUpTitle, "field 'mTitle'");
    target.mSelectedCount = finder.castView(finder.findRequiredView(source, R.id.selectedCount, "field 'mSelectedCount'"), R.id.selectedCount, "field 'mSelectedCount'");
    // The OK button's view is kept in the unbinder so its listener can be cleared even after
    // mSelectButton is nulled.
    view = finder.findRequiredView(source, R.id.okBtn, "field 'mSelectButton' and method 'onOkButtonClicked'");
    target.mSelectButton = finder.castView(view, R.id.okBtn, "field 'mSelectButton'");
    unbinder.view2131690723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onOkButtonClicked();
      }
    });
    // The list's view is kept as well; only the position argument reaches onItemClick, while the
    // row view and id are dropped.
    view = finder.findRequiredView(source, R.id.list_areas, "field 'mListView' and method 'onItemClick'");
    target.mListView = finder.castView(view, R.id.list_areas, "field 'mListView'");
    unbinder.view2131690622 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p2);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MultiSelectFormDialog> implements Unbinder {
    private T target;

    View view2131690723;

    View view2131690622;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Nulling target after the first unbind makes any second call throw IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTitle = null;
      target.mSelectedCount = null;
      view2131690723.setOnClickListener(null);
      target.mSelectButton = null;
      ((AdapterView<?>) view2131690622).setOnItemClickListener(null);
      target.mListView = null;
    }
  }
}
