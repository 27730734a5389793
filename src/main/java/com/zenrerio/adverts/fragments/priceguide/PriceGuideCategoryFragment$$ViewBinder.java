/*
 * Wires the views of the price guide category layout into a PriceGuideCategoryFragment and can
 * undo that wiring. bind looks up four required views by id and casts each into a fragment field.
 * It also attaches an item-click listener to the list and a debounced click listener to the clear
 * button, and both forward to fragment methods. The returned InnerUnbinder keeps the two views
 * that got listeners, so unbind can detach those listeners and null every bound field.
 */
package com.zenrerio.adverts.fragments.priceguide;

import android.view.View;
import android.widget.AdapterView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class PriceGuideCategoryFragment$$ViewBinder<T extends PriceGuideCategoryFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each view that gets a listener can be recorded on it
    // as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.carInput, "field 'mCarSearch'");
    target.mCarSearch = finder.castView(view, R.id.carInput, "field 'mCarSearch'");
    view = finder.findRequiredView(source, R.id.makeModelList, "field 'mListView' and method 'modelSelected'");
    target.mListView = finder.castView(view, R.id.makeModelList, "field 'mListView'");
    // Kept so that unbind can remove the item-click listener without reading it back through the
    // fragment's field.
    unbinder.makeModelListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // The raw position is passed through unchanged, so modelSelected must subtract the
          // list's header views itself.
          target.modelSelected(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.clear_edit_text, "field 'mClearBtn' and method 'clearText'");
    target.mClearBtn = finder.castView(view, R.id.clear_edit_text, "field 'mClearBtn'");
    unbinder.clearEditTextView = view;
    // The debouncing listener drops repeated clicks that arrive before the previous click has been
    // handled.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.clearText();
        }
      });
    // This id comes from a different R class than the other three, so the layout needs a resource
    // from that package.
    view = finder.findRequiredView(source, com.zenrerio.adverts.cars.R.id.loading_screen, "field 'mLoadingScreen'");
    target.mLoadingScreen = finder.castView(view, com.zenrerio.adverts.cars.R.id.loading_screen, "field 'mLoadingScreen'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PriceGuideCategoryFragment> implements Unbinder {
    private T target;

    View makeModelListView;

    View clearEditTextView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws instead of clearing the fields again, and nulling target afterwards
      // is what marks the bindings as released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mCarSearch = null;
      ((AdapterView<?>) makeModelListView).setOnItemClickListener(null);
      target.mListView = null;
      clearEditTextView.setOnClickListener(null);
      target.mClearBtn = null;
      target.mLoadingScreen = null;
    }
  }
}
