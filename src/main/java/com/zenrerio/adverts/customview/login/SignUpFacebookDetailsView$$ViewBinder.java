/*
 * Binds the sign-up details view's six widgets to its fields by resource id, and wires click
 * handlers on the avatar image and the done button to onAvatarPressed and onDonePressed. bind
 * looks up each required view, casts it into the target's field, and keeps the two clickable views
 * in the returned unbinder so their listeners can be removed later. The unbinder clears the
 * listeners and fields once; a second unbind throws.
 */
package com.zenrerio.adverts.customview.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.cars.R;
import com.zenrerio.adverts.customview.text.TopHintEditText;

public class SignUpFacebookDetailsView$$ViewBinder<T extends SignUpFacebookDetailsView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so the clickable views can be stored on it while
    // binding proceeds; a subclass can override createUnbinder to supply its own.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field and method, and appears in the error reported when
    // the id is missing from source, so every listed id must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.image_avatar, "field 'mAvatarIcon' and method 'onAvatarPressed'");
    target.mAvatarIcon = finder.castView(view, R.id.image_avatar, "field 'mAvatarIcon'");
    unbinder.avatarView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a rapid
    // double tap calls onAvatarPressed only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAvatarPressed();
      }
    });
    view = finder.findRequiredView(source, R.id.text_create_username, "field 'mCreateUsernameText'");
    target.mCreateUsernameText = finder.castView(view, R.id.text_create_username, "field 'mCreateUsernameText'");
    view = finder.findRequiredView(source, R.id.text_error_message, "field 'mErrorMessageText'");
    target.mErrorMessageText = finder.castView(view, R.id.text_error_message, "field 'mErrorMessageText'");
    view = finder.findRequiredView(source, R.id.input_username, "field 'mUsernameInput'");
    target.mUsernameInput = finder.castView(view, R.id.input_username, "field 'mUsernameInput'");
    view = finder.findRequiredView(source, R.id.button_done, "field 'mDoneButton' and method 'onDonePressed'");
    target.mDoneButton = finder.castView(view, R.id.button_done, "field 'mDoneButton'");
    unbinder.doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDonePressed();
      }
    });
    view = finder.findRequiredView(source, R.id.text_terms_and_conditions, "field 'mTermsConditionsText'");
    target.mTermsConditionsText = finder.castView(view, R.id.text_terms_and_conditions, "field 'mTermsConditionsText'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends SignUpFacebookDetailsView> implements Unbinder {
    private T target;

    View avatarView;

    View doneView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first pass, so a repeated unbind throws instead of touching
      // released views.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(this.target);
      this.target = null;
    }

    /**
     * Listeners are removed through the views stored at bind time rather than through the target's
     * fields, which are nulled in this same pass.
     */
    protected void unbind(T target) {
      this.avatarView.setOnClickListener(null);
      target.mAvatarIcon = null;
      target.mCreateUsernameText = null;
      target.mErrorMessageText = null;
      target.mUsernameInput = null;
      this.doneView.setOnClickListener(null);
      target.mDoneButton = null;
      target.mTermsConditionsText = null;
    }
  }
}
