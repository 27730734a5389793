/*
 * Binds a FeedbackDetail's count label, type label and RoundedBar from the source by id. It
 * returns an unbinder that nulls those three fields once; a second unbind throws
 * IllegalStateException.
 */
package com.zenrerio.adverts.customview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class FeedbackDetail$$ViewBinder<T extends FeedbackDetail> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id or a view of the wrong type fails here, and the quoted field name appears in
    // the message. The RoundedBar cast depends on the layout placing that class at feedback_bar.
    view = finder.findRequiredView(source, R.id.feedback_count, "field 'mFeedbackCount'");
    target.mFeedbackCount = (TextView) finder.castView(view, R.id.feedback_count, "field 'mFeedbackCount'");
    view = finder.findRequiredView(source, R.id.feedback_type, "field 'mFeedbackType'");
    target.mFeedbackType = (TextView) finder.castView(view, R.id.feedback_type, "field 'mFeedbackType'");
    view = finder.findRequiredView(source, R.id.feedback_bar, "field 'mFeedbackBar'");
    target.mFeedbackBar = (RoundedBar) finder.castView(view, R.id.feedback_bar, "field 'mFeedbackBar'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FeedbackDetail> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * bind attaches no click listeners, so clearing the three fields is all that unbinding needs.
     */
    protected void unbind(final T target) {
      target.mFeedbackCount = null;
      target.mFeedbackType = null;
      target.mFeedbackBar = null;
    }
  }
}
