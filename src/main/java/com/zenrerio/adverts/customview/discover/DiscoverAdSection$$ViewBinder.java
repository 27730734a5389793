/*
 * Attaches the views of the ad section layout to a DiscoverAdSection's fields, and sends taps on
 * the more button and on the caret to showMore. bind finds each required view by id and casts it
 * into the matching target field. For the two clickable views it also stores the view in the
 * unbinder and sets a debouncing click listener. The returned unbinder undoes this once: it
 * removes both listeners and nulls all four fields.
 */
package com.zenrerio.adverts.customview.discover;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

// Generated code from Butter Knife. Do not modify!
public class DiscoverAdSection$$ViewBinder<T extends DiscoverAdSection> implements ViewBinder<T> {
  /**
   * Runs the four lookups in a fixed order; findRequiredView fails on the first id missing from
   * source, leaving the fields assigned before it already set.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.text_section_title, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.text_section_title, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.button_more, "field 'mMoreButton' and method 'showMore'");
    target.mMoreButton = finder.castView(view, R.id.button_more, "field 'mMoreButton'");
    // The view is kept in the unbinder so its listener can still be removed after unbind has
    // nulled mMoreButton.
    unbinder.moreButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.showMore();
      }
    });
    view = finder.findRequiredView(source, R.id.list_discover_ads, "field 'mDiscoverAdsList'");
    target.mDiscoverAdsList = finder.castView(view, R.id.list_discover_ads, "field 'mDiscoverAdsList'");
    view = finder.findRequiredView(source, R.id.view_more_caret, "field 'mViewMoreCaret' and method 'showMore'");
    target.mViewMoreCaret = finder.castView(view, R.id.view_more_caret, "field 'mViewMoreCaret'");
    unbinder.viewMoreCaretView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.showMore();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends DiscoverAdSection> implements Unbinder {
    private T target;

    View moreButtonView;

    View viewMoreCaretView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind call throws rather than touching views that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTitleText = null;
      moreButtonView.setOnClickListener(null);
      target.mMoreButton = null;
      target.mDiscoverAdsList = null;
      viewMoreCaretView.setOnClickListener(null);
      target.mViewMoreCaret = null;
    }
  }
}
