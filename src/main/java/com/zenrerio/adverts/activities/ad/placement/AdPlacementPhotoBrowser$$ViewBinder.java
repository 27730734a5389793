/*
 * Connects the photo browser activity to its layout and unbinds it again. bind looks up each
 * required view by id, stores it in the activity's field, and gives the mark, rotate-left,
 * rotate-right and delete buttons click listeners that call the matching activity method. The
 * returned InnerUnbinder remembers those four clickable views. Its unbind later removes their
 * listeners and clears every field. It may run only once per bind.
 */
package com.zenrerio.adverts.activities.ad.placement;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

/**
 * Binds the photo browser's pager, buttons and photo count to the activity, and wires the delete,
 * rotate and mark-as-main clicks to its @OnClick methods.
 */
public class AdPlacementPhotoBrowser$$ViewBinder<T extends AdPlacementPhotoBrowser> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created first so that each clickable view found below can be recorded on it for unbinding.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the given description when the layout has no view with this id,
    // so a missing view shows up at bind time.
    target.mViewPager = finder.castView(finder.<View>findRequiredView(source, R.id.edit_preview, "field 'mViewPager'"), R.id.edit_preview, "field 'mViewPager'");
    View view1;
    view1 = finder.<View>findRequiredView(source, R.id.markBtn, "field 'mMarkBtn' and method 'markImageAsMain'");
    target.mMarkBtn = finder.castView(view1, R.id.markBtn, "field 'mMarkBtn'");
    unbinder.markView = view1;
    // Debouncing drops a second tap that arrives before the first has been handled, so a double
    // tap calls markImageAsMain once.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.markImageAsMain();
      }
    });
    View view2;
    view2 = finder.<View>findRequiredView(source, R.id.image_rotate_left, "field 'mRotateLeftIcon' and method 'rotateImageLeft'");
    target.mRotateLeftIcon = finder.castView(view2, R.id.image_rotate_left, "field 'mRotateLeftIcon'");
    unbinder.rotateLeftView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rotateImageLeft();
      }
    });
    View view3;
    view3 = finder.<View>findRequiredView(source, R.id.image_rotate_right, "field 'mRotateRightIcon' and method 'rotateImageRight'");
    target.mRotateRightIcon = finder.castView(view3, R.id.image_rotate_right, "field 'mRotateRightIcon'");
    unbinder.rotateRightView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rotateImageRight();
      }
    });
    View view4;
    view4 = finder.<View>findRequiredView(source, R.id.deleteBtn, "field 'mDeleteButton' and method 'showConfirmDelete'");
    target.mDeleteButton = finder.castView(view4, R.id.deleteBtn, "field 'mDeleteButton'");
    unbinder.deleteView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showConfirmDelete();
      }
    });
    // The photo count is only stored, because it takes no clicks and needs no listener.
    target.mPhotoCount = finder.castView(finder.<View>findRequiredView(source, R.id.photoCount, "field 'mPhotoCount'"), R.id.photoCount, "field 'mPhotoCount'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return an unbinder that also clears its own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the four views that got listeners; unbind needs these views because the
   * target's fields are nulled along the way.
   */
  protected static class InnerUnbinder<T extends AdPlacementPhotoBrowser> implements Unbinder {
    private T target;

    View markView;

    View rotateLeftView;

    View rotateRightView;

    View deleteView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target was set to null by the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the activity be collected even while the unbinder is still
      // held.
      target = null;
    }

    /**
     * Each listener is removed before its field is cleared; otherwise the views would keep the
     * activity reachable through the anonymous listeners.
     */
    protected void unbind(T target) {
      target.mViewPager = null;
      markView.setOnClickListener(null);
      target.mMarkBtn = null;
      rotateLeftView.setOnClickListener(null);
      target.mRotateLeftIcon = null;
      rotateRightView.setOnClickListener(null);
      target.mRotateRightIcon = null;
      deleteView.setOnClickListener(null);
      target.mDeleteButton = null;
      target.mPhotoCount = null;
    }
  }
}
