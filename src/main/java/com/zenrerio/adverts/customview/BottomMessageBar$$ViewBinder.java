/*
 * Looks up BottomMessageBar's icon, message text and action button views inside source and assigns
 * them to the target's fields, then returns an unbinder that sets those same three fields back to
 * null. bind has to run before the fields are read, and each unbinder clears them once.
 */
package com.zenrerio.adverts.customview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class BottomMessageBar$$ViewBinder<T extends BottomMessageBar> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source; the description string names the
    // field in that failure message.
    view = finder.findRequiredView(source, R.id.image_message_icon, "field 'mMessageIcon'");
    target.mMessageIcon = finder.castView(view, R.id.image_message_icon, "field 'mMessageIcon'");
    // The message text id comes from the cars package's R class, unlike the other two views.
    view = finder.findRequiredView(source, com.zenrerio.adverts.cars.R.id.text_message, "field 'mMessageText'");
    target.mMessageText = finder.castView(view, com.zenrerio.adverts.cars.R.id.text_message, "field 'mMessageText'");
    view = finder.findRequiredView(source, R.id.button_action, "field 'mActionButton'");
    target.mActionButton = finder.castView(view, R.id.button_action, "field 'mActionButton'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends BottomMessageBar> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws here instead of clearing
      // the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Protected so a subclass can override it to clear further fields.
     */
    protected void unbind(T target) {
      target.mMessageIcon = null;
      target.mMessageText = null;
      target.mActionButton = null;
    }
  }
}
