/*
 * Wires the button header card's views into an AdDetailButtonHeaderViewHolder and connects its
 * three action buttons to the holder's click methods. bind looks up each view by id inside source,
 * casts it to the field's type and stores it on the target. For the three clickable views it also
 * records the raw View on an InnerUnbinder so their listeners can be removed later. Clicks go
 * through a DebouncingOnClickListener into postButtonOneCallback, postButtonTwoCallback or
 * postButtonThreeCallback. The returned unbinder nulls every bound field and can be used only
 * once.
 */
package com.zenrerio.adverts.viewholder;

import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class AdDetailButtonHeaderViewHolder$$ViewBinder<T extends AdDetailButtonHeaderViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created before any lookup so each clickable view can be recorded on it as soon as it is
    // found; createUnbinder is the protected hook a subclass can override.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Reused for each clickable view because the same instance is needed three times: for the
    // typed field, for the unbinder record and for the listener.
    View view;
    target.mButtonHeaderCard = (CardView) finder.castView(finder.findRequiredView(source, R.id.card_button_header, "field 'mButtonHeaderCard'"), R.id.card_button_header, "field 'mButtonHeaderCard'");
    // The description names both the field and the click method, so an error for a missing id
    // points at both.
    view = finder.findRequiredView(source, R.id.button_action_one, "field 'mActionButtonOne' and method 'postButtonOneCallback'");
    target.mActionButtonOne = (ViewGroup) finder.castView(view, R.id.button_action_one, "field 'mActionButtonOne'");
    // Stored separately from the target field so unbind can still reach the view to clear its
    // listener.
    unbinder.buttonOneView = view;
    // ButterKnife's debouncing listener drops rapid repeat taps before doClick runs, so one burst
    // of taps posts one callback.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.postButtonOneCallback();
      }
    });
    target.mActionOneIcon = (ImageView) finder.castView(finder.findRequiredView(source, R.id.image_action_one, "field 'mActionOneIcon'"), R.id.image_action_one, "field 'mActionOneIcon'");
    target.mActionOneText = (TextView) finder.castView(finder.findRequiredView(source, R.id.text_action_one, "field 'mActionOneText'"), R.id.text_action_one, "field 'mActionOneText'");
    view = finder.findRequiredView(source, R.id.button_action_two, "field 'mActionButtonTwo' and method 'postButtonTwoCallback'");
    // This one is cast to Button, while buttons one and three are a ViewGroup and a
    // RelativeLayout; castView fails if the layout's view type differs.
    target.mActionButtonTwo = (Button) finder.castView(view, R.id.button_action_two, "field 'mActionButtonTwo'");
    unbinder.buttonTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.postButtonTwoCallback();
      }
    });
    view = finder.findRequiredView(source, R.id.button_action_three, "field 'mActionButtonThree' and method 'postButtonThreeCallback'");
    target.mActionButtonThree = (RelativeLayout) finder.castView(view, R.id.button_action_three, "field 'mActionButtonThree'");
    unbinder.buttonThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.postButtonThreeCallback();
      }
    });
    target.mActionThreeIcon = (ImageView) finder.castView(finder.findRequiredView(source, R.id.image_action_three, "field 'mActionThreeIcon'"), R.id.image_action_three, "field 'mActionThreeIcon'");
    target.mActionButtonThreeText = (TextView) finder.castView(finder.findRequiredView(source, R.id.text_action_three, "field 'mActionButtonThreeText'"), R.id.text_action_three, "field 'mActionButtonThreeText'");
    // The caller must keep this unbinder to release the views; nothing else here holds it.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind; a null target marks the bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends AdDetailButtonHeaderViewHolder> implements Unbinder {
    private T target;

    View buttonOneView;

    View buttonTwoView;

    View buttonThreeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws here, because target was nulled by the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared after the field reset so any later unbind call hits the check above.
      target = null;
    }

    /**
     * Removes the three click listeners through the stored views and nulls every bound field on
     * the target, so the holder no longer refers to the layout.
     */
    protected void unbind(T target) {
      target.mButtonHeaderCard = null;
      buttonOneView.setOnClickListener(null);
      target.mActionButtonOne = null;
      target.mActionOneIcon = null;
      target.mActionOneText = null;
      buttonTwoView.setOnClickListener(null);
      target.mActionButtonTwo = null;
      buttonThreeView.setOnClickListener(null);
      target.mActionButtonThree = null;
      target.mActionThreeIcon = null;
      target.mActionButtonThreeText = null;
    }
  }
}
