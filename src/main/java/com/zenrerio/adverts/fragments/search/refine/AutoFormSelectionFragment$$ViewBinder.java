/*
 * Finds the fragment's list view and loading screen in a view source, stores them in the
 * fragment's fields, and routes list item clicks to the fragment's onItemClick. It returns an
 * unbinder that later detaches the click listener and clears both fields. The unbinder can be used
 * once: a second unbind throws instead of clearing again.
 */
package com.zenrerio.adverts.fragments.search.refine;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress;

public class AutoFormSelectionFragment$$ViewBinder<T extends AutoFormSelectionFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // createUnbinder is a protected hook, so a subclass of this binder can supply its own
    // InnerUnbinder subclass.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.refine_options_list, "field 'mListView' and method 'onItemClick'");
    target.mListView = finder.castView(view, R.id.refine_options_list, "field 'mListView'");
    // The unbinder keeps its own reference to the list so it can remove the click listener even
    // after the target's field has been nulled.
    unbinder.listView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // The raw position still counts any header views, so the fragment subtracts the header
        // count itself.
        target.onItemClick(position);
      }
    });
    view = finder.findRequiredView(source, com.zenrerio.adverts.cars.R.id.loading_screen, "field 'mLoadingScreen'");
    target.mLoadingScreen = finder.castView(view, com.zenrerio.adverts.cars.R.id.loading_screen, "field 'mLoadingScreen'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AutoFormSelectionFragment> implements Unbinder {
    private T target;

    View listView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target here is what makes a second unbind call fail at the state check.
      target = null;
    }

    protected void unbind(T target) {
      ((AdapterView<?>) listView).setOnItemClickListener(null);
      target.mListView = null;
      target.mLoadingScreen = null;
    }
  }
}
