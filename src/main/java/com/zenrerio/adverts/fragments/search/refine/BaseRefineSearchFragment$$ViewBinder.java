/*
 * Connects the fragment's fields and click handlers to views found in a source by resource id, and
 * returns an unbinder that undoes it. bind looks up each required view, casts it into the matching
 * field and, for the four clickable views, sets a debouncing listener and keeps the view in the
 * unbinder. Both the refine button and the search button call refineSearch. The unbinder may be
 * used once: unbind clears every field and listener it recorded, then drops the target so a second
 * call throws.
 */
package com.zenrerio.adverts.fragments.search.refine;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.cars.R;
import com.zenrerio.adverts.customview.AdvertsSearchBar;
import com.zenrerio.adverts.customview.CheckableListItem;
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress;

public class BaseRefineSearchFragment$$ViewBinder<T extends BaseRefineSearchFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created through an overridable hook so a subclass binder can return its own unbinder; the
    // click views below are stored on it as they are wired.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Ids come from two resource classes, and every lookup uses findRequiredView, which fails with
    // the quoted description when the id is absent, so the layout must contain each of them.
    view = finder.findRequiredView(source, R.id.holder_content, "field 'mContentHolder'");
    target.mContentHolder = (ViewGroup) finder.castView(view, R.id.holder_content, "field 'mContentHolder'");
    view = finder.findRequiredView(source, com.zenrerio.adverts.R.id.optional_options_group, "field 'mOptionalOptionsGroup'");
    target.mOptionalOptionsGroup = (LinearLayout) finder.castView(view, com.zenrerio.adverts.R.id.optional_options_group, "field 'mOptionalOptionsGroup'");
    view = finder.findRequiredView(source, com.zenrerio.adverts.R.id.category_group, "field 'mCategoryGroup'");
    target.mCategoryGroup = (LinearLayout) finder.castView(view, com.zenrerio.adverts.R.id.category_group, "field 'mCategoryGroup'");
    view = finder.findRequiredView(source, com.zenrerio.adverts.R.id.button_refine, "field 'mRefineButton' and method 'refineSearch'");
    target.mRefineButton = (Button) finder.castView(view, com.zenrerio.adverts.R.id.button_refine, "field 'mRefineButton'");
    // The view is kept so unbind can detach this listener later.
    unbinder.refineButtonView = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a double
    // tap starts one refine.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refineSearch();
      }
    });
    view = finder.findRequiredView(source, com.zenrerio.adverts.R.id.text_search_input, "field 'mAdvertsSearchBar'");
    target.mAdvertsSearchBar = (AdvertsSearchBar) finder.castView(view, com.zenrerio.adverts.R.id.text_search_input, "field 'mAdvertsSearchBar'");
    view = finder.findRequiredView(source, com.zenrerio.adverts.R.id.price, "field 'mSelectPrice' and method 'showPriceSelectionScreen'");
    target.mSelectPrice = (CheckableListItem) finder.castView(view, com.zenrerio.adverts.R.id.price, "field 'mSelectPrice'");
    unbinder.priceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPriceSelectionScreen();
      }
    });
    view = finder.findRequiredView(source, com.zenrerio.adverts.R.id.location, "field 'mSelectLocation' and method 'showLocationSelectionScreen'");
    target.mSelectLocation = (CheckableListItem) finder.castView(view, com.zenrerio.adverts.R.id.location, "field 'mSelectLocation'");
    unbinder.locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showLocationSelectionScreen();
      }
    });
    view = finder.findRequiredView(source, R.id.loading_screen, "field 'mLoadingScreen'");
    target.mLoadingScreen = (ScreenLoadingProgress) finder.castView(view, R.id.loading_screen, "field 'mLoadingScreen'");
    // This button binds only a method, no field, so only its view and listener are tracked.
    view = finder.findRequiredView(source, com.zenrerio.adverts.R.id.searchBtn, "method 'refineSearch'");
    unbinder.searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refineSearch();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the four views given listeners; the view fields are package-visible so
   * bind can fill them.
   */
  protected static class InnerUnbinder<T extends BaseRefineSearchFragment> implements Unbinder {
    private T target;

    View refineButtonView;

    View priceView;

    View locationView;

    View searchBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks the bindings as already cleared; it is set to null only after
      // unbind(target) finishes.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls each bound field and removes each click listener so the views no longer call into the
     * fragment after it is torn down.
     */
    protected void unbind(T target) {
      target.mContentHolder = null;
      target.mOptionalOptionsGroup = null;
      target.mCategoryGroup = null;
      refineButtonView.setOnClickListener(null);
      target.mRefineButton = null;
      target.mAdvertsSearchBar = null;
      priceView.setOnClickListener(null);
      target.mSelectPrice = null;
      locationView.setOnClickListener(null);
      target.mSelectLocation = null;
      target.mLoadingScreen = null;
      searchBtnView.setOnClickListener(null);
    }
  }
}
