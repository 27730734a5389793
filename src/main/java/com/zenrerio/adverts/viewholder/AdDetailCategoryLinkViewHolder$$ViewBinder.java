/*
 * Binds the category link row's three views into an AdDetailCategoryLinkViewHolder and makes a tap
 * on the link holder call postViewCategoryCallback through a debouncing listener. bind returns an
 * InnerUnbinder that keeps the clickable view so its listener can be removed, and that throws if
 * it is used a second time.
 */
package com.zenrerio.adverts.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class AdDetailCategoryLinkViewHolder$$ViewBinder<T extends AdDetailCategoryLinkViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // If the id is missing from source, findRequiredView fails, and this description names both
    // the field and the click method.
    view = finder.findRequiredView(source, R.id.holder_category_link, "field 'mCategoryLinkHolder' and method 'postViewCategoryCallback'");
    target.mCategoryLinkHolder = (RelativeLayout) finder.castView(view, R.id.holder_category_link, "field 'mCategoryLinkHolder'");
    // Only the clickable holder is recorded; the two text views need no listener cleanup.
    unbinder.holderCategoryLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.postViewCategoryCallback();
      }
    });
    // Both text views are required, so a layout without either id fails at bind time, not on first
    // use.
    target.mCategoryNameText = (TextView) finder.castView(finder.findRequiredView(source, R.id.text_category_name, "field 'mCategoryNameText'"), R.id.text_category_name, "field 'mCategoryNameText'");
    target.mCategoryAmountText = (TextView) finder.castView(finder.findRequiredView(source, R.id.text_category_amount, "field 'mCategoryAmountText'"), R.id.text_category_amount, "field 'mCategoryAmountText'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AdDetailCategoryLinkViewHolder> implements Unbinder {
    private T target;

    View holderCategoryLinkView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a double unbind, since target is nulled after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removes the listener before nulling the field that refers to the same view, leaving the
     * holder with no references to the layout.
     */
    protected void unbind(T target) {
      holderCategoryLinkView.setOnClickListener(null);
      target.mCategoryLinkHolder = null;
      target.mCategoryNameText = null;
      target.mCategoryAmountText = null;
    }
  }
}
