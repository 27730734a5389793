/*
 * Connects a DraftAdsFragment to its inflated layout: bind looks up four required views by id,
 * casts each into the matching fragment field, and wires the draft list's item click and long
 * click to the fragment's handlers. It then returns an InnerUnbinder that holds the list view, so
 * that unbind can detach those listeners and null the fields. unbind may be called only once.
 */
package com.zenrerio.adverts.ads.draft;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.cars.R;
import com.zenrerio.adverts.customview.AdvertsSwipeRefreshLayout;
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress;

public class DraftAdsFragment$$ViewBinder<T extends DraftAdsFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.holder_content, "field 'mContentHolder'");
    target.mContentHolder = finder.castView(view, R.id.holder_content, "field 'mContentHolder'");
    view = finder.findRequiredView(source, com.zenrerio.adverts.R.id.draft_list, "field 'mListView', method 'onItemClick', and method 'onItemLongClick'");
    target.mListView = finder.castView(view, com.zenrerio.adverts.R.id.draft_list, "field 'mListView'");
    // Kept on the unbinder so that unbind can reach the same view to detach both listeners.
    unbinder.draftList = view;
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // Only the position p2 is forwarded, and it still counts the list's header views, which
          // onItemClick subtracts.
          target.onItemClick(p2);
        }
      });
    ((AdapterView<?>) view).setOnItemLongClickListener(
      new AdapterView.OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // The fragment's return value decides whether the long press is consumed.
          return target.onItemLongClick();
        }
      });
    view = finder.findRequiredView(source, R.id.ptr_layout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.ptr_layout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.loading_screen, "field 'mLoadingScreen'");
    target.mLoadingScreen = finder.castView(view, R.id.loading_screen, "field 'mLoadingScreen'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends DraftAdsFragment> implements Unbinder {
    private T target;

    View draftList;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is set to null afterwards, a second unbind fails here instead of touching
      // the fragment again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mContentHolder = null;
      ((AdapterView<?>) draftList).setOnItemClickListener(null);
      ((AdapterView<?>) draftList).setOnItemLongClickListener(null);
      target.mListView = null;
      target.mSwipeRefreshLayout = null;
      target.mLoadingScreen = null;
    }
  }
}
