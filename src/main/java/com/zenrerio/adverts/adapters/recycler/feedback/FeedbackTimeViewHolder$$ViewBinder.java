/*
 * Binds FeedbackTimeViewHolder's mFeedbackTimeText to the text_feedback_time view, which must be
 * present and a TextView or the finder raises an error naming the field. The returned unbinder
 * clears that one field.
 */
package com.zenrerio.adverts.adapters.recycler.feedback;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class FeedbackTimeViewHolder$$ViewBinder<T extends com.zenrerio.adverts.adapters.recycler.feedback.FeedbackTimeViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.text_feedback_time, "field 'mFeedbackTimeText'");
    target.mFeedbackTimeText = (TextView) finder.castView(view, R.id.text_feedback_time, "field 'mFeedbackTimeText'");
    return unbinder;
  }

  /**
   * Overridable so a subclass can supply an unbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.zenrerio.adverts.adapters.recycler.feedback.FeedbackTimeViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first unbind the target is null, so calling unbind again throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mFeedbackTimeText = null;
    }
  }
}
