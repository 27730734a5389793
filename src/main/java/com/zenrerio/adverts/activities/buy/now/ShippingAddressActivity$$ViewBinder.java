/*
 * Binds ShippingAddressActivity's loading view with ButterKnife. bind finds the view with id
 * loading_screen in the source, casts it and stores it in mLoadingScreen. The returned unbinder
 * later sets that field back to null. findRequiredView fails when the view is missing, so the
 * layout must already be set.
 */
package com.zenrerio.adverts.activities.buy.now;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.cars.R;
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress;

@SuppressWarnings("all")
public class ShippingAddressActivity$$ViewBinder<T extends ShippingAddressActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.loading_screen, "field 'mLoadingScreen'");
    target.mLoadingScreen = finder.castView(view, R.id.loading_screen, "field 'mLoadingScreen'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ShippingAddressActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is cleared after the first unbind, so a second call on the same unbinder
      // throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mLoadingScreen = null;
    }
  }
}
