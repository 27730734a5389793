/*
 * Binds the fragment's views by resource id. bind looks up each required view in the source, casts
 * it to its field's type and stores it on the target, and sends done-button clicks to processForm
 * through a debouncing listener. It returns an InnerUnbinder that holds the target and the done
 * button view. Calling unbind nulls every bound field and detaches the click listener, and it may
 * be called only once. The quoted field descriptions appear in the error Butter Knife raises when
 * a view is missing or has the wrong type.
 */
package com.zenrerio.adverts.fragments.ad.placement;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class AdPlacementDetailsFragment$$ViewBinder<T extends AdPlacementDetailsFragment>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // It is obtained through the overridable createUnbinder, so a subclass binder can supply its
    // own InnerUnbinder.
    AdPlacementDetailsFragment$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.scrollview, "field 'mScrollView'");
    target.mScrollView = (ScrollView) finder.castView(view, R.id.scrollview, "field 'mScrollView'");
    view = (View) finder.findRequiredView(source, R.id.content, "field 'mContent'");
    target.mContent = (LinearLayout) finder.castView(view, R.id.content, "field 'mContent'");
    view = (View) finder.findRequiredView(source, R.id.ticket_warning, "field 'mTicketWarning'");
    target.mTicketWarning = (TextView) finder.castView(view, R.id.ticket_warning, "field 'mTicketWarning'");
    view = (View) finder.findRequiredView(source, R.id.footer_toolbar, "field 'mFooterToolbar'");
    target.mFooterToolbar = (ViewGroup) finder.castView(view, R.id.footer_toolbar, "field 'mFooterToolbar'");
    // The description names both the field and the click method because this one view serves both
    // bindings.
    view = (View) finder.findRequiredView(source, R.id.button_done, "field 'mDoneButton' and method 'processForm'");
    target.mDoneButton = (Button) finder.castView(view, R.id.button_done, "field 'mDoneButton'");
    // It is kept on the unbinder so unbind can detach the click listener from this exact view.
    unbinder.doneButtonView = view;
    // After the first click, this listener ignores further clicks until the main thread has run a
    // posted task, so a fast double tap calls processForm once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.processForm();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AdPlacementDetailsFragment> implements Unbinder {
    private T target;

    View doneButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the first set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mScrollView = null;
      target.mContent = null;
      target.mTicketWarning = null;
      target.mFooterToolbar = null;
      doneButtonView.setOnClickListener(null);
      target.mDoneButton = null;
    }
  }
}
