/*
 * Binds the view with id loading_screen into the fragment's mLoadingScreen field and returns an
 * unbinder that clears that field again; each unbinder can be used once.
 */
package com.zenrerio.adverts.fragments.location;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.cars.R;

public class LocationPickerFragment$$ViewBinder<T extends LocationPickerFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // This is a required lookup, so a layout without a loading_screen view makes binding fail
    // instead of leaving the field null.
    target.mLoadingScreen = finder.castView(finder.findRequiredView(source, R.id.loading_screen, "field 'mLoadingScreen'"), R.id.loading_screen, "field 'mLoadingScreen'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends LocationPickerFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is nulled after the first unbind, a second call throws rather than passing
      // silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mLoadingScreen = null;
    }
  }
}
