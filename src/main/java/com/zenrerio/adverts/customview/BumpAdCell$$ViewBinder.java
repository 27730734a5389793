/*
 * Fills BumpAdCell's view fields from a layout and connects the title holder's click to
 * onCellClicked, returning an Unbinder that undoes both. bind looks up each required view under
 * source by id, casts it to its field's type and stores it on the target. The holder view is also
 * kept on the unbinder so that its listener can be removed at unbind. The unbinder can be used
 * once, and a second unbind throws.
 */
package com.zenrerio.adverts.customview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class BumpAdCell$$ViewBinder<T extends BumpAdCell> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // The description names both the field and the click method that depend on this view, and it
    // appears in the error raised when the view is missing.
    view = finder.findRequiredView(source, R.id.holder_cell_title, "field 'mCellTitleHolder' and method 'onCellClicked'");
    target.mCellTitleHolder = finder.castView(view, R.id.holder_cell_title, "field 'mCellTitleHolder'");
    unbinder.cellTitleHolderView = view;
    // Rapid repeated taps are debounced before they reach onCellClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCellClicked();
      }
    });
    target.mCellTitleText = finder.castView(finder.findRequiredView(source, R.id.text_cell_title, "field 'mCellTitleText'"), R.id.text_cell_title, "field 'mCellTitleText'");
    target.mTickIcon = finder.castView(finder.findRequiredView(source, R.id.image_selected_tick, "field 'mTickIcon'"), R.id.image_selected_tick, "field 'mTickIcon'");
    target.mDivider = finder.findRequiredView(source, R.id.image_divider, "field 'mDivider'");
    target.mMessagesHolder = finder.castView(finder.findRequiredView(source, R.id.holder_bump_info, "field 'mMessagesHolder'"), R.id.holder_bump_info, "field 'mMessagesHolder'");
    // The rows are kept in id order 1 to 4, because setRowMessages pairs messages[i] with row i.
    target.mBumpCellRows = Utils.arrayOf(
        finder.<BumpAdCellRow>findRequiredView(source, R.id.bump_cell_row_1, "field 'mBumpCellRows'"), 
        finder.<BumpAdCellRow>findRequiredView(source, R.id.bump_cell_row_2, "field 'mBumpCellRows'"), 
        finder.<BumpAdCellRow>findRequiredView(source, R.id.bump_cell_row_3, "field 'mBumpCellRows'"), 
        finder.<BumpAdCellRow>findRequiredView(source, R.id.bump_cell_row_4, "field 'mBumpCellRows'"));
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BumpAdCell> implements Unbinder {
    private T target;

    /**
     * Kept apart from target.mCellTitleHolder so that unbind clears the listener on the same view
     * it was set on.
     */
    View cellTitleHolderView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call fails here instead of touching
      // the cell again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      cellTitleHolderView.setOnClickListener(null);
      target.mCellTitleHolder = null;
      target.mCellTitleText = null;
      target.mTickIcon = null;
      target.mDivider = null;
      target.mMessagesHolder = null;
      target.mBumpCellRows = null;
    }
  }
}
