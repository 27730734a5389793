/*
 * Binds CategoryFragment's views from its layout. bind looks up each required view by id and casts
 * it into the fragment's field. It also attaches a click listener to the place-ad button that
 * calls goToPlaceAd. It returns an InnerUnbinder that keeps the button view so that unbind can
 * remove the listener and null every bound field; each unbinder can be unbound only once.
 */
package com.zenrerio.adverts.fragments.categories;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress;

public class CategoryFragment$$ViewBinder<T extends CategoryFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    // The description names both the field and the click method; ButterKnife puts it into the
    // error it raises when the view is absent.
    view = finder.findRequiredView(source, R.id.fab_place_ad, "field 'mPlaceAdFab' and method 'goToPlaceAd'");
    target.mPlaceAdFab = finder.castView(view, R.id.fab_place_ad, "field 'mPlaceAdFab'");
    // Stored on the unbinder so unbind can remove the listener from this exact view, independent
    // of the fragment field it clears.
    unbinder.placeAdFabView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // starts the place-ad flow once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToPlaceAd();
      }
    });
    target.mPlaceAdFabText = finder.castView(finder.findRequiredView(source, R.id.text_fab_text, "field 'mPlaceAdFabText'"), R.id.text_fab_text, "field 'mPlaceAdFabText'");
    // The loading screen's id comes from the com.zenrerio.adverts.cars R class rather than this
    // package's own R, so the layout must carry that id.
    target.mLoadingScreen = finder.castView(finder.findRequiredView(source, com.zenrerio.adverts.cars.R.id.loading_screen, "field 'mLoadingScreen'"), com.zenrerio.adverts.cars.R.id.loading_screen, "field 'mLoadingScreen'");
    return unbinder;
  }

  /**
   * bind always gets its unbinder from this overridable hook.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CategoryFragment> implements Unbinder {
    private T target;

    View placeAdFabView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields are cleared through the overridable unbind(T) before the reference is dropped.
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mListView = null;

      // Removing the listener stops later clicks from calling goToPlaceAd on a fragment whose
      // views are unbound.
      placeAdFabView.setOnClickListener(null);
      target.mPlaceAdFab = null;
      target.mPlaceAdFabText = null;
      target.mLoadingScreen = null;
    }
  }
}
