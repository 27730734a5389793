/*
 * Binds FeedbackViewViewHolder's mFeedbackCell to the cell_feedback view, which must be present
 * and a FeedbackCell or the finder raises an error naming the field. The returned unbinder clears
 * that field again.
 */
package com.zenrerio.adverts.adapters.recycler.feedback;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.customview.FeedbackCell;

public class FeedbackViewViewHolder$$ViewBinder<T extends com.zenrerio.adverts.adapters.recycler.feedback.FeedbackViewViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.cell_feedback, "field 'mFeedbackCell'");
    target.mFeedbackCell = (FeedbackCell) finder.castView(view, R.id.cell_feedback, "field 'mFeedbackCell'");
    return unbinder;
  }

  /**
   * A subclass can override this and unbind(T) to reset extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.zenrerio.adverts.adapters.recycler.feedback.FeedbackViewViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Allowed only once, because the target reference is dropped after the field is cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mFeedbackCell = null;
    }
  }
}
