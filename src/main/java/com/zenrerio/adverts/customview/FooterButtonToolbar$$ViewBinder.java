/*
 * Connects a FooterButtonToolbar to its inflated layout. bind looks up each of six required views
 * by id, casts it into the matching target field, and hooks the two button containers to the
 * toolbar's click methods. The returned InnerUnbinder keeps the two clickable views so that unbind
 * can detach their listeners and clear every field bind set.
 */
package com.zenrerio.adverts.customview;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class FooterButtonToolbar$$ViewBinder<T extends FooterButtonToolbar> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created first so that each clickable view can be recorded on it as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails, quoting the given description, when the id is absent, so the layout
    // must contain all six ids.
    view = finder.findRequiredView(source, R.id.button_action_one, "field 'mButtonOne' and method 'buttonOneClicked'");
    target.mButtonOne = finder.castView(view, R.id.button_action_one, "field 'mButtonOne'");
    unbinder.buttonOneView = view;
    // Clicks are routed through Butter Knife's debouncing listener to the toolbar's own
    // buttonOneClicked, which forwards them to its ButtonListener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonOneClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.image_button_one_icon, "field 'mButtonOneIcon'");
    target.mButtonOneIcon = finder.castView(view, R.id.image_button_one_icon, "field 'mButtonOneIcon'");
    view = finder.findRequiredView(source, R.id.text_button_one, "field 'mButtonOneText'");
    target.mButtonOneText = finder.castView(view, R.id.text_button_one, "field 'mButtonOneText'");
    view = finder.findRequiredView(source, R.id.button_action_two, "field 'mButtonTwo' and method 'buttonTwoClicked'");
    target.mButtonTwo = finder.castView(view, R.id.button_action_two, "field 'mButtonTwo'");
    unbinder.buttonTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonTwoClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.image_button_two_icon, "field 'mButtonTwoIcon'");
    target.mButtonTwoIcon = finder.castView(view, R.id.image_button_two_icon, "field 'mButtonTwoIcon'");
    view = finder.findRequiredView(source, R.id.text_button_two, "field 'mButtonTwoText'");
    target.mButtonTwoText = finder.castView(view, R.id.text_button_two, "field 'mButtonTwoText'");
    return unbinder;
  }

  /**
   * Overridable hook, so a subclass binder can return its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FooterButtonToolbar> implements Unbinder {
    private T target;

    View buttonOneView;

    View buttonTwoView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is set to null after the first unbind, any second call throws instead of
      // clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Detaches listeners through the views kept at bind time, so reaching them does not depend on
     * the toolbar fields, which are cleared next.
     */
    protected void unbind(T target) {
      buttonOneView.setOnClickListener(null);
      target.mButtonOne = null;
      target.mButtonOneIcon = null;
      target.mButtonOneText = null;
      buttonTwoView.setOnClickListener(null);
      target.mButtonTwo = null;
      target.mButtonTwoIcon = null;
      target.mButtonTwoText = null;
    }
  }
}
