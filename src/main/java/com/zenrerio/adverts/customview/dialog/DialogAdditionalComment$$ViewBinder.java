/*
 * Binds DialogAdditionalComment's label, state icon and comment input through ButterKnife, and
 * routes clicks on the state icon to toggleOfferConditionState. The icon's view is kept on the
 * InnerUnbinder as commentStateView so that unbind can remove that click listener as well as null
 * the three target fields.
 */
package com.zenrerio.adverts.customview.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.customview.text.SendEditText;

public class DialogAdditionalComment$$ViewBinder<T extends DialogAdditionalComment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mAddCommentLabel = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_label_add_condition, "field 'mAddCommentLabel'"), R.id.text_label_add_condition, "field 'mAddCommentLabel'");
    View view;
    // The view is looked up once and used both for the field cast and for the click listener; the
    // description names both uses, so a missing id reports both the field and the method.
    view = (View) finder.findRequiredView(source, R.id.image_comment_state, "field 'mCommentStateImage' and method 'toggleOfferConditionState'");
    target.mCommentStateImage = (ImageView) finder.castView(view, R.id.image_comment_state, "field 'mCommentStateImage'");
    unbinder.commentStateView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap does not toggle the state twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.toggleOfferConditionState();
      }
    });
    target.mCommentInput = (SendEditText) finder.castView((View) finder.findRequiredView(source, R.id.input_additional_comment, "field 'mCommentInput'"), R.id.input_additional_comment, "field 'mCommentInput'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends DialogAdditionalComment> implements Unbinder {
    private T target;

    View commentStateView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mAddCommentLabel = null;

      // Clearing the listener drops the view's reference to the anonymous listener, which holds
      // target.
      commentStateView.setOnClickListener(null);
      target.mCommentStateImage = null;

      target.mCommentInput = null;
    }
  }
}
