/*
 * Connects a SignUpChooseAvatarView to its inflated layout. bind looks up the avatar image, the
 * prompt text and four buttons by resource id, stores each in the view's fields, and gives each
 * button a click listener that calls the matching handler on the view. It returns an unbinder that
 * remembers the button views, so unbinding can clear both the fields and the listeners, and it may
 * be called only once.
 */
package com.zenrerio.adverts.customview.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.cars.R;

public class SignUpChooseAvatarView$$ViewBinder<T extends SignUpChooseAvatarView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each button view can be recorded in it as soon as that view
    // is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing view fails here during binding rather than later; the quoted text only names the
    // field and handler in that error.
    view = finder.findRequiredView(source, R.id.image_avatar, "field 'mAvatarIcon'");
    target.mAvatarIcon = finder.castView(view, R.id.image_avatar, "field 'mAvatarIcon'");
    view = finder.findRequiredView(source, R.id.text_choose_photo, "field 'mChoosePhotoText'");
    target.mChoosePhotoText = finder.castView(view, R.id.text_choose_photo, "field 'mChoosePhotoText'");
    view = finder.findRequiredView(source, R.id.button_gallery, "field 'mGalleryButton' and method 'onGalleryButtonClicked'");
    target.mGalleryButton = finder.castView(view, R.id.button_gallery, "field 'mGalleryButton'");
    // The view itself is kept because unbind nulls the target's fields and still needs the view to
    // remove its listener.
    unbinder.galleryButtonView = view;
    // ButterKnife's debouncing listener drops a tap that comes too soon after another, then calls
    // the view's own handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGalleryButtonClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.button_camera, "field 'mCameraButton' and method 'onCameraButtonClicked'");
    target.mCameraButton = finder.castView(view, R.id.button_camera, "field 'mCameraButton'");
    unbinder.cameraButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCameraButtonClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.button_done, "field 'mDoneButton' and method 'onDoneButtonClicked'");
    target.mDoneButton = finder.castView(view, R.id.button_done, "field 'mDoneButton'");
    unbinder.doneButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneButtonClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.button_skip, "field 'mSkipButton' and method 'onSkipButtonClicked'");
    target.mSkipButton = finder.castView(view, R.id.button_skip, "field 'mSkipButton'");
    unbinder.skipButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipButtonClicked();
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass can supply its own unbinder; bind returns whatever this creates.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SignUpChooseAvatarView> implements Unbinder {
    private T target;

    View galleryButtonView;

    View cameraButtonView;

    View doneButtonView;

    View skipButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks the bindings as already cleared, so a second unbind throws instead of
      // touching stale views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Every field is nulled and each button loses its listener; each listener captured the target,
     * so removing it drops that reference too.
     */
    protected void unbind(T target) {
      target.mAvatarIcon = null;
      target.mChoosePhotoText = null;
      target.mGalleryButton = null;
      galleryButtonView.setOnClickListener(null);
      target.mCameraButton = null;
      cameraButtonView.setOnClickListener(null);
      target.mDoneButton = null;
      doneButtonView.setOnClickListener(null);
      target.mSkipButton = null;
      skipButtonView.setOnClickListener(null);
    }
  }
}
