/*
 * Binds ShippingAddressFragment to its layout with ButterKnife. bind looks up the list view,
 * stores it in mListView and sends item clicks to onItemClick. The unbinder it returns later
 * removes the click listener and clears the field.
 */
package com.zenrerio.adverts.fragments.buy.now;

import android.view.View;
import android.widget.AdapterView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.customview.AdvertsListView;

public class ShippingAddressFragment$$ViewBinder<T extends ShippingAddressFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string is only used in the error that is raised when source has no view with
    // this id.
    view = finder.findRequiredView(source, R.id.delivery_collection_list, "field 'mListView' and method 'onItemClick'");
    target.mListView = finder.castView(view, R.id.delivery_collection_list, "field 'mListView'");
    // Kept on the unbinder so unbind reaches the same view without going through the fragment's
    // field.
    unbinder.listView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View clickedView, int position, long id) {
        target.onItemClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ShippingAddressFragment> implements Unbinder {
    private T target;

    View listView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because target is nulled at the end of the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      ((AdapterView<?>) listView).setOnItemClickListener(null);
      target.mListView = null;
    }
  }
}
