/*
 * Binds a SelectionFormDialog to its layout: bind looks up the title TextView and the ListView in
 * source and stores them on the dialog. It also routes list item clicks to the dialog's
 * onItemClick, passing only the position. It returns an InnerUnbinder that keeps the list view so
 * the click listener can be detached later, and that unbinder may be used once.
 */
package com.zenrerio.adverts.customview.form;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class SelectionFormDialog$$ViewBinder<T extends SelectionFormDialog> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so a layout
    // missing these views cannot bind silently.
    view = finder.findRequiredView(source, R.id.ContactPopUpTitle, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.ContactPopUpTitle, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.list_areas, "field 'mListView' and method 'onItemClick'");
    target.mListView = finder.castView(view, R.id.list_areas, "field 'mListView'");
    unbinder.listView = view;
    ((AdapterView<?>) view).setOnItemClickListener(
        new AdapterView.OnItemClickListener() {
          @Override public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
            // The row view and row id are dropped, and only the clicked position reaches the
            // dialog.
            target.onItemClick(p2
            );
          }
        });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SelectionFormDialog> implements Unbinder {
    private T target;

    View listView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind call throws here, because the first call clears target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.mTitle = null;
      ((AdapterView<?>) listView).setOnItemClickListener(null);
      target.mListView = null;
    }
  }
}
