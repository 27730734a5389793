/*
 * Binds the camera activity's view fields and click handlers. bind looks up each required id in
 * source, casts the view to the field's type and assigns it to the target. The flash, pick-file,
 * capture and done views also get debouncing click listeners that call the matching activity
 * method. The returned InnerUnbinder keeps those four views so that unbind can detach their
 * listeners and null every bound field. Unbinding works once; a second call throws
 * IllegalStateException because the target reference is cleared after the first.
 */
package com.zenrerio.adverts.activities.ad.placement;

import android.support.v7.widget.RecyclerView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress;

public class AdPlacementCameraActivity$$ViewBinder<T extends AdPlacementCameraActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be stored on it as soon
    // as it is found; createUnbinder is protected, so a subclass can supply its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mCameraView = finder.castView(finder.<View>findRequiredView(source, R.id.view_camera, "field 'mCameraView'"), R.id.view_camera, "field 'mCameraView'");
    View view1;
    // The description names both the field and the click method, so a missing-view error from
    // findRequiredView mentions every binding that depends on this id.
    view1 = finder.<View>findRequiredView(source, R.id.button_flash, "field 'mFlashButton' and method 'toggleFlashSettings'");
    target.mFlashButton = finder.castView(view1, R.id.button_flash, "field 'mFlashButton'");
    // The view is kept on the unbinder because the field on the target is nulled during unbind,
    // and the listener still has to be removed from the view itself.
    unbinder.flashButtonView = view1;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap calls the handler
    // only once.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final parameter captured by the listener, so the click calls the activity
        // instance that was bound.
        target.toggleFlashSettings();
      }
    });
    target.mFlashIcon = finder.castView(finder.<View>findRequiredView(source, R.id.icon_flash, "field 'mFlashIcon'"), R.id.icon_flash, "field 'mFlashIcon'");
    target.mThumbnailList = finder.castView(finder.<View>findRequiredView(source, R.id.list_thumbnail, "field 'mThumbnailList'"), R.id.list_thumbnail, "field 'mThumbnailList'");
    target.mCameraControls = finder.castView(finder.<View>findRequiredView(source, R.id.holder_camera_controls, "field 'mCameraControls'"), R.id.holder_camera_controls, "field 'mCameraControls'");
    View view2;
    view2 = finder.<View>findRequiredView(source, R.id.button_pick_file, "field 'mGalleryView' and method 'showImagePicker'");
    target.mGalleryView = finder.castView(view2, R.id.button_pick_file, "field 'mGalleryView'");
    unbinder.pickFileView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showImagePicker();
      }
    });
    target.mGalleryIcon = finder.castView(finder.<View>findRequiredView(source, R.id.icon_pick_file, "field 'mGalleryIcon'"), R.id.icon_pick_file, "field 'mGalleryIcon'");
    View view3;
    view3 = finder.<View>findRequiredView(source, R.id.button_capture, "field 'mCaptureButton' and method 'takePicture'");
    target.mCaptureButton = finder.castView(view3, R.id.button_capture, "field 'mCaptureButton'");
    unbinder.captureView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takePicture();
      }
    });
    target.mCameraIcon = finder.castView(finder.<View>findRequiredView(source, R.id.icon_capture, "field 'mCameraIcon'"), R.id.icon_capture, "field 'mCameraIcon'");
    View view4;
    view4 = finder.<View>findRequiredView(source, R.id.button_done, "field 'mDoneButton' and method 'finishActivity'");
    target.mDoneButton = finder.castView(view4, R.id.button_done, "field 'mDoneButton'");
    unbinder.doneView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishActivity();
      }
    });
    // This id comes from the com.zenrerio.adverts.cars R class, unlike the others.
    target.mLoadingScreen = finder.castView(finder.<View>findRequiredView(source, com.zenrerio.adverts.cars.R.id.loading_screen, "field 'mLoadingScreen'"), com.zenrerio.adverts.cars.R.id.loading_screen, "field 'mLoadingScreen'");
    return unbinder;
  }

  /**
   * Factory hook called once per bind; the default passes the target straight to a new
   * InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound target until unbind and the four views that received click listeners in bind.
   */
  protected static class InnerUnbinder<T extends AdPlacementCameraActivity> implements Unbinder {
    private T target;

    View flashButtonView;

    View pickFileView;

    View captureView;

    View doneView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the "still bound" flag, so a repeated unbind fails loudly instead of
      // running on null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared after the fields are nulled so this unbinder no longer holds the activity.
      target = null;
    }

    /**
     * Mirrors bind's order: each listener is removed from its stored view before the matching
     * field is nulled.
     */
    protected void unbind(T target) {
      target.mCameraView = null;
      flashButtonView.setOnClickListener(null);
      target.mFlashButton = null;
      target.mFlashIcon = null;
      target.mThumbnailList = null;
      target.mCameraControls = null;
      pickFileView.setOnClickListener(null);
      target.mGalleryView = null;
      target.mGalleryIcon = null;
      captureView.setOnClickListener(null);
      target.mCaptureButton = null;
      target.mCameraIcon = null;
      doneView.setOnClickListener(null);
      target.mDoneButton = null;
      target.mLoadingScreen = null;
    }
  }
}
