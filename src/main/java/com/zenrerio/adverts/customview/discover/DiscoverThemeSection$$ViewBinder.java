/*
 * Attaches the title and the three theme blocks of the theme section layout to a
 * DiscoverThemeSection's fields, and sends a tap on each block to its own click method. bind looks
 * up each required view by id and casts it into the target field. For each block it also keeps the
 * view in the unbinder and sets a debouncing click listener. The unbinder must run once, after
 * bind; it clears the three listeners and nulls the four fields.
 */
package com.zenrerio.adverts.customview.discover;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

// Generated code from Butter Knife. Do not modify!
public class DiscoverThemeSection$$ViewBinder<T extends DiscoverThemeSection> implements ViewBinder<T> {
  /**
   * Lookups run in layout order; a missing id stops bind at that view, leaving the earlier fields
   * and listeners in place.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.text_theme_title, "field 'mThemeTitle'");
    target.mThemeTitle = finder.castView(view, R.id.text_theme_title, "field 'mThemeTitle'");
    view = finder.findRequiredView(source, R.id.theme_block_one, "field 'mThemeBlockOne' and method 'onThemeOneClicked'");
    target.mThemeBlockOne = finder.castView(view, R.id.theme_block_one, "field 'mThemeBlockOne'");
    // Kept so unbind can detach the listener from this view after the field is cleared.
    unbinder.themeBlockOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onThemeOneClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.theme_block_two, "field 'mThemeBlockTwo' and method 'onThemeTwoClicked'");
    target.mThemeBlockTwo = finder.castView(view, R.id.theme_block_two, "field 'mThemeBlockTwo'");
    unbinder.themeBlockTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onThemeTwoClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.theme_block_three, "field 'mThemeBlockThree' and method 'onThemeThreeClicked'");
    target.mThemeBlockThree = finder.castView(view, R.id.theme_block_three, "field 'mThemeBlockThree'");
    unbinder.themeBlockThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onThemeThreeClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends DiscoverThemeSection> implements Unbinder {
    private T target;

    View themeBlockOneView;

    View themeBlockTwoView;

    View themeBlockThreeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A repeated unbind throws instead of acting on released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are cleared through the stored views, so they are removed even though the fields
     * are set to null alongside them.
     */
    protected void unbind(T target) {
      target.mThemeTitle = null;
      themeBlockOneView.setOnClickListener(null);
      target.mThemeBlockOne = null;
      themeBlockTwoView.setOnClickListener(null);
      target.mThemeBlockTwo = null;
      themeBlockThreeView.setOnClickListener(null);
      target.mThemeBlockThree = null;
    }
  }
}
