/*
 * Wires a FeedbackCell to its layout. bind looks up each required child in the source, casts it,
 * and stores it in the cell's package-visible field. It also attaches click listeners that forward
 * to the cell's avatar, overflow and leave-feedback handlers. The returned unbinder keeps the
 * three clickable views so that unbind can detach their listeners and null every field again. bind
 * must run before unbind, and the unbinder clears its state only once.
 */
package com.zenrerio.adverts.customview;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.cars.R;

public class FeedbackCell$$ViewBinder<T extends FeedbackCell> implements ViewBinder<T> {
  /**
   * Each findRequiredView fails when the id is absent, and the quoted text names the field and
   * method in the error; castView likewise reports a view of the wrong type. The single view
   * variable is reused for every lookup.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.image_avatar, "field 'mAvatar' and method 'showUserProfile'");
    target.mAvatar = (ImageView) finder.castView(view, R.id.image_avatar, "field 'mAvatar'");
    // Kept on the unbinder so the listener can still be removed after the cell's field has been
    // nulled.
    unbinder.avatarView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself, so
    // rapid taps reach showUserProfile once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showUserProfile();
      }
    });
    view = finder.findRequiredView(source, com.zenrerio.adverts.R.id.image_overflow, "field 'mOverflowIcon' and method 'showOverflowMenu'");
    target.mOverflowIcon = (ImageView) finder.castView(view, com.zenrerio.adverts.R.id.image_overflow, "field 'mOverflowIcon'");
    unbinder.overflowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showOverflowMenu();
      }
    });
    view = finder.findRequiredView(source, com.zenrerio.adverts.R.id.text_name, "field 'mNameText'");
    target.mNameText = (TextView) finder.castView(view, com.zenrerio.adverts.R.id.text_name, "field 'mNameText'");
    view = finder.findRequiredView(source, R.id.text_time, "field 'mTimeText'");
    target.mTimeText = (TextView) finder.castView(view, R.id.text_time, "field 'mTimeText'");
    view = finder.findRequiredView(source, R.id.text_message, "field 'mMessageText'");
    target.mMessageText = (TextView) finder.castView(view, R.id.text_message, "field 'mMessageText'");
    view = finder.findRequiredView(source, com.zenrerio.adverts.R.id.holder_response, "field 'mResponseHolder'");
    target.mResponseHolder = (FrameLayout) finder.castView(view, com.zenrerio.adverts.R.id.holder_response, "field 'mResponseHolder'");
    view = finder.findRequiredView(source, com.zenrerio.adverts.R.id.text_response_message, "field 'mResponseMessageText'");
    target.mResponseMessageText = (TextView) finder.castView(view, com.zenrerio.adverts.R.id.text_response_message, "field 'mResponseMessageText'");
    view = finder.findRequiredView(source, com.zenrerio.adverts.R.id.holder_leave_feedback, "field 'mLeaveFeedbackHolder'");
    target.mLeaveFeedbackHolder = (FrameLayout) finder.castView(view, com.zenrerio.adverts.R.id.holder_leave_feedback, "field 'mLeaveFeedbackHolder'");
    view = finder.findRequiredView(source, com.zenrerio.adverts.R.id.divider_leave_feedback, "field 'mLeaveFeedbackDivider'");
    // The divider is stored as a plain View, so no cast is needed.
    target.mLeaveFeedbackDivider = view;
    view = finder.findRequiredView(source, com.zenrerio.adverts.R.id.button_leave_feedback, "field 'mLeaveFeedbackButton' and method 'leaveFeedback'");
    target.mLeaveFeedbackButton = (Button) finder.castView(view, com.zenrerio.adverts.R.id.button_leave_feedback, "field 'mLeaveFeedbackButton'");
    unbinder.leaveFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.leaveFeedback();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind. The three view fields are filled only by bind, and they are the
   * only views whose listeners unbind clears.
   */
  protected static class InnerUnbinder<T extends FeedbackCell> implements Unbinder {
    private T target;

    View avatarView;

    View overflowView;

    View leaveFeedbackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Nulling target after the first call makes a second call throw instead of clearing the fields
     * twice.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Listeners are removed through the stored views rather than through the cell's fields, which
     * this method nulls in the same pass.
     */
    protected void unbind(final T target) {
      avatarView.setOnClickListener(null);
      target.mAvatar = null;

      overflowView.setOnClickListener(null);
      target.mOverflowIcon = null;
      target.mNameText = null;
      target.mTimeText = null;
      target.mMessageText = null;
      target.mResponseHolder = null;
      target.mResponseMessageText = null;
      target.mLeaveFeedbackHolder = null;
      target.mLeaveFeedbackDivider = null;
      leaveFeedbackView.setOnClickListener(null);
      target.mLeaveFeedbackButton = null;
    }
  }
}
