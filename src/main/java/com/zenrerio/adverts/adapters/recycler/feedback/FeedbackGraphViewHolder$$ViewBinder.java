/*
 * Binds FeedbackGraphViewHolder's mFeedbackGraph field to the graph_feedback view through Butter
 * Knife's Finder. It returns an unbinder that later sets that field back to null. findRequiredView
 * and castView raise an error when the view is absent or is not a FeedbackDetail, and the quoted
 * field name appears in that error.
 */
package com.zenrerio.adverts.adapters.recycler.feedback;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.customview.FeedbackDetail;

public class FeedbackGraphViewHolder$$ViewBinder<T extends com.zenrerio.adverts.adapters.recycler.feedback.FeedbackGraphViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.graph_feedback, "field 'mFeedbackGraph'");
    target.mFeedbackGraph = (FeedbackDetail) finder.castView(view, R.id.graph_feedback, "field 'mFeedbackGraph'");
    return unbinder;
  }

  /**
   * Subclasses can override this and unbind(T) to clear more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.zenrerio.adverts.adapters.recycler.feedback.FeedbackGraphViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // An unbinder works once: it drops its target after clearing, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mFeedbackGraph = null;
    }
  }
}
