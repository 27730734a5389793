/*
 * Wires the toolbar's views to an AdDetailToolbar: bind looks up each view by id in source,
 * assigns it to the matching field on target, and for the watch, share and overflow icons sets a
 * debouncing click listener that calls the target's handler. The three clickable views are also
 * stored on the returned unbinder, whose unbind later removes those listeners and nulls every
 * bound field. bind must come first, and unbind may run only once per unbinder.
 */
package com.zenrerio.adverts.customview.toolbar;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class AdDetailToolbar$$ViewBinder<T extends AdDetailToolbar> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.mToolbar = finder.castView(finder.<View>findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    target.mToolbarTitleText = finder.castView(finder.<View>findRequiredView(source, com.zenrerio.adverts.R.id.text_toolbar_title, "field 'mToolbarTitleText'"), com.zenrerio.adverts.R.id.text_toolbar_title, "field 'mToolbarTitleText'");
    view = finder.<View>findRequiredView(source, com.zenrerio.adverts.R.id.image_watch, "field 'mToolbarWatch' and method 'watchClicked'");
    target.mToolbarWatch = finder.castView(view, com.zenrerio.adverts.R.id.image_watch, "field 'mToolbarWatch'");
    // Kept on the unbinder so unbind can clear this view's listener without reading it back from
    // the target.
    unbinder.view2131690924 = view;
    // The debouncing listener keeps rapid repeated taps from each reaching the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.watchClicked();
      }
    });
    view = finder.<View>findRequiredView(source, com.zenrerio.adverts.R.id.image_share, "field 'mToolbarShare' and method 'shareClicked'");
    target.mToolbarShare = finder.castView(view, com.zenrerio.adverts.R.id.image_share, "field 'mToolbarShare'");
    unbinder.view2131690925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.shareClicked();
      }
    });
    view = finder.<View>findRequiredView(source, com.zenrerio.adverts.R.id.image_overflow, "field 'mToolbarOverflow' and method 'toolbarOverflowClicked'");
    target.mToolbarOverflow = finder.castView(view, com.zenrerio.adverts.R.id.image_overflow, "field 'mToolbarOverflow'");
    unbinder.view2131690140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.toolbarOverflowClicked();
      }
    });
    return unbinder;
  }

  /**
   * Overridable hook; the returned unbinder holds the target until unbind clears it.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AdDetailToolbar> implements Unbinder {
    private T target;

    View view2131690924;

    View view2131690925;

    View view2131690140;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call fails here instead of touching
      // fields already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is detached before its field is nulled, using the views stored during bind.
     */
    protected void unbind(T target) {
      target.mToolbar = null;
      target.mToolbarTitleText = null;
      view2131690924.setOnClickListener(null);
      target.mToolbarWatch = null;
      view2131690925.setOnClickListener(null);
      target.mToolbarShare = null;
      view2131690140.setOnClickListener(null);
      target.mToolbarOverflow = null;
    }
  }
}
