/*
 * Binds three views of AdvertsPrivateProfileActivity from the `source` view tree into its fields
 * and returns an Unbinder that later nulls them again. `bind` looks up each id through the
 * `Finder` and casts the result. The returned InnerUnbinder keeps the activity until `unbind`
 * clears the fields.
 */
package com.zenrerio.adverts.activities.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.cars.R;
import com.zenrerio.adverts.customview.ScrimInsetsFrameLayout;
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress;

public class AdvertsPrivateProfileActivity$$ViewBinder<T extends com.zenrerio.adverts.activities.profile.AdvertsPrivateProfileActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    Object view;
    // The content holder is looked up as optional, so a layout without `holder_content` does not
    // fail here. The next two ids are looked up with `findRequiredView`, which in ButterKnife
    // throws when the view is missing.
    view = finder.findOptionalView(source, R.id.holder_content, null);
    target.mContentHolder = (ScrimInsetsFrameLayout) finder.castView((View) view, R.id.holder_content, "field 'mContentHolder'");
    view = finder.findRequiredView(source, R.id.loading_screen, "field 'mLoadingScreen'");
    target.mLoadingScreen = (ScreenLoadingProgress) finder.castView((View) view, R.id.loading_screen, "field 'mLoadingScreen'");
    view = finder.findRequiredView(source, com.zenrerio.adverts.R.id.text_toolbar_title, "field 'mToolbarTitle'");
    target.mToolbarTitle = (TextView) finder.castView((View) view, com.zenrerio.adverts.R.id.text_toolbar_title, "field 'mToolbarTitle'");
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return its own InnerUnbinder, which can clear extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.zenrerio.adverts.activities.profile.AdvertsPrivateProfileActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second `unbind` call finds `target` already null and throws, so each unbinder can be
      // used at most once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mContentHolder = null;
      target.mLoadingScreen = null;
      target.mToolbarTitle = null;
    }
  }
}
