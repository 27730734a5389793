/*
 * Wires RefinePriceFragment's list, done button and loading screen to views found in a source, and
 * returns an unbinder that later detaches them. bind looks up each required view by id and casts
 * it into the target's field. For the list and the button it also installs listeners: item clicks
 * go to onPriceOptionClicked, and debounced clicks go to onDoneClicked. The unbinder keeps the two
 * views that carry listeners, so unbind can clear those listeners before nulling the fields.
 * Unbinding works once; a second call throws IllegalStateException.
 */
package com.zenrerio.adverts.fragments.search.refine.price;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress;

public class RefinePriceFragment$$ViewBinder<T extends RefinePriceFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // The description text is what the finder reports if no view with this id exists in the
    // source.
    view = finder.findRequiredView(source, R.id.refine_options_list, "field 'mListView' and method 'onPriceOptionClicked'");
    target.mListView = finder.castView(view, R.id.refine_options_list, "field 'mListView'");
    // Kept here so unbind can still reach the view and remove its item click listener after the
    // target's field is nulled.
    unbinder.refineOptionsListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> parent,
          View itemView,
          int position,
          long id
        ) {
          // Only the row view and the raw position are forwarded, and that position still counts
          // the list's header rows, which the fragment subtracts.
          target.onPriceOptionClicked(itemView, position);
        }
      });
    view = finder.findRequiredView(source, R.id.button_done, "field 'mDoneBtn' and method 'onDoneClicked'");
    target.mDoneBtn = finder.castView(view, R.id.button_done, "field 'mDoneBtn'");
    unbinder.buttonDoneView = view;
    // The debouncing listener drops a click that arrives right after another one, so onDoneClicked
    // is not run twice by a double tap.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clickedView
        ) {
          target.onDoneClicked();
        }
      });
    // The loading screen id comes from a different R class than the other two views, and it gets
    // no listener, so the unbinder keeps no view for it.
    view = finder.findRequiredView(source, com.zenrerio.adverts.cars.R.id.loading_screen, "field 'mLoadingScreen'");
    target.mLoadingScreen = finder.castView(view, com.zenrerio.adverts.cars.R.id.loading_screen, "field 'mLoadingScreen'");
    return unbinder;
  }

  /**
   * Overridable, so a subclass binder can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends RefinePriceFragment> implements Unbinder {
    View refineOptionsListView;

    View buttonDoneView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target field doubles as the "still bound" flag: it is nulled after the first unbind,
      // so a second call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the views saved during bind, and then the target's fields are
     * nulled.
     */
    protected void unbind(T target) {
      ((AdapterView<?>) refineOptionsListView).setOnItemClickListener(null);
      target.mListView = null;

      buttonDoneView.setOnClickListener(null);
      target.mDoneBtn = null;

      target.mLoadingScreen = null;
    }
  }
}
