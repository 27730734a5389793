/*
 * Binds the profile activity's views by resource id, wires the share icon's click to shareProfile,
 * and returns an unbinder that later undoes both. bind looks up each view through the Finder,
 * casts it to its field type and stores it on the target. The holder content view is looked up as
 * optional and may stay null, while every other view is required. The unbinder keeps the share
 * view so that unbinding can remove its listener as well as null the fields.
 */
package com.zenrerio.adverts.activities.profile;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.cars.R;
import com.zenrerio.adverts.customview.ScrimInsetsFrameLayout;
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress;

public class AdvertsPublicProfileActivity$$ViewBinder<T extends AdvertsPublicProfileActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mContentHolder = (ScrimInsetsFrameLayout) finder.castView((View) finder.findOptionalView(source, R.id.holder_content, null), R.id.holder_content, "field 'mContentHolder'");
    target.mScreenHolder = (ViewGroup) finder.castView((View) finder.findRequiredView(source, com.zenrerio.adverts.R.id.holder_screen, "field 'mScreenHolder'"), com.zenrerio.adverts.R.id.holder_screen, "field 'mScreenHolder'");
    target.mToolbarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, com.zenrerio.adverts.R.id.text_toolbar_title, "field 'mToolbarTitle'"), com.zenrerio.adverts.R.id.text_toolbar_title, "field 'mToolbarTitle'");
    // The share view is looked up once and serves both the field and the click listener, so the
    // lookup description names both uses.
    View view = (View) finder.findRequiredView(source, com.zenrerio.adverts.R.id.image_share, "field 'mShareIcon' and method 'shareProfile'");
    target.mShareIcon = (ImageView) finder.castView(view, com.zenrerio.adverts.R.id.image_share, "field 'mShareIcon'");
    // Kept on the unbinder because unbinding nulls mShareIcon but must still remove the listener
    // from this same view.
    unbinder.shareIconView = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks, so a quick double tap
    // opens the share chooser once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareProfile();
      }
    });
    target.mContentFrame = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.content_frame, "field 'mContentFrame'"), R.id.content_frame, "field 'mContentFrame'");
    target.mLoadingScreen = (ScreenLoadingProgress) finder.castView((View) finder.findRequiredView(source, R.id.loading_screen, "field 'mLoadingScreen'"), R.id.loading_screen, "field 'mLoadingScreen'");
    return unbinder;
  }

  /**
   * Protected factory so a subclass binder can supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AdvertsPublicProfileActivity> implements Unbinder {
    private T target;

    View shareIconView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because target is cleared to null after the first unbind completes.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mContentHolder = null;
      target.mScreenHolder = null;
      target.mToolbarTitle = null;
      target.mShareIcon = null;
      target.mContentFrame = null;
      target.mLoadingScreen = null;

      shareIconView.setOnClickListener(null);
    }
  }
}
