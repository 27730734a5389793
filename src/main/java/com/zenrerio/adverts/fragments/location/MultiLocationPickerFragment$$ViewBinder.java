/*
 * Looks up the picker fragment's list, footer toolbar, done button and loading screen in the given
 * source through ButterKnife's Finder, assigns them to the fragment's fields, and wires the done
 * button to selectionsMade(). The returned unbinder keeps the button view so it can detach the
 * click listener and null every bound field; it can be used only once.
 */
package com.zenrerio.adverts.fragments.location;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress;

public class MultiLocationPickerFragment$$ViewBinder<T extends MultiLocationPickerFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created first so the done button's view can be recorded on it below.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mAreasList = finder.castView(finder.findRequiredView(source, R.id.list_areas, "field 'mAreasList'"), R.id.list_areas, "field 'mAreasList'");
    target.mFooterToolbar = finder.castView(finder.findRequiredView(source, R.id.bottom_menu, "field 'mFooterToolbar'"), R.id.bottom_menu, "field 'mFooterToolbar'");
    View view;
    view = finder.findRequiredView(source, R.id.button_done, "field 'mDoneButton' and method 'selectionsMade'");
    target.mDoneButton = finder.castView(view, R.id.button_done, "field 'mDoneButton'");
    // Kept on the unbinder so unbind can remove the click listener, since the fragment's own
    // mDoneButton field is cleared separately.
    unbinder.doneButtonView = view;
    // The debouncing listener keeps a quick double tap on the done button from calling
    // selectionsMade() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectionsMade();
      }
    });
    target.mLoadingScreen = finder.castView(finder.findRequiredView(source, com.zenrerio.adverts.cars.R.id.loading_screen, "field 'mLoadingScreen'"), com.zenrerio.adverts.cars.R.id.loading_screen, "field 'mLoadingScreen'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MultiLocationPickerFragment> implements Unbinder {
    private T target;

    View doneButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here because target was set to null after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mAreasList = null;
      target.mFooterToolbar = null;
      doneButtonView.setOnClickListener(null);
      target.mDoneButton = null;
      target.mLoadingScreen = null;
    }
  }
}
