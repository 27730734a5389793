/*
 * Binds the avatar picker's views and clicks. bind looks up four required views in source and
 * stores them on the target. It attaches debouncing click listeners to the avatar, done button and
 * skip text, and each listener calls the matching fragment method. The three clickable views are
 * kept in the returned InnerUnbinder, so unbind can detach their listeners and null every bound
 * field; calling unbind a second time throws.
 */
package com.zenrerio.adverts.fragments.profile;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class AvatarPickerFragment$$ViewBinder<T extends AvatarPickerFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it as soon as it is
    // bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description names the field and method; Butter Knife puts it in the error it raises when
    // the layout lacks this view.
    view = finder.findRequiredView(source, R.id.avatar, "field 'mAvatar' and method 'showPictureSelectionMethodDialog'");
    target.mAvatar = finder.castView(view, R.id.avatar, "field 'mAvatar'");
    unbinder.view2131689943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPictureSelectionMethodDialog();
      }
    });
    // The edit icon has no click handler, so it is not kept on the unbinder.
    view = finder.findRequiredView(source, R.id.image_edit, "field 'mEditIcon'");
    target.mEditIcon = finder.castView(view, R.id.image_edit, "field 'mEditIcon'");
    view = finder.findRequiredView(source, R.id.signUp, "field 'mDoneButton' and method 'setUserAvatar'");
    target.mDoneButton = finder.castView(view, R.id.signUp, "field 'mDoneButton'");
    unbinder.view2131689945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setUserAvatar();
      }
    });
    view = finder.findRequiredView(source, R.id.skip, "field 'mSkipText' and method 'skipAvatarSelection'");
    target.mSkipText = finder.castView(view, R.id.skip, "field 'mSkipText'");
    unbinder.view2131689946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skipAvatarSelection();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AvatarPickerFragment> implements Unbinder {
    private T target;

    View view2131689943;

    View view2131689945;

    View view2131689946;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: it is nulled after the first unbind, so a repeat call is
      // rejected instead of clearing fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Listeners are cleared through the views held here, which stay reachable after the target's
      // fields are nulled in the same pass.
      view2131689943.setOnClickListener(null);
      target.mAvatar = null;
      target.mEditIcon = null;
      view2131689945.setOnClickListener(null);
      target.mDoneButton = null;
      view2131689946.setOnClickListener(null);
      target.mSkipText = null;
    }
  }
}
