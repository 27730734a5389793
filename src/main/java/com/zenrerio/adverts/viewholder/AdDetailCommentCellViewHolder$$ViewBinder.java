/*
 * Binds the comment cell's views to the holder's fields and wires their click handlers. bind looks
 * up each required view in source through the finder, casts it to the field's type and stores it
 * on the target. For each clickable view it also keeps the view in the returned unbinder and
 * attaches a debounced listener that calls one of the holder's handler methods. The unbinder later
 * reverses this by clearing those listeners and nulling every bound field, and it can run only
 * once.
 */
package com.zenrerio.adverts.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class AdDetailCommentCellViewHolder$$ViewBinder<T extends AdDetailCommentCellViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it as it is found;
    // unbind needs those references to remove the listeners.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The cell holder gets no click listener, so it is not kept on the unbinder; unbind only nulls
    // the field.
    target.mCommentCellHolder = (RelativeLayout) finder.castView(view = finder.findRequiredView(source, R.id.holder_comment_cell, "field 'mCommentCellHolder'"), R.id.holder_comment_cell, "field 'mCommentCellHolder'");
    view = finder.findRequiredView(source, com.zenrerio.adverts.cars.R.id.image_avatar, "field 'mAvatar' and method 'onAvatarClicked'");
    target.mAvatar = (ImageView) finder.castView(view, com.zenrerio.adverts.cars.R.id.image_avatar, "field 'mAvatar'");
    // Keeping the avatar view here lets unbind detach its listener even after target.mAvatar has
    // been set to null.
    unbinder.view1 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before doClick forwards to the
    // holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClicked();
      }
    });
    // Username, main content, offer and timestamp all route to the same onCellClicked handler, so
    // tapping any text in the cell has one effect.
    view = finder.findRequiredView(source, R.id.text_username, "field 'mUsernameText' and method 'onCellClicked'");
    target.mUsernameText = (TextView) finder.castView(view, R.id.text_username, "field 'mUsernameText'");
    unbinder.view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCellClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.text_main_content, "field 'mMainContentText' and method 'onCellClicked'");
    target.mMainContentText = (TextView) finder.castView(view, R.id.text_main_content, "field 'mMainContentText'");
    unbinder.view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCellClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.text_offer, "field 'mOfferText' and method 'onCellClicked'");
    target.mOfferText = (TextView) finder.castView(view, R.id.text_offer, "field 'mOfferText'");
    unbinder.view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCellClicked();
      }
    });
    view = finder.findRequiredView(source, com.zenrerio.adverts.cars.R.id.text_timestamp, "field 'mTimestampText' and method 'onCellClicked'");
    target.mTimestampText = (TextView) finder.castView(view, com.zenrerio.adverts.cars.R.id.text_timestamp, "field 'mTimestampText'");
    unbinder.view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCellClicked();
      }
    });
    // The divider is kept as a plain View with no cast and no listener, and it has no unbinder
    // slot.
    target.mCommentButtonsDivider = finder.findRequiredView(source, R.id.divider_comment_buttons, "field 'mCommentButtonsDivider'");
    view = finder.findRequiredView(source, R.id.button_comment_action_one, "field 'mCommentActionButtonOne' and method 'postCommentActionOneCallback'");
    target.mCommentActionButtonOne = (Button) finder.castView(view, R.id.button_comment_action_one, "field 'mCommentActionButtonOne'");
    unbinder.view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.postCommentActionOneCallback();
      }
    });
    view = finder.findRequiredView(source, R.id.button_comment_action_two, "field 'mCommentActionButtonTwo' and method 'postCommentActionTwoCallback'");
    target.mCommentActionButtonTwo = (Button) finder.castView(view, R.id.button_comment_action_two, "field 'mCommentActionButtonTwo'");
    unbinder.view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.postCommentActionTwoCallback();
      }
    });
    view = finder.findRequiredView(source, R.id.button_comment_action_overflow, "field 'mCommentActionButtonOverflow' and method 'showOverflowMenu'");
    target.mCommentActionButtonOverflow = (ImageView) finder.castView(view, R.id.button_comment_action_overflow, "field 'mCommentActionButtonOverflow'");
    unbinder.view8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showOverflowMenu();
      }
    });

    return unbinder;
  }

  /**
   * Protected hook so a subclass binder can return its own unbinder; bind uses whatever this
   * returns.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbinding, plus the eight views that received click listeners, numbered
   * in the order bind attached them.
   */
  protected static class InnerUnbinder<T extends AdDetailCommentCellViewHolder> implements Unbinder {
    private T target;

    View view1;
    View view2;
    View view3;
    View view4;
    View view5;
    View view6;
    View view7;
    View view8;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws instead of touching views that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulling target marks the bindings as cleared and drops the reference to the holder.
      target = null;
    }

    /**
     * For each clickable view the listener is removed through the stored viewN, then the matching
     * field is nulled, so no view keeps a listener that captures the holder.
     */
    protected void unbind(T target) {
      target.mCommentCellHolder = null;

      view1.setOnClickListener(null);
      target.mAvatar = null;

      view2.setOnClickListener(null);
      target.mUsernameText = null;

      view3.setOnClickListener(null);
      target.mMainContentText = null;

      view4.setOnClickListener(null);
      target.mOfferText = null;

      view5.setOnClickListener(null);
      target.mTimestampText = null;
      target.mCommentButtonsDivider = null;

      view6.setOnClickListener(null);
      target.mCommentActionButtonOne = null;

      view7.setOnClickListener(null);
      target.mCommentActionButtonTwo = null;

      view8.setOnClickListener(null);
      target.mCommentActionButtonOverflow = null;
    }
  }
}
