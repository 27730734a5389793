/*
 * Connects a FooterStandardButtons instance to the views in its inflated layout, and later
 * releases them. bind looks up each view by resource id in source, casts it to the field's type
 * and stores it on the target. It also attaches debounced click listeners to the two buttons,
 * which forward clicks to the target's click methods, and records those two views in the returned
 * unbinder. The unbinder's unbind may be called once: it nulls the target's view fields, detaches
 * both listeners and drops the target.
 */
package com.zenrerio.adverts.customview.buttons;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class FooterStandardButtons$$ViewBinder<T extends FooterStandardButtons> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The holders are looked up as optional, so a layout without them leaves the fields null. The
    // required lookups below fail with the given description if their id is absent.
    view = finder.findOptionalView(source, R.id.holder_button_one, null);
    target.mButtonOneHolder = finder.<ViewGroup>castView(view, R.id.holder_button_one, "field 'mButtonOneHolder'");
    view = finder.findOptionalView(source, R.id.holder_button_two, null);
    target.mButtonTwoHolder = finder.<ViewGroup>castView(view, R.id.holder_button_two, "field 'mButtonTwoHolder'");
    view = finder.findRequiredView(source, R.id.button_one, "field 'mButtonOne' and method 'onButtonOneClicked'");
    target.mButtonOne = finder.<ViewGroup>castView(view, R.id.button_one, "field 'mButtonOne'");
    // Kept on the unbinder so unbind can still reach this view to clear its listener.
    unbinder.buttonOneView = view;
    // ButterKnife's DebouncingOnClickListener suppresses repeated clicks in quick succession.
    // target is final so the anonymous listener can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onButtonOneClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.image_button_one, "field 'mButtonOneImage'");
    target.mButtonOneImage = finder.<ImageView>castView(view, R.id.image_button_one, "field 'mButtonOneImage'");
    view = finder.findRequiredView(source, R.id.text_button_one, "field 'mButtonOneText'");
    target.mButtonOneText = finder.<TextView>castView(view, R.id.text_button_one, "field 'mButtonOneText'");
    view = finder.findRequiredView(source, R.id.button_two, "field 'mButtonTwo' and method 'onButtonTwoClicked'");
    target.mButtonTwo = finder.<Button>castView(view, R.id.button_two, "field 'mButtonTwo'");
    unbinder.buttonTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onButtonTwoClicked();
      }
    });
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can return its own unbinder that clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FooterStandardButtons> implements Unbinder {
    private T target;

    View buttonOneView;
    View buttonTwoView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Nulling target after clearing is what makes a second call throw instead of touching a
     * released view.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mButtonOneHolder = null;
      target.mButtonTwoHolder = null;

      // Listeners are removed through the views stored at bind time, not through the target fields
      // nulled above.
      buttonOneView.setOnClickListener(null);
      target.mButtonOne = null;
      target.mButtonOneImage = null;
      target.mButtonOneText = null;

      buttonTwoView.setOnClickListener(null);
      target.mButtonTwo = null;
    }
  }
}
